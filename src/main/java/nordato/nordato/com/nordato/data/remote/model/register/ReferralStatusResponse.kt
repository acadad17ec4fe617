/*
 * Envelope for a referral status reply; fastjson maps fields by JSON key, and each missing key
 * leaves its field null.
 */
package nordato.nordato.com.nordato.data.remote.model.register

import com.alibaba.fastjson.annotation.JSONField

data class ReferralStatusResponse (
    @JSONField(name = "code") val code: Int? = null,
    @JSONField(name = "data") val data: Data? = null,
    @JSONField(name = "message") val message: String? = null,
    @JSONField(name = "params") val params: List<Any?>? = null,
    @JSONField(name = "status") val status: Int? = null
)
