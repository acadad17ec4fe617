/*
 * Checks the my-store tab of the main screen. The first test starts main on the home tab and adds
 * product 102 to the stub's store list for me. It posts a sticky "ACTION" on EventBus and expects
 * the tab to switch and list the product. It then removes the product, renames the store and opens
 * the preview. The second test checks that a name the tab rejects sends no request. It also checks
 * that a wrong password brings the server's message and leaves the name unchanged. rename fills
 * both fields and clicks the change button.
 */
package nordato.nordato.com.nordato.profile

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.stub.StubBackend
import nordato.nordato.com.nordato.view.mystore.MyStoreActivity
import nordato.nordato.com.nordato.view.mystore.MyStoreFragment

import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import java.time.Duration

/** The my-store tab, reached as a product added to the store reaches it (sticky "ACTION"). */
class MyStoreTabTest : AppTest() {

    /**
     * Name and password are set before the click, so the request carries both.
     */
    private fun MyStoreFragment.rename(name: String, password: String) {
        requireView().findViewById<EditText>(R.id.edit_store_name).setText(name)
        requireView().findViewById<EditText>(R.id.edit_password).setText(password)
        requireView().findViewById<Button>(R.id.btn_change_name).performClick()
    }

    @Test
    fun addedProductShowsInTheStoreWhichRemovesItAndTakesANewName() {
        val main = mainOn(R.id.tab_home)
        val store = main.tab<MyStoreFragment>()
        val list = store.requireView().findViewById<RecyclerView>(R.id.list_product)
        // The product is added in the stub only, so it shows in the list only after the tab
        // reloads.
        StubBackend.state.myStoreOf(me) += 102L
        // A sticky event is kept by EventBus and also reaches subscribers that register after it
        // was posted.
        EventBus.getDefault().postSticky("ACTION")
        Screens.settle { list.adapter!!.itemCount == 1 }
        // The event also moves the bottom menu to the store tab.
        assertEquals(R.id.tab_mystore, main.getSelectedMenu())
        list.row("Gamis Kenanga").findViewById<Button>(R.id.btn_remove).performClick()
        Screens.settle { list.adapter!!.itemCount == 0 }
        // Removing the row also empties the stub's store list.
        assertEquals(emptyList<Long>(), StubBackend.state.myStoreOf(me))

        store.rename("DewiButik", "rahasia123")
        val url = store.requireView().findViewById<TextView>(R.id.text_store_name)
        // The shown address is built from the new name, so waiting for it marks the rename as
        // done.
        Screens.settle { url.text.toString() == "https://shop.example/DewiButik" }
        assertEquals("DewiButik", me.storeName)
        assertEquals("https://shop.example/DewiButik", url.text.toString())
        store.requireView().findViewById<Button>(R.id.btn_preview).performClick()
        val preview = Screens.nextStarted(main)!!
        // Preview opens MyStoreActivity with that same address in the URL extra.
        assertEquals(MyStoreActivity::class.java.name to "https://shop.example/DewiButik", preview.component?.className to preview.getStringExtra("URL"))
    }

    @Test
    fun aNameTheCodeRejectsIsNotSentAndAWrongPasswordShowsTheServersMessage() {
        val store = mainOn(R.id.tab_mystore).tab<MyStoreFragment>()
        // The tab rejects "ab" itself: a toast appears and no change request is sent.
        store.rename("ab", "rahasia123")
        assertEquals(store.getString(R.string.lengkapi_nama_toko), ShadowToast.getTextOfLatestToast())
        assertFalse("POST profile/change-store-name" in StubBackend.state.requests)

        // Two seconds of looper time pass between the refused first rename and the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        store.rename("DewiButik", "salahSandi1")
        Screens.settle { ShadowToast.getTextOfLatestToast() == "Kata sandi salah" }
        assertEquals("Kata sandi salah", ShadowToast.getTextOfLatestToast())
        // The store name keeps its earlier stub value, so a refused rename changes nothing.
        assertEquals("Toko Dewi", me.storeName)
        assertTrue("POST profile/change-store-name" in StubBackend.state.requests)
    }
}
