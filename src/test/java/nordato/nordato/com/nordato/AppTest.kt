package nordato.nordato.com.nordato

import android.app.Activity
import android.content.Intent

import nordato.nordato.com.nordato.stub.StubBackend
import nordato.nordato.com.nordato.utils.MMKVHelper

import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Each test runs the app as its host does, against a freshly seeded backend stand-in. The app starts
 * Koin in NordatoApp.onCreate, once per test's Application, so it is stopped after each test, once
 * the app's network calls have ended.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun startBackend() {
        StubBackend.start()
        StubBackend.reset()
    }

    @After
    fun stopApp() {
        Screens.drain()
        stopKoin()
    }

    val app get() = RuntimeEnvironment.getApplication()

    val pref: MMKVHelper get() = KoinContextHandler.get().get()

    /** The session that a login leaves behind, for the seeded paid reseller. */
    fun loggedIn(phone: String = "6281200000001") {
        pref.saveTelephone(phone)
        pref.saveToken(StubBackend.state.issueToken(StubBackend.state.account(phone)))
        pref.hasLogin()
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T {
        @Suppress("UNCHECKED_CAST")
        return Screens.start(intent.setClass(app, cls)) as T
    }
}
