/*
 * An OTP request reply: a non-null OtpData under "data" and a nullable message.
 */
package nordato.nordato.com.nordato.data.remote.model.auth

import com.alibaba.fastjson.annotation.JSONField

data class Otp(
    @JSONField(name = "data")
    val data: OtpData,
    @JSONField(name = "message")
    val message: String?
)
