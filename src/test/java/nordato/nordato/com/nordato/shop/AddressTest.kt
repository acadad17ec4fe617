/*
 * Covers the address screens used while shopping: choosing a saved address for a product, refusing
 * an incomplete new address and searching localities. Each test calls shopper(), starts a screen
 * with the extras it reads, waits for its list and checks both the views and the backend through
 * server. Sub-screens are reached by capturing the started intent and then either starting it or
 * returning a result through the shadow.
 */
package nordato.nordato.com.nordato.shop

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.alibaba.fastjson.JSON

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.view.address.InputAddressActivity
import nordato.nordato.com.nordato.view.address.SearchAddressActivity
import nordato.nordato.com.nordato.view.address.SelectAddressActivity
import nordato.nordato.com.nordato.view.cart.CartCheckoutActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Picking a shipping address, searching a locality. */
class AddressTest : ShopTest() {

    @Test
    fun pickingAnAddressPutsTheProductInTheCartThere() {
        shopper()
        // The product id travels as a string, and page_source marks the catalog entry point.
        val pick = start(SelectAddressActivity::class.java, Intent().putExtra("KEY_PRODUCT_ID", "1011").putExtra("page_source", "catalog"))
        val list = pick.dataBinding.includelistAddress.listSelectAddress
        Screens.settle { list.adapter!!.itemCount > 0 }
        assertTrue(shown(row(list, 0)).contains("Jl. Dago Asri No. 5"))

        // The tap adds the product to the cart at this address and then shows an AlertDialog, so
        // the wait covers both.
        row(list, 0).performClick()
        Screens.settle { server.cart(me).items.isNotEmpty() && ShadowDialog.getLatestDialog() is AlertDialog }
        val line = server.cart(me).items.single()
        assertEquals(1011L, line.productId)
        // The new cart line is bound to the account's home address, the one listed first.
        assertEquals(home.id, line.addressId)

        // Answering yes moves on to CartCheckoutActivity.
        answerYes()
        assertEquals(CartCheckoutActivity::class.java.name, Screens.nextStarted(pick)!!.component!!.className)
    }

    @Test
    fun anAddressWithAnEmptyFieldIsNotSaved() {
        shopper()
        val pick = start(SelectAddressActivity::class.java, Intent().putExtra("KEY_PRODUCT_ID", "1011"))
        pick.dataBinding.fab.performClick()
        // The FAB's captured intent is used to start the address form.
        val form = start(InputAddressActivity::class.java, Screens.nextStarted(pick)!!)
        form.findViewById<EditText>(R.id.edit_address_name).setText("Kantor")
        form.findViewById<EditText>(R.id.edit_receiver).setText("Dewi Lestari")
        form.findViewById<EditText>(R.id.edit_telephone).setText("6281200000001")
        // The locality comes back as JSON holding an id and an address, the shape
        // SearchAddressActivity returns under search_result.
        val urban = JSON.toJSONString(mapOf("id" to 32730201, "address" to "Pasteur, Sukajadi, Kota Bandung, Jawa Barat 40161"))
        form.findViewById<View>(R.id.text_urban).performClick()
        shadowOf(form).receiveResult(Screens.nextStarted(form)!!, Activity.RESULT_OK, Intent().putExtra("search_result", urban))

        // Name, receiver, phone and locality are set, but the form still has an empty field, so
        // saving is refused and the account keeps its single address.
        form.findViewById<View>(R.id.btn_save).performClick()
        Screens.settle(1000)
        assertEquals("Lengkapi semua data alamat dengan benar", ShadowToast.getTextOfLatestToast())
        assertEquals(1, server.addressesOf(me).size)
    }

    @Test
    fun searchingALocalityAgainListsOnlyItsUrbansAndReturnsThePickedOne() {
        shopper()
        val search = start(SearchAddressActivity::class.java, Intent().putExtra("MODE", 1))
        // Two quick edits in a row; the list is expected to show only the last query's single
        // result.
        search.dataBinding.inputSearch.setText("Da")
        search.dataBinding.inputSearch.setText("Dago")
        val list = search.dataBinding.searchListAddress
        Screens.settle { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        search.dataBinding.inputSearch.setText("Jakarta")
        // The wait also checks the first row's text, so the rows read afterwards belong to the new
        // query.
        Screens.settle { list.adapter!!.itemCount > 1 && shown(row(list, 0)).contains("Manggarai") }
        assertEquals(2, list.adapter!!.itemCount)

        // Picking a row returns RESULT_OK with the MODE the screen was started with and the chosen
        // locality as JSON, and finishes the screen.
        row(list, 0).performClick()
        val result = shadowOf(search).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        assertEquals(1, result.getIntExtra("MODE", -1))
        val urban = JSON.parseObject(result.getStringExtra("search_result"))
        assertEquals(31740101, urban.getIntValue("id"))
        assertTrue(search.isFinishing)
    }
}
