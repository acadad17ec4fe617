package nordato.nordato.com.nordato.data.remote.model.product

import nordato.nordato.com.nordato.data.remote.model.cart.OrderDetail

/**
 * The result of adding a product to the cart: the cart line it made and the button that asked
 * for it.
 */
data class ModelAddProduct(
    val productCart: OrderDetail,
    val buttonName: String?
) {
    companion object {
        /**
         * The buy-now button, which goes on to the cart; any other name stays on the product.
         */
        const val TYPE_BUTTON_NEXT_CHECKOUT = "next_checkout"
    }
}
