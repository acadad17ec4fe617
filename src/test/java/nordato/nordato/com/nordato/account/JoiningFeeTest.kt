/*
 * Follows the joining fee for a registered but unpaid account, through the unpaid welcome screen
 * and the register-success screen. Payments are read from the list that MidtransSDK records as
 * started, which registeredUnpaid clears first, and every payment result comes back unpaid. The
 * tests check the shown fee, the order id and amount of each payment, the payment-change count on
 * StubBackend's account, and the screen each button starts next.
 */
package nordato.nordato.com.nordato.account

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.midtrans.sdk.corekit.core.MidtransSDK

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.stub.StubBackend
import nordato.nordato.com.nordato.view.SplashActivity
import nordato.nordato.com.nordato.view.register.RegisterSuccessActivity
import nordato.nordato.com.nordato.view.webview.WebViewActivity
import nordato.nordato.com.nordato.view.welcome.WelcomeUnpaidActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The joining fee, on the unpaid welcome screen and right after registering. Payments answer unpaid. */
class JoiningFeeTest : AppTest() {

    private val phone = "6281200000002"
    /**
     * The SDK instance outlives single tests, so the list is cleared before use and single() sees
     * only this test's payment.
     */
    private val payments get() = MidtransSDK.getInstance().startedPayments

    /**
     * A depth-first search for the first TextView whose text matches exactly, giving null when
     * none does.
     */
    private fun View.withText(text: String): View? = if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).withText(text) } }

    /**
     * The session the launcher routes to the unpaid screen: token, phone and registered flag, with
     * no login.
     */
    private fun registeredUnpaid() {
        pref.saveToken("reg-token")
        pref.saveTelephone(phone)
        pref.hasBeenRegister(true)
        payments.clear()
    }

    @Test
    fun unpaidScreenShowsTheFeeAndTheUserStaysUnpaid() {
        registeredUnpaid()
        val account = StubBackend.state.account(phone)!!
        val unpaid = start(WelcomeUnpaidActivity::class.java)
        val view = unpaid.dataBinding
        Screens.settle { view.totalPayment.text.isNotEmpty() }
        // The country code is split off: 6281200000002 is shown as (+62) 81200000002.
        assertEquals("(+62) 81200000002", view.welcomeUnpaidPhoneNum.text.toString())
        assertEquals("Rp150.000", view.totalPayment.text.toString())

        view.btnLanjutPmbyrn.performClick()
        Screens.settle(1000)
        // The order id is JF followed by the account id, and the amount is the same 150000 shown
        // as Rp150.000.
        assertEquals("JF${account.id}" to 150000.0, payments.single().let { it.orderId to it.amount })
        // An unpaid result keeps the user on this screen.
        assertNull(Screens.nextStarted(unpaid, 300))

        view.btnGantiPmbyrn.performClick()
        // Changing the method records one change on the account, starts a second payment and
        // relabels the button, so its next tap opens the guide.
        Screens.settle { view.btnLanjutPmbyrn.text.toString() == "Lihat Cara Pembayaran" }
        assertEquals(1, account.paymentChanges)
        assertEquals(2, payments.size)
        view.btnLanjutPmbyrn.performClick()
        val guide = Screens.nextStarted(unpaid)!!
        assertEquals(WebViewActivity::class.java.name, guide.component?.className)
        // The guide is the account's order PDF, wrapped in a document-viewer URL.
        assertEquals("https://docs.google.com/gview?embedded=true&url=https://pay.shop.example/guide/JF${account.id}.pdf",
            guide.getStringExtra("URL"))

        view.btnUbahNomor.performClick()
        assertEquals(SplashActivity::class.java.name, Screens.nextStarted(unpaid)?.component?.className)
        // Changing the number resets the stored telephone to 0 and starts the app again from the
        // splash.
        assertEquals("0", pref.getTelephone())
    }

    @Test
    fun afterRegisteringAPaidAccountIsLoggedInAndTheAppStartsAgain() {
        // The seeded paid reseller with saved credentials: the success screen logs in and restarts
        // the splash without offering a payment.
        pref.saveToken("reg-token")
        pref.saveTelephone("6281200000001")
        pref.saveUsername("6281200000001")
        pref.savePassword("rahasia123")
        pref.hasBeenRegister(true)
        val success = start(RegisterSuccessActivity::class.java)
        assertEquals(SplashActivity::class.java.name, Screens.nextStarted(success)?.component?.className)
    }

    @Test
    fun afterRegisteringThePaymentIsOfferedAndAnUnpaidResultLeadsToTheUnpaidScreen() {
        registeredUnpaid()
        val success = start(RegisterSuccessActivity::class.java)
        Screens.settle { success.dataBinding.registerSuccessGreeting.text.isNotEmpty() }
        // The greeting shows the fee unformatted, as 150000.
        assertEquals("Selamat datang di Nordato! Biaya pendaftaran 150000", success.dataBinding.registerSuccessGreeting.text.toString())

        // The payment button is found by its label, wherever it sits in the layout.
        success.dataBinding.root.withText(success.getString(R.string.lanjut_ke_pembayaran))!!.performClick()
        assertEquals(WelcomeUnpaidActivity::class.java.name, Screens.nextStarted(success)?.component?.className)
        // The payment is for exactly 150000.0, with a delta of zero.
        assertEquals(150000.0, payments.single().amount, 0.0)
    }
}
