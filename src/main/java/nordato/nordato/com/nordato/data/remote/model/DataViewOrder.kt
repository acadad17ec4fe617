/*
 * Holds one order as fastjson reads it from JSON, mapping each remote key onto a property: mostly
 * preformatted label strings, a few numeric totals and dates, and a list of receipts. The integer
 * COD flag is turned into a Boolean once, when the object is built.
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField
import nordato.nordato.com.nordato.data.remote.model.cart.DataOrderReceipt

/**
 * All properties but _isCod are nullable. transactionLabel and customerPriceLabel read JSON keys
 * whose names differ from the property names.
 */
data class DataViewOrder(
    @JSONField(name = "createdTime") var createdTime: String?,
    @JSONField(name = "expiredDate") var expiredDate: String?,
    @JSONField(name = "id") var id: Long?,
    @JSONField(name = "isActive") var isActive: Int?,
    @JSONField(name = "orderCode") var orderCode: String?,
    @JSONField(name = "orderReceipt") var orderReceipt: List<DataOrderReceipt>?,
    @JSONField(name = "paymentDate") var paymentDate: String?,
    @JSONField(name = "checkoutDate") var checkoutDate: String?,
    @JSONField(name = "statusLabel") var statusLabel: String?,
    @JSONField(name = "totalDiscount") var totalDiscount: Double?,
    @JSONField(name = "totalDiscountLabel") var totalDiscountLabel: String?,
    @JSONField(name = "totalBundleDiscountLabel") var totalBundleDiscountLabel: String?,
    @JSONField(name = "totalPaymentCourierLabel") var totalPaymentCourierLabel: String?,
    @JSONField(name = "totalQuantity") var totalQuantity: Int?,
    @JSONField(name = "donationLabel") var donationLabel: String?,
    @JSONField(name = "promoCodeLabel") var promoCodeLabel: String?,
    @JSONField(name = "transactionStatusLabel") var transactionLabel: String?,
    @JSONField(name = "totalCustomerPriceLabel") var customerPriceLabel: String?,
    @JSONField(name = "processedDate") var processedDate: String?,
    @JSONField(name = "shipmentDate") var shipmentDate: String?,
    @JSONField(name = "totalPoint") var totalPoint: Int? = 0,
    @JSONField(name = "isCOD") val _isCod: Int = 0,
) {
    // Only exactly 1 gives true, so 0, 2 or -1 give false. Being declared in the body, it is left
    // out of equals, hashCode, copy and toString.
    var isCod = _isCod == 1
}
