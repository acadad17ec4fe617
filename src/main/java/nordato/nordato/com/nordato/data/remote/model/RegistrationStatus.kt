/*
 * Holds a nullable promoCode string read from the JSON key promoCode.
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

data class RegistrationStatus(
    @JSONField(name = "promoCode")
    val promoCode: String?
)
