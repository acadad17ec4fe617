/*
 * Asks the user to confirm the order with texts from CheckoutFragment. Confirming posts to the
 * fragment's view, so nothing runs without a view, and then starts either a COD or a regular
 * checkout based on isCODTransaction. The other button returns to the cart.
 */
package nordato.nordato.com.nordato.view.cart

import com.google.android.material.button.MaterialButton

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.widget.CustomAskDialog

class ReviewOrderAction(
    private val fragment: CheckoutFragment
) : Function1<MaterialButton, Unit> {
    override fun invoke(button: MaterialButton) {
        CustomAskDialog(
            fragment.requireActivity(), fragment.getTitleMessage(),
            fragment.getString(R.string.msg_periksa_pesanan),
            fragment.getPositiveBtnText(),
            fragment.getString(R.string.btn_periksa), false, object : CustomAskDialog.ClickListener {
                override fun btnPositive() {
                    fragment.view?.post {
                        if (fragment.isCODTransaction) fragment.sharedviewModel.checkOutCOD() else fragment.sharedviewModel.checkOut()
                    }
                }

                override fun btnNegative() {
                    fragment.backToCart()
                }

            }).showDialog()
    }
}
