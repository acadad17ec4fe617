/*
 * Holds one order line read from JSON with fastjson, each property bound to its JSON key by
 * @JSONField. Prices and weights come both as numbers and as ready-made label strings. Most fields
 * are nullable, while isRating and statusShipment are non-null Ints.
 */
package nordato.nordato.com.nordato.data.remote.model.cart

import com.alibaba.fastjson.annotation.JSONField

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the two
 * label fields that default to empty strings.
 */
data class OrderDetail(


    @JSONField(name = "note") var note: String?,
    @JSONField(name = "afterDiscountPriceLabel") var afterDiscountPriceLabel: String?,
    @JSONField(name = "discountPriceLabel") var discountPriceLabel: String?,
    @JSONField(name = "id") var id: Long?,
    @JSONField(name = "isRating") var isRating: Int,
    @JSONField(name = "isActive") var isActive: Int?,
    @JSONField(name = "navigationSource") var navigationSource: String?,
    @JSONField(name = "isPriceChanged") var isPriceChanged: Int?,
    @JSONField(name = "maxQuantity") var maxQuantity: Int?,
    @JSONField(name = "normalPriceLabel") var normalPriceLabel: String?,
    @JSONField(name = "orderDetailCode") var orderDetailCode: String?,
    @JSONField(name = "orderReceiptId") var orderReceiptId: Long?,
    @JSONField(name = "productColorLabel") var productColorLabel: String?,
    @JSONField(name = "productId") var productId: Long?,
    @JSONField(name = "productLogo") var productLogo: String?,
    @JSONField(name = "productName") var productName: String?,
    @JSONField(name = "productSizeLabel") var productSizeLabel: String?,
    @JSONField(name = "quantity") var quantity: Int?,
    @JSONField(name = "totalPriceLabel") var totalPriceLabel: String?,
    @JSONField(name = "weight") var weight: Float?,
    @JSONField(name = "totalWeightLabel") var totalWeightLabel: String?,
    @JSONField(name = "isCOD") var isCOD: Int?,
    @JSONField(name = "waybill") var waybill: String?,
    @JSONField(name = "courierCode") var courierCode: String?,
    @JSONField(name = "refund") var refund: List<Refund>?,
    @JSONField(name = "statusShipment") var statusShipment: Int,
    @JSONField(name = "userReview") var userReview: UserReview?,
    @JSONField(name = "productTypeLabel") val typeLabel: String = "",
    @JSONField(name = "productBrandLabel") val brandLabel: String = "")
{
    // Cash on delivery counts only if both the caller's flag is true and this line's isCOD is
    // exactly 1.
    fun isUserCOD(userFlag: Boolean):Boolean{
        // For example, flag true with isCOD 1 gives true, while isCOD null, 0 or 2, or flag false,
        // gives false.
        if (userFlag && isCOD != null && isCOD == 1) return true
        else return false
    }
}
