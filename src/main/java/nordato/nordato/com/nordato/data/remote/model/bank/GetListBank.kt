package nordato.nordato.com.nordato.data.remote.model.bank

import com.alibaba.fastjson.annotation.JSONField

/**
 * The banks an account can be opened at (profile/bank/get-dropdown).
 */
data class GetListBank(
    @JSONField(name = "data")
    val data: List<DataBank>?
)
