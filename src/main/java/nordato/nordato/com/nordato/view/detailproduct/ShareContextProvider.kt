/*
 * Returns the click listener's DetailProductActivity each time it is invoked.
 */
package nordato.nordato.com.nordato.view.detailproduct

class ShareContextProvider(
    private val listener: ProductShareClickListener
) : () -> DetailProductActivity {
    override fun invoke(): DetailProductActivity {
        return listener.activity
    }
}
