package nordato.nordato.com.nordato.data.remote.model.product

import com.alibaba.fastjson.annotation.JSONField

/**
 * One size of a model, with the product (and stock) of each colour in that size.
 */
data class VarianceProduct(
    @JSONField(name = "sizeId")
    val sizeId: String,
    @JSONField(name = "sizeName")
    val sizeName: String,
    @JSONField(name = "data")
    val data: List<DataSubVariant>
)
