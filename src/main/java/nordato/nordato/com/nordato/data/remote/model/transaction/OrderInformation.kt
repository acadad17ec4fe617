/*
 * Response envelope whose "data" key maps to a list of DataPendingOrder entries.
 */
package nordato.nordato.com.nordato.data.remote.model.transaction

import com.alibaba.fastjson.annotation.JSONField

/**
 * Code, data, message and status are nullable, but params is declared non-null, unlike the other
 * fields.
 */
data class OrderInformation(
    @JSONField(name = "code")
    var code: Int?,
    @JSONField(name = "data")
    var data: List<DataPendingOrder>?,
    @JSONField(name = "message")
    var message: String?,
    @JSONField(name = "status")
    var status: Int?,
    @JSONField(name = "params")
    var params: ParamServerTime
)
