package nordato.nordato.com.nordato.data.local.entity.rating

import java.io.Serializable

/**
 * What the order review screen needs about one ordered product: its ids, what it shows, and the
 * ratings already given (isRating 1 means the product was rated before).
 */
data class RatingBundle(
    val dateReviewed: String?,
    val receiptCode: String?,
    val detailProductId: Long,
    val productName: String?,
    val desc: String?,
    val imageUrl: String?,
    val shipmentDate: String?,
    val orderReceiptCode: String?,
    val qualityRating: Int?,
    val priceRating: Int?,
    val speedRating: Int?,
    val stockRating: Int?,
    val comment: String?,
    val isRating: Int
) : Serializable
