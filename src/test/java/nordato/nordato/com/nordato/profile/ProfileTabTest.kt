/*
 * Exercises MainActivity's profile and transactions tabs and the password, picture and withdrawal
 * screens they open. mainOn logs in, starts MainActivity, waits for the loyalty points and
 * switches the bottom menu; each test then taps views and reads the started intent back with
 * Screens.nextStarted. Results are checked on both sides, in views and toasts and in
 * StubBackend.state and the preferences. The password and withdrawal tests skip the tabs and start
 * their screens directly after session().
 */
package nordato.nordato.com.nordato.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.databinding.FragmentProfileBindingImpl
import nordato.nordato.com.nordato.stub.BankAccount
import nordato.nordato.com.nordato.stub.StubBackend
import nordato.nordato.com.nordato.view.SplashActivity
import nordato.nordato.com.nordato.view.profile.ProfileFragment
import nordato.nordato.com.nordato.view.profile.chart.DetailChartActivity
import nordato.nordato.com.nordato.view.profile.edit.ImagePickerActivity
import nordato.nordato.com.nordato.view.profile.help.HelpActivity
import nordato.nordato.com.nordato.view.profile.order.TransactionFragment
import nordato.nordato.com.nordato.view.profile.order.berikhtiar.BerikhtiarOrderHistoryActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.NordatoOrderHistoryActivity
import nordato.nordato.com.nordato.view.profile.password.ChangePasswordActivity
import nordato.nordato.com.nordato.view.profile.withdraw.CreateWithdrawActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration

/** The profile and transactions tabs as MainActivity hosts them, and the screens they open to change the password and withdraw. */
class ProfileTabTest : AppTest() {

    /**
     * The confirmation is always set equal to the new password, so a mismatch between them is
     * never what these tests exercise.
     */
    private fun ChangePasswordActivity.save(old: String, new: String) {
        findViewById<EditText>(R.id.edit_old_password).setText(old)
        findViewById<EditText>(R.id.edit_new_password).setText(new)
        findViewById<EditText>(R.id.edit_confirm_password).setText(new)
        findViewById<Button>(R.id.btn_save).performClick()
    }

    @Test
    fun profileTabShowsTheAccountChangesThePasswordOnTheServerAndLogsOut() {
        val main = mainOn(R.id.tab_profile)
        val profile = main.tab<ProfileFragment>().dataBinding
        // The header shows the seeded account's name and username, and the version label with a
        // leading v.
        assertEquals("Dewi Lestari", profile.textFullName.text.toString())
        assertEquals("tokodewi", profile.username.text.toString())
        assertEquals("v1.0.0", profile.txtVersioning.text.toString())

        // The menu row is found by its label resource, not by its position in the list.
        profile.listMenus.row(main.getString(R.string.menu_change_password)).performClick()
        val change = Screens.start(Screens.nextStarted(main)!!) as ChangePasswordActivity
        change.save("rahasia123", "rahasiaBaru9")
        // The screen finishes only once the change is saved; afterwards both the backend account
        // and the stored preference must hold the new password.
        Screens.settle { change.isFinishing }
        assertEquals("rahasiaBaru9", me.password)
        assertEquals("rahasiaBaru9", pref.getPassword())

        (profile as FragmentProfileBindingImpl).mboundView24.performClick()
        // Logging out opens SplashActivity, clears the token and the login flag, and finishes
        // MainActivity.
        assertEquals(SplashActivity::class.java.name, Screens.nextStarted(main)?.component?.className)
        assertEquals(null to false, pref.getToken() to pref.isLogin())
        assertTrue(main.isFinishing)
    }

    @Test
    fun aPhotoFromTheImagePickerIsUploadedAsTheProfilePicture() {
        val main = mainOn(R.id.tab_profile)
        // The picker is started for a result, so the pending request is read from the shadow
        // rather than from nextStarted.
        main.tab<ProfileFragment>().launchGalleryIntent()
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, pick.intent.component?.className)
        val photo = Uri.parse("content://media/external/images/media/7")
        // An 8x8 PNG registered under the content URI gives the upload real image bytes to read.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(main.contentResolver).registerInputStream(photo, ByteArrayInputStream(png.toByteArray()))
        // Returning RESULT_OK with the URI under "path" through the original request triggers the
        // upload.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("path", photo))
        Screens.settle { me.picture != null }
        // The saved picture URL must begin with the image host's path for this user's id.
        assertTrue(me.picture!!.startsWith("https://img.shop.example/user/${me.id}/"))
    }

    @Test
    fun passwordChangeRejectsAShortPasswordAndShowsTheServersMessageForAWrongOldOne() {
        session()
        val change = start(ChangePasswordActivity::class.java)
        // "pendek" has six characters, below the minimum of eight; the check runs locally, so no
        // change-password request reaches the backend.
        change.save("rahasia123", "pendek")
        assertEquals(change.getString(R.string.password_minimal_8), ShadowToast.getTextOfLatestToast())
        assertFalse("POST profile/change-password" in StubBackend.state.requests)

        // Advancing the main looper two seconds lets delayed work from the first attempt run
        // before the second one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        change.save("salahLama1", "rahasiaBaru9")
        // A wrong old password passes the local checks; the backend's message appears as the toast
        // and the account keeps its old password.
        Screens.settle { ShadowToast.getTextOfLatestToast() == "Kata sandi lama salah" }
        assertEquals("Kata sandi lama salah", ShadowToast.getTextOfLatestToast())
        assertEquals("rahasia123", me.password)
    }

    @Test
    fun transactionsTabCountsTheUnreceivedStoreOrderAndOpensHistoriesChartAndHelp() {
        val main = mainOn(R.id.tab_transaction)
        val tab = main.tab<TransactionFragment>().dataBinding
        // The store badge loads asynchronously and reads 1 for the seeded data, while the app
        // badge stays hidden.
        Screens.settle { tab.badgeIkhtiar.visibility == View.VISIBLE }
        assertEquals("1", tab.badgeIkhtiar.text.toString())
        assertEquals(View.GONE, tab.badgeNordato.visibility)
        // The points label is the plain number that StubBackend.state.points computes for the
        // account.
        assertEquals(StubBackend.state.points(me).toString(), tab.textPoint.text.toString())

        // Each tap only records an intent, and nextStarted takes them in turn, so every assert
        // checks the tap just before it.
        tab.layoutApp.performClick()
        assertEquals(NordatoOrderHistoryActivity::class.java.name, Screens.nextStarted(main)?.component?.className)
        tab.layoutStore.performClick()
        assertEquals(BerikhtiarOrderHistoryActivity::class.java.name, Screens.nextStarted(main)?.component?.className)
        tab.textTransactionHistory.performClick()
        val chart = Screens.nextStarted(main)!!
        // The history link opens the chart on page 4 through SPOT; the default of 0 would fail the
        // check.
        assertEquals(DetailChartActivity::class.java.name to 4, chart.component?.className to chart.getIntExtra("SPOT", 0))
        tab.transactionHelp.performClick()
        assertEquals(HelpActivity::class.java.name, Screens.nextStarted(main)?.component?.className)
        tab.withdrawBtn.performClick()
        assertEquals(CreateWithdrawActivity::class.java.name, Screens.nextStarted(main)?.component?.className)
    }

    @Test
    fun withdrawalRefusesMoreThanTheBalanceAndSendsTheWholeBalance() {
        session()
        // Adds one default bank account, which the screen is awaited to show as its only spinner
        // entry.
        StubBackend.state.bankAccounts += BankAccount(StubBackend.state.id(), me.id, 1, "Dewi Lestari", "1234567890").apply { isDefault = true }
        val withdraw = start(CreateWithdrawActivity::class.java).dataBinding
        Screens.settle { withdraw.spbank.count == 1 && withdraw.withDrawTxtMyCredit.text.isNotEmpty() }
        // The balance is Rp16.000, so the nominal of 50000 typed next exceeds it and is refused
        // with a toast.
        assertEquals("Rp16.000", withdraw.withDrawTxtMyCredit.text.toString())
        withdraw.withDrawEdNominal.setText("50000")
        withdraw.btnWithdraw.performClick()
        Screens.settle { ShadowToast.getTextOfLatestToast() == "Saldo tidak mencukupi" }
        assertEquals("Saldo tidak mencukupi", ShadowToast.getTextOfLatestToast())

        // With withdraw-all checked, the request carries the whole balance of 16000 instead of the
        // typed nominal, and exactly one withdrawal is recorded.
        withdraw.isAllWithDraw.isChecked = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        withdraw.btnWithdraw.performClick()
        Screens.settle { StubBackend.state.withdraws.isNotEmpty() }
        assertEquals(listOf(16000L), StubBackend.state.withdraws.map { it.nominal })
    }
}
