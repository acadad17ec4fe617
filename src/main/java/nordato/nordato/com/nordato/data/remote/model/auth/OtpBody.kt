package nordato.nordato.com.nordato.data.remote.model.auth

import com.alibaba.fastjson.annotation.JSONField

/**
 * The request body of v2/request-code; a null method lets the server choose.
 */
data class OtpBody(
    @JSONField(name = "phone")
    val phone: String,
    @JSONField(name = "type")
    val type: Int,
    @JSONField(name = "method")
    val method: String? = null
)
