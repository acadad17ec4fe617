/*
 * Holds one flash-sale product as read from JSON, with fastjson's JSONField mapping
 * customerPriceLabel by name and TrackerId annotations attaching names such as brand_id to chosen
 * fields; it implements ImpressionAble.
 */
package nordato.nordato.com.nordato.data.remote.model.product.flashsale

import com.alibaba.fastjson.annotation.JSONField

import nordato.nordato.com.nordato.di.annotation.TrackerId
import nordato.nordato.com.nordato.utils.recylerview.ImpressionAble

/**
 * Only productTypeId and typeLabel are non-null vals, so both must be present; every other field
 * is a nullable var.
 */
data class DataFlashSaleItem(
        var afterDiscountPriceLabel: String?,
        @JSONField(name = "customerPriceLabel")
        var customerPriceLabel: String?,
        var afterDiscountPriceValue: Double?,
        @TrackerId(name = "brand_id")
        var brandId: Long?,
        @TrackerId(name = "brand_name")
        var brandLabel: String?,
        var commissionValueLabel: String?,
        var description: String?,
        var flashSaleQuantity: Int?,
        var flashSaleStock: Int?,
        var flashSaleStockProgress: Int?,
        var flashSaleAfterDiscountPriceLabel: String?,
        @TrackerId(name = "model_id")
        var id: Long?,
        var isShared: Int?,
        var isCOD: Int?,
        @TrackerId(name = "model_name")
        var name: String?,
        var normalPriceLabel: String?,
        var profileImageUrl: String?,
        var slug: String?,
        var staticMessageId: Any?,
        var staticMessageValue: Any?,
        @TrackerId(name = "category_id")
        val productTypeId: String,
        @TrackerId(name = "category_name")
        val typeLabel: String,
        var warehouseZoneId: Any?
) : ImpressionAble {
    /**
     * Yields true only when userFlag is true and isCOD equals exactly 1; for example (true, null)
     * or (true, 0) yields false, as does any false flag.
     */
    fun isUserCOD(userFlag: Boolean): Boolean =
            if (userFlag && isCOD == 1) {
                true
            } else {
                false
            }

}
