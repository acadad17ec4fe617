/*
 * Parses a registration reply into a nullable status code and, under "data", a CredentialResponse
 * that holds the access token.
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField
import nordato.nordato.com.nordato.data.remote.model.credential.CredentialResponse

data class RegisterUserResponse(
    @JSONField(name = "status")
    val status: Int?,
    @JSONField(name = "data")
    val data: CredentialResponse?
)
