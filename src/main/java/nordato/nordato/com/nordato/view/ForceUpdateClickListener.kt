/*
 * Handles the force-update dialog's two buttons: positive opens the app's store listing in a
 * viewer, and both buttons then finish MainActivity, so the main screen closes either way.
 */
package nordato.nordato.com.nordato.view

import android.content.Intent
import android.net.Uri

import nordato.nordato.com.nordato.widget.CustomAskDialog

class ForceUpdateClickListener(private val activity : MainActivity) : CustomAskDialog.ClickListener {
    override fun btnPositive() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=nordato.nordato.com.nordato")
        activity.startActivity(intent)
        activity.finish()
    }

    override fun btnNegative() {
        activity.finish()
    }

}
