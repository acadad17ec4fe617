package nordato.nordato.com.nordato.view.detailproduct.adapter

import nordato.nordato.com.nordato.data.remote.model.product.DataSubVariant
import nordato.nordato.com.nordato.data.remote.model.product.VarianceProduct

/**
 * What the size and colour lists report to the product detail screen.
 */
interface VarianceSelectionListener {
    fun selectVariance(data: VarianceProduct)
    fun selectSubVariance(data: DataSubVariant)
    fun variantNotAvailable()
}
