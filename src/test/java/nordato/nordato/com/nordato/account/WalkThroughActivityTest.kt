/*
 * Opens the walkthrough and waits for its pager adapter. It checks the greeting, the slide count
 * and the first slide title. Then it clicks the login, sign-up and partner-info controls in turn,
 * reading the intent each one starts.
 */
package nordato.nordato.com.nordato.account

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.view.login.LoginActivity
import nordato.nordato.com.nordato.view.walkthrough.WalkThroughActivity
import nordato.nordato.com.nordato.view.welcome.MitraNordatoWebView

import org.junit.Assert.assertEquals
import org.junit.Test

/** The walkthrough shows the remote onboarding slides and leads to login, sign-up and the partner page. */
class WalkThroughActivityTest : AppTest() {

    @Test
    fun slidesComeFromRemoteConfigAndEachButtonLeadsOn() {
        val walk = start(WalkThroughActivity::class.java)
        val view = walk.dataBinding
        // The adapter is set some time after the activity starts, so pages are counted only once
        // it exists.
        Screens.settle { view.viewPager.adapter != null }
        assertEquals("Halo, selamat datang!", view.textGreeting.text.toString())
        assertEquals(3, view.viewPager.adapter!!.count)
        assertEquals("Jualan tanpa modal", view.viewPager.adapter!!.getPageTitle(0))

        // Each click is checked right after it, so each intent read belongs to that click.
        view.txtLoginReseller.performClick()
        assertEquals(LoginActivity::class.java.name, Screens.nextStarted(walk)?.component?.className)
        view.btnMulaiReseller.performClick()
        // Sign-up leads to the .joinReseller component, which is named here, not referenced by
        // class.
        assertEquals("${app.packageName}.joinReseller", Screens.nextStarted(walk)?.component?.className)
        view.linearInfoDetail.performClick()
        assertEquals(MitraNordatoWebView::class.java.name, Screens.nextStarted(walk)?.component?.className)
    }
}
