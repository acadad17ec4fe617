/*
 * Drives three screens reached from the profile area under Robolectric: the points and commission
 * chart, a referred friend's page and the help centre. Each test seeds StubBackend.state through
 * session() and the order helpers, starts the screen and reads what its views show. Starting an
 * activity only records an intent, so a test captures it with Screens.nextStarted and starts it by
 * hand when it needs the next screen. The help test calls the WebView client's URL override
 * directly and checks the intents that mail and chat links hand off.
 */
package nordato.nordato.com.nordato.profile

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.stub.StubBackend
import nordato.nordato.com.nordato.view.profile.chart.ChartListFragment
import nordato.nordato.com.nordato.view.profile.chart.CreditsFragment
import nordato.nordato.com.nordato.view.profile.chart.DetailChartActivity
import nordato.nordato.com.nordato.view.profile.chart.SummaryChartFragment
import nordato.nordato.com.nordato.view.profile.friend.ViewFriendActivity
import nordato.nordato.com.nordato.view.profile.help.HelpActivity
import nordato.nordato.com.nordato.view.profile.referral.ReferralActivity

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The point and chart detail, a friend's page and the help centre, as the profile and transactions tabs open them. */
class ProfileScreensTest : AppTest() {

    /**
     * Pairs each laid-out row's label with its commission text, so a page can be compared as a set
     * regardless of row order.
     */
    private fun ChartListFragment.labels() = requireView().findViewById<RecyclerView>(R.id.list_chart).rows()
        .map { it.findViewById<TextView>(R.id.txt_label).text.toString() to it.findViewById<TextView>(R.id.commission).text.toString() }

    @Test
    fun chartPagesListTheMonthsPaidOrdersAndTheirCommission() {
        session()
        // Two paid orders and one pending one; appOrder sets a payment date only for a non-pending
        // status, and both chart pages are expected to list just the two paid ones.
        val app = appOrder("done")
        val store = storeOrder("done")
        appOrder("pending")
        // SPOT 4 is the same page that the transactions tab's history link asks for.
        val chart = start(DetailChartActivity::class.java, Intent().putExtra("SPOT", 4))
        val total = chart.supportFragmentManager.fragments.filterIsInstance<SummaryChartFragment>().single()
        // The list fills asynchronously, so this waits for both rows before reading them.
        Screens.settle { total.labels().size == 2 }
        // Each paid order appears once with its amount, +Rp158.000 for the app order and +Rp58.000
        // for the store order; the pending order is absent.
        assertEquals(setOf("Pesanan ${app.code}" to "+Rp158.000", "Pesanan ${store.code}" to "+Rp58.000"), total.labels().toSet())

        // The credits page is pager index 3; the half-second settle lets its fragment attach,
        // since single() fails if none or several are found.
        chart.dataBinding.viewpager.currentItem = 3
        Screens.settle(500)
        val credit = chart.supportFragmentManager.fragments.filterIsInstance<CreditsFragment>().single()
        Screens.settle { credit.labels().size == 2 }
        // The same two orders on the credits page, now with their commissions: +Rp25.000 and
        // +Rp8.000.
        assertEquals(setOf("Komisi pesanan ${app.code}" to "+Rp25.000", "Komisi pesanan ${store.code}" to "+Rp8.000"), credit.labels().toSet())
    }

    @Test
    fun referralListOpensTheFriendsProfileAndPrivacyTabs() {
        session()
        // The new account names the logged-in reseller as its referrer, which makes it the only
        // row in her referral list.
        StubBackend.state.newAccount("6281300000009", "rahasia123", "Sari Wulan", true).also { it.referredBy = me.id; it.email = "sari@mail.example" }
        val referrals = start(ReferralActivity::class.java)
        val list = referrals.findViewById<RecyclerView>(R.id.list_friend)
        Screens.settle { list.adapter!!.itemCount == 1 }
        // row picks the first laid-out row whose view tree shows exactly this text.
        list.row("Sari Wulan").performClick()
        // The tap only records an intent, which must target ViewFriendActivity and carry the
        // friend's phone under TELEPHONE.
        val open = Screens.nextStarted(referrals)!!
        assertEquals(ViewFriendActivity::class.java.name to "6281300000009", open.component?.className to open.getStringExtra("TELEPHONE"))

        // Robolectric does not run started intents, so the captured one is started explicitly.
        val friend = Screens.start(open) as ViewFriendActivity
        // The two tabs are built after loading, and the email field exists only once the profile
        // tab's view is in place, hence the two separate waits.
        Screens.settle { friend.dataBinding.slidingTabs.tabCount == 2 }
        assertEquals("PROFIL" to "PRIVASI", friend.dataBinding.slidingTabs.getTabAt(0)?.text to friend.dataBinding.slidingTabs.getTabAt(1)?.text)
        Screens.settle { friend.findViewById<TextView>(R.id.text_email) != null }
        assertEquals("sariwulan", friend.findViewById<TextView>(R.id.text_username).text.toString())
        assertEquals("sari@mail.example", friend.findViewById<TextView>(R.id.text_email).text.toString())
    }

    @Test
    fun helpCentreLoadsTheSupportPageAndHandsMailAndWhatsappLinksToOtherApps() {
        session()
        val help = start(HelpActivity::class.java)
        val web = shadowOf(help.webView)
        // The page loads the support URL with webview=1 in its query.
        assertEquals("https://reseller.example/support?webview=1", web.lastLoadedUrl)

        // Calls the client's override as a link tap would; true means the WebView does not load
        // the link itself.
        fun tap(link: String) = web.webViewClient.shouldOverrideUrlLoading(help.webView, Screens.request(link))
        assertTrue(tap("mailto:cs@reseller.example"))
        val mail = Screens.nextStarted(help)!!
        // A mailto link becomes a send intent typed message/rfc822, with the address as the only
        // EXTRA_EMAIL entry.
        assertEquals(Intent.ACTION_SEND to "message/rfc822", mail.action to mail.type)
        assertArrayEquals(arrayOf("cs@reseller.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))

        val chat = Intent(Intent.ACTION_VIEW, Uri.parse("whatsapp://send?phone=6281100000000")).addCategory(Intent.CATEGORY_BROWSABLE)
        // Registering an activity for the browsable view intent makes the chat link resolvable
        // before it is tapped.
        shadowOf(help.packageManager).addResolveInfoForIntent(chat, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.whatsapp"; name = "com.whatsapp.Main" }
        })
        assertTrue(tap("whatsapp://send?phone=6281100000000"))
        val opened = Screens.nextStarted(help)!!
        // The handed-off intent keeps the link's URI and the browsable category.
        assertEquals(chat.data to true, opened.data to opened.hasCategory(Intent.CATEGORY_BROWSABLE))
    }
}
