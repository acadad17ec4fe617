package nordato.nordato.com.nordato.utils.extensions

import android.net.Uri

fun String.parseToCommonDeepLink() =
    if (contains("app://evm/")) {
        // Replaces every occurrence, not just a prefix.
        replace("app://evm/", "https://shop.example/")
    } else {
        this
    }

fun String.getUrlHost(): String {
    val uri = Uri.parse(this)
    // A missing host gives the text "null", never null.
    return uri.host.toString()
}

fun String.convertToInternalDeeplink() =
    replace("https://shop.example/", "app://evm/")
