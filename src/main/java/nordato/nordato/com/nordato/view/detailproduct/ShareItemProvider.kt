/*
 * Returns the activity's current mProductDetail, read at call time; it throws NullPointerException
 * if the detail is still null.
 */
package nordato.nordato.com.nordato.view.detailproduct

import nordato.nordato.com.nordato.data.remote.model.product.DataProductDetail

class ShareItemProvider(
    private val listener: ProductShareClickListener
) : () -> DataProductDetail {
    override fun invoke(): DataProductDetail {
        return listener.activity.mProductDetail!!
    }
}
