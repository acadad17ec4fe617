/*
 * Feeds PopularSection from viewModel.popularBrand. request asks CatalogViewModel for the list
 * named by the popular_brand_banner string, and a tapped banner goes to listener.openBrand.
 * viewModel must be set first, because source and request read it.
 */
package nordato.nordato.com.nordato.view.catalog.section

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.banner.DataConfigBanner

/**
 * Popular brands of the home page, from the banner list named by R.string.popular_brand_banner.
 */
class PopularBrandSection(
    context: Context,
    owner: LifecycleOwner,
    private val listener: ClickBrandListener
) : PopularSection(context, owner) {

    override fun source() = viewModel.popularBrand

    override fun request() {
        viewModel.getPopularBrand(context.getString(R.string.popular_brand_banner))
    }

    override fun open(item: DataConfigBanner) {
        listener.openBrand(item)
    }
}
