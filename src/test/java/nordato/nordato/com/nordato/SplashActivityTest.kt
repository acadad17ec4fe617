/*
 * Starts the launcher from the manifest and reads the first activity it routes to. With no session
 * the user goes to the walkthrough and the feature flags are stored. A logged-in reseller goes to
 * main. A token plus the registered flag, with no login, for the seeded unpaid number leads to the
 * unpaid welcome screen.
 */
package nordato.nordato.com.nordato

import nordato.nordato.com.nordato.view.MainActivity
import nordato.nordato.com.nordato.view.walkthrough.WalkThroughActivity
import nordato.nordato.com.nordato.view.welcome.WelcomeUnpaidActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The launcher routes by the stored session after reading the remote feature flags. */
class SplashActivityTest : AppTest() {

    /**
     * Returns null if nothing is started within nextStarted's default wait.
     */
    private fun routed(): String? {
        val splash = Screens.start(Screens.launcherIntent())
        return Screens.nextStarted(splash)?.component?.className
    }

    @Test
    fun newUserGoesToTheWalkthroughAndFlagsAreStored() {
        assertEquals(WalkThroughActivity::class.java.name, routed())
        assertTrue(pref.getFeatureFlags()!!.sectionPrimaryBanner)
    }

    @Test
    fun loggedInUserGoesToMain() {
        loggedIn()
        assertEquals(MainActivity::class.java.name, routed())
    }

    @Test
    fun registeredButUnpaidUserGoesToThePaymentScreen() {
        pref.saveToken("reg-token")
        pref.saveTelephone("6281200000002")
        pref.hasBeenRegister(true)
        assertEquals(WelcomeUnpaidActivity::class.java.name, routed())
    }
}
