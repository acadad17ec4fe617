/*
 * Same envelope shape as the referral reply, but data is a single nullable Boolean that stays null
 * when its key is absent.
 */
package nordato.nordato.com.nordato.data.remote.model.register

import com.alibaba.fastjson.annotation.JSONField

data class RegistrationValidationResponse(
    @JSONField(name = "code") val code: Int? = null,
    @JSONField(name = "data") val data: Boolean? = null,
    @JSONField(name = "message") val message: String? = null,
    @JSONField(name = "params") val params: List<Any?>? = null,
    @JSONField(name = "status") val status: Int? = null
)
