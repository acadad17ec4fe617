package nordato.nordato.com.nordato.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

/**
 * A spinner over the screen while something loads. The back key closes it unless the screen
 * needs it to stay (CustomLoadingPrevent).
 */
open class CustomLoading(val context: Context, private val cancelable: Boolean = true) {

    var dialog: Dialog? = null

    /**
     * Shows the spinner, building it on first use; a spinner already showing stays as it is.
     */
    fun showDialog() {
        // A finishing activity has no window to show the dialog in.
        if ((context as? Activity)?.isFinishing == true) return
        val loading = dialog ?: Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(ProgressBar(context))
            setCancelable(cancelable)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog = loading
        if (!loading.isShowing) loading.show()
    }

    fun hideDialog() {
        // Does nothing when it was never shown or is already hidden.
        dialog?.let { if (it.isShowing) it.dismiss() }
    }
}
