/*
 * Returns the view model of the owner's activity, looked up through owner.activity at call time
 * rather than captured at construction.
 */
package nordato.nordato.com.nordato.view.detailproduct

import nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity

class BrandShareViewModelProvider(
    private val owner: BrandSuggestionShareListener,
    private val item: DataCatalogEntity
) : () -> DetailProductViewModel {

    override fun invoke(): DetailProductViewModel {
        return owner.activity.viewModel
    }
}
