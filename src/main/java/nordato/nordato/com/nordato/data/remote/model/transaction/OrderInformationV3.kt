/*
 * V3 envelope, identical to OrderInformation except its list holds DataPendingOrderV3 items.
 */
package nordato.nordato.com.nordato.data.remote.model.transaction

import com.alibaba.fastjson.annotation.JSONField

/**
 * Each item can become a DataPendingOrder through toV2, which keeps only the summary fields.
 */
data class OrderInformationV3(
    @JSONField(name = "code")
    var code: Int?,
    @JSONField(name = "data")
    var data: List<DataPendingOrderV3>?,
    @JSONField(name = "message")
    var message: String?,
    @JSONField(name = "status")
    var status: Int?,
    @JSONField(name = "params")
    var params: ParamServerTime
)
