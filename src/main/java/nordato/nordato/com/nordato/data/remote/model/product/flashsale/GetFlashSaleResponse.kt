/*
 * Maps "data" to a nullable DataFlashSale with its live and exist flags.
 */
package nordato.nordato.com.nordato.data.remote.model.product.flashsale

import com.alibaba.fastjson.annotation.JSONField

data class GetFlashSaleResponse(
    @JSONField(name = "data")
    val data: DataFlashSale?
)
