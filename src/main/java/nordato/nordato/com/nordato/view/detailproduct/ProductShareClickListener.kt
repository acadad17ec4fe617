/*
 * On a click, builds a ShareContent for the current product detail, passing providers that read
 * the activity, its view model and mProductDetail only when called, with fixed target OTHERS and
 * type PRODUCT.
 */
package nordato.nordato.com.nordato.view.detailproduct

import android.view.View

import nordato.nordato.com.nordato.widget.ShareContent

class ProductShareClickListener(val activity: DetailProductActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        ShareContent.Builder(activity).apply {
            listener(ShareContextProvider(this@ProductShareClickListener))
            viewModel(ShareViewModelProvider(this@ProductShareClickListener))
            itemToShare(ShareItemProvider(this@ProductShareClickListener))
            shareTo(ShareToOthersProvider)
            // Video is allowed only when the loaded product detail reports one.
            allowVideo(ShareAllowVideoProvider(this@ProductShareClickListener))
            shareType(ShareTypeProductProvider)
        }.build()
    }
}
