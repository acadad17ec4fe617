/*
 * Parses a withdrawal create reply: a nullable message string and a DataWithDraw under "data".
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

data class WithDrawCreateResponse(
    @JSONField(name = "message")
    val message: String?,
    @JSONField(name = "data")
    val data: DataWithDraw?
)
