package nordato.nordato.com.nordato.widget

import android.app.Activity

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * An information dialog with a picture and two buttons. It stays open on a tap: the callbacks
 * decide, and hideDialog closes it.
 */
class NotificationDialog(
    private val activity: Activity,
    private val content: String,
    private val positive: String,
    @DrawableRes private val image: Int,
    private val onPositive: () -> Unit,
    private val onNegative: () -> Unit,
    private val title: String,
    private val negative: String
) {

    var dialog: AlertDialog? = null

    fun showDialog() {
        if (activity.isFinishing) return
        val shown = MaterialAlertDialogBuilder(activity)
            .setIcon(image)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton(positive, null)
            .setNegativeButton(negative, null)
            .show()
        // Set after show, so that a tap does not close the dialog by itself.
        shown.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { onPositive() }
        shown.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener { onNegative() }
        dialog = shown
    }

    fun hideDialog() {
        dialog?.let { if (it.isShowing) it.dismiss() }
    }
}
