/*
 * Maps "data" to a nullable DetailDataSummary of sales totals.
 */
package nordato.nordato.com.nordato.data.remote.model.profile

import com.alibaba.fastjson.annotation.JSONField

data class DataSummaryBar(
    @JSONField(name = "data")
    val data: DetailDataSummary?
)
