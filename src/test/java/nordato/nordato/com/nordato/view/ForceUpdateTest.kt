/*
 * Raises the seeded server version code and reaches MainActivity through the launcher. It then
 * checks that the update dialog cannot be cancelled, and that accepting it opens the app's store
 * page and finishes the main screen.
 */
package nordato.nordato.com.nordato.view

import android.content.DialogInterface
import android.content.Intent

import androidx.appcompat.app.AlertDialog

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.stub.StubBackend

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A server version above the installed one makes MainActivity ask for the update, which opens the store listing. */
class ForceUpdateTest : AppTest() {

    @Test
    fun newerServerVersionAsksForTheUpdateAndOpensTheStore() {
        // The seed is changed before mainAfterLogin, so the version the app reads from the server
        // is already the raised one.
        StubBackend.state.seed.getJSONObject("androidVersion")["versionCode"] = 2
        val main = mainAfterLogin()
        Screens.settle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // A dialog that is not cancelable cannot be closed with back or a tap outside it.
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val store = Screens.nextStarted(main)!!
        assertEquals(Intent.ACTION_VIEW to "https://play.google.com/store/apps/details?id=nordato.nordato.com.nordato", store.action to store.dataString)
        // The main screen finishes along with opening the store.
        assertTrue(main.isFinishing)
    }
}
