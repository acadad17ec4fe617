/*
 * Feeds PopularSection from viewModel.popularCategory. request asks CatalogViewModel for the list
 * named by the popular_category_banner string, and a tapped banner goes to listener.openCategory.
 * viewModel must be set first, because source and request both read it.
 */
package nordato.nordato.com.nordato.view.catalog.section

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.banner.DataConfigBanner

/**
 * Popular categories of the home page, from the banner list named by R.string.popular_category_banner.
 */
class PopularCategorySection(
    context: Context,
    owner: LifecycleOwner,
    private val listener: ClickCategoryListener
) : PopularSection(context, owner) {

    override fun source() = viewModel.popularCategory

    override fun request() {
        viewModel.getPopularCategory(context.getString(R.string.popular_category_banner))
    }

    override fun open(item: DataConfigBanner) {
        listener.openCategory(item)
    }
}
