package nordato.nordato.com.nordato.data.remote.model.bank

import com.alibaba.fastjson.annotation.JSONField

/**
 * A bank account of the user; the same shape is sent to profile/bank/create and update.
 */
data class DataGetListBank(
    @JSONField(name = "uuid")
    val uuid: String?,
    @JSONField(name = "bankId")
    val bankId: String?,
    @JSONField(name = "accountName")
    val accountName: String?,
    @JSONField(name = "accountNumber")
    val accountNumber: String?,
    @JSONField(name = "bankName")
    val bankName: String? = null,
    @JSONField(name = "isDefault")
    val isDefault: Int? = null
)
