package nordato.nordato.com.nordato.data.remote.model.product

import com.alibaba.fastjson.annotation.JSONField

data class ColorVariance(
    @JSONField(name = "colorId")
    val colorId: String?,
    @JSONField(name = "colorName")
    val colorName: String?
)
