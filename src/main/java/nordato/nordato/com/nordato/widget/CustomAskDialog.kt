package nordato.nordato.com.nordato.widget

import android.app.Activity

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * A question with two answers. A tap on either button closes the dialog, then tells the listener.
 * An empty negative label leaves that button out. With cancelable false only the buttons close
 * it.
 */
class CustomAskDialog(
    private val activity: Activity,
    private val title: String,
    private val message: String,
    private val positive: String,
    private val negative: String,
    private val cancelable: Boolean,
    private val listener: ClickListener
) {

    interface ClickListener {
        fun btnPositive()
        fun btnNegative()
    }

    var dialog: AlertDialog? = null

    fun showDialog() {
        // A finishing activity has no window to show the dialog in.
        if (activity.isFinishing) return
        val builder = MaterialAlertDialogBuilder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positive) { _, _ -> listener.btnPositive() }
        if (negative.isNotEmpty()) builder.setNegativeButton(negative) { _, _ -> listener.btnNegative() }
        dialog = builder.show()
    }

    fun hideDialog() {
        dialog?.let { if (it.isShowing) it.dismiss() }
    }
}
