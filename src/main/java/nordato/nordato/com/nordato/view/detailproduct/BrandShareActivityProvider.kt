/*
 * Supplies the DetailProductActivity held by a BrandSuggestionShareListener, read from the owner's
 * activity property on each call.
 */
package nordato.nordato.com.nordato.view.detailproduct

import nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity

class BrandShareActivityProvider(
    private val owner: BrandSuggestionShareListener,
    private val item: DataCatalogEntity
) : () -> DetailProductActivity {

    override fun invoke(): DetailProductActivity {
        return owner.activity
    }
}
