package nordato.nordato.com.nordato.callback

import android.net.Uri

/**
 * What IntentDeeplinkHandler reports about the link that started a screen: exactly one of these
 * is called.
 */
interface IntentLinkHandler {
    /**
     * An http(s) link, already unwrapped when it carried its target in a "link" parameter.
     */
    fun handleIntentFromFirebaseUrl(uri: Uri)

    /**
     * An in-app link, app://evm/...
     */
    fun handleIntentFromEvmUrl(uri: Uri)

    /**
     * The screen was started without a link.
     */
    fun handleUrlNotFound()

    /**
     * The link could not be read or has a scheme the app does not handle.
     */
    fun handleIntentError()
}
