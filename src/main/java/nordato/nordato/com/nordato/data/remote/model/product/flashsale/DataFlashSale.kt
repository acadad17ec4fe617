package nordato.nordato.com.nordato.data.remote.model.product.flashsale

import com.alibaba.fastjson.annotation.JSONField

/**
 * The current flash sale; both flags are 1 or 0.
 */
data class DataFlashSale(
    @JSONField(name = "isLive")
    val live: Int?,
    @JSONField(name = "isExist")
    val exist: Int?
) {
    // 1 while the sale runs.
    fun isLive() = live

    // 1 when a sale is scheduled or running.
    fun isExist() = exist
}
