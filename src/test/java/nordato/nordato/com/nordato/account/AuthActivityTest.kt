/*
 * Enters a phone number on AuthActivity and taps send, once in sign-up mode and once in reset
 * mode. The test checks either the code screen's intent and the backend request that was recorded,
 * or the refusal message with no next screen. enter returns without waiting, so each test waits
 * through nextStarted or settle.
 */
package nordato.nordato.com.nordato.account

import android.content.Intent

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.stub.StubBackend
import nordato.nordato.com.nordato.view.login.AuthActivity
import nordato.nordato.com.nordato.view.login.OtpActivity
import nordato.nordato.com.nordato.view.register.ManualAuthActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The phone number for a sign-up (MODE 0) or a password reset (MODE 1). */
class AuthActivityTest : AppTest() {

    /**
     * The MODE extra picks sign-up (0) or reset (1).
     */
    private fun enter(mode: Int, phone: String): AuthActivity {
        val auth = start(AuthActivity::class.java, Intent().putExtra("MODE", mode))
        auth.dataBinding.inputPhone.setText(phone)
        auth.dataBinding.sendVerificationCodeBtn.performClick()
        return auth
    }

    @Test
    fun newNumberForASignUpGoesToTheCodeScreen() {
        val auth = enter(0, "81299990000")
        val otp = Screens.nextStarted(auth)!!
        assertEquals(OtpActivity::class.java.name, otp.component?.className)
        assertEquals(0, otp.getIntExtra("MODE", -1))
        // The typed local number gets the 62 prefix: 81299990000 becomes 6281299990000.
        assertEquals("6281299990000", otp.getStringExtra("TELEPHONE"))
        // The verification id from StubBackend's reply is passed on to the code screen.
        assertEquals("666", otp.getStringExtra("verifyID"))
        assertTrue("POST login/check-number" in StubBackend.state.requests)

        auth.dataBinding.buttonManualVerification.performClick()
        assertEquals(ManualAuthActivity::class.java.name, Screens.nextStarted(auth)?.component?.className)
    }

    @Test
    fun signUpRefusesARegisteredNumberAndResetRefusesAnUnknownOne() {
        val signUp = enter(0, "81200000001")
        // Screens.tree prints only visible views, so waiting for the text there means the message
        // is actually visible.
        Screens.settle { Screens.tree(signUp.window.decorView).contains(signUp.getString(R.string.msg_nomor_sudah_terdaftar)) }
        assertTrue(Screens.tree(signUp.window.decorView).contains(signUp.getString(R.string.msg_nomor_sudah_terdaftar)))
        // A short 300 ms wait is enough to show that no screen follows the refusal.
        assertNull(Screens.nextStarted(signUp, 300))

        val reset = enter(1, "81299990000")
        Screens.settle { Screens.tree(reset.window.decorView).contains(reset.getString(R.string.msg_nomor_belum_terdaftar)) }
        assertTrue(Screens.tree(reset.window.decorView).contains(reset.getString(R.string.msg_nomor_belum_terdaftar)))
        assertNull(Screens.nextStarted(reset, 300))
    }
}
