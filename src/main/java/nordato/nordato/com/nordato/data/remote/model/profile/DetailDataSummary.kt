package nordato.nordato.com.nordato.data.remote.model.profile

import com.alibaba.fastjson.annotation.JSONField

/**
 * Sales totals of last month and this month, for app orders, store orders and both.
 */
data class DetailDataSummary(
    @JSONField(name = "pastGMVNordato")
    val pastGMVNordato: Long,
    @JSONField(name = "currentGMVNordato")
    val currentGMVNordato: Long,
    @JSONField(name = "pastGMVIkhtiar")
    val pastGMVIkhtiar: Long,
    @JSONField(name = "currentGMVIkhtiar")
    val currentGMVIkhtiar: Long,
    @JSONField(name = "totalPastGMV")
    val totalPastGMV: Long,
    @JSONField(name = "totalCurrentGMV")
    val totalCurrentGMV: Long
)
