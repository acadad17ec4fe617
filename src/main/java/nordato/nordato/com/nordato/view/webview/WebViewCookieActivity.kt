/*
 * Shows a store web page inside a WebView with the stored token set as a cookie, and switches to a
 * full-screen container for custom views such as video. onCreate takes the target from the
 * intent's URL extra and loads it only when its scheme and host match the certificate page;
 * otherwise it falls back to the reseller zone page. loadUrl sets up the WebView, installs both
 * inner clients, writes the token cookie and starts loading. The chrome client swaps the
 * activity's content between the page layout and a black container, and onBackPressed reads the
 * same fields to decide whether back closes that view or moves back through the WebView history.
 */
package nordato.nordato.com.nordato.view.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.common.widget.LollipopFixedWebView
import nordato.nordato.com.nordato.utils.MMKVHelper
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.widget.CustomLoading

import org.koin.android.ext.android.inject

class WebViewCookieActivity : AppCompatActivity(){

    val pref: MMKVHelper by inject()
    lateinit var mWebChromeClient: MyWebChromeClient
    var customload: CustomLoading? = null
    var mCustomView: View? = null
    lateinit var mContentView: RelativeLayout
    var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null
    var mCustomViewContainer: FrameLayout? = null
    /**
     * Target address from the intent. MyWebChromeClient compares the WebView's current address
     * with it when a page asks for a new window.
     */
    private var url: String = ""
    /**
     * Reference address for isStoreUrl's scheme and host check, and the page loaded when a new
     * window is requested.
     */
    private val certificateUrl = "https://store.example/zrs-certificate/"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        customload = CustomLoading(this)
        // The dialog stays up until WvClient hides it when a page finishes or fails, or until back
        // is pressed.
        customload!!.showDialog()
        val intent = intent
        // The run block returns from onCreate, so the token check below is skipped when there is
        // no URL extra.
        url = intent.getStringExtra("URL") ?: run {
            showDefaultZRS()
            return
        }

        val token = pref.getToken()
        // Only targets hosted on the store get the token cookie. For example, an https address on
        // the same host with any path passes, while an http address or another host falls back to
        // the reseller zone page.
        if (token != null && isStoreUrl(url)) {
            loadUrl("$url?webview=1", token)
        } else {
            showDefaultZRS()
        }
    }

    /**
     * Scheme and host are compared without regard to case, and path, port and query are ignored. A
     * target with no host, such as a relative string, returns false.
     */
    private fun isStoreUrl(target: String): Boolean {
        val storeUri = Uri.parse(certificateUrl)
        val uri = Uri.parse(target)
        val host = uri.host ?: return false
        return storeUri.scheme.equals(uri.scheme, ignoreCase = true) &&
            host.equals(storeUri.host, ignoreCase = true)
    }

    // Falls back to the reseller zone page when a token is available
    fun showDefaultZRS(){
        // Without a token nothing is loaded, so the dialog shown in onCreate stays up until back
        // is pressed.
        val token = pref.getToken()
        if (token != null) {
            loadUrl("https://store.example/reseller-zone?webview=1", token)
        }
    }

    override fun onBackPressed() {
        // Hiding the dialog does not end this press. The same press still goes on to close the
        // custom view or navigate.
        if (customload?.dialog?.isShowing!!) {
            customload?.hideDialog()
        }
        // A non-null container means onShowCustomView is active. Otherwise back walks the WebView
        // history before leaving the activity.
        if (mCustomViewContainer != null) {
            mWebChromeClient.onHideCustomView()
        } else {
            val wv: LollipopFixedWebView = findViewById(R.id.webview)
            if (wv.canGoBack()) {
                wv.goBack()
            } else {
                super.onBackPressed()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadUrl(url: String, token: String) {
        // Each call replaces the field with a new chrome client, so onBackPressed reaches the
        // client installed by the latest load.
        mWebChromeClient = MyWebChromeClient()
        val wv: LollipopFixedWebView = findViewById(R.id.webview)
        wv.settings.loadWithOverviewMode = true
        wv.settings.useWideViewPort = true
        wv.settings.setSupportZoom(true)
        wv.settings.builtInZoomControls = false
        wv.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        // With multiple windows enabled, a page's window requests arrive in
        // MyWebChromeClient.onCreateWindow instead of loading in place.
        wv.settings.javaScriptCanOpenWindowsAutomatically = true
        wv.settings.setSupportMultipleWindows(true)
        wv.settings.javaScriptEnabled = true
        wv.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        wv.isScrollbarFadingEnabled = true
        wv.isVerticalScrollBarEnabled = true
        wv.webChromeClient = mWebChromeClient
        wv.webViewClient = WvClient()
        val cookieManager = CookieManager.getInstance()

        cookieManager.setAcceptCookie(true)
        // The cookie is keyed to the exact address being loaded, including the webview query, and
        // it is set before loading starts.
        cookieManager.setCookie(url, "evm_token=$token; path=/")

        wv.loadUrl(url)
    }

    inner class MyWebChromeClient : WebChromeClient() {
        /**
         * One match-parent size is used for both the full-screen container and the view it holds.
         */
        var layoutParam = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            // A non-dialog window request from a page that differs from the target loads the
            // certificate page into this same WebView on a later UI pass. Returning false tells
            // the WebView that no new window was created.
            if (!isDialog) {
                val currentURL = view?.url
                if (currentURL != url) {
                    if (view != null) {
                        view.post {
                            loadUrl(certificateUrl, pref.getToken()!!)
                        }
                    }
                }
            }

            return false
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            // if a view already exists then immediately terminate the new one
            if (mCustomView != null) {
                callback.onCustomViewHidden()
                return
            }

            // The page layout is hidden and the content is replaced by a black container holding
            // the supplied view. The fields set here are what onHideCustomView and onBackPressed
            // read.
            mContentView = findViewById<View>(R.id.activity_main) as RelativeLayout
            mContentView.gone()
            mCustomViewContainer = FrameLayout(this@WebViewCookieActivity)
            mCustomViewContainer?.setLayoutParams(layoutParam)
            mCustomViewContainer?.setBackgroundResource(R.color.black)
            view.layoutParams = layoutParam
            mCustomViewContainer?.addView(view)
            mCustomView = view
            mCustomViewCallback = callback
            mCustomViewContainer?.visible()
            setContentView(mCustomViewContainer)
        }

        override fun onHideCustomView() {
            // This returns early when nothing is shown, so a second call does nothing. Otherwise
            // the callback is told the view is gone and the saved page layout is restored as
            // content.
            if (mCustomView == null) {
                return
            }
            mCustomViewContainer = null
            mCustomView?.gone()
            mCustomViewContainer?.removeView(mCustomView)
            mCustomView = null
            mCustomViewContainer?.gone()
            mCustomViewCallback?.onCustomViewHidden()
            mContentView.visible()
            setContentView(mContentView)
        }
    }

    inner class WvClient : WebViewClient() {
         override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
             // A PDF address is also opened in an external viewer, but because false is returned,
             // the WebView still loads the address itself.
             val url_loading = url!!
            if (isPdf(url_loading)) {
                    showPdfViewer(url_loading)
            }
            return false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // The dialog is shown at every page start and hidden at finish or error, so it
            // brackets each load.
            customload?.showDialog()
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            customload?.hideDialog()
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            customload?.hideDialog()
            super.onReceivedError(view, request, error)
        }
    }

    /**
     * The text after the last dot must be exactly lowercase pdf. For example, doc.pdf matches,
     * while doc.PDF and doc.pdf?x=1 do not.
     */
    fun isPdf(url: String): Boolean {
        return url.substringAfterLast(".", "") == "pdf"
    }

    /**
     * The address is handed to whatever app handles ACTION_VIEW for it.
     */
    fun showPdfViewer(url: String) {
        // Display data in PDF viewer
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
