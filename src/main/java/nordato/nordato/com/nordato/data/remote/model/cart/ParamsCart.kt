/*
 * Holds the nullable totalPendingOrder count from a cart reply's params.
 */
package nordato.nordato.com.nordato.data.remote.model.cart

import com.alibaba.fastjson.annotation.JSONField

data class ParamsCart(
    @JSONField(name = "totalPendingOrder")
    val totalPendingOrder: Int?
)
