/*
 * Holds the nullable isValid flag of a WhatsApp number check.
 */
package nordato.nordato.com.nordato.data.remote.model.credential

import com.alibaba.fastjson.annotation.JSONField

data class WhatsappCheckData(
    @JSONField(name = "isValid")
    val isValid: Boolean?
)
