package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

/**
 * One withdrawal request: where the money goes, how much, and how far it got.
 */
data class DataWithDraw(
    @JSONField(name = "bankName")
    val bankName: String?,
    @JSONField(name = "accountNumber")
    val accountNumber: String?,
    @JSONField(name = "nominalLabel")
    val nominalLabel: String?,
    @JSONField(name = "statusLabel")
    val statusLabel: String?,
    @JSONField(name = "createdDate")
    val createdDate: String?
)
