/*
 * Starts main on the home tab and waits for the bell's unread badge to read 3. It clicks the bell
 * and checks that NotificationActivity is started for result with request code 66. It then starts
 * that intent and takes the list of each TabNordatoNotificationFragment, the app tab first and the
 * store tab second. After waiting for their counts, it clicks an app notification and checks that
 * the stub marks it read.
 */
package nordato.nordato.com.nordato.profile

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.stub.StubBackend
import nordato.nordato.com.nordato.view.notification.NotificationActivity
import nordato.nordato.com.nordato.view.notification.tab.TabNordatoNotificationFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The notification centre, as MainActivity's bell opens it. */
class NotificationCenterTest : AppTest() {

    @Test
    fun bellCountsTheUnreadAndOpensTheCentreWhoseTabsListTheAppAndStoreNotificationsAndReadThem() {
        val main = mainOn(R.id.tab_home)
        // The bell is looked up from the window's decor view, not from the content layout.
        val bell = main.window.decorView.findViewById<View>(R.id.action_notif)
        val unread = bell.findViewById<TextView>(R.id.action_badge)
        Screens.settle { unread.text == "3" }
        assertEquals("3", unread.text.toString())
        bell.performClick()
        val open = shadowOf(main).nextStartedActivityForResult
        assertEquals(NotificationActivity::class.java.name to 66, open.intent.component?.className to open.requestCode)

        val centre = Screens.start(open.intent) as NotificationActivity
        // Destructuring takes the first two tab fragments in the manager's order, so that order
        // decides which list is app and which is store.
        val (app, store) = centre.supportFragmentManager.fragments.filterIsInstance<TabNordatoNotificationFragment>()
            .map { it.requireView().findViewById<RecyclerView>(R.id.list_notification) }
        Screens.settle { app.adapter?.itemCount == 1 && store.adapter?.itemCount == 2 }
        // Each title is cut from the text tree between `#text_title "` and the next quote.
        assertEquals(listOf("Pesanan baru di tokomu", "Pesanan baru di tokomu"), store.rows().map { Screens.tree(it).substringAfter("#text_title \"").substringBefore('"') })

        app.row("Selamat datang").performClick()
        val welcome = StubBackend.state.notificationsOf(me).single { it.title == "Selamat datang" }
        // Clicking the row reaches the stub, which sets read on that notification.
        Screens.settle { welcome.read }
        assertTrue(welcome.read)
    }
}
