/*
 * Gives every About page one screen. A subclass names only pageTitle, a string resource id, and
 * pageUrl. onCreate sets up a toolbar with a close icon, a web view with JavaScript and DOM
 * storage on, and a loading animation that follows page progress. Back walks the web history
 * before leaving, while the toolbar's close leaves at once.
 */
package nordato.nordato.com.nordato.view.profile.help

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.airbnb.lottie.LottieAnimationView

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.visible

/**
 * A page of the profile's About menu: a titled web view of one fixed address.
 */
abstract class SimpleWebPageActivity : AppCompatActivity() {

    abstract val pageTitle: Int
    abstract val pageUrl: String

    lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview_bantuan)
        findViewById<LinearLayout>(R.id.infos).gone()
        findViewById<TextView>(R.id.toolbar_help_center_title).text = getString(pageTitle)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_help_center))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

        val loading = findViewById<LottieAnimationView>(R.id.loading_animation)
        webView = findViewById(R.id.webview_container)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps followed links inside this web view instead of handing them
        // to a browser app.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Any progress below 100 shows the animation again, so each new page load inside
                // the view brings it back.
                if (newProgress == 100) loading.gone() else loading.visible()
            }
        }
        webView.loadUrl(pageUrl)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        // Returning true for every item marks all menu selections as handled.
        return true
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else finish()
    }
}
