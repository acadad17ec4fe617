package nordato.nordato.com.nordato.utils

import android.content.ClipData
import android.content.ClipboardManager

/**
 * Text put on the clipboard; onCopied runs once it is there.
 */
object TextHelper {

    fun copyText(clipboard: ClipboardManager, text: String, onCopied: () -> Unit) {
        clipboard.setPrimaryClip(ClipData.newPlainText("store", text))
        onCopied()
    }
}
