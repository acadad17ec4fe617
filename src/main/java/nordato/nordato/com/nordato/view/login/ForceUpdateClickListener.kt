/*
 * Handles the buttons of the forced-update dialog for LoginActivity. The positive button opens the
 * app's store page, and both buttons then finish the login screen.
 */
package nordato.nordato.com.nordato.view.login

import android.content.Intent
import android.net.Uri

import nordato.nordato.com.nordato.widget.CustomAskDialog

class ForceUpdateClickListener(private val outer: LoginActivity) : CustomAskDialog.ClickListener {
    override fun btnPositive() {
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=nordato.nordato.com.nordato")
        ).also { intent -> outer.startActivity(intent) }
        outer.finish()
    }

    override fun btnNegative() {
        outer.finish()
    }


}
