/*
 * Handles the store-removal confirmation dialog. btnNegative deletes the product from the store by
 * its productModelId as a string, while btnPositive only hides the activity's dialog.
 */
package nordato.nordato.com.nordato.view.detailproduct

import nordato.nordato.com.nordato.widget.CustomAskDialog

class StoreToggleAskListener(
    private val action: StoreToggleAction
) : CustomAskDialog.ClickListener {
    override fun btnPositive() {
        action.activity.hideDialog()
    }

    override fun btnNegative() {
        action.activity.viewModel.deleteFromStore(action.data.data.productModelId.toString())
    }
}
