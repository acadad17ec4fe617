/*
 * A receipt's waybill plus its order lines, each a DataIkhtiarOrderDetail, possibly null.
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

data class DataOrderIkhtiarReceipt(
    @JSONField(name = "waybill")
    val waybill: String?,
    @JSONField(name = "orderDetail")
    val orderDetail: List<DataIkhtiarOrderDetail>?
)
