package nordato.nordato.com.nordato.utils

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores a click coming less than interval ms after the last one it let
 * through, so a double tap opens a screen or sends a request once. The first click always passes.
 */
class SafeClickListener(
    private val interval: Long = 1000,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {

    private var lastClick: Long? = null

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        lastClick?.let { if (now - it < interval) return }
        lastClick = now
        onSafeClick(v)
    }
}
