package nordato.nordato.com.nordato.widget

import android.app.Activity

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * A notice with one answer. A tap on the button tells the listener (btnPositive) and leaves
 * closing to it (hideDialog); an empty label shows no button, so only a cancelable dialog can be
 * left, which reports btnNegative.
 */
class CustomAskDialogCenter(
    private val activity: Activity,
    private val title: String,
    private val message: String,
    private val positive: String,
    private val cancelable: Boolean,
    private val listener: ClickListener
) {

    interface ClickListener {
        fun btnPositive()
        fun btnNegative()
    }

    var dialog: AlertDialog? = null

    fun showDialog() {
        if (activity.isFinishing) return
        val builder = MaterialAlertDialogBuilder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setOnCancelListener { listener.btnNegative() }
        if (positive.isNotEmpty()) builder.setPositiveButton(positive, null)
        val shown = builder.show()
        // Set after show, so that a tap does not close the dialog by itself.
        shown.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener { listener.btnPositive() }
        dialog = shown
    }

    fun hideDialog() {
        dialog?.let { if (it.isShowing) it.dismiss() }
    }
}
