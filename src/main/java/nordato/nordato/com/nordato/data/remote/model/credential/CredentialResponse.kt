package nordato.nordato.com.nordato.data.remote.model.credential

import com.alibaba.fastjson.annotation.JSONField

/**
 * The oauth2/token and login reply.
 */
data class CredentialResponse(
    @JSONField(name = "access_token")
    val accessToken: String?
)
