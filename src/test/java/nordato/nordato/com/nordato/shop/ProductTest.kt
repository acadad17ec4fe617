/*
 * Tests the product detail screen and the screens it opens, against the backend state that
 * ShopTest exposes. Each test signs in through open(), starts DetailProductActivity with a model
 * slug or a product id, and waits for the product, the cart permission and the rating total to
 * load. It then taps a control and checks the intent that was started, the views, or the server's
 * cart and store. shippingCheck() builds on open() to reach the shipping cost screen with couriers
 * loaded. Each started intent is taken from Screens.nextStarted and launched by hand with start(),
 * so every hop uses exactly the extras the previous screen sent.
 */
package nordato.nordato.com.nordato.shop

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ExpandableListView

import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.data.remote.model.cart.Courier
import nordato.nordato.com.nordato.view.address.SelectAddressActivity
import nordato.nordato.com.nordato.view.detailproduct.DetailProductActivity
import nordato.nordato.com.nordato.view.detailproduct.ProductRatingActivity
import nordato.nordato.com.nordato.view.detailproduct.shipmentcost.ShipmentCostCheckActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import java.time.Duration

/** Product detail, its ratings, the shipping cost check and the share dialog. */
class ProductTest : ShopTest() {

    /** The product screen as a catalogue card's tap opens it (model slug), or the cart's (product id). */
    private fun open(extra: String, value: String): DetailProductActivity {
        // shopper() runs before the activity starts so the session and preferences are already in
        // place when the screen loads.
        shopper()
        // page_source is always catalog here. The extra key decides how value is read: KEY_CATALOG
        // takes a model slug and KEY_PRODUCT_CATALOG takes a product id.
        val pdp = start(DetailProductActivity::class.java, Intent().putExtra(extra, value).putExtra("page_source", "catalog"))
        // The first answer auto-selects the variant, which loads the product again.
        Screens.drain { pdp.mProductDetail != null && pdp.mAllowAddCart.value != null && pdp.dataBinding.sectionRating.txtRatingTotal.text.isNotEmpty() }
        return pdp
    }

    @Test
    fun productDetailShowsTheStandInsProductAndSendsItToAddressPicking() {
        // The slug gamis-melati leads to product 1011, and the add-to-cart tap below must pass
        // that id on.
        val pdp = open("KEY_CATALOG", "gamis-melati")
        val screen = shown(pdp.window.decorView)
        assertTrue(screen, screen.contains("Gamis Melati Hijau Botol M"))
        assertTrue(screen, screen.contains("Rp145.000"))
        assertTrue(screen, screen.contains("Stok tersedia 12"))

        // Adding to the cart is checked through the screen the tap starts, which is address
        // selection carrying the product id.
        pdp.dataBinding.stickyButton.btnAddChart.performClick()
        val next = Screens.nextStarted(pdp)!!
        assertEquals(SelectAddressActivity::class.java.name, next.component!!.className)
        assertEquals("1011", next.getStringExtra("KEY_PRODUCT_ID"))
    }

    @Test
    fun aPreOrderProductWithStockShowsItsStock() {
        // Checks that a pre-order product with stock shows the same stock line as a normal
        // product, here with a count of 9.
        val pdp = open("KEY_CATALOG", "set-toples-kaca")
        assertEquals("Stok tersedia 9", pdp.dataBinding.sectionVariant.txtStockLeft.text.toString())
    }

    @Test
    fun anOutOfStockVariantCannotBeAddedToTheCart() {
        // Opened by product id, as the cart opens it. The test relies on product 1013 being a
        // variant with no stock.
        val pdp = open("KEY_PRODUCT_CATALOG", "1013")
        assertEquals(View.VISIBLE, pdp.dataBinding.txtStokHabis.visibility)
        assertEquals("Stok Habis", pdp.dataBinding.stickyButton.btnAddChart.text.toString())

        pdp.dataBinding.stickyButton.btnAddChart.performClick()
        // A null result from nextStarted and an empty server cart together show that the tap
        // neither moved to another screen nor added an item.
        assertNull(Screens.nextStarted(pdp, 1000))
        assertTrue(server.cart(me).items.isEmpty())
    }

    @Test
    fun ratingsListTheModelsReviewsAndFilterByStars() {
        val pdp = open("KEY_CATALOG", "gamis-melati")
        // The model has 3 reviews, and the ratings screen below must list the same 3.
        assertEquals("(3)", pdp.dataBinding.sectionRating.txtRatingTotal.text.toString())
        pdp.dataBinding.sectionRating.root.performClick()
        val next = Screens.nextStarted(pdp)!!
        // Ratings are opened per model (101), not per product (1011).
        assertEquals("101", next.getStringExtra("modelId"))

        val ratings = start(ProductRatingActivity::class.java, next)
        val list = ratings.dataBinding.listRating
        Screens.settle { list.adapter!!.itemCount == 3 }
        assertEquals(3, list.adapter!!.itemCount)
        // Tapping option row 1 narrows the list from 3 reviews to 1, and that remaining review's
        // text is checked.
        row(ratings.dataBinding.listRatingOption, 1).performClick()
        Screens.settle { list.adapter!!.itemCount == 1 }
        assertTrue(shown(row(list, 0)).contains("Bahannya adem, jahitan rapi."))
    }

    /** The shipping cost check opened from the product, with the couriers listed for the first saved address. */
    private fun shippingCheck(): ShipmentCostCheckActivity {
        val pdp = open("KEY_CATALOG", "gamis-melati")
        pdp.dataBinding.sectionOngkir.shipmentCostContainer.performClick()
        // The shipping check is started from the intent that the product screen sent. The test
        // later checks that this intent carried product id 1011.
        val check = start(ShipmentCostCheckActivity::class.java, Screens.nextStarted(pdp)!!)

        // Couriers are listed only for a chosen address, so the helper picks the first saved
        // address through SelectAddressActivity.
        check.dataBinding.pickSavedAddressBtn.performClick()
        val pickIntent = Screens.nextStarted(check)!!
        val pick = start(SelectAddressActivity::class.java, pickIntent)
        val addresses = pick.dataBinding.includelistAddress.listSelectAddress
        Screens.settle { addresses.adapter!!.itemCount > 0 }
        row(addresses, 0).performClick()
        // The two activities are built separately, so the picker's result code and intent are
        // passed back to the check screen by hand. They are keyed by the same intent that started
        // the picker.
        shadowOf(check).receiveResult(pickIntent, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        // A courier adapter appears once prices for the chosen address have arrived.
        Screens.settle { check.dataBinding.courierList.expandableListAdapter != null }
        return check
    }

    @Test
    fun shippingCostIsListedPerCourierForASavedAddress() {
        val check = shippingCheck()
        assertEquals("1011", check.productId)
        val couriers: ExpandableListView = check.dataBinding.courierList
        // 450 g from Bandung to Bandung counts as 1 kg in one province: base + per kg
        val kilat = couriers.expandableListAdapter.getChild(0, 0) as Courier
        // Group 0 is a courier name and child 0 is its first service. Group 1's first service
        // costs Rp13.000, less than Kilat's Rp17.000.
        assertEquals("Kilat Ekspres", couriers.expandableListAdapter.getGroup(0))
        assertEquals("Rp17.000", kilat.priceLabel)
        assertEquals("Rp13.000", (couriers.expandableListAdapter.getChild(1, 0) as Courier).priceLabel)
    }

    @Test
    fun loweringTheQuantityToOneListsItsPricesAgain() {
        val check = shippingCheck()
        fun kilat() = (check.dataBinding.courierList.expandableListAdapter.getChild(0, 0) as Courier).priceLabel
        // Two increments add weight, so Kilat's price moves off Rp17.000. The two decrements then
        // return to a quantity of one, where the first price must appear again.
        repeat(2) { check.dataBinding.quantityView.incrementBtn.performClick() }
        Screens.settle { kilat() != "Rp17.000" }
        repeat(2) { check.dataBinding.quantityView.decrementBtn.performClick() }
        Screens.settle { kilat() == "Rp17.000" }
        assertEquals("Rp17.000", kilat())
    }

    @Test
    fun aSuggestionSharedAgainSendsItsTextOnce() {
        // gamis-kenanga has brand suggestions listed under the product.
        val pdp = open("KEY_CATALOG", "gamis-kenanga")
        val list = pdp.dataBinding.layoutBrandRecommendation.listProductFromBrand
        Screens.settle { list.adapter?.itemCount ?: 0 > 0 }
        val adapter = pdp.mAdapterByBrand!!
        // The view holder is created and bound directly, outside the list's layout, so both share
        // taps go through the same bound holder.
        val suggestion = adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        val texts = (0..1).map {
            // Two seconds of main-looper time pass before each tap, so any delayed work left by
            // the previous share runs first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            suggestion.itemView.findViewById<View>(R.id.btn_share).performClick()
            Screens.nextStarted(pdp)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        }
        // Sharing the same suggestion a second time must send the same text as the first share.
        assertEquals(texts[0], texts[1])
    }

    @Test
    fun shareSendsTheProductTextToWhatsappAndRecordsTheShare() {
        val pdp = open("KEY_CATALOG", "gamis-melati")
        pdp.dataBinding.stickyButton.btnShareWA.performClick()
        // The share button opens a dialog of share targets, and the test taps row 0 of its list.
        val dialog = ShadowDialog.getLatestDialog()
        val options = dialog.findViewById<RecyclerView>(R.id.recycler_view)
        row(options, 0).findViewById<View>(R.id.item_button).performClick()

        val sent = Screens.nextStarted(pdp)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        val text = sent.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("*Gamis Melati Hijau Botol M*"))
        assertTrue(text, text.contains("Harga *Rp145.000*"))
        assertTrue(text, text.contains("*Pesan sekarang, stok terbatas!*"))
        // The link ends in the reseller's username, which shopper() saved to preferences.
        assertTrue(text, text.contains("https://shop.example/${me.username}"))
        // Sharing also adds model 101 to the reseller's store on the server. That can finish after
        // the send intent has already been started.
        Screens.settle { 101L in server.myStoreOf(me) }
        assertTrue(101L in server.myStoreOf(me))
    }
}
