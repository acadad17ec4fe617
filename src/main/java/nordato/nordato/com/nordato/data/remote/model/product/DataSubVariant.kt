package nordato.nordato.com.nordato.data.remote.model.product

import com.alibaba.fastjson.annotation.JSONField

/**
 * The product of one size in one colour and how many are in stock.
 */
data class DataSubVariant(
    @JSONField(name = "colorId")
    val colorId: String,
    @JSONField(name = "productId")
    val productId: Long,
    @JSONField(name = "quantity")
    val quantity: Int
)
