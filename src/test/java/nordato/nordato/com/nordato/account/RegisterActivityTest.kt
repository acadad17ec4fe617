/*
 * Fills and submits the paid registration form, then checks the account the stub creates or the
 * refusal of a promo code. form first sets up what the code screen leaves behind: an issued code,
 * the phone and process type 2. It opens RegisterActivity in one of two ways: through the
 * .otpAuthValid component with the code saved as the WhatsApp token, or directly with the MANUAL
 * and OTP extras. pick runs on the activity before the fields are filled, so a test can choose a
 * packet there. Then name, password, an optional promo code and the terms box are filled in, and
 * confirm is clicked.
 */
package nordato.nordato.com.nordato.account

import android.content.ComponentName
import android.content.Intent
import android.widget.TextView

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.profile.rows
import nordato.nordato.com.nordato.stub.StubBackend
import nordato.nordato.com.nordato.view.register.RegisterActivity
import nordato.nordato.com.nordato.view.register.RegisterSuccessActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The paid registration form, reached as .otpAuthValid once the one-time code is valid. */
class RegisterActivityTest : AppTest() {

    private val phone = "6281299990000"

    /**
     * The form as the code screen opens it (.otpAuthValid, the phone and valid code stored), or as the
     * customer-service screen opens it (MANUAL, with the agent's code).
     */
    private fun form(manual: Boolean = false, promo: String = "", pick: RegisterActivity.() -> Unit = {}): RegisterActivity {
        // The code is issued before the activity starts, so the code the form later sends is one
        // the stub accepts.
        val code = StubBackend.state.issueCode(phone)
        pref.saveTelephone(phone)
        // Process type 2 is set as the code screen would set it; this test does not read the
        // number.
        pref.setProcessType(2)
        val intent = if (manual) Intent(app, RegisterActivity::class.java).putExtra("MANUAL", true).putExtra("OTP", code)
            else Intent().setComponent(ComponentName(app.packageName, "${app.packageName}.otpAuthValid")).also { pref.saveWhatsappToken(code) }
        val form = (Screens.start(intent) as RegisterActivity).apply(pick)
        form.dataBinding.apply {
            namaInput.setText("Sari Dewi")
            passInput.setText("rahasia123")
            passConfirmInput.setText("rahasia123")
            if (promo.isNotEmpty()) {
                promoCodeCheckbox.isChecked = true
                promoCodeInput.setText(promo)
            }
            termConditionCheckbox.isChecked = true
            // Confirm must be enabled once all required fields and the terms box are set;
            // asserting it first keeps a disabled button from making the click a silent no-op.
            assertTrue(confirmBtn.isEnabled)
            confirmBtn.performClick()
        }
        return form
    }

    @Test
    fun registrationCreatesAnUnpaidAccountAndOpensThePayment() {
        val packets = StubBackend.state.list("packets")
        val form = form {
            // drain lets the packet list load from the stub before its rows are read.
            Screens.drain()
            val rows = dataBinding.packetList.rows()
            // Rows are compared by name in the stub's order, so the list must keep the order the
            // server gives.
            assertEquals(packets.map { it.getString("name") }, rows.map { it.findViewById<TextView>(R.id.txt_packet_name).text.toString() })
            // The second packet is picked so the account's packetId can be told apart from a
            // default first entry.
            rows[1].performClick()
        }
        assertEquals(RegisterSuccessActivity::class.java.name, Screens.nextStarted(form)?.component?.className)
        val account = StubBackend.state.account(phone)!!
        assertEquals("Sari Dewi", account.name)
        // Registration alone leaves the new account unpaid.
        assertFalse(account.paid)
        assertEquals(packets[1].getInteger("id"), account.packetId)
        assertTrue(pref.getRegisterStatus())
        assertEquals(phone, pref.getUsername())
        // The username and password are kept in the preferences for after payment.
        assertEquals("rahasia123", pref.getPassword())
    }

    @Test
    fun unknownPromoCodeIsRefused() {
        val form = form(manual = true, promo = "NGAWUR")
        // The test first waits for the manual-token request itself, so the toast checked next
        // answers that request.
        Screens.settle { "POST v2/register/manual-user-token" in StubBackend.state.requests }
        Screens.settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Kode Promo Tidak Ditemukan.", ShadowToast.getTextOfLatestToast())
        // A refused promo code empties the promo input.
        assertEquals("", form.dataBinding.promoCodeInput.text.toString())
        assertNull(Screens.nextStarted(form, 300))
        assertNull(StubBackend.state.account(phone))
    }
}
