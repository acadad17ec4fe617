/*
 * Holds the nullable access token; the property keeps the snake_case JSON name access_token.
 */
package nordato.nordato.com.nordato.data.remote.model.register

import com.alibaba.fastjson.annotation.JSONField

data class ManualRegistrationData(
    @JSONField(name = "access_token")
    val access_token: String?
)
