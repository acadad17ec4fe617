/*
 * Click handler that toggles a product's store membership based on the activity's hasAddedToStore
 * flag. When the flag is set, it asks for confirmation through a CustomAskDialog; otherwise it
 * adds the product by its model slug.
 */
package nordato.nordato.com.nordato.view.detailproduct

import android.view.View

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.product.ModelDetailProductResponse
import nordato.nordato.com.nordato.widget.CustomAskDialog

class StoreToggleAction(
    val activity: DetailProductActivity,
    val data: ModelDetailProductResponse
) : (View) -> Unit {

    override fun invoke(v: View) {
        if (activity.hasAddedToStore) {
            // Removal does not happen here; StoreToggleAskListener picks the follow-up action from
            // the dialog button pressed.
            CustomAskDialog(
                activity,
                activity.getString(R.string.judul_hapus_barang_toko),
                activity.getString(R.string.ask_hapus),
                activity.getString(R.string.btn_tidak),
                activity.getString(R.string.btn_ya_hapus),
                false,
                StoreToggleAskListener(this)
            ).showDialog()
        } else {
            activity.viewModel.addToStore(data.data.modelSlug)
        }
    }

}
