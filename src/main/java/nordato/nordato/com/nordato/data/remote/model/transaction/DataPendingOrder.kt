package nordato.nordato.com.nordato.data.remote.model.transaction

import com.alibaba.fastjson.annotation.JSONField

/**
 * An order in the order history lists; toV2 fills the summary fields of a V3 order.
 */
data class DataPendingOrder(
    @JSONField(name = "totalAddress")
    var totalAddress: Int? = null,
    @JSONField(name = "checkoutDate")
    var checkoutDate: String? = null,
    @JSONField(name = "orderCode")
    var orderCode: String? = null,
    @JSONField(name = "totalPaymentLabel")
    var totalPaymentLabel: String? = null,
    @JSONField(name = "totalQuantity")
    var totalQuantity: Int? = null,
    @JSONField(name = "expiredDate")
    var expiredDate: String? = null,
    @JSONField(name = "totalPaymentCourierLabel")
    var totalPaymentCourierLabel: String? = null,
    @JSONField(name = "isCOD")
    var isCOD: Int? = null,
    @JSONField(name = "productImages")
    var productImages: List<ProductImage>? = null
) {
    // COD shows only for a COD user's order whose isCOD is exactly 1.
    fun isUserCOD(userFlag: Boolean): Boolean = userFlag && isCOD == 1
}
