/*
 * Wraps one DataCatalogEntity as a no-argument function that returns that same constructor-given
 * entity on each call.
 */
package nordato.nordato.com.nordato.view.detailproduct

import nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity

class BrandShareItemProvider(
    private val owner: BrandSuggestionShareListener,
    private val item: DataCatalogEntity
) : () -> DataCatalogEntity {

    override fun invoke(): DataCatalogEntity {
        return item
    }
}
