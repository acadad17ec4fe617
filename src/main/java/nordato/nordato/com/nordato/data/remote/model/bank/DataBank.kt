/*
 * One bank in the dropdown; its string id matches the bankId string of DataGetListBank.
 */
package nordato.nordato.com.nordato.data.remote.model.bank

import com.alibaba.fastjson.annotation.JSONField

data class DataBank(
    @JSONField(name = "id")
    val id: String?,
    @JSONField(name = "name")
    val name: String?
)
