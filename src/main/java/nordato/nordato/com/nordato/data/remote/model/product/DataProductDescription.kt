/*
 * Nullable product description and price labels, with the discount flag held as text.
 */
package nordato.nordato.com.nordato.data.remote.model.product

data class DataProductDescription(
		val afterDiscountPriceLabel: String?,
		val description: String?,
		val isDiscount: String?,
		val maxPriceLabel: String?,
		val minPriceLabel: String?
)
