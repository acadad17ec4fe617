/*
 * Shows a loyalty web page in a WebView with a loading bar, a page title and a contact-center menu
 * action. The start URL comes from the intent. Links the page follows are routed back through
 * loadWebUrl, which reconfigures the WebView, adds the stored token as a cookie when the host
 * matches the first loaded host, and then loads the URL. Each page start shows the menu action
 * only on the loyalty home page, and only when the contact-center flag is on. Back and up both
 * step through WebView history before closing.
 */
package nordato.nordato.com.nordato.view.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityNoVM
import nordato.nordato.com.nordato.databinding.ActivityWebviewWithLoadingBinding
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.startContactCenter
import nordato.nordato.com.nordato.utils.extensions.updateProgress
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper

import timber.log.Timber

class WebViewLoyalty : BaseActivityNoVM<ActivityWebviewWithLoadingBinding>() {

    override val layoutRes: Int get() = R.layout.activity_webview_with_loading

    private var itemContactCenter: MenuItem? = null

    /**
     * Host of the first URL loaded, set once; only that host gets the token cookie.
     */
    private var tokenHost: String? = null


    override fun initView(savedInstanceState: Bundle?) {
        // Without a "URL" extra nothing is loaded.
        val urlWebview = intent.getStringExtra("URL")

        urlWebview?.let { loadWebUrl(it) }

    }

    /**
     * Runs for the first page and again for each followed link, so setup and the cookie check
     * repeat on every routed navigation.
     */
    fun loadWebUrl(url: String) {
        setupWebView()

        val url_ = addPostfixWebView(url)
        val host = Uri.parse(url_).host
        // Example: a first load on host A fixes tokenHost to A; a later link to host B gets no
        // cookie, while links back to A do.
        if (tokenHost == null) {
            tokenHost = host
        }
        val token: String? = pref.getToken()
        // The cookie is set before loadUrl so the first request already carries the token; the
        // host match ignores case.
        if (token != null && host != null && host.equals(tokenHost, ignoreCase = true)) {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.setCookie(
                url_,
                "evm_token=$token; path=/"
            )
        }

        Timber.d("krokodilhunter + $url_")
        dataBinding.webview.loadUrl(url_)

    }


    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {

        with(dataBinding.webview) {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                setAppCacheEnabled(true)
                loadsImagesAutomatically = true

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
            }

            with(dataBinding.webview) {
                webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        super.onProgressChanged(view, newProgress)
                        // The max is reset to 10000 on each callback, then the bar is fed the
                        // WebView's own progress.
                        with(dataBinding.progressBar) {
                            max = 10000
                            updateProgress(dataBinding.webview.progress)
                        }
                    }

                    override fun onReceivedTitle(view: WebView?, title: String?) {
                        super.onReceivedTitle(view, title)

                        dataBinding.appbarTitle.text = title
                    }
                }

                webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        Timber.d("kuralan $url")
                        // Does nothing until the menu exists; after that the action is shown only
                        // on the loyalty home page with the feature flag on.
                        itemContactCenter?.isVisible = isLoyaltyHome(url) &&
                            (pref.getFeatureFlags()?.featureContactCenter == true)
                        super.onPageStarted(view, url, favicon)
                    }

                    @SuppressLint("OldApi")
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        val urlLoad: String? = url
                        urlLoad?.let { loadWebUrl(it) }

                        return urlLoad != null
                    }
                    @SuppressLint("NewApi")
                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                         request?.let{it.url?.let{loadWebUrl(it.toString()) }}
                        return request?.url != null
                    }
                }
            }

        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun setupToolbar() {
        setSupportActionBar(dataBinding.toolbarMain)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.arrow_back)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow acts like back: it steps through web history first and closes the
            // activity only when there is none.
            android.R.id.home -> {
                if (dataBinding.webview.canGoBack()) {
                    dataBinding.webview.goBack()
                } else {
                    super.onBackPressed()
                }
                false
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        if (dataBinding.webview.canGoBack()) {
            dataBinding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.loyalty_control_menu, menu)
        // Stored so page starts can toggle it; a click is tracked before the contact center opens.
        itemContactCenter = menu?.findItem(R.id.action_cs)?.apply {
            actionView?.setOnSafeClickListener {
                TrackerHelper.getInstance(this@WebViewLoyalty)
                    .trackEvent2(getString(R.string.evm_loyalty_status_click_contact_cs))
                startContactCenter()
            }

        }

        // First visibility follows the flag alone; with no stored flags the menu's default
        // visibility stays.
        pref.getFeatureFlags()?.let {
            itemContactCenter?.isVisible = it.featureContactCenter
        }

        return true
    }

    fun isLoyaltyHome(url: String?): Boolean {
        if (url == null) return false

        // Plain substring test: ".../point?x=1" matches, but a URL ending in "/point" does not.
        return url.contains("/point?")
    }

}
