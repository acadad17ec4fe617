/*
 * Shows a support web page in a WebView with a loading animation, and hands WhatsApp and mailto
 * links to other apps instead of loading them in the page. onCreate sets up the toolbar and
 * enables JavaScript and DOM storage. It attaches a chrome client that toggles the animation by
 * load progress and a view client that intercepts link navigation. It then picks the starting URL
 * from the build flavor and the reseller value stored in MMKVHelper. Back presses walk the WebView
 * history before the screen closes.
 */
package nordato.nordato.com.nordato.view.profile.help

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.MailTo
import android.os.Build
import android.os.Build.VERSION_CODES.KITKAT
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.airbnb.lottie.LottieAnimationView

import nordato.nordato.com.nordato.BuildConfig
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.utils.MMKVHelper
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.visible

import java.net.URISyntaxException

import org.koin.android.ext.android.inject

import timber.log.Timber

class HelpActivity : AppCompatActivity() {

  lateinit var webView: WebView
  /**
   * Compared with the value from isSpecialReseller to choose the URL that puts the username in the
   * path.
   */
  val tanahAbangID = 905

  @SuppressLint("SetJavaScriptEnabled")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_webview_bantuan)

    val infos: LinearLayout = findViewById(R.id.infos)
    infos.gone()

    val toolbar: Toolbar = findViewById(R.id.toolbar_help_center)
    val toolbarTitle: TextView = findViewById(R.id.toolbar_help_center_title)
    val loading: LottieAnimationView = findViewById(R.id.loading_animation)

    toolbarTitle.text = getString(R.string.menu_help)
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

    webView = findViewById(R.id.webview_container)
    // inject is lazy, so the helper is only resolved when first read, at the isSpecialReseller
    // call below.
    val mmkv by inject<MMKVHelper>()
    with(webView) {
      settings.javaScriptEnabled = true
      settings.domStorageEnabled = true

      webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
          super.onProgressChanged(view, newProgress)
          // Only a progress of exactly 100 hides the animation; any lower value, such as 40, shows
          // it again.
          if (newProgress == 100) {
            loading.gone()
          } else {
            loading.visible()
          }
        }
      }

      webViewClient = object : WebViewClient() {
        override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
        ) {
          super.onReceivedError(view, request, error)
          // Hides the animation on any reported error, so it does not spin on when loading stops
          // short of 100.
          loading.gone()
        }

        @Deprecated("hanya untuk < 21")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
          // This older overload matches "whatsapp" anywhere in the URL, while the newer overload
          // checks only the scheme.
          if (url?.contains("whatsapp")!!) {
            try {
              val intent = browsableOnly(Intent.parseUri(url, Intent.URI_INTENT_SCHEME))
              if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
              }
              // Returns true even when no app resolves the intent, so the WebView never loads the
              // link itself. A parse failure falls through to the default handling.
              return true
            } catch (e: URISyntaxException) {
              Timber.i("Thanks You")
            }
          } else if (url != null) {
            // Only the "to" address of the mailto link goes into the email intent. The page is
            // reloaded afterwards, and returning true keeps the WebView from loading the mailto
            // URL.
            if (url.startsWith("mailto:")) {
              val mt = MailTo.parse(url)
              val i = newEmailIntent(this@HelpActivity, mt.to!!)
              try {
                startActivity(i)
              } catch (e: ActivityNotFoundException) {
                Timber.w(e)
              }
              view?.reload()
              return true
            }
          }

          return super.shouldOverrideUrlLoading(view, url)
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
        ): Boolean {
          val uri = request?.url

          when {
            Build.VERSION.SDK_INT < KITKAT -> throw NotImplementedError("An operation is not implemented: VERSION.SDK_INT < KITKAT")
            // Matches only when the scheme is exactly "whatsapp".
            uri?.scheme == "whatsapp" -> {
              try {
                val intent2 = browsableOnly(Intent.parseUri("${request?.url}", Intent.URI_INTENT_SCHEME))
                if (intent2.resolveActivity(packageManager) != null) {
                  startActivity(intent2)
                }

                return true
              } catch (e: URISyntaxException) {
                e.printStackTrace()
              }

            }
            "$uri".startsWith("mailto:") -> {
              val mt = MailTo.parse("$uri")
              val i = newEmailIntent(this@HelpActivity, mt.to!!)
              try {
                startActivity(i)
              } catch (e: ActivityNotFoundException) {
                Timber.w(e)
              }
              view?.reload()
              return true
            }
            else -> return super.shouldOverrideUrlLoading(view, request)
          }

          // Reached only when parsing the WhatsApp URI fails; the default handling then decides.
          return super.shouldOverrideUrlLoading(view, request)
        }
      }
    }

    val specialReseller = mmkv.isSpecialReseller()
    // The "pasardesa" flavor ignores the stored reseller value entirely.
    if (BuildConfig.FLAVOR == "pasardesa") {
      webView.loadUrl("https://partner.reseller.example")
    } else {
      // The value 905 puts the username into the path through %s. Any other nonzero value, such as
      // 12, goes into the query as brandId=12. Zero loads the generic page.
      if (specialReseller == tanahAbangID) {
        val url = "https://reseller.example/%s/support?webview=1"
        webView.loadUrl(java.lang.String.format(url, mmkv.getUsername()))
      } else if (specialReseller != 0) {
        webView.loadUrl("https://reseller.example/support?brandId=$specialReseller&webview=1")
      } else {
        webView.loadUrl("https://reseller.example/support?webview=1")
      }

    }
  }

  /**
   * Steps back through the page history and closes the screen only when no earlier page remains.
   */
  override fun onBackPressed() {
    if (webView.canGoBack()) {
      webView.goBack()
    } else {
      finish()
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      finish()
    }
    // Returns true for every menu item, but only the home item closes the screen.
    return true
  }

  /**
   * Adds the browsable category and clears component and selector. The parsed intent can then only
   * open activities that accept browsable links, not a specific component named inside the URI.
   */
  private fun browsableOnly(intent: Intent): Intent {
    intent.addCategory(Intent.CATEGORY_BROWSABLE)
    intent.component = null
    intent.selector = null
    return intent
  }

  /**
   * Builds an ACTION_SEND intent with the email MIME type and the address as a one-item array.
   * Callers catch ActivityNotFoundException when no app handles it.
   */
  fun newEmailIntent(context: Context, address: String): Intent {
    val intent = Intent(Intent.ACTION_SEND)
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
    intent.type = "message/rfc822"
    return intent
  }
}
