package nordato.nordato.com.nordato.data.remote.model.product

import com.alibaba.fastjson.annotation.JSONField

/**
 * A product image or video; type is "image" or "video".
 */
data class ProductImage(
    @JSONField(name = "image")
    val image: String?,
    @JSONField(name = "type")
    val type: String?
)
