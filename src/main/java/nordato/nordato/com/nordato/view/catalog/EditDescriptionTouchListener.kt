/*
 * Stops the touched view's parent from intercepting touch events until the finger lifts, so the
 * description field keeps the gesture; returning false leaves normal handling to the view.
 */
package nordato.nordato.com.nordato.view.catalog

import android.view.MotionEvent
import android.view.View

object EditDescriptionTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        v?.parent?.requestDisallowInterceptTouchEvent(true)
        when (event?.action?.and(MotionEvent.ACTION_MASK)) {
            MotionEvent.ACTION_UP -> {
                v?.parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }
}
