package nordato.nordato.com.nordato.data.remote.model.points

import com.alibaba.fastjson.annotation.JSONField

/**
 * One row of a point, credit or transaction history: isMinus 1 marks an outgoing value.
 */
data class DataPoint(
    @JSONField(name = "label")
    val label: String?,
    @JSONField(name = "valueLabel")
    val valueLabel: String?,
    @JSONField(name = "isMinus")
    val isMinus: Int?,
    @JSONField(name = "type")
    val type: Int?,
    @JSONField(name = "transactionDate")
    val transactionDate: String?
)
