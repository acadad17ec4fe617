/*
 * Holds the cart's nullable totalQuantity, read from its JSON key.
 */
package nordato.nordato.com.nordato.data.remote.model.cart

import com.alibaba.fastjson.annotation.JSONField

data class DataCartValue(
    @JSONField(name = "totalQuantity")
    val totalQuantity: Int?
)
