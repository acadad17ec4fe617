/*
 * Holds one pending order as fastjson parses it from a remote response, with each property bound
 * to a JSON key through @JSONField. Most fields are nullable, so a missing key leaves null, but
 * totalReceivedProduct, totalReview and statusShipment are non-null Int. Several amounts, such as
 * totalPayment and totalPaymentLabel, come both as a number and as a ready-made label string.
 * isUserCOD is the only behaviour, and it combines a flag from the caller with isCOD.
 */
package nordato.nordato.com.nordato.data.remote.model.transaction

import com.alibaba.fastjson.annotation.JSONField

/**
 * The mapping follows the annotation names, not the property names. refundDate reads
 * latestRefundDate, returnDate reads latestReturnDate and totalQuantity reads
 * totalProductQuantity.
 */
data class DataPendingOrderV3(
    @JSONField(name = "totalAddress") var totalAddress: Int?,
    @JSONField(name = "createdTime") var createdTime: String?,
    @JSONField(name = "expiredDate") var expiredDate: String?,
    @JSONField(name = "paymentDate") var paymentDate: String?,
    @JSONField(name = "checkoutDate") var checkoutDate: String?,
    @JSONField(name = "processedDate") var processedDate: String?,
    @JSONField(name = "id") var id: Long?,
    @JSONField(name = "isActive") var isActive: Int?,
    @JSONField(name = "isCOD") var isCOD: Int?,
    @JSONField(name = "orderCode") var orderCode: String?,
    @JSONField(name = "payment") var payment: PaymentDetail?,
    @JSONField(name = "promoCodeId") var promoCodeId: String?,
    @JSONField(name = "status") var status: Int?,
    @JSONField(name = "statusLabel") var statusLabel: String?,
    @JSONField(name = "totalDiscount") var totalDiscount: Double?,
    @JSONField(name = "totalDiscountLabel") var totalDiscountLabel: String?,
    @JSONField(name = "totalReturnValueLabel") var totalReturnValueLabel: String?,
    @JSONField(name = "latestRefundDate") var refundDate: String?,
    @JSONField(name = "latestReturnDate") var returnDate: String?,
    @JSONField(name = "totalRefundPriceLabel") var totalRefundPriceLabel: String?,
    @JSONField(name = "isRefund") var isRefund: Int?,
    @JSONField(name = "totalRefundQuantity") var totalRefundQuantity: Int?,
    @JSONField(name = "totalRefundValueLabel") var totalRefundValueLabel: String?,
    @JSONField(name = "totalPayment") var totalPayment: Double?,
    @JSONField(name = "totalPaymentCourier") var totalPaymentCourier: Double?,
    @JSONField(name = "totalPaymentCourierLabel") var totalPaymentCourierLabel: String?,
    @JSONField(name = "totalPaymentLabel") var totalPaymentLabel: String?,
    @JSONField(name = "totalPrice") var totalPrice: Double?,
    @JSONField(name = "totalPriceLabel") var totalPriceLabel: String?,
    @JSONField(name = "totalProductQuantity") var totalQuantity: Int?,
    @JSONField(name = "totalWeight") var totalWeight: Int?,
    @JSONField(name = "userAddressId") var userAddressId: String?,
    @JSONField(name = "userId") var userId: Long?,
    @JSONField(name = "uuid") var uuid: String?,
    @JSONField(name = "shipmentReceiverTelephone") var shipmentReceiverTelephone: String?,
    @JSONField(name = "shipmentReceiver") var shipmentReceiver: String?,
    @JSONField(name = "waybill") var waybill: String?,
    @JSONField(name = "courierCode") var courierCode: String?,
    @JSONField(name = "totalReceivedProduct") var totalReceivedProduct: Int,
    @JSONField(name = "totalReview") var totalReview: Int,
    @JSONField(name = "productImages") var productImages: List<String>?,
    @JSONField(name = "statusShipment") var statusShipment: Int
) {
    // Returns true only when userFlag is true and isCOD equals 1. For example, (true, isCOD=1)
    // gives true, (true, isCOD=0 or null) gives false, and userFlag false gives false whatever
    // isCOD holds.
    fun isUserCOD(userFlag: Boolean): Boolean{
        return if (userFlag){
            // Comparing the nullable Int with 1 gives false for null and does not throw.
            isCOD == 1
        }else{
            false
        }
    }
}
