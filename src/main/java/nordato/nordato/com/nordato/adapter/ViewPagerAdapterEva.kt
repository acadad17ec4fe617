/*
 * Feeds a two-page ViewPager2: page 0 shows the product variant of ShareByEvaFragment, and the
 * other page shows the catalog variant.
 */
package nordato.nordato.com.nordato.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import nordato.nordato.com.nordato.view.catalog.ShareByEvaFragment

class ViewPagerAdapterEva(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    override fun createFragment(position: Int): Fragment {
        if (position == 0) {
            return ShareByEvaFragment.instanceShareByEvaFragmentProduct()
        }
        // Only position 1 reaches this line, since getItemCount returns 2.
        return ShareByEvaFragment.instanceShareByEvaFragmentCatalog()
    }

    override fun getItemCount(): Int {
        return 2
    }
}
