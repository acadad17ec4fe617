package nordato.nordato.com.nordato.view.detailproduct

/**
 * Brings the product detail back to the top after a similar-brand product is picked.
 */
class BrandItemClickedRunnable(private val listener: BrandSuggestionListener) : Runnable {
    override fun run() {
        listener.activity.dataBinding.scrollView.smoothScrollTo(0, 0)
    }
}
