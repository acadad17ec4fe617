package nordato.nordato.com.nordato.view.detailproduct

/**
 * Brings the product detail back to the top after a similar-category product is picked.
 */
class CategoryItemClickedRunnable(private val listener: CategorySuggestionListener) : Runnable {
    override fun run() {
        listener.activity.dataBinding.scrollView.smoothScrollTo(0, 0)
    }
}
