/*
 * Follows two routes into the catalogue from the logged-in main screen. The first is the third
 * home banner, whose intent carries a category filter into CatalogWrapperActivity, where a sort is
 * applied. The second is the home tab's category tabs. The prices helper reads the #txt_price
 * entries from Screens.tree text, so list order is checked by comparing price strings.
 */
package nordato.nordato.com.nordato.view.catalog

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.data.remote.model.product.FilterItem
import nordato.nordato.com.nordato.view.catalog.bottomsheet.BottomSheetSortingCatalog
import nordato.nordato.com.nordato.view.mainAfterLogin

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The filtered catalogue list that a catalogue banner opens, and the home tab's tabbed catalogue. */
class CatalogListTest : AppTest() {

    /** The prices a list's rows show, in order (the rows show no names). */
    private fun prices(v: View) = Regex("#txt_price \"(.*)\"").findAll(Screens.tree(v)).map { it.groupValues[1] }.toList()

    @Test
    fun catalogBannerListsItsCategoryCountsItAndASortReordersIt() {
        val main = mainAfterLogin()
        val slider = main.findViewById<RecyclerView>(R.id.home_banner_slider)
        Screens.settle { slider.adapter?.itemCount == 3 }
        // The third banner may be off screen, so the slider scrolls to it and waits for its view
        // holder before tapping.
        slider.scrollToPosition(2)
        Screens.settle { slider.findViewHolderForAdapterPosition(2) != null }
        slider.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val next = Screens.nextStarted(main)!!
        assertEquals(CatalogWrapperActivity::class.java.name, next.component!!.className)
        // The banner's filter carries category 21, and the list screen then shows two products for
        // it.
        assertEquals("21", next.getParcelableExtra<FilterItem>("ONFILTERINGCATALOG")!!.categoryId)

        val screen = start(CatalogWrapperActivity::class.java, next)
        val list = screen.findViewById<RecyclerView>(R.id.list)
        val count = screen.findViewById<TextView>(R.id.txt_product_count)
        // Both the rows and the count text are waited on, since they are filled separately.
        Screens.settle { prices(list).size == 2 && count.text.isNotEmpty() }
        assertEquals("Total Produk : 2", count.text.toString())
        assertEquals(listOf("Rp125.000", "Rp89.000"), prices(list))

        // The sort options live in a bottom sheet fragment. The settle block keeps looking it up
        // until the sheet's view exists.
        screen.findViewById<View>(R.id.frame_sorting).performClick()
        var sheet: BottomSheetSortingCatalog? = null
        Screens.settle {
            sheet = screen.supportFragmentManager.fragments.filterIsInstance<BottomSheetSortingCatalog>().firstOrNull()
            sheet?.view != null
        }
        val orders = Screens.tree(sheet!!.requireView())
        assertTrue(orders, listOf("Terbaru", "Harga Terendah", "Harga Tertinggi", "Terlaris", "Komisi Tertinggi").all { orders.contains(it) })
        // The radio group is taken to be the last child of the sheet's root view, so this line
        // depends on that layout.
        val group = (sheet!!.requireView() as ViewGroup).let { it.getChildAt(it.childCount - 1) as ViewGroup }
        (0 until group.childCount).map { group.getChildAt(it) as RadioButton }.first { it.text == "Harga Terendah" }.performClick()
        // Harga Terendah puts Rp89.000 before Rp125.000, which reverses the unsorted order checked
        // above.
        Screens.settle { prices(list) == listOf("Rp89.000", "Rp125.000") }
        assertEquals(listOf("Rp89.000", "Rp125.000"), prices(list))
    }

    @Test
    fun tabbedCatalogueHasATabPerCategoryAndATabListsItsModels() {
        val main = mainAfterLogin()
        val tabs = main.findViewById<TabLayout>(R.id.slidingTabs)
        // Three tabs are expected, one per category, and tab 2 is Kesehatan.
        Screens.settle { tabs.tabCount == 3 }
        assertEquals(listOf("Busana Muslim", "Perlengkapan Rumah", "Kesehatan"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(2)!!.select()
        val pager = main.findViewById<View>(R.id.frameCollectionCategory)
        // The selected tab's list is read from the pager container. Its count reads 1, matching
        // the single price.
        Screens.settle { Screens.tree(pager).contains("Total Produk : 1") }
        assertEquals(listOf("Rp90.000"), prices(pager))
    }
}
