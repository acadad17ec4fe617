/*
 * One entry of DataPendingOrder.productImages, holding a nullable url string.
 */
package nordato.nordato.com.nordato.data.remote.model.transaction

import com.alibaba.fastjson.annotation.JSONField

data class ProductImage(
    @JSONField(name = "url")
    val url: String?
)
