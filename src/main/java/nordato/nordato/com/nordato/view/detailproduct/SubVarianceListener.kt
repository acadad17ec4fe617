/*
 * Forwards the variance adapter's callbacks to DetailProductActivity. A chosen variance goes to
 * selectVariant, and a chosen sub-variance reloads the screen on its productId as a string. An
 * unavailable variant calls preventCheckout.
 */
package nordato.nordato.com.nordato.view.detailproduct

import nordato.nordato.com.nordato.data.remote.model.product.DataSubVariant
import nordato.nordato.com.nordato.data.remote.model.product.VarianceProduct
import nordato.nordato.com.nordato.view.detailproduct.adapter.VarianceSelectionListener

/**
 * A tapped colour switches the screen to the product of that size and colour.
 */
class SubVarianceListener(private val activity: DetailProductActivity) : VarianceSelectionListener {

    override fun selectVariance(data: VarianceProduct) {
        activity.selectVariant(data)
    }

    override fun selectSubVariance(data: DataSubVariant) {
        activity.changeProduct(data.productId.toString())
    }

    override fun variantNotAvailable() {
        activity.preventCheckout()
    }
}
