package nordato.nordato.com.nordato.view.cart.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of a ViewPager2 hosted by a fragment, one per entry of fragments, in that order.
 */
class TabbedViewpagerAdapter(host: Fragment, val fragments: List<Fragment>) : FragmentStateAdapter(host) {

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
