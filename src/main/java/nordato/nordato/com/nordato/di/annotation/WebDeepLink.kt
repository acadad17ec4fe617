package nordato.nordato.com.nordato.di.annotation

import com.airbnb.deeplinkdispatch.DeepLinkSpec

/**
 * Deep link paths under https://shop.example/ (the web shop).
 */
@DeepLinkSpec(prefix = ["https://shop.example/"])
@Retention(AnnotationRetention.BINARY)
annotation class WebDeepLink(vararg val value: String)
