/*
 * Handles taps on the promo button: when the field matches the cart's current promo label, the
 * delete dialog opens; otherwise the code is applied to the stored cart's order, and nothing
 * happens when no order code is stored.
 */
package nordato.nordato.com.nordato.view.cart

import android.view.View

import nordato.nordato.com.nordato.data.remote.model.cart.DataCart

class PromoApplyClickListener(
    private val cart: DataCart,
    private val fragment: CheckoutFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val orderCode = fragment.sharedviewModel.cart?.data?.orderCode
        if (fragment.dataBinding.promoInput.text.toString() == cart.promoCodeLabel) {
            fragment.dialogDelete.showDialog()
        } else if (orderCode != null) {
            fragment.sharedviewModel.checkAndApply(fragment.dataBinding.promoInput.text.toString(),orderCode)
        }
    }
}
