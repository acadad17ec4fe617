/*
 * The result of an OTP request: a nullable method string and a non-null success flag.
 */
package nordato.nordato.com.nordato.data.remote.model.auth

import com.alibaba.fastjson.annotation.JSONField

data class OtpData(
    @JSONField(name = "method")
    val method: String?,
    @JSONField(name = "success")
    val success: Boolean
)
