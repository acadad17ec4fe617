/*
 * Checks the screen where a code from a customer-service agent verifies a phone number. verify
 * starts ManualAuthActivity with the phone in the TELEPHONE extra, types the code and presses
 * send. What follows depends on the preferences. A saved free registration makes the screen create
 * the account and move on to .otpAuthValid. Without one, it stores the phone and opens
 * RegisterActivity. A code the stub did not issue shows a toast and creates no account.
 */
package nordato.nordato.com.nordato.account

import android.content.Intent
import android.os.Looper

import com.alibaba.fastjson.JSON

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.data.remote.model.profile.RegisterUserInformation
import nordato.nordato.com.nordato.stub.StubBackend
import nordato.nordato.com.nordato.view.register.ManualAuthActivity
import nordato.nordato.com.nordato.view.register.RegisterActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import java.time.Duration

/** Verification with the code a customer-service agent gives. */
class ManualAuthActivityTest : AppTest() {

    /**
     * Kept in the 62 form; the tests read this exact key from the stub to see whether an account
     * was made.
     */
    private val phone = "6281299990000"

    private fun verify(code: String): ManualAuthActivity {
        val manual = start(ManualAuthActivity::class.java, Intent().putExtra("TELEPHONE", phone))
        manual.dataBinding.inputVerification.setText(code)
        manual.dataBinding.sendVerificationCodeBtn.performClick()
        return manual
    }

    @Test
    fun agentsCodeCompletesTheStoredFreeRegistration() {
        // The domicile id comes from the stub's first urban record, so the saved registration
        // names a subdistrict the stub knows.
        val domicile = StubBackend.state.urbans().first().subDistrict.getIntValue("id")
        // Saved as JSON, in the same form the free sign-up form stores before the code step.
        pref.saveFreeRegistrationInfo(JSON.toJSONString(RegisterUserInformation(phone, "Sari Dewi", "rahasia123", "", domicile)))
        val code = StubBackend.state.issueCode(phone)

        // The wait is longer than the default, because the screen must create the account and
        // store its token before the next screen starts.
        val next = Screens.nextStarted(verify(code), 8000)!!
        // .otpAuthValid is a component name built from the package; the MANUAL and OTP extras
        // carry the agent's code on to that screen.
        assertEquals("${app.packageName}.otpAuthValid", next.component?.className)
        assertTrue(next.getBooleanExtra("MANUAL", false))
        assertEquals(code, next.getStringExtra("OTP"))
        val account = StubBackend.state.account(phone)!!
        assertEquals("Sari Dewi", account.name)
        assertEquals(account.id, StubBackend.state.tokens[pref.getToken()])
    }

    @Test
    fun withoutAFreeSignUpTheCodeGoesToThePaidForm() {
        val code = StubBackend.state.issueCode(phone)
        val manual = verify(code)
        // The stored phone shows the code's answer has been handled; the paid form then starts
        // only after a 64 ms delay, so the looper is advanced that far before the intent is read.
        Screens.settle { pref.getTelephone() == phone }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(64)) // the form opens 64 ms later
        val form = Screens.nextStarted(manual)!!
        assertEquals(RegisterActivity::class.java.name, form.component?.className)
        assertTrue(form.getBooleanExtra("MANUAL", false))
        assertEquals(code, form.getStringExtra("OTP"))
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        StubBackend.state.issueCode(phone)
        val manual = verify("000000")
        Screens.settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Kode verifikasi tidak valid", ShadowToast.getTextOfLatestToast())
        // No next screen within 300 ms and no stub account together show that a rejected code
        // stops the flow.
        assertNull(Screens.nextStarted(manual, 300))
        assertNull(StubBackend.state.account(phone))
    }
}
