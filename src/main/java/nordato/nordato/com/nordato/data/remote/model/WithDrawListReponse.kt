package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

/**
 * The user's withdrawal requests (user-withdraw-request/list), newest first.
 */
data class WithDrawListReponse(
    @JSONField(name = "data")
    val data: List<DataWithDraw>?
)
