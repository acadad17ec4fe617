/*
 * Maps "data" to a nullable DataOrderReceipt, the same shape as DataOrderReceiptFromCourier.
 */
package nordato.nordato.com.nordato.data.remote.model.cart

import com.alibaba.fastjson.annotation.JSONField

data class GetCourierResponse(
    @JSONField(name = "data")
    val data: DataOrderReceipt?
)
