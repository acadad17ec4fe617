/*
 * A click handler that builds a ShareContent for the activity's current product. It sets the share
 * type to PRODUCT, the share target to WhatsApp, and the activity as listener.
 */
package nordato.nordato.com.nordato.view.detailproduct

import android.view.View
import nordato.nordato.com.nordato.widget.ShareContent

class ShareDialogClick(private val owner: DetailProductActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        ShareContent.Builder(owner).apply {
            listener { owner }
            viewModel { owner.viewModel }
            // These lambdas throw NullPointerException if mProductDetail is null when they are
            // evaluated.
            itemToShare { owner.mProductDetail!! }
            shareTo { ShareContent.ShareTo.WHATSAPP }
            allowVideo { owner.mProductDetail?.hasVideo() ?: throw NullPointerException() }
            shareType { ShareContent.ShareType.PRODUCT }
        }.build()
    }
}
