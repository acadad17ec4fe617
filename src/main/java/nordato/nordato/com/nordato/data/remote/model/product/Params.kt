/*
 * Product params: a non-null Display under "display" and a nullable string productId.
 */
package nordato.nordato.com.nordato.data.remote.model.product

import com.alibaba.fastjson.annotation.JSONField

data class Params(
    @JSONField(name = "display")
    val display: Display,
    @JSONField(name = "productId")
    val productId: String?
)
