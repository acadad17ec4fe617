/*
 * For each category list that arrives, it builds one catalogue page per category with that
 * category's id as "FILTERINGDATA" and sort 0. It puts the pages into a TabbedViewpagerAdapter on
 * the home page's pager and links the pager to the tab strip with TabLayoutMediator. A null list
 * changes nothing.
 */
package nordato.nordato.com.nordato.view.catalog

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

import nordato.nordato.com.nordato.data.remote.model.category.DataCategoryParent
import nordato.nordato.com.nordato.view.cart.adapter.TabbedViewpagerAdapter

/**
 * Builds the home page's tabbed catalogue: one TabbedCatalogueFragment per category, titled by
 * the category's name. The selected tab is kept in fragment.selected.
 */
class SlidingCatalogObserver(private val fragment: HomeFragment) : Observer<List<DataCategoryParent>?> {

    override fun onChanged(value: List<DataCategoryParent>?) {
        val categories = value ?: return
        // New fragment instances are made every time a list arrives, and they replace the adapter
        // held in fragment.tabbedAdapter.
        fragment.tabbedAdapter = TabbedViewpagerAdapter(fragment, categories.map {
            TabbedCatalogueFragment.newInstanceTabbedCatalog(
                bundleOf("FILTERINGDATA" to it.id.toString(), "SORTEDBY" to 0)
            )
        })
        fragment.dataBinding.frameCollectionCategory.run {
            adapter = fragment.tabbedAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The position is the category's index, e.g. the third tab stores 2.
                    fragment.selected = position
                }
            })
        }
        // Titles are read from the same categories list captured in this call, so each tab and its
        // page match.
        TabLayoutMediator(fragment.dataBinding.slidingTabs, fragment.dataBinding.frameCollectionCategory) { tab, position ->
            tab.text = categories[position].name
        }.attach()
    }
}
