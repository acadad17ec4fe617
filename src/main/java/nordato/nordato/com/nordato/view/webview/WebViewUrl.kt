package nordato.nordato.com.nordato.view.webview

import android.net.Uri

/**
 * The address with webview=1 added, which tells the site it is shown inside the app.
 */
fun addPostfixWebView(url: String): String =
    Uri.parse(url).buildUpon().appendQueryParameter("webview", "1").toString()
