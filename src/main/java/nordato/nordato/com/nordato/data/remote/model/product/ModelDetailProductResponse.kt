package nordato.nordato.com.nordato.data.remote.model.product

/**
 * Wrapper response for product detail.
 */
data class ModelDetailProductResponse(
    val data: DataProductDetail,
    val params: Params
) {
    // A product counts as a donation when it has a static message and shows its price in the title
    fun isDonation(): Boolean {
        // Only the exact value 1 counts as price-on-title, and both conditions must hold for a
        // donation.
        return data.staticMessageId != null && params.display.isPriceOnTitle == 1
    }
}
