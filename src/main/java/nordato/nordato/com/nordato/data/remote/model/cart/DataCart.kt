/*
 * Holds a cart or order summary read from JSON by fastjson, with each property bound to the JSON
 * key in its annotation. Labels sit beside their numeric amounts, and isDonation turns the
 * donation number into a yes/no answer.
 */
package nordato.nordato.com.nordato.data.remote.model.cart

import com.alibaba.fastjson.annotation.JSONField

/**
 * Two properties take Kotlin names that differ from their keys: totalDiscountLabel fills
 * subTotalDiscountLabel, and totalPriceLabel fills subTotalProductPriceLabel.
 */
data class DataCart(
    @JSONField(name = "orderCode") var orderCode: String?,
    @JSONField(name = "orderReceipt") var orderReceipt: List<DataOrderReceipt>?,
    @JSONField(name = "totalBundleDiscountLabel") var totalBundleDiscountLabel: String?,
    @JSONField(name = "totalBundleDiscount") var totalBundleDiscount: Int?,
    @JSONField(name = "isCOD") var isCOD: Int?,
    @JSONField(name = "totalDiscountLabel") var subTotalDiscountLabel: String?,
    @JSONField(name = "totalPayment") var totalPayment: Double,
    @JSONField(name = "totalPaymentCourier") var totalPaymentCourier: Double,
    @JSONField(name = "totalPaymentCourierLabel") var totalPaymentCourierLabel: String?,
    @JSONField(name = "totalPriceLabel") var subTotalProductPriceLabel: String?,
    @JSONField(name = "donationLabel") var donationLabel: String?,
    @JSONField(name = "donation") var donation: Int?,
    @JSONField(name = "isPromoCourierLocked") var isPromoCourierLocked: Int?,
    @JSONField(name = "promoCodeLabel") var promoCodeLabel: String?,
    @JSONField(name = "totalPoint") var totalPoint: Int? = 0,
    @JSONField(name = "productTags") val productTags: List<ProductTag>
){
    /**
     * True only when donation is exactly 1; null, 0, 2 or any other value gives false.
     */
    fun isDonation(): Boolean {
        return  (donation != null && donation == 1)
    }
}
