/*
 * Maps "data" to a non-null AuthMethodData that lists the offered OTP methods.
 */
package nordato.nordato.com.nordato.data.remote.model.auth

import com.alibaba.fastjson.annotation.JSONField

data class AuthMethod(
    @JSONField(name = "data")
    val data: AuthMethodData
)
