package nordato.nordato.com.nordato.data.remote.model.error

import com.alibaba.fastjson.annotation.JSONField

/**
 * The error body the server sends with a non-2xx reply; message is the text shown to the user.
 */
data class ApiErrorResponse(
    @JSONField(name = "code")
    val code: Int?,
    @JSONField(name = "message")
    val message: String?,
    @JSONField(name = "data")
    val data: Any?,
    @JSONField(name = "params")
    val params: Any?,
    @JSONField(name = "status")
    val status: Int?
)
