package nordato.nordato.com.nordato.data.remote.model.product

import com.alibaba.fastjson.annotation.JSONField

/**
 * One colour of a model.
 */
data class ColorVariance(
    @JSONField(name = "colorId")
    val colorId: String,
    @JSONField(name = "colorName")
    val colorName: String
)
