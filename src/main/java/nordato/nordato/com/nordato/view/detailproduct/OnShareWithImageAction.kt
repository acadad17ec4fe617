/*
 * A callable action that asks the activity's banner adapter for an image URI and passes any
 * non-null result to the ShareContent. On failure it shows an image-unavailable message; a null
 * URI reported as success is ignored.
 */
package nordato.nordato.com.nordato.view.detailproduct

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.widget.ShareContent

class OnShareWithImageAction
(private val activity: DetailProductActivity  , private val shareContent: ShareContent) : () -> Unit{
    override fun invoke() {
        activity.adapterBanner.getImageUri(
          onSuccess = { uri ->
                uri?.let { shareContent.setUri(it) }
            } , onFailure = {
                activity.showMessage(activity.getString(R.string.gambar_tidak_tersedia))
            }
        )
    }
}
