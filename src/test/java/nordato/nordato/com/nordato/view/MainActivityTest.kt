package nordato.nordato.com.nordato.view

import androidx.viewpager2.widget.ViewPager2

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.Screens

import org.junit.Assert.assertEquals
import org.junit.Test

/** The main shell after login stores the short profile and switches tabs from the bottom menu. */
class MainActivityTest : AppTest() {

    @Test
    fun afterLoginProfileIsStoredAndTabsSwitch() {
        val main = mainAfterLogin()
        Screens.settle { pref.getEmail() != "0" }
        assertEquals("dewi@mail.example", pref.getEmail())
        main.tab(R.id.tab_category)
        assertEquals(1, main.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        main.tab(R.id.tab_profile)
        assertEquals(4, main.findViewById<ViewPager2>(R.id.viewPager).currentItem)
    }
}
