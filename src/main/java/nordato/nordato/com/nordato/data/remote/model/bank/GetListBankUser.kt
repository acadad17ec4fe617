package nordato.nordato.com.nordato.data.remote.model.bank

import com.alibaba.fastjson.annotation.JSONField

/**
 * The user's bank accounts (profile/bank/get-list).
 */
data class GetListBankUser(
    @JSONField(name = "data")
    val data: List<DataGetListBank>?
)
