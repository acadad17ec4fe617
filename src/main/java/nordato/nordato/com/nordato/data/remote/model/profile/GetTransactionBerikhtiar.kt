package nordato.nordato.com.nordato.data.remote.model.profile

import com.alibaba.fastjson.annotation.JSONField

import nordato.nordato.com.nordato.data.remote.model.points.DataPoint

/**
 * The month's transactions of one kind (profile/{path}), one row each.
 */
data class GetTransactionBerikhtiar(
    @JSONField(name = "data")
    val data: List<DataPoint>?
)
