/*
 * Click handler that shares the activity's current product detail to other apps with the PRODUCT
 * share type. Each provider reads the activity only when invoked.
 */
package nordato.nordato.com.nordato.view.detailproduct

import android.view.View
import nordato.nordato.com.nordato.widget.ShareContent

class ShareClickAction(val activity: DetailProductActivity): (View) -> Unit {

    override fun invoke(it: View) {
        val builder = ShareContent.Builder(activity)
        builder.listener { activity }
        builder.viewModel { activity.viewModel }
        builder.itemToShare { activity.mProductDetail!! }
        builder.shareTo { ShareContent.ShareTo.OTHERS }
        // Video is allowed only when the product reports hasVideo().
        builder.allowVideo { activity.mProductDetail?.hasVideo()!! }
        builder.shareType { ShareContent.ShareType.PRODUCT }
        builder.build()
    }
}
