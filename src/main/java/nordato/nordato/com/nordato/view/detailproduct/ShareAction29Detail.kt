/*
 * Provides the activity's product detail on each call, and throws a NullPointerException while
 * mProductDetail is null.
 */
package nordato.nordato.com.nordato.view.detailproduct

import nordato.nordato.com.nordato.data.remote.model.product.DataProductDetail

class ShareAction29Detail(val shareAction: ShareAction29) : () -> DataProductDetail {

    override fun invoke(): DataProductDetail = shareAction.activity.mProductDetail!!
}
