// Stand-in for BounceView (hari.bounceview, not served here): a dialog given to it pops in with a
// small bounce each time it is shown.
package hari.bounceview

import android.app.Dialog
import android.view.animation.OvershootInterpolator

object BounceView {
    @JvmStatic
    fun addAnimTo(dialog: Dialog?) {
        dialog?.setOnShowListener {
            dialog.window?.decorView?.apply {
                scaleX = 0.9f
                scaleY = 0.9f
                animate().scaleX(1f).scaleY(1f).setDuration(200).setInterpolator(OvershootInterpolator()).start()
            }
        }
    }
}
