/*
 * Opens the main screen after login and checks that the home tab's second, third and information
 * banner lists each hold one item and that the new-user banner is visible. It then taps the third
 * list's only banner, which must start a model search for the query it carries.
 */
package nordato.nordato.com.nordato.view.catalog

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.view.mainAfterLogin
import nordato.nordato.com.nordato.view.search.SearchModelActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home tab fills its banner sections from the server's lists and routes a tapped banner. */
class HomeFragmentTest : AppTest() {

    @Test
    fun bannersAreShownAndASearchBannerOpensItsResults() {
        val main = mainAfterLogin()
        val third = main.findViewById<RecyclerView>(R.id.recycler_third_banner)
        val info = main.findViewById<RecyclerView>(R.id.recycler_information_banner)
        // The third and information lists are the ones waited on. The second list is only read
        // afterwards.
        Screens.settle { third.adapter?.itemCount == 1 && info.adapter?.itemCount == 1 }
        assertEquals(1, main.findViewById<RecyclerView>(R.id.recycler_second_banner).adapter?.itemCount)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.banner_new_user).visibility)
        third.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = Screens.nextStarted(main)!!
        assertEquals(SearchModelActivity::class.java.name, next.component!!.className)
        // The banner passes its query as the query extra.
        assertEquals("madu", next.getStringExtra("query"))
    }
}
