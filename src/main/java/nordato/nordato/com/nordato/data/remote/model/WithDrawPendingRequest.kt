package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

/**
 * The request still waiting to be paid out, or null data when there is none.
 */
data class WithDrawPendingRequest(
    @JSONField(name = "data")
    val data: DataWithDraw?
)
