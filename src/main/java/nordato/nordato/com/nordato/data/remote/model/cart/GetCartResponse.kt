/*
 * A cart reply: the DataCart under "data" and a ParamsCart under "params", both nullable.
 */
package nordato.nordato.com.nordato.data.remote.model.cart

import com.alibaba.fastjson.annotation.JSONField

data class GetCartResponse(
    @JSONField(name = "data")
    val data: DataCart?,
    @JSONField(name = "params")
    val params: ParamsCart?
)
