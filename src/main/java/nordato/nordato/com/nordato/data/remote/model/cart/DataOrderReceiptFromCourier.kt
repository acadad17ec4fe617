/*
 * Maps a reply's JSON key "data" to a nullable DataOrderReceipt object.
 */
package nordato.nordato.com.nordato.data.remote.model.cart

import com.alibaba.fastjson.annotation.JSONField

data class DataOrderReceiptFromCourier(
    @JSONField(name = "data")
    val data: DataOrderReceipt?
)
