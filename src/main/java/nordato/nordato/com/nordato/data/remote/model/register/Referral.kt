/*
 * Referral name and id from JSON; absent keys leave fields null.
 */
package nordato.nordato.com.nordato.data.remote.model.register

import com.alibaba.fastjson.annotation.JSONField

data class Referral(
    @JSONField(name = "name") val name: String? = null,
    @JSONField(name = "id") val id: Long? = null
)
