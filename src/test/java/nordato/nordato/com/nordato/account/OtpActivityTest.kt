/*
 * Exercises OtpActivity in the two modes chosen by the MODE extra: 0 completes a free registration
 * saved in the preferences, and 1 resets a password. codeScreen starts the screen and waits until
 * its countdown text shows. The tests then read the code the stub sent from
 * StubBackend.state.lastOtp and type it with enter. The reset test carries on into
 * ForgotPasswordActivity and checks that the new password reaches the stub account, and that the
 * flow ends at login.
 */
package nordato.nordato.com.nordato.account

import android.content.Intent
import android.widget.Button
import android.widget.EditText

import com.alibaba.fastjson.JSON

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.data.remote.model.profile.RegisterUserInformation
import nordato.nordato.com.nordato.stub.StubBackend
import nordato.nordato.com.nordato.view.login.ForgotPasswordActivity
import nordato.nordato.com.nordato.view.login.LoginActivity
import nordato.nordato.com.nordato.view.login.OtpActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The one-time code: the free registration it completes, a wrong code, and a password reset. */
class OtpActivityTest : AppTest() {

    private val phone = "6281299990000"

    /** The code screen as the caller opens it, once the server has sent the code. */
    private fun codeScreen(mode: Int, phone: String): OtpActivity {
        val otp = start(OtpActivity::class.java, Intent().putExtra("MODE", mode).putExtra("TELEPHONE", phone))
        // The countdown text is the sign that the code was requested; without this wait, the later
        // lastOtp(...)!! could find no code yet.
        Screens.settle { otp.dataBinding.textCounter.text.isNotEmpty() }
        return otp
    }

    /**
     * The code is set before the verify click, so the click sends it.
     */
    private fun OtpActivity.enter(code: String) {
        dataBinding.otpView.setText(code)
        dataBinding.btnVerifikasi.performClick()
    }

    @Test
    fun rightCodeCompletesTheStoredFreeRegistration() {
        val domicile = StubBackend.state.urbans().first().subDistrict.getIntValue("id")
        pref.saveFreeRegistrationInfo(JSON.toJSONString(RegisterUserInformation(phone, "Sari Dewi", "rahasia123", "", domicile)))
        val otp = codeScreen(0, phone)
        // Mode 0 must pick the silahkan_masukan_kode_otp_wa instruction, so this checks that the
        // mode reaches the text.
        assertEquals(otp.getString(R.string.silahkan_masukan_kode_otp_wa), otp.dataBinding.textInstruction.text.toString())

        otp.enter(StubBackend.state.lastOtp(phone)!!)
        // The 8000 ms wait covers creating the account and storing its token before the next
        // screen starts.
        assertEquals("${app.packageName}.otpAuthValid", Screens.nextStarted(otp, 8000)?.component?.className)
        val account = StubBackend.state.account(phone)!!
        assertEquals("Sari Dewi", account.name)
        // The domicile id saved with the registration must reach the created account unchanged.
        assertEquals(domicile, account.subDistrictId)
        assertEquals(account.id, StubBackend.state.tokens[pref.getToken()])
    }

    @Test
    fun wrongCodeIsRefused() {
        val otp = codeScreen(0, phone)
        // A code the stub never sent; the refusal shows in warningTxt, not in a toast.
        otp.enter("000000")
        Screens.settle { otp.dataBinding.warningTxt.text.isNotEmpty() }
        assertEquals(otp.getString(R.string.maaf_otp_notvalid), otp.dataBinding.warningTxt.text.toString())
        assertNull(Screens.nextStarted(otp, 300))
    }

    @Test
    fun resetCodeLeadsToTheNewPasswordForm() {
        // Mode 1 uses a phone the stub already holds an account for.
        val otp = codeScreen(1, "6281200000001")
        otp.enter(StubBackend.state.lastOtp("6281200000001")!!)
        val next = Screens.nextStarted(otp)!!
        assertEquals(ForgotPasswordActivity::class.java.name, next.component?.className)

        // Screens.start runs the intent the code screen produced, so the form gets exactly the
        // extras it was sent.
        val form = Screens.start(next)
        form.findViewById<EditText>(R.id.input_new_pass).setText("barubaru99")
        form.findViewById<Button>(R.id.btn_save_password).performClick()
        // Saving the new password leads back to login.
        assertEquals(LoginActivity::class.java.name, Screens.nextStarted(form)?.component?.className)
        // The stub account's password is replaced by the new one.
        assertEquals("barubaru99", StubBackend.state.account("6281200000001")!!.password)
    }
}
