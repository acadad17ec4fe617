/*
 * Shows brands as swipeable tabs, one tab per category of type 1 in the view model's nested
 * category list. initView asks for the list and shows a progress dialog. On each emission of
 * resNestedCategory it builds an argument bundle per matching category and adds a page for it. It
 * then attaches a new pager adapter and the tab strip, and hides the dialog. The current* fields
 * hold the values of the last category handled.
 */
package nordato.nordato.com.nordato.view.category.brand

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.databinding.ActivityTabbedBrandBinding
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.view.category.CategoryViewModel

class TabbedBrandActivity : BaseActivityCompat<CategoryViewModel, ActivityTabbedBrandBinding>(CategoryViewModel::class),
    ViewPager.OnPageChangeListener {
    /**
     * No shown code changes this, so every tab gets TYPEID "0".
     */
    var currentBrandType = 0
    var currentBrandId: Long = 0
    var currentCategory = 0
    override fun getLayoutRes(): Int {
        return R.layout.activity_tabbed_brand
    }

    override fun initView(savedInstanceState: Bundle?) {
        val pages = FragmentPagerItems.with(applicationContext)
        viewModel.getListCategory()
        showDialog()
        // Only Success adds pages, but the adapter setup and hideDialog run for every emitted
        // state, so any other state also ends the dialog.
        viewModel.resNestedCategory.observe(this){
            when (it) {
                is Resource.Success -> {
                    it.data?.data?.let { data ->
                        data.forEach{ catalog->
                            // Only categories of type 1 get their own brand tab
                            if(catalog.category==1) {
                                // The check above means this always stores 1.
                                currentCategory=catalog.category!!
                                currentBrandId=catalog.id!!.toLong()
                                // Every value is passed as a string. For example, a category with
                                // id 42 gives BRANDID "42", TYPEID "0", CATEGORYFILTER "1" and
                                // SORTEDBYCATEGORY "0".
                                val fragment = initBrand(Bundle().apply {
                                    this.putString("BRANDID", currentBrandId.toString())
                                    this.putString("TYPEID", currentBrandType.toString())
                                    this.putString("CATEGORYFILTER", currentCategory.toString())
                                    this.putString("SORTEDBYCATEGORY", 0.toString())
                                })
                                // The page keeps only the fragment's class and arguments, so the
                                // adapter builds its own instances from them. The tab title is the
                                // category name.
                                pages.add(
                                    catalog.name,
                                    fragment.javaClass,
                                    fragment.arguments
                                )
                            }
                        }
                    }
                }
                else -> {}
            }
            // This runs after the loop, so the adapter holds every page added so far.
            val adapter = FragmentPagerItemAdapter(supportFragmentManager, pages.create())
            dataBinding.run {
                viewpagerCatalog.adapter = adapter
                viewpagerCatalog.addOnPageChangeListener(this@TabbedBrandActivity)
                slidingTabs.setupWithViewPager(viewpagerCatalog)
            }
            hideDialog()
        }



    }

    override fun showMessage(message: String) {

    }

    override fun setupToolbar() {
        dataBinding.appBar.run {
            appbarTitle.text = getString(R.string.judul_daftar_brand)
            setSupportActionBar(toolbarMain)
            supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.oval_back_button)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        dataBinding.viewpagerCatalog.currentItem = position
    }

    fun initBrand(bundle: Bundle): ListBrandFragment {
        return ListBrandFragment.newInstance(bundle)
    }
}
