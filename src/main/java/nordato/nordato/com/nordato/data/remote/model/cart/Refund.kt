/*
 * A refund's nullable quantity, read from the JSON key quantity.
 */
package nordato.nordato.com.nordato.data.remote.model.cart

import com.alibaba.fastjson.annotation.JSONField

data class Refund(
    @JSONField(name = "quantity")
    val quantity: Int?
)
