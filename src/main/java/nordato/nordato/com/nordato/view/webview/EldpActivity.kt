/*
 * Hosts a WebView for pages whose first path segment is "eldp" and decides where every tapped link
 * goes. The launch intent reaches a handle callback, which calls loadWebUrl to reconfigure the
 * WebView, add query parameters, set a token cookie and load the page. When a catalogue page is
 * rendered, setMetaData stores its title and share link and posts the URL to urlHost. The urlHost
 * observer shows the share button. Tapping that button asks the view model for a caption, and
 * bindSharingCaption turns the caption into a share chooser.
 */
package nordato.nordato.com.nordato.view.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.MutableLiveData
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.callback.IntentLinkHandler
import nordato.nordato.com.nordato.data.remote.config.Config
import nordato.nordato.com.nordato.databinding.ActivityWebviewEldpBinding
import nordato.nordato.com.nordato.utils.IntentDeeplinkHandler
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.convertToInternalDeeplink
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.openIntent
import nordato.nordato.com.nordato.utils.extensions.parseToCommonDeepLink
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.updateProgress
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.SplashActivity
import timber.log.Timber

@Suppress("DEPRECATION")
class EldpActivity : BaseActivityCompat<EldpViewModel, ActivityWebviewEldpBinding>(EldpViewModel::class), IntentLinkHandler {

    /**
     * A link whose first path segment equals this finishes the screen with RESULT_OK.
     */
    val pageFinished = "close-webview"
    /**
     * Posted from WebView callbacks with postValue and observed in initView to toggle the share
     * button.
     */
    var urlHost = MutableLiveData<String>()
    var brandPath: String = ""
    /**
     * Sharing and tracking dereference this with !!, so setMetaData must have stored a non-null
     * title first.
     */
    var webViewTitle: String? = ""
    /**
     * When true, back on the first page returns RESULT_CANCELED instead of restarting at the
     * splash screen.
     */
    var launchByUser = false

    fun addPostfixWebView(urlWebView: String) = Uri.parse(urlWebView).buildUpon().appendQueryParameter("webview", "1").also { builder ->
        if (!intent.getStringExtra("from").isNullOrEmpty()) {
            builder.appendQueryParameter("from", intent.getStringExtra("from"))
        }
    }.toString()

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        // loadWebUrl calls this before every load, so the settings are reapplied and the clients
        // are replaced each time.
        with(dataBinding.webviewContainer) {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                setAppCacheEnabled(true)
                loadsImagesAutomatically = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
            }
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // contentHeight belongs to the WebView through the with scope. Pages 100 or
                    // less tall leave the title, spinner and metadata unchanged.
                    if (contentHeight > 100) {
                        view?.title?.let { setTitleToolbar(it) }
                        dataBinding.loadingAnimation.gone()
                        // Only catalogue pages record share metadata and log a view event. url is
                        // asserted non-null here.
                        if (isCatalogueBrand(url!!)) {
                            view?.let { setMetaData(it, url) }
                            trackViewLandingPage()
                        }
                    }
                }

                @Suppress("DEPRECATION")
                @SuppressLint("NewApi")
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Eldp links are reloaded through loadWebUrl so they get the query postfix and
                    // the cookie again.
                    if (request!!.url.pathSegments?.getOrNull(0) == "eldp") {
                        loadWebUrl(request.url.toString())
                    } else if (request.url.pathSegments?.getOrNull(0) == pageFinished) {
                        sendBackResult(RESULT_OK)
                    } else {
                        if (isCatalogueBrand(request.url.toString())) {
                            loadWebUrl(request.url.toString())
                        } else {
                            // Any URL whose path contains "/order" closes the screen without
                            // setting a result.
                            if (isRedirectFromVoucher(request.url.toString())) {
                                finish()
                            } else {
                                // Other links leave the WebView as internal deep links. CLEAR_TOP
                                // with SINGLE_TOP reuses an existing instance of the target
                                // instead of stacking a new one.
                                Intent(Intent.ACTION_VIEW).apply {
                                    data = Uri.parse(request.url.toString().convertToInternalDeeplink())
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                }.run {
                                    startActivity(this)
                                }
                            }
                        }
                    }
                    // Returning true stops the WebView from navigating on its own, because every
                    // branch above handles the URL itself.
                    return true
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    dataBinding.loadingAnimation.gone()
                    showMessage(getString(R.string.terjadi_kesalahan))
                }

                // String-URL variant with the same routing as the request version.
                @Deprecated("hanya untuk < 21")
                override  fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (Uri.parse(url)?.pathSegments?.getOrNull(0) == "eldp") {
                        loadWebUrl(url.toString())
                    } else if (Uri.parse(url)?.pathSegments?.getOrNull(0) == pageFinished) {
                        sendBackResult(RESULT_OK)
                    } else {
                        if (isCatalogueBrand(url!!)) {
                            loadWebUrl(url.toString())
                        } else {
                            if (isRedirectFromVoucher(url)) {
                                finish()
                            } else {
                                Intent(Intent.ACTION_VIEW).apply {
                                    data = Uri.parse(url.convertToInternalDeeplink())
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                }.run {
                                    startActivity(this)
                                }
                            }
                        }
                    }
                    return true
                }

                // Refreshes the title and metadata on history changes, again only above 100
                // content height. Unlike onPageFinished, it records metadata for any URL, not only
                // catalogue pages.
                override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                    if (contentHeight > 100) {
                        view?.title?.let { setTitleToolbar(it) }
                        if (url != null && view != null) {
                            setMetaData(view, url)
                        }
                    }
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    with(dataBinding.progressBar) {
                        max = 10000
                        updateProgress(newProgress)
                    }
                }
            }
        }
    }

    fun loadWebUrl(url: String) {
        setupWebView()
       val webviewUrl = addPostfixWebView(url)
        // Without a stored token, no evm_token cookie is set. The cookie is written for the
        // postfixed URL before loadUrl, so the first request can carry it.
        sharedPreference.getToken()?.let { token ->
            CookieManager.getInstance().apply {
                this.setAcceptCookie(true)
                this.setCookie(webviewUrl, "evm_token=$token; path=/")
            }
        }
        dataBinding.loadingAnimation.visible()
        dataBinding.progressBar.visible()
        Timber.d("open webview page $webviewUrl")
        dataBinding.webviewContainer.loadUrl(webviewUrl)
    }

    /**
     * Back walks the WebView history first. On the first page it returns RESULT_CANCELED when a
     * token exists or the user launched the screen. Otherwise it clears the task and opens the
     * splash screen.
     */
    override fun onBackPressed() {
        if (dataBinding.webviewContainer.canGoBack()) {
            dataBinding.webviewContainer.goBack()
        } else if (sharedPreference.getToken() != null || launchByUser) {
            sendBackResult(Activity.RESULT_CANCELED)
        } else {
            backToSplash()
        }
    }

    /**
     * The result is set before finish so the caller receives it. The transition is overridden
     * after finish so the slide applies to the closing.
     */
    fun sendBackResult(statusResult: Int) {
        setResult(statusResult, Intent())
        finish()
        overridePendingTransition(
            R.anim.slide_left,
            R.anim.slide_out_right
        )
    }

    fun backToSplash() {
        finishAffinity()
        openIntent(SplashActivity::class.java)
    }

    /**
     * The up arrow shares the back logic, and every item is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }

    override fun getLayoutRes() = R.layout.activity_webview_eldp

    /**
     * Observers are registered before IntentDeeplinkHandler routes the intent and starts the first
     * load.
     */
    override fun initView(savedInstanceState: Bundle?) {
        observe(urlHost) {
            bindUrlHost(it)
        }

        observe(viewModel.sharingCaption) {
            bindSharingCaption(it)
        }

        // Routes the launch intent to the handle* callbacks below
        IntentDeeplinkHandler(this)
        launchByUser = intent.getBooleanExtra("LAUNCHBYUSER", false)
    }

    fun setTitleToolbar(title: String) {
        dataBinding.appbarInfo.appbarTitle.text = title
    }

    override fun setupToolbar() {
        setSupportActionBar(dataBinding.appbarInfo.toolbarMain)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.arrow_back)
    }

    /**
     * Both deep-link sources are normalised with parseToCommonDeepLink and loaded in place.
     */
    override fun handleIntentFromFirebaseUrl(uri: Uri) {
        val deepLink = uri.toString()
        loadWebUrl(deepLink.parseToCommonDeepLink())
    }

    override fun handleIntentFromEvmUrl(uri: Uri) {
        val deepLink = uri.toString()
        loadWebUrl(deepLink.parseToCommonDeepLink())
    }

    override fun handleUrlNotFound() {
        // This fallback requires a URL extra; without one, the !! throws.
        loadWebUrl(intent.getStringExtra("URL")?.let { it.parseToCommonDeepLink() }!!)
    }

    override fun handleIntentError() {

    }

    /**
     * The share button and backdrop appear only for catalogue URLs. The click listener is
     * reattached each time such a URL is posted.
     */
    fun bindUrlHost(urlHost: String) {
        if (isCatalogueBrand(urlHost)) {
            with(dataBinding) {
                btnShare.visible()
                backDrop.visible()
                btnShare.setOnSafeClickListener {
                    viewModel.getSharingCaption()
                }
            }
        } else {
            with(dataBinding) {
                backDrop.gone()
                btnShare.gone()
            }
        }
    }

    /**
     * Success hides the spinner and shares the caption from the Config payload. A null payload
     * opens no share sheet. Failure hides the spinner and shows the error string.
     */
    fun bindSharingCaption(state: Resource<Config>) {
        when (state) {
            is Resource.Loading -> {
                dataBinding.loadingAnimation.visible()
            }
            is Resource.Success -> {
                dataBinding.loadingAnimation.gone()
                state.data?.run {
                    shareLandingPage(data.value)
                }
            }
            is Resource.Failure -> {
                dataBinding.loadingAnimation.gone()
                showMessage(getString(R.string.terjadi_kesalahan))
            }
        }
    }

    /**
     * Fills [eldp_name] with the stored title and [itr_lp_link] with the share link, logs the
     * share event, then opens a plain-text chooser.
     */
    fun shareLandingPage(caption: String) {
        val shareLinkLandingPage = brandPath
        val brand = webViewTitle!!
        val textCaption = caption
            .replace("[eldp_name]", brand)
            .replace("[itr_lp_link]", shareLinkLandingPage)
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = getString(R.string.text_plain)
            putExtra(Intent.EXTRA_TEXT, textCaption)
        }
        trackShareLandingPage()
        startActivity(Intent.createChooser(sendIntent, getString(R.string.bagikan_produk_melalui)))
    }

    /**
     * Both conditions must hold. Example: /eldp/a/b?cta-config=1 is true, /eldp/a/b is false, and
     * /shop?cta-config=1 is false. The query check is a substring match.
     */
    fun isCatalogueBrand(urlEldp: String): Boolean {
        return Uri.parse(urlEldp).pathSegments?.getOrNull(0) == "eldp" &&
                Uri.parse(urlEldp).encodedQuery?.contains("cta-config") == true
    }

    /**
     * Substring match on the path, so /my/orders/5 also counts. A URL without a path gives false.
     */
    fun isRedirectFromVoucher(url: String) = Uri.parse(url).path?.contains("/order") ?: false

    /**
     * Non-catalogue URLs get the base link plus the username. Catalogue URLs append their first
     * three path segments, so the path needs at least three; for example, /eldp/a/b adds
     * username/eldp/a/b.
     */
    fun generateLinkShareLandingPage(url: String) : String {
        val linkFormat = "https://share-link.example/"
        val username = sharedPreference.getUsername()
        if (!isCatalogueBrand(url)) return "$linkFormat$username"
        val brand = (Uri.parse(url)?.pathSegments?.get(0)).toString()
        val template = (Uri.parse(url)?.pathSegments?.get(1)).toString() + "/" + (Uri.parse(url)?.pathSegments?.get(2)).toString()
        return linkFormat+username+"/"+brand+"/"+template
    }

    /**
     * Sends the stored title as the brand name parameter, and throws if no title has been
     * recorded.
     */
    fun trackViewLandingPage() {
        val param = hashMapOf<String, Any?>(
            Pair(getString(R.string.param_brand_name), webViewTitle!!)
        )
        TrackerHelper.getInstance(applicationContext).trackEventWithParameter(Pair(getString(R.string.evm_view_landing_page_brand), param))
    }

    fun trackShareLandingPage() {
        val param = hashMapOf<String, Any?>(Pair(getString(R.string.param_brand_name), webViewTitle!!))
        TrackerHelper.getInstance(applicationContext).trackEventWithParameter(Pair(getString(R.string.evm_landing_page_brand_click_share), param))
    }

    /**
     * urlHost is posted only when the page has a title. The share link and title are overwritten
     * on every call, so webViewTitle can become null.
     */
    fun setMetaData(view: WebView, url: String) {
        if (view.title != null) {
            urlHost.postValue(url)
        }
        brandPath = generateLinkShareLandingPage(url)
        webViewTitle = view.title
    }

    override fun showMessage(message: String) {
    }
}
