/*
 * Covers the app and store order histories and their detail screens, on the stub backend. Every
 * test begins with session(); most create their own order with appOrder, while store orders come
 * from data already seeded in the stub. Payments go through the MidtransSDK instance, and its
 * startedPayments list shows what payment began. Rows are found with the rows and row helpers and
 * read through Screens.tree, a text form of a view tree. Changes to orders and ratings are checked
 * on StubBackend.state.
 */
package nordato.nordato.com.nordato.profile

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView

import com.midtrans.sdk.corekit.core.MidtransSDK

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.stub.StubBackend
import nordato.nordato.com.nordato.view.cart.TransactionStatusActivity
import nordato.nordato.com.nordato.view.order.OrderReviewActivity
import nordato.nordato.com.nordato.view.profile.order.berikhtiar.BerikhtiarOrderHistoryActivity
import nordato.nordato.com.nordato.view.profile.order.berikhtiar.fragments.FinishedOrderIkhtiar
import nordato.nordato.com.nordato.view.profile.order.berikhtiar.fragments.ProcessedOrderIkhtiar
import nordato.nordato.com.nordato.view.profile.order.detailorder.DetailOrderIkhtiarActivity
import nordato.nordato.com.nordato.view.profile.order.detailorder.DetailOrderNordatoActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.NordatoOrderHistoryActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.fragment.PendingOrderNordato
import nordato.nordato.com.nordato.view.profile.order.nordato.fragment.ReceivedOrderNordato

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import java.time.Duration

/** The app and store order histories by state and their order details (payment, WhatsApp to the buyer, review), as checkout's status screen and the transactions tab open them. */
class OrderHistoryTest : AppTest() {

    @Test
    fun paymentStatusLeadsToThePendingOrderWhosePaymentStaysUnpaidAndToItsDetail() {
        session()
        // The list is cleared so only this test's payments count; apply keeps the same list object
        // for the later reads.
        val payments = MidtransSDK.getInstance().startedPayments.apply { clear() }
        // A new pending app order; its code links the status screen, the history row and the
        // detail.
        val order = appOrder("pending")
        val status = start(TransactionStatusActivity::class.java, Intent().putExtra("KEY_ORDER_CODE", order.code))
        // The button shows only once the order's status has loaded.
        Screens.settle { status.dataBinding.btnLihatTransaksi.visibility == View.VISIBLE }
        status.dataBinding.btnLihatTransaksi.performClick()
        val next = Screens.nextStarted(status)!!
        // GOTOPOSITION 0 opens the history on the pending tab.
        assertEquals(NordatoOrderHistoryActivity::class.java.name to 0, next.component?.className to next.getIntExtra("GOTOPOSITION", -1))

        // As on a device: the loading state posted while the page is created arrives before its first frame (its tab has
        // no view yet), and the server's answers after the page is set up (they fill only a tab the pager has added).
        val history = StubBackend.holding {
            // Idling right after create delivers the posted loading state before start; the
            // server's answers are released only when holding ends.
            Robolectric.buildActivity(NordatoOrderHistoryActivity::class.java, next).create().also { shadowOf(Looper.getMainLooper()).idle() }
                .start().postCreate(null).resume().visible().get()
        }
        // single() expects exactly one pending-tab fragment among the manager's fragments.
        val list = history.supportFragmentManager.fragments.filterIsInstance<PendingOrderNordato>().single().dataBinding.listOrder
        Screens.settle { list.adapter?.itemCount == 1 }
        val row = list.row("Pesanan #${order.code}")
        // The total is shown as "Rp158.000" and is passed to the payment as 158000.0.
        assertTrue(Screens.tree(row).contains("\"Rp158.000\""))
        row.findViewById<View>(R.id.layout_pay).performClick()
        // 300 ms lets the pay click start its payment.
        Screens.settle(300)
        assertEquals(order.code to 158000.0, payments.single().let { it.orderId to it.amount })
        // Starting a payment leaves the stub order pending.
        assertEquals("pending", order.status)

        // The row is looked up again, because the list may have been bound anew since.
        list.row("Pesanan #${order.code}").performClick()
        val open = Screens.nextStarted(history)!!
        assertEquals(DetailOrderNordatoActivity::class.java.name to order.code, open.component?.className to open.getStringExtra("KEY_ORDER_CODE"))
        val detail = Screens.start(open) as DetailOrderNordatoActivity
        Screens.settle { detail.dataBinding.txtOrdercode.text.contains(order.code) }
        assertEquals("Rp158.000", detail.dataBinding.total.text.toString())
        assertTrue(Screens.tree(detail.dataBinding.list).contains("\"Gamis Melati\""))
        assertEquals(View.VISIBLE, detail.dataBinding.payBtnContainer.visibility)
        // Cleared so the check below sees only the payment started from the detail.
        payments.clear()
        detail.dataBinding.payBtn.performClick()
        // The looper is drained until a payment has started.
        Screens.drain { payments.isNotEmpty() }
        assertEquals(order.code to 158000.0, payments.single().let { it.orderId to it.amount })
    }

    @Test
    fun aPendingOrdersCountdownKeepsTheTimePassedWhenItsRowIsBoundAgain() {
        session()
        val order = appOrder("pending")
        val history = start(NordatoOrderHistoryActivity::class.java)
        val list = history.supportFragmentManager.fragments.filterIsInstance<PendingOrderNordato>().single().dataBinding.listOrder
        Screens.settle { list.adapter?.itemCount == 1 }
        // Lays out the rows, idles the looper so binding finishes, then reads hours, minutes and
        // seconds; for example, 1, 2 and 3 give 3723.
        fun secondsLeft(): Int {
            list.rows()
            shadowOf(Looper.getMainLooper()).idle()
            val row = list.row("Pesanan #${order.code}")
            val (h, m, s) = listOf(R.id.hours, R.id.minutes, R.id.second).map { row.findViewById<TextView>(it).text.toString().toInt() }
            return h * 3600 + m * 60 + s
        }
        val before = secondsLeft()
        // Thirty seconds of looper time pass, then every row is bound again; the time left must
        // fall by at least 30, so rebinding does not restart the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        list.adapter!!.notifyDataSetChanged()
        assertTrue(before - secondsLeft() >= 30)
    }

    @Test
    fun receivedOrdersLoadTheirNextPageAtTheEndOfTheList() {
        session()
        // Eleven received orders are added on top of any the stub already holds.
        repeat(11) { appOrder("received") }
        // The count takes received app orders only, not store orders; this is the total the list
        // must reach.
        val received = StubBackend.state.orders.count { !it.view.getBooleanValue("store") && it.status == "received" }
        val history = start(NordatoOrderHistoryActivity::class.java, Intent().putExtra("GOTOPOSITION", 4))
        // The pager is also set to page 4 directly, so the received tab is the one shown.
        history.dataBinding.viewpagerProfileSetting.currentItem = 4
        val list = history.supportFragmentManager.fragments.filterIsInstance<ReceivedOrderNordato>().single().dataBinding.listOrder
        // The first page brings 10 rows.
        Screens.settle { list.adapter?.itemCount == 10 }
        list.rows() // laid out whole, the tenth row is fully shown: the end of the list
        // Reaching the end loads the next page until every received order is listed.
        Screens.settle { list.adapter?.itemCount == received }
        assertEquals(received, list.adapter?.itemCount)
    }

    @Test
    fun storeOrdersAreListedByStateAndTheDetailCallsTheBuyerOnWhatsapp() {
        session()
        val history = start(BerikhtiarOrderHistoryActivity::class.java)
        val pager = history.dataBinding.viewpagerProfileSetting
        // Page 2 of the store history is the processed tab.
        pager.currentItem = 2
        val processed = history.supportFragmentManager.fragments.filterIsInstance<ProcessedOrderIkhtiar>().single().dataBinding.listOrder
        Screens.settle { processed.adapter?.itemCount == 1 }
        // Store orders seeded in the stub; the test expects exactly one processed order and one
        // done order among them.
        val seeded = StubBackend.state.orders.filter { it.view.getBooleanValue("store") }
        assertTrue(Screens.tree(processed.rows().single()).contains(seeded.single { it.status == "processed" }.code))

        // Page 4 is the finished tab.
        pager.currentItem = 4
        val finished = history.supportFragmentManager.fragments.filterIsInstance<FinishedOrderIkhtiar>().single().dataBinding.listOrder
        Screens.settle { finished.adapter?.itemCount == 1 }
        finished.rows().single().performClick()
        val open = Screens.nextStarted(history)!!
        val done = seeded.single { it.status == "done" }
        assertEquals(DetailOrderIkhtiarActivity::class.java.name to done.code, open.component?.className to open.getStringExtra("KEY_ORDER_CODE"))

        val detail = Screens.start(open) as DetailOrderIkhtiarActivity
        Screens.settle { Screens.tree(detail.dataBinding.list).contains("\"Ratna Sari\"") }
        val shown = Screens.tree(detail.dataBinding.list)
        assertTrue(shown, shown.contains("\"Ratna Sari\"") && shown.contains("\"Hijab Segi Empat Lembut\""))
        detail.dataBinding.callBuyerBtn.performClick()
        val chat = Screens.nextStarted(detail)!!
        // Spaces in the data string are encoded before parsing, so getQueryParameter can read the
        // buyer's phone.
        assertEquals(Intent.ACTION_VIEW to "6285700000011", chat.action to Uri.parse(chat.dataString!!.replace(" ", "%20")).getQueryParameter("phone"))
    }

    @Test
    fun aReceivedOrdersProductIsRatedOnceAllItsStarsAreGiven() {
        session()
        val order = appOrder("received")
        val detail = start(DetailOrderNordatoActivity::class.java, Intent().putExtra("KEY_ORDER_CODE", order.code))
        // Waits until the detail list has any row.
        Screens.settle { detail.dataBinding.list.adapter?.itemCount ?: 0 > 0 }
        detail.dataBinding.list.row("Gamis Melati").findViewById<View>(R.id.review_btn).performClick()
        // The review screen is started for result, so it is read from the shadow's for-result
        // intent.
        val open = shadowOf(detail).nextStartedActivityForResult.intent
        assertEquals(OrderReviewActivity::class.java.name, open.component?.className)

        val review = Screens.start(open) as OrderReviewActivity
        val stars = listOf(R.id.rating_quality, R.id.rating_speed, R.id.rating_stock, R.id.rating_price).map { review.findViewById<RatingBar>(it) }
        // Only three of the four ratings are set, so submitting is refused.
        stars.take(3).forEach { it.rating = 5f }
        review.findViewById<Button>(R.id.btn_submit).performClick()
        assertEquals(review.getString(R.string.beri_semua_bintang), ShadowToast.getTextOfLatestToast())

        stars[3].rating = 4f
        review.findViewById<EditText>(R.id.edit_comment).setText("Bahannya adem")
        // Two seconds of looper time pass before the second submit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        review.findViewById<Button>(R.id.btn_submit).performClick()
        // A successful submit finishes the review screen.
        Screens.settle { review.isFinishing }
        val rating = StubBackend.state.ratings.single { it.getString("orderCode") == order.code }
        // The stored rating holds quality, shipment speed, stock, price and the comment, in that
        // order.
        assertEquals(listOf(5, 5, 5, 4, "Bahannya adem"), listOf("quality", "shipmentSpeed", "stock", "price", "description").map { rating[it] })
    }
}
