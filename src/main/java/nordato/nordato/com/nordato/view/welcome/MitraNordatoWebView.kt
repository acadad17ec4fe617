package nordato.nordato.com.nordato.view.welcome

import nordato.nordato.com.nordato.view.webview.WebViewActivity

/**
 * The page that tells what becoming a reseller partner means, opened from the walkthrough.
 */
class MitraNordatoWebView : WebViewActivity() {

    override val url: String
        get() = "https://main-site.example/mitra"
}
