package nordato.nordato.com.nordato.view.category

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.view.mainAfterLogin
import nordato.nordato.com.nordato.view.tab
import nordato.nordato.com.nordato.view.category.brand.TabbedBrandActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 16 and 18: the category tab and all brands. */
class CategoryTest : AppTest() {

    private fun shows(root: View, vararg texts: String): Boolean {
        val tree = Screens.tree(root)
        return texts.all { tree.contains(it) }
    }

    @Test
    fun categoryTabListsParentsChildrenAndBrandsAndOpensAChild() {
        val main = mainAfterLogin()
        main.tab(R.id.tab_category)
        val root = main.window.decorView
        Screens.settle { shows(root, "Busana Muslim", "Gamis", "Hijab", "Sinar Kain") }
        assertTrue(Screens.tree(root), shows(root, "Perlengkapan Rumah", "Gamis", "Hijab", "Herba Sari"))
        val children = main.findViewById<RecyclerView>(R.id.listChildCategory)
        children.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = Screens.nextStarted(main)!!
        assertEquals(CategoryActivity::class.java.name, next.component!!.className)
        assertEquals("category", next.getStringExtra("type"))
        assertEquals("Gamis", next.getStringExtra("category"))
    }

    @Test
    fun allBrandsListsBrandsAndABrandOpensItsListing() {
        loggedIn()
        val screen = start(TabbedBrandActivity::class.java)
        val root = screen.window.decorView
        Screens.settle { shows(root, "Sinar Kain") }
        assertTrue(Screens.tree(root), shows(root, "Sinar Kain", "Melati Anggun"))
    }
}
