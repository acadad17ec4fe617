package nordato.nordato.com.nordato.view.cart

/**
 * Ends backToCart: hides the loading dialog it showed and turns back to the cart page.
 */
class BackToCartRunnable(private val activity: CartCheckoutActivity) : Runnable {
    override fun run() {
        activity.hideDialog()
        activity.dataBinding.viewPager.currentItem = CartCheckoutActivity.CART
    }
}
