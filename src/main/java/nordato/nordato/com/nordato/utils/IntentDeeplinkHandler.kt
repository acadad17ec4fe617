package nordato.nordato.com.nordato.utils

import android.app.Activity
import android.net.Uri

import nordato.nordato.com.nordato.callback.IntentLinkHandler
import nordato.nordato.com.nordato.utils.extensions.convertToInternalDeeplink

/**
 * Reads the link in the intent that started the activity, once, at construction, and calls the
 * activity back with exactly one result. The activity must implement IntentLinkHandler.
 * - no link: handleUrlNotFound
 * - app://evm/... or its web form https://shop.example/...: handleIntentFromEvmUrl, always with
 *   the app://evm/ form
 * - any other http(s) link: handleIntentFromFirebaseUrl; a wrapped link that carries its target in
 *   a "link" parameter (https://x.example/?link=<target>) hands on the target
 * - any other scheme: handleIntentError
 */
class IntentDeeplinkHandler(activity: Activity) {

    init {
        val handler = activity as IntentLinkHandler
        val link = activity.intent?.dataString
        if (link == null) {
            handler.handleUrlNotFound()
        } else {
            val internal = link.convertToInternalDeeplink()
            val uri = Uri.parse(internal)
            when {
                internal.startsWith("app://evm/") -> handler.handleIntentFromEvmUrl(uri)
                uri.scheme == "https" || uri.scheme == "http" ->
                    handler.handleIntentFromFirebaseUrl(uri.getQueryParameter("link")?.let { Uri.parse(it) } ?: uri)
                else -> handler.handleIntentError()
            }
        }
    }
}
