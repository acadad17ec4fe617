/*
 * Answers hasVideo() of the activity's mProductDetail, which must be loaded, or the call throws.
 */
package nordato.nordato.com.nordato.view.detailproduct

class ShareAllowVideoProvider(
    private val listener: ProductShareClickListener
) : () -> Boolean {
    override fun invoke(): Boolean {
        return listener.activity.mProductDetail?.hasVideo()!!
    }
}
