package nordato.nordato.com.nordato.di.annotation

import com.airbnb.deeplinkdispatch.DeepLinkSpec

/**
 * Deep link paths under https://shoplink.example/ (deferred links, followed once the app is installed).
 */
@DeepLinkSpec(prefix = ["https://shoplink.example/"])
@Retention(AnnotationRetention.BINARY)
annotation class DeferredDeepLink(vararg val value: String)
