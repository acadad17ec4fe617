/*
 * Maps a reply's JSON key "data" to a nullable DataAddToCart object.
 */
package nordato.nordato.com.nordato.data.remote.model.cart

import com.alibaba.fastjson.annotation.JSONField

data class AddToCartResponse(
    @JSONField(name = "data")
    val data: DataAddToCart?
)
