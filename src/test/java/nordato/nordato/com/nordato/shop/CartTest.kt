/*
 * Walks the cart from its first page to payment and the status screen, checking each shown total
 * against the backend's own cart view from totals(). openCart starts CartCheckoutActivity and
 * waits for the cart; toCheckout moves to page 1 and waits for the matching total; chooseCourier
 * runs ChangeCourierActivity by hand and feeds its result back. Tests add lines with inCart and
 * read the cart back through server.cart(me), so each change is checked on the screen and on the
 * backend.
 */
package nordato.nordato.com.nordato.shop

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView

import com.midtrans.sdk.corekit.core.MidtransSDK

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.stub.Order
import nordato.nordato.com.nordato.stub.Routes
import nordato.nordato.com.nordato.stub.cartView
import nordato.nordato.com.nordato.view.cart.CartCheckoutActivity
import nordato.nordato.com.nordato.view.cart.CartFragment
import nordato.nordato.com.nordato.view.cart.CheckoutFragment
import nordato.nordato.com.nordato.view.cart.TransactionStatusActivity
import nordato.nordato.com.nordato.view.cart.courier.ChangeCourierActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.NordatoOrderHistoryActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Cart, checkout and pay, choose courier, transaction status. */
class CartTest : ShopTest() {

    /** The cart's totals as the stand-in computes them. */
    private fun totals() = Routes(server, null).cartView(server.cart(me))

    /**
     * The cart is page 0 of the pager; its data sits in a view model shared with checkout, so a
     * non-null cart there means the first load has finished.
     */
    private fun openCart(): Pair<CartCheckoutActivity, CartFragment> {
        val screen = start(CartCheckoutActivity::class.java)
        val cart = screen.pagerAdapter.fragments[0] as CartFragment
        Screens.drain { cart.sharedviewModel.cart != null }
        return screen to cart
    }

    /** The cart's checkout button: checkout (page 1) with its totals loaded. */
    private fun toCheckout(screen: CartCheckoutActivity, cart: CartFragment): CheckoutFragment {
        // The checkout fragment is page 1 of the same pager.
        cart.dataBinding.sectionCheckout.btnCheckout.performClick()
        val checkout = screen.pagerAdapter.fragments[1] as CheckoutFragment
        // The infaq that the config fills in is set on the stand-in. Its totals request may join the same request still
        // in flight (RxRetryCallAdapter shares it) and show the totals before the infaq, so once the calls
        // have ended the totals are read again, as the page does on resuming.
        Screens.drain { server.cart(me).donation > 0 }
        checkout.onResume()
        // Passes only when the label equals the backend's totalPaymentCourierLabel string exactly,
        // formatting included.
        Screens.drain { checkout.total() == totals().getString("totalPaymentCourierLabel") }
        return checkout
    }

    /** The total that checkout shows. */
    private fun CheckoutFragment.total() = dataBinding.sectionCheckout.textTotalTagihan.text.toString()

    /**
     * Ganti Kurir on the first receipt: [pick] chooses in the courier list, the choice goes back to checkout, and
     * checkout shows the stand-in's new totals. Returns what [pick] returns.
     */
    private fun <T> chooseCourier(screen: CartCheckoutActivity, checkout: CheckoutFragment, pick: (ExpandableListView) -> T): T {
        // The change-courier control sits in the first receipt row and has to be visible before it
        // is tapped.
        val change = row(checkout.dataBinding.listCheckout, 0).findViewById<View>(R.id.changeShipping)
        assertEquals(View.VISIBLE, change.visibility)
        change.performClick()
        val ask = Screens.nextStarted(screen)!!
        assertEquals(ChangeCourierActivity::class.java.name, ask.component!!.className)

        // The courier screen is started from the captured intent, since Robolectric does not start
        // it.
        val couriers = start(ChangeCourierActivity::class.java, ask)
        val list: ExpandableListView = couriers.dataBinding.courierList
        // The list's adapter is set only once the courier list has loaded.
        Screens.settle { list.expandableListAdapter != null }
        val picked = pick(list)
        couriers.dataBinding.btnSelectCourier.performClick()
        // The courier screen's result code and intent are delivered to the checkout activity under
        // the original request, as Android would after it finishes.
        shadowOf(screen).receiveResult(ask, shadowOf(couriers).resultCode, shadowOf(couriers).resultIntent)
        // Waits until the backend holds a courier choice and the total matches the recomputed
        // view.
        Screens.drain { server.cart(me).couriers.isNotEmpty() && checkout.total() == totals().getString("totalPaymentCourierLabel") }
        return picked
    }

    private fun openCheckout(): Pair<CartCheckoutActivity, CheckoutFragment> =
        openCart().let { (screen, cart) -> screen to toCheckout(screen, cart) }

    @Test
    fun cartShowsTheStandInsLinesAndChangesThemThere() {
        shopper()
        // One unit of 1011 and two of 1031 give the Rp235.000 total checked below.
        inCart(1011)
        inCart(1031, 2)
        val (screen, cart) = openCart()
        assertTrue(shown(cart.dataBinding.root).contains("Gamis Melati"))
        assertEquals("Rp235.000", cart.dataBinding.sectionCheckout.textTotalTagihan.text.toString())

        // Each product row holds a nested list of lines; the first line of the first row is the
        // one incremented.
        val gamis = row(row(cart.dataBinding.listProductCart, 0).findViewById(R.id.listDetailProduk), 0)
        gamis.findViewById<View>(R.id.increment_btn).performClick()
        // One more unit raises the total from Rp235.000 to Rp380.000, so that line adds Rp145.000
        // per unit, and its backend quantity becomes 2.
        Screens.drain { cart.dataBinding.sectionCheckout.textTotalTagihan.text.toString() == "Rp380.000" }
        assertEquals(2, server.cart(me).items.first { it.productId == 1011L }.quantity)
        assertEquals("Rp380.000", cart.dataBinding.sectionCheckout.textTotalTagihan.text.toString())

        val hijab = row(row(cart.dataBinding.listProductCart, 1).findViewById(R.id.listDetailProduk), 0)
        // Deleting asks for confirmation; after yes only product 1011 remains in the cart.
        hijab.findViewById<View>(R.id.btn_delete_product).performClick()
        answerYes()
        Screens.drain { server.cart(me).items.size == 1 }
        assertEquals(listOf(1011L), server.cart(me).items.map { it.productId })

        val checkout = toCheckout(screen, cart)
        // The pager must now be on the CHECKOUT page.
        assertEquals(CartCheckoutActivity.CHECKOUT, screen.dataBinding.viewPager.currentItem)
        assertEquals(totals().getString("totalPaymentCourierLabel"), checkout.total())
    }

    @Test
    fun checkoutAppliesAPromoAndPaysIntoAPendingOrder() {
        shopper()
        inCart(1031, 3)
        val (screen, checkout) = openCheckout()
        // On three units of 1031 this code gives a discount of Rp13.500, and the shown total must
        // follow the recomputed view.
        checkout.dataBinding.promoInput.setText("HEMAT10")
        checkout.dataBinding.btnApplyPromo.performClick()
        Screens.drain { server.cart(me).promo != null && checkout.total() == totals().getString("totalPaymentCourierLabel") }
        assertEquals("Rp13.500", totals().getString("totalDiscountOrderingLabel"))
        assertEquals(totals().getString("totalPaymentCourierLabel"), checkout.total())

        // Paying creates a pending order, opens TransactionStatusActivity with its code and
        // empties the cart.
        checkout.dataBinding.sectionCheckout.btnCheckout.performClick()
        val status = Screens.nextStarted(screen)!!
        val order = server.orders.last()
        assertEquals(TransactionStatusActivity::class.java.name, status.component!!.className)
        assertEquals(order.code, status.getStringExtra("KEY_ORDER_CODE"))
        assertEquals("pending", order.status)
        // the payment stand-in was asked for the stand-in's total, and answered unpaid
        val payment = MidtransSDK.getInstance().startedPayments.last()
        assertEquals(order.code, payment.orderId)
        assertEquals(order.total.toDouble(), payment.amount, 0.0)
        assertTrue(server.cart(me).items.isEmpty())
    }

    @Test
    fun anUnknownPromoCodeIsRefused() {
        shopper()
        inCart(1031, 3)
        val (_, checkout) = openCheckout()
        checkout.dataBinding.promoInput.setText("GRATISSEMUA")
        checkout.dataBinding.btnApplyPromo.performClick()
        // An unknown code puts an error on the promo field's layout, and the cart keeps no promo.
        Screens.settle { checkout.dataBinding.promoLayout.error != null }
        assertEquals("Kode promo tidak tersedia", checkout.dataBinding.promoLayout.error.toString())
        assertNull(server.cart(me).promo)
    }

    @Test
    fun anotherCourierIsChosenForAReceipt() {
        shopper()
        inCart(1031, 3)
        val (screen, checkout) = openCheckout()
        // The first group is Kilat Ekspres, and its child at index 1 is picked, which the backend
        // stores as kilat-YES.
        chooseCourier(screen, checkout) { list ->
            assertEquals("Kilat Ekspres", list.expandableListAdapter.getGroup(0))
            list.expandableListAdapter.getChildView(0, 1, false, null, list).performClick()
        }
        assertEquals("kilat-YES", server.cart(me).couriers.values.single())
        // The receipt row then names the service and its delivery time.
        Screens.settle { shown(row(checkout.dataBinding.listCheckout, 0)).contains("Kilat Ekspres - Esok Sampai (1 hari)") }
        assertTrue(shown(row(checkout.dataBinding.listCheckout, 0)).contains("Kilat Ekspres - Esok Sampai (1 hari)"))
        assertEquals(totals().getString("totalPaymentCourierLabel"), checkout.total())
    }

    @Test
    fun aCashOnDeliveryCourierTakesAFiveDigitMargin() {
        shopper()
        inCart(1011)
        val (screen, checkout) = openCheckout()
        // The totals from before the change are kept to compute the expected total.
        val before = totals()
        val reguler = chooseCourier(screen, checkout) { list ->
            // Kilat Ekspres Reguler, a cash-on-delivery service: its row opens the address, phone and margin fields
            val reguler = list.expandableListAdapter.getChildView(0, 0, false, null, list)
            // Child 0 is the Reguler service; tapping it adds the extra fields, so its view is
            // fetched again before typing.
            assertEquals("Kilat Ekspres Reguler", reguler.findViewById<TextView>(R.id.txtCourierTitle).text.toString())
            reguler.performClick()
            val cod = list.expandableListAdapter.getChildView(0, 0, false, null, list)
            // Focusing and appending one character at a time triggers the per-keystroke
            // formatting, which turns 12500 into 12.500.
            fun type(id: Int, text: String) = cod.findViewById<EditText>(id).apply { requestFocus(); text.forEach { this.text.append(it) } }
            type(R.id.inputDetailAddress, "Jl. Mawar No. 5, Bandung")
            type(R.id.inputPhonenumber, "081234567890")
            assertEquals("12.500", type(R.id.inputMargin, "12500").text.toString())
            reguler
        }
        assertEquals("kilat-REG", server.cart(me).couriers.values.single())
        assertEquals(12500L, totals().getJSONArray("orderReceipt").getJSONObject(0).getLongValue("margin"))
        // the total: the cart's, with Reguler's price (as its row showed it) and the margin in place of the first courier
        val regulerPrice = reguler.findViewById<TextView>(R.id.txtCourierPrice).text.filter { it.isDigit() }.toString().toLong()
        // Expected total: the earlier total, less the earlier courier cost, plus Reguler's price
        // and the 12500 margin.
        val total = before.getLongValue("totalPayment") - before.getLongValue("totalCourier") + regulerPrice + 12500
        assertEquals(total, checkout.total().filter { it.isDigit() }.toLong())
    }

    @Test
    fun transactionStatusShowsAPendingOrderAndOpensItsHistoryTab() {
        shopper()
        inCart(1031, 3)
        val view = totals()
        // An order built from the cart view under its orderCode, with no payment date or status
        // set here.
        val order = Order(server.id(), view.getString("orderCode"), me.id, false, view, server.now()).also { server.orders += it }
        // A non-zero counter is saved so that the status screen's reset to 0 can be seen.
        pref.saveQuantityCounter(3)

        val status = start(TransactionStatusActivity::class.java, Intent().putExtra("KEY_ORDER_CODE", order.code))
        // A pending order shows Menunggu Pembayaran, and opening the status screen clears the
        // quantity counter.
        Screens.settle { status.dataBinding.textStatus.text.toString() == "Menunggu Pembayaran" }
        assertEquals("Menunggu Pembayaran", status.dataBinding.textStatus.text.toString())
        assertEquals(0, pref.getQuantityCounter())

        // The button opens the app order history with GOTOPOSITION set to 0.
        status.dataBinding.btnLihatTransaksi.performClick()
        val next = Screens.nextStarted(status)!!
        assertEquals(NordatoOrderHistoryActivity::class.java.name, next.component!!.className)
        assertEquals(0, next.getIntExtra("GOTOPOSITION", -1))
    }
}
