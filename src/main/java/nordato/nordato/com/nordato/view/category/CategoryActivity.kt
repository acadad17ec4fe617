/*
 * Shows a catalog screen whose content is chosen by the "type" intent extra. With "category" it
 * hosts a TabbedCatalogFragment, and with "brand" it hosts a CatalogCategory fragment. Either
 * fragment goes into the category_fragment container, with intent extras forwarded as its
 * arguments and as the app bar title.
 */
package nordato.nordato.com.nordato.view.category

import android.os.Bundle
import android.widget.Toast

import androidx.core.os.bundleOf

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.databinding.ActivityCategoryBinding
import nordato.nordato.com.nordato.view.search.SearchViewModel

class CategoryActivity : BaseActivityCompat<SearchViewModel, ActivityCategoryBinding>(
    SearchViewModel::class
) {
    override fun getLayoutRes()= R.layout.activity_category

    /**
     * The built-in title is hidden because initView writes the title into the custom appbarTitle
     * view, and the up button uses the oval back drawable.
     */
    override fun setupToolbar() {
        setSupportActionBar(dataBinding.appBar.toolbarMain)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.oval_back_button)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // getStringExtra returns null when the extra is absent, and null never equals a literal
        // here. So a missing or unknown type adds no fragment and leaves the container empty.
        if(intent.getStringExtra("type")=="category"){
            dataBinding.appBar.appbarTitle.text=intent.getStringExtra("category")
            val fragment = TabbedCatalogFragment()
            // TabbedCatalogFragment reads these keys in setupTabs. A null subcategory makes it
            // fall back to its first tab label.
            fragment.arguments = bundleOf(
                "TITLE_CATALOG" to intent.getStringExtra("page_source"),
                "subcategory" to intent.getStringExtra("subcategory"),
            )
            // After recreation the fragment manager restores the previous fragment into the
            // container, so adding only when it is empty avoids stacking a second copy.
            // commitAllowingStateLoss lets the commit run even after state was saved.
            if (supportFragmentManager.findFragmentById(R.id.category_fragment) == null) supportFragmentManager.beginTransaction()
                .add(R.id.category_fragment, fragment)
                .commitAllowingStateLoss()
        }else if(intent.getStringExtra("type")=="brand"){
            dataBinding.appBar.appbarTitle.text=intent.getStringExtra("brandName")
            // Brand extras are forwarded under upper-case keys that the catalog fragment expects,
            // with the brand name used only for the title.
            val fragment = CatalogCategory.newInstanceCatalog(
                bundleOf(
                    "TITLE_CATALOG" to intent.getStringExtra("page_source"),
                    "BRANDID" to intent.getStringExtra("brandId"),
                    "TYPEID" to intent.getStringExtra("TYPEID"),
                    "SORTEDBYCATEGORY" to intent.getStringExtra("SORTEDBYCATEGORY"),
                )
            )

            if (supportFragmentManager.findFragmentById(R.id.category_fragment) == null) supportFragmentManager.beginTransaction()
                .add(R.id.category_fragment, fragment)
                .commitAllowingStateLoss()
        }

    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
