/*
 * Shows a store page in a WebView, using the URL from the launching Intent's "URL" extra, and ties
 * a Lottie loading animation to page progress. Two navigation callbacks send WhatsApp, mailto and
 * (on the legacy path) Midtrans sandbox links to other apps, and let every other URL load in
 * place. mURL is set in onCreate before the first load and is read again by shareProduct. The back
 * key walks the WebView history before the activity finishes.
 */
package nordato.nordato.com.nordato.view.mystore

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.MailTo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.airbnb.lottie.LottieAnimationView

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.utils.MMKVHelper
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.visible

import java.net.URISyntaxException

import org.koin.android.ext.android.inject

import timber.log.Timber

class MyStoreActivity:AppCompatActivity() {
    lateinit var webView: WebView
    /**
     * Holds the URL exactly as received; the page loads with "?mute=visit" appended, but
     * shareProduct sends this value without the suffix.
     */
    private var mURL = ""
    val pref: MMKVHelper by inject()
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview_bantuan)

        // The `!!` throws if the launching Intent has no "URL" extra, so every caller must supply
        // it.
        mURL = intent.getStringExtra("URL")!!
        val loading = findViewById<LottieAnimationView>(R.id.loading_animation)
        webView = findViewById(R.id.webview_container)
        webView.webChromeClient = object : WebChromeClient(){
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Only a progress of exactly 100 hides the animation, and any lower value shows it
                // again, so each new navigation brings it back.
                if (newProgress == 100){
                    loading.gone()
                }else{
                    loading.visible()
                }
            }
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Hides the animation on any load error this client reports, so it does not depend
                // on progress reaching 100.
                loading.gone()
            }

            @Deprecated("hanya untuk < 21")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // The `!!` throws if url is null.
                if (url?.contains("whatsapp")!!) {
                    try {
                        // Parses the URL as an intent URI and strips any explicit target before
                        // launching it.
                        val intent = restrictToBrowsable(Intent.parseUri(url, Intent.URI_INTENT_SCHEME))
                        // If no app resolves the Intent, nothing starts but true is still
                        // returned, so the tap has no visible effect.
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        }

                        return true
                    } catch (e: URISyntaxException) {
                        Timber.i("Thanks You")

                    }
                } else if (url.startsWith("mailto:")) {
                    // Only the recipient is taken from the mailto link; newEmailIntent drops any
                    // subject or body.
                    val mailTo = MailTo.parse(url)
                    val i = newEmailIntent(this@MyStoreActivity,mailTo.to)
                    try { startActivity(i) } catch (e: ActivityNotFoundException) { Timber.w(e) }
                    // Reloads the current page; the mailto URL itself never loads because true is
                    // returned.
                    view?.reload()
                    return true
                } else if(url.contains("app.sandbox.midtrans.com")){
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return true
                } else {
                    return super.shouldOverrideUrlLoading(view, url)
                }

                return super.shouldOverrideUrlLoading(view, url)
            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                val url = request?.url
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                    if (url?.scheme == "whatsapp") {
                        try {
                            val intent = restrictToBrowsable(
                                Intent.parseUri(url.toString(), Intent.URI_INTENT_SCHEME)
                            )
                            if (intent.resolveActivity(packageManager) != null) {
                                startActivity(intent)
                            }
                            return true
                        } catch (e: URISyntaxException) {
                            e.printStackTrace()
                            // On a parse failure the WebView handles the URL itself.
                            return super.shouldOverrideUrlLoading(view, request)
                        }

                    } else if (url.toString().startsWith("mailto:")) {
                        val mailTo = MailTo.parse(url.toString())
                        val i = newEmailIntent(this@MyStoreActivity,mailTo.to)
                        try { startActivity(i) } catch (e: ActivityNotFoundException) { Timber.w(e) }
                        view?.reload()
                        return true
                    } else {
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                } else {
                    TODO("VERSION.SDK_INT < KITKAT")
                }
            }


        }

        // The settings are applied before loadUrl, so the first page load already uses them.
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.setAppCacheEnabled(true)
        webSettings.loadsImagesAutomatically = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // The suffix is appended literally: a URL ending in "/abc" loads as "/abc?mute=visit".
        webView.loadUrl("$mURL?mute=visit")

        val btnBagikan = findViewById<Button>(R.id.btnBagikan)

        btnBagikan.setOnSafeClickListener {
            shareProduct()
        }
        setupToolbar()
    }

    /**
     * Sets a fixed title from resources and replaces the up arrow with a close icon;
     * onOptionsItemSelected handles the tap.
     */
    fun setupToolbar() {
        val mToolbar = findViewById<Toolbar>(R.id.toolbar_help_center)
        val mToolbarTitle = findViewById<TextView>(R.id.toolbar_help_center_title)
        mToolbarTitle.text =  getString(R.string.preview_toko_saya)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
    }

    /**
     * Shares the unsuffixed mURL inside a fixed promotional text, and wraps the send in a chooser
     * with a resource title.
     */
    fun shareProduct(){
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = getString(R.string.text_plain)
        shareIntent.putExtra(Intent.EXTRA_TEXT,"Yuk belanja di tokoku banyak produk baru dan promo potongan harga dan ongkir. klik di sini $mURL")
        startActivity(Intent.createChooser(shareIntent,getString(R.string.judul_bagikan_toko_via)))
    }

    /**
     * Back first moves through the WebView's own history and finishes only when no earlier page
     * remains.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()){
            webView.goBack()
        }else{
            finish()
        }
    }

    /**
     * Clearing component and selector leaves the Intent to implicit resolution with
     * CATEGORY_BROWSABLE added. ANDing with the inverted mask removes only the URI grant flags:
     * flags 0x10000001 (NEW_TASK plus READ grant) become 0x10000000.
     */
    private fun restrictToBrowsable(intent: Intent): Intent {
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
        return intent
    }

    /**
     * An ACTION_SEND with an EXTRA_EMAIL array and type "message/rfc822" limits the targets to
     * apps that accept email messages.
     */
    fun newEmailIntent(context: Context, address: String): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))

        intent.type = "message/rfc822"

        return intent
    }

    /**
     * Returns true for every item, so all menu events are consumed here; only the home item
     * finishes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home){
            finish()
        }

        return true
    }


}
