package nordato.nordato.com.nordato.view.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.common.widget.LollipopFixedWebView

/**
 * Shows the page at the "URL" extra inside the app, e.g. the joining-fee payment guide.
 */
open class WebViewActivity : AppCompatActivity() {

    open val url: String?
        get() = intent.getStringExtra("URL")

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        val webView: LollipopFixedWebView = findViewById(R.id.webview)
        webView.settings.javaScriptEnabled = true
        // Links open in this view instead of leaving the app.
        webView.webViewClient = WebViewClient()
        url?.let { webView.loadUrl(it) }
    }
}
