/*
 * Returns the click listener's activity viewModel, looked up anew on each invocation.
 */
package nordato.nordato.com.nordato.view.detailproduct

class ShareViewModelProvider(
    private val listener: ProductShareClickListener
) : () -> DetailProductViewModel {
    override fun invoke(): DetailProductViewModel {
        return listener.activity.viewModel
    }
}
