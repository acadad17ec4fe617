/*
 * Holds an order's totals read from JSON, with fastjson mapping each key to the property named in
 * its @JSONField. Most amounts come in pairs, a number such as totalPayment beside a preformatted
 * text such as totalPaymentLabel, so both must be updated together.
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

/**
 * As a data class it derives equals, hashCode and copy from every constructor property. Only five
 * properties have defaults, so Kotlin callers must pass the rest, even as null. isCOD is the only
 * val and cannot be reassigned.
 */
data class DataTotal(
        @JSONField(name = "orderCode")
        var orderCode: String?,
        @JSONField(name = "orderId")
        var orderId: Long?,
        @JSONField(name = "totalDiscountLabel")
        var totalDiscountLabel: String?,
        @JSONField(name = "isCOD")
        val isCOD: Int?,

        @JSONField(name = "totalPaymentCourier")
        var totalPaymentCourier: Double?,
        @JSONField(name = "totalPaymentCourierLabel")
        var totalPaymentCourierLabel: String?,
        @JSONField(name = "totalPaymentLabel")
        var totalPaymentLabel: String?,
        @JSONField(name = "totalPayment")
        var totalPayment: Double?,
        @JSONField(name = "totalPriceLabel")
        var totalPriceLabel: String?,
        @JSONField(name = "totalDiscountDelivering")
        var totalDiscountDelivering: Double?,
        @JSONField(name = "totalDiscountDeliveringLabel")
        var totalDiscountDeliveringLabel: String?,
        @JSONField(name = "totalDiscountOrderingLabel")
        var totalDiscountOrderingLabel: String?,
        @JSONField(name = "totalDiscountOrdering")
        var totalDiscountOrdering: Double?,
        @JSONField(name = "totalBundleDiscount")
        var totalBundleDiscount: Int = 0,
        @JSONField(name = "totalBundleDiscountLabel")
        var totalBundleDiscountLabel : String = "Rp0",
        @JSONField(name = "promoCodeLabel")
        var promoCodeLabel : String?,
        @JSONField(name = "promoCodeId")
        var promoCodeId: Long? = 0,
        @JSONField(name = "donation")
        var donation: Int = 0,
        @JSONField(name = "donationId")
        var donationId: Int?,
        @JSONField(name = "donationLabel")
        var donationLabel : String? = "Rp0"
)
