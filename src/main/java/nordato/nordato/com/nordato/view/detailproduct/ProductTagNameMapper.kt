package nordato.nordato.com.nordato.view.detailproduct

import nordato.nordato.com.nordato.data.remote.model.product.ProductTag

/**
 * Singleton (ProductTag) -> String function that returns the tag's name unchanged.
 */
object ProductTagNameMapper : (ProductTag) -> String {
    override fun invoke(tag: ProductTag): String {
        return tag.name
    }
}
