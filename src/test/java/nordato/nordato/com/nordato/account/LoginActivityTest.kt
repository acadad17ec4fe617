/*
 * Drives the login screen through its data-binding fields against the stub backend, then checks
 * which screen starts next, what the preferences hold and what a refusal shows. Three tests go
 * through logIn, so the screen makes its own request; Screens.nextStarted reads the intent it
 * launched. The stored token is checked against the stub's token table, which ties the session to
 * one account. One test skips the screen and calls ApiService directly, to see how concurrent
 * answers are matched to their requests.
 */
package nordato.nordato.com.nordato.account

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.data.remote.ApiService
import nordato.nordato.com.nordato.stub.StubBackend
import nordato.nordato.com.nordato.view.SplashActivity
import nordato.nordato.com.nordato.view.login.LoginActivity
import nordato.nordato.com.nordato.view.welcome.WelcomeUnpaidActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.KoinContextHandler

import io.reactivex.schedulers.Schedulers

/** Login by phone and password; the server's refusals. */
class LoginActivityTest : AppTest() {

    /**
     * Both fields are filled before the click, so the button's handler reads a complete phone and
     * password; the activity is returned so callers can inspect its views and next intent.
     */
    private fun logIn(phone: String, password: String): LoginActivity {
        val login = start(LoginActivity::class.java)
        login.dataBinding.inputPhone.setText(phone)
        login.dataBinding.inputPass.setText(password)
        login.dataBinding.btnLogin.performClick()
        return login
    }

    @Test
    fun rightPasswordStoresTheSessionAndRestartsFromTheSplash() {
        // The phone is typed with a leading 0, yet the account lookup and stored username use the
        // 62 form, so the test expects the number to be turned into that form on the way.
        val login = logIn("081200000001", "rahasia123")
        assertEquals(SplashActivity::class.java.name, Screens.nextStarted(login)?.component?.className)
        assertTrue(pref.isLogin())
        val account = StubBackend.state.account("6281200000001")!!
        // The token saved in the preferences must map, in the stub's token table, to this
        // account's id, so the session belongs to the user who logged in.
        assertEquals(account.id, StubBackend.state.tokens[pref.getToken()])
        assertEquals("6281200000001", pref.getUsername())
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        // The same account is typed without the leading 0, this time with a password the stub
        // refuses.
        val login = logIn("81200000001", "salah12345")
        Screens.settle { login.dataBinding.errorCardview.isShown }
        assertEquals("Kata sandi yang kamu masukkan salah", login.dataBinding.errorCardviewText.text.toString())
        // Waiting 500 ms and finding no started intent shows that a refused login goes nowhere.
        assertNull(Screens.nextStarted(login, 500))
        assertFalse(pref.isLogin())
    }

    @Test
    fun twoSignInsInFlightAtOnceGetTheirOwnAnswers() {
        val api = KoinContextHandler.get().get<ApiService>()
        // The client token is issued with null, so it is tied to no account, and is sent as a
        // Bearer header.
        val client = "Bearer " + StubBackend.state.issueToken(null)
        // Both calls are subscribed inside StubBackend.holding. The expected codes follow list
        // order: 200 for the right password, then 400 for the wrong one. A swapped answer between
        // the two requests would fail the check.
        val calls = StubBackend.holding {
            listOf("rahasia123", "salah12345").map { api.loginUser(client, "6281200000001", it).subscribeOn(Schedulers.io()).test() }
        }
        // awaitCount(1) blocks until each call has its one response, and only then is its HTTP
        // code read.
        assertEquals(listOf(200, 400), calls.map { it.awaitCount(1).values().single().code() })
    }

    @Test
    fun unpaidAccountIsSentToThePaymentScreen() {
        val login = logIn("81200000002", "rahasia123")
        // An unpaid account opens the payment screen instead of the splash.
        assertEquals(WelcomeUnpaidActivity::class.java.name, Screens.nextStarted(login)?.component?.className)
        assertEquals("6281200000002", pref.getTelephone())
        assertTrue(pref.getRegisterStatus())
        // The telephone and register status are stored, but no logged-in session.
        assertFalse(pref.isLogin())
    }

    @Test
    fun emptyPasswordKeepsTheButtonOff() {
        val login = start(LoginActivity::class.java)
        login.dataBinding.inputPhone.setText("81200000001")
        // With only the phone typed the button stays off; it turns on once the password is typed,
        // so the screen watches both fields.
        assertFalse(login.dataBinding.btnLogin.isEnabled)
        login.dataBinding.inputPass.setText("rahasia123")
        assertTrue(login.dataBinding.btnLogin.isEnabled)
    }
}
