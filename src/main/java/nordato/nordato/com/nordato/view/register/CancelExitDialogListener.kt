package nordato.nordato.com.nordato.view.register

import android.content.DialogInterface

/**
 * "Batalkan" in the leave-registration dialog: closes the dialog, the user stays on the form.
 */
class CancelExitDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
