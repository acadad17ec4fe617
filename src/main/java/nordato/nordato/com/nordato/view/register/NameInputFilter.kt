package nordato.nordato.com.nordato.view.register

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets through only what a person's name holds: letters, spaces, apostrophes, dots and hyphens.
 * Other characters typed or pasted are dropped, the rest of the input is kept.
 */
class NameInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (Character.isLetter(c) || c == ' ' || c == '\'' || c == '.' || c == '-') kept.append(c)
        }
        // null keeps the input as it is.
        return if (kept.length == end - start) null else kept
    }
}
