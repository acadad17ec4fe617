package nordato.nordato.com.nordato.di.annotation

import com.airbnb.deeplinkdispatch.DeepLinkSpec

/**
 * Deep link paths under app://evm/ (the app's own scheme).
 */
@DeepLinkSpec(prefix = ["app://evm/"])
@Retention(AnnotationRetention.BINARY)
annotation class AppDeepLink(vararg val value: String)
