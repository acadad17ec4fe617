package nordato.nordato.com.nordato.view.search

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.Screens

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home search banner opens the results for its query; a query with no match shows the empty state. */
class SearchModelActivityTest : AppTest() {

    private fun search(query: String): SearchModelActivity {
        loggedIn()
        return start(SearchModelActivity::class.java, Intent().putExtra("query", query).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    @Test
    fun queryListsTheMatchingModels() {
        val screen = search("madu")
        val list = screen.findViewById<View>(R.id.section_catalog).findViewById<RecyclerView>(R.id.list)
        Screens.settle { list.adapter?.itemCount == 1 && Screens.tree(list).contains("Rp90.000") }
        // Madu Hutan 500 g alone: Rp98.000 less its Rp8.000 discount.
        assertEquals(1, list.adapter?.itemCount)
        assertTrue(Screens.tree(list), Screens.tree(list).contains("Rp90.000"))
    }

    @Test
    fun queryWithNoMatchShowsTheEmptyState() {
        val screen = search("sepatu roda")
        val empty = screen.findViewById<View>(R.id.no_search_result_container)
        Screens.settle { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
    }
}
