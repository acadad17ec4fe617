package nordato.nordato.com.nordato.data.remote.model.product

import com.alibaba.fastjson.annotation.JSONField

data class DataSubVariant(
    @JSONField(name = "colorId")
    val colorId: Long?,
    @JSONField(name = "productId")
    val productId: Long?
)
