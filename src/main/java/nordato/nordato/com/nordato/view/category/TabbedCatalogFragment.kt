/*
 * Builds a swipeable tab pager of category catalogs from a sticky DataCategory event on EventBus.
 * onEvent puts a first entry for the parent category, labelled R.string.semua_produk, then appends
 * the child categories, and calls setupTabs while the pager is still empty. Each tab is a
 * CatalogFromCategoryFragment filtered by its entry's id. Registration spans onStart to onStop,
 * and the sticky event is dropped when the view is destroyed outside a configuration change.
 */
package nordato.nordato.com.nordato.view.category

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.ogaclejapan.smarttablayout.utils.v4.FragmentStatePagerItemAdapter

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseFragmentViewModel
import nordato.nordato.com.nordato.data.remote.model.category.ChildCategory
import nordato.nordato.com.nordato.data.remote.model.category.DataCategory
import nordato.nordato.com.nordato.databinding.FragmentCatalogTabbedBinding
import nordato.nordato.com.nordato.utils.extensions.isLowRamDevice
import nordato.nordato.com.nordato.view.catalog.CatalogViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TabbedCatalogFragment : BaseFragmentViewModel<CatalogViewModel, FragmentCatalogTabbedBinding>(
    CatalogViewModel::class),
        ViewPager.OnPageChangeListener {
    /**
     * The order of this list is the tab order, so an index here is a pager position.
     */
    private var listCategory: MutableList<ChildCategory> = mutableListOf()
    private var pageSource: String = ""

    override fun getLayoutRes() = R.layout.fragment_catalog_tabbed

    override fun initView(view: View) {
        
    }

    fun setupTabs() {
        // pageSource must be set before the items below are built, because initScrollingCatalog
        // copies it into each tab's arguments.
        pageSource = arguments?.getString("TITLE_CATALOG", "") ?: ""
        val adapter = FragmentStatePagerItemAdapter(
                childFragmentManager,
                FragmentPagerItems.with(context)
                .apply {
                    // Each item stores a fragment class plus arguments, and the adapter creates
                    // the real fragment later. The instances built here only supply that class and
                    // bundle.
                    listCategory.forEach {
                        add(it.name,
                                initScrollingCatalog(it.id!!)::class.java,
                                initScrollingCatalog(it.id!!).arguments)
                    }
                }.create()
        )

        // Bundle.getString returns the default when the key is missing or holds null. So with no
        // subcategory, the label R.string.semua_produk matches the first entry and the index is 0.
        val iSub = listCategory.indexOfFirst { it.name == arguments?.getString("subcategory", getString(R.string.semua_produk))!! }

        when {
            (requireActivity().isLowRamDevice()) -> dataBinding.viewpagerCatalog.offscreenPageLimit = 1
            else -> dataBinding.viewpagerCatalog.offscreenPageLimit = 10
        }
        // The limit set just above keeps one neighbouring page on each side on low-RAM devices and
        // ten otherwise.
        dataBinding.viewpagerCatalog.adapter = adapter
        dataBinding.viewpagerCatalog.addOnPageChangeListener(this)
        // The page is selected after the adapter is attached, so the index refers to the new
        // pages.
        dataBinding.viewpagerCatalog.currentItem = iSub
        // The tab strip takes its titles from the adapter, which are the category names.
        dataBinding.slidingTabs.setupWithViewPager(dataBinding.viewpagerCatalog)
    }

    fun initScrollingCatalog(id: Long): CatalogFromCategoryFragment {
        return CatalogFromCategoryFragment.newInstanceCatalog(bundleOf(
                "TITLE_CATALOG" to pageSource,
                "FILTERINGDATA" to id.toString()
        ))
    }

    override fun setupToolbar(activity: AppCompatActivity) {
    }

    /**
     * Because the subscription is sticky, registering in onStart immediately delivers the last
     * posted DataCategory on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(cat: DataCategory) {
        listCategory.add(
                ChildCategory(
                        1,
                        cat.id?.toLong(),
                        getString(R.string.semua_produk)
                )
        )

        //add child categories
        cat.child?.let {
            listCategory.addAll(it)
        }

        // The pager has no page views only before setupTabs has filled it, so later events add to
        // the list without rebuilding the tabs.
        if (dataBinding.viewpagerCatalog.childCount == 0) {
            setupTabs()
        }
    }


    override fun onViewReady() {
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // The sticky DataCategory is kept across configuration changes so the recreated fragment can build its tabs.
        if (activity?.isChangingConfigurations != true) {
            // Removing the event means a later subscriber does not receive this category again.
            EventBus.getDefault().removeStickyEvent(DataCategory::class.java)
        }
        super.onDestroyView()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, postionOffset: Float, postionOffsetPx: Int) {
    }

    override fun onPageSelected(position: Int) {
    }


}
