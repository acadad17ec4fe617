package nordato.nordato.com.nordato.view.detailproduct

import nordato.nordato.com.nordato.data.remote.model.product.ProductTag

/**
 * Stateless function that maps a ProductTag to its name property.
 */
object ProductTagNameFunction : (ProductTag) -> String {
    override fun invoke(tag: ProductTag): String {
        return tag.name
    }
}
