/*
 * Sets the contact-centre feature flag on or off, then opens MainActivity and checks the toolbar
 * action. With the flag on, the action is visible and starts a chat carrying the user's phone and
 * name. With the flag off, it is hidden.
 */
package nordato.nordato.com.nordato.view

import androidx.appcompat.widget.Toolbar

import com.alibaba.fastjson.JSON
import com.example.ymwebview.YMBotPlugin
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.data.local.FeatureFlags

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The main screen's contact-centre action, shown by its feature flag, opens the chat with the user's details. */
class ContactCenterTest : AppTest() {

    private fun mainWithContactCentre(on: Boolean): MainActivity {
        // The feature flags are read from remote config and edited, not built from scratch. Every
        // other flag keeps its configured value and only feature_contact_center changes.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val flags = JSON.parseObject(FirebaseRemoteConfig.getInstance().getString("nordatoFree_feature_flags"))
        flags["feature_contact_center"] = on
        pref.setFeatureFlags(flags.toJavaObject(FeatureFlags::class.java))
        // The flags are saved before login and before the activity starts.
        loggedIn()
        return start(MainActivity::class.java)
    }

    @Test
    fun contactCentreOpensTheChatWithThePhoneAndName() {
        val main = mainWithContactCentre(true)
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar_home)
        // Waiting for a username other than "0" makes sure the profile is stored, because the
        // chat's full-name entry is compared with it.
        Screens.settle { pref.getUsername() != "0" && toolbar.menu.findItem(R.id.action_cs) != null }
        val action = toolbar.menu.findItem(R.id.action_cs)
        assertTrue(action.isVisible)

        val chat = YMBotPlugin.getInstance()
        // Chat starts are counted before the tap, so the check is that this one tap adds exactly
        // one start.
        val starts = chat.chatStarts
        action.actionView!!.performClick()
        assertEquals(starts + 1, chat.chatStarts)
        assertEquals("6281200000001", chat.payload["mobile-phone"])
        assertEquals(pref.getUsername(), chat.payload["full-name"])
    }

    @Test
    fun contactCentreStaysHiddenWhenItsFlagIsOff() {
        val main = mainWithContactCentre(false)
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar_home)
        // Waiting for the item to exist separates a hidden action from a menu that has not been
        // inflated yet.
        Screens.settle { toolbar.menu.findItem(R.id.action_cs) != null }
        assertFalse(toolbar.menu.findItem(R.id.action_cs).isVisible)
    }
}
