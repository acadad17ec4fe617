package nordato.nordato.com.nordato.data.remote.model.product

import com.alibaba.fastjson.annotation.JSONField

/**
 * One size of a product, with the colours it comes in.
 */
data class VarianceProduct(
    @JSONField(name = "sizeId")
    val sizeId: String?,
    @JSONField(name = "sizeName")
    val sizeName: String?,
    @JSONField(name = "data")
    val data: List<DataSubVariant>
)
