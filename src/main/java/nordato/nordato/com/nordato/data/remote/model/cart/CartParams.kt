package nordato.nordato.com.nordato.data.remote.model.cart

import com.alibaba.fastjson.annotation.JSONField

data class CartParams(
    @JSONField(name = "totalPendingOrder")
    val totalPendingOrder: Int?
)
