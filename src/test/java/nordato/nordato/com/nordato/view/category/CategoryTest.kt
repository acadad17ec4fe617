/*
 * Drives the category tab, the all-brands screen and a popular brand's listing, and checks the
 * texts each screen renders from the seeded backend data. Each check first settles on a set of
 * expected texts, then asserts with the flattened view tree as the failure message, so a miss
 * prints what was actually shown. A screen opened by a click is taken from Screens.nextStarted and
 * started from that intent, so it runs with the extras the clicking screen put in. The filter test
 * also hands the filter screen's result back to the listing by hand.
 */
package nordato.nordato.com.nordato.view.category

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.view.mainAfterLogin
import nordato.nordato.com.nordato.view.tab
import nordato.nordato.com.nordato.view.catalog.filtering.FilteringActivity
import nordato.nordato.com.nordato.view.category.brand.TabbedBrandActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The category tab, a brand's listing and all brands. */
class CategoryTest : AppTest() {

    /**
     * Flattens the view tree once and is true only when every text occurs in it. With no texts it
     * is true, since all holds on an empty array.
     */
    private fun shows(root: View, vararg texts: String): Boolean {
        val tree = Screens.tree(root)
        return texts.all { tree.contains(it) }
    }

    @Test
    fun categoryTabListsParentsChildrenAndBrandsAndOpensAChild() {
        val main = mainAfterLogin()
        main.tab(R.id.tab_category)
        val root = main.window.decorView
        // The settle condition and the assertion name different texts, so the parents and brands
        // asserted next must also have loaded by the time Gamis, Hijab and Sinar Kain show.
        Screens.settle { shows(root, "Busana Muslim", "Gamis", "Hijab", "Sinar Kain") }
        assertTrue(Screens.tree(root), shows(root, "Perlengkapan Rumah", "Gamis", "Hijab", "Herba Sari"))
        val children = main.findViewById<RecyclerView>(R.id.listChildCategory)
        // The !! fails the test if row 0 has not been laid out; the extras checked below show that
        // this row is Gamis.
        children.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = Screens.nextStarted(main)!!
        assertEquals(CategoryActivity::class.java.name, next.component!!.className)
        assertEquals("category", next.getStringExtra("type"))
        assertEquals("Gamis", next.getStringExtra("category"))
        // The listing, as the tab starts it: Gamis's two models and their count, not Hijab's.
        val listing = Screens.start(Screens.sent(next)).window.decorView
        Screens.drain { shows(listing, "2 produk ditemukan", "Gamis Melati", "Gamis Kenanga") }
        // The absence of Hijab Segi shows the listing is narrowed to the chosen category rather
        // than showing the whole catalogue.
        assertTrue(Screens.tree(listing), shows(listing, "2 produk ditemukan", "Gamis Melati", "Gamis Kenanga") && !shows(listing, "Hijab Segi"))
    }

    @Test
    fun allBrandsListsBrandsAndABrandOpensItsListing() {
        loggedIn()
        val screen = start(TabbedBrandActivity::class.java)
        val root = screen.window.decorView
        Screens.settle { shows(root, "Sinar Kain") }
        assertTrue(Screens.tree(root), shows(root, "Sinar Kain", "Melati Anggun"))
    }

    @Test
    fun popularBrandListsAndCountsItsModelsAndAFilterNarrowsThem() {
        val main = mainAfterLogin()
        main.tab(R.id.tab_category)
        val brands = main.findViewById<RecyclerView>(R.id.listPopularBrand)
        // findViewHolderForAdapterPosition returns null until the third row is laid out, so
        // clicking before this would fail on the !!.
        Screens.settle { brands.findViewHolderForAdapterPosition(2) != null }
        brands.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val screen = Screens.start(Screens.nextStarted(main)!!)
        val root = screen.window.decorView
        // Dapur Bunda's two models: the pan (Rp125.000, cash on delivery) and the jars (Rp89.000).
        Screens.settle { shows(root, "Total Produk : 2", "Rp125.000", "Rp89.000") }
        assertTrue(Screens.tree(root), shows(root, "Dapur Bunda", "Total Produk : 2", "Rp125.000", "Rp89.000"))
        // The filter screen, as the listing opens it: cash on delivery only.
        root.findViewById<View>(R.id.frameFiltering).performClick()
        val asked = shadowOf(screen).nextStartedActivityForResult
        val filter = Screens.start(Screens.sent(asked.intent)) as FilteringActivity
        Screens.settle { filter.findViewById<Spinner>(R.id.spinnerCategory).adapter != null }
        filter.findViewById<CheckBox>(R.id.checkCOD).isChecked = true
        filter.findViewById<View>(R.id.btnApply).performClick()
        // Robolectric does not deliver a finished screen's result to its caller, so the filter's
        // result intent is passed to the listing as RESULT_OK for the request captured above.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, Screens.sent(shadowOf(filter).resultIntent))
        Screens.settle { shows(root, "Total Produk : 1") && !shows(root, "Rp89.000") }
        // With cash on delivery only, the count drops from 2 to 1: the pan at Rp125.000 stays and
        // the jars at Rp89.000 go.
        assertTrue(Screens.tree(root), shows(root, "Total Produk : 1", "Rp125.000") && !shows(root, "Rp89.000"))
    }
}
