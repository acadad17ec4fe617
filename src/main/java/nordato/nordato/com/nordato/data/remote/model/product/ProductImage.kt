package nordato.nordato.com.nordato.data.remote.model.product

import com.alibaba.fastjson.annotation.JSONField

/**
 * One entry of a product's media: type "image" or "video"; image is its url.
 */
data class ProductImage(
    @JSONField(name = "type")
    val type: String?,
    @JSONField(name = "image")
    val image: String?
)
