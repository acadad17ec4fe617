/*
 * Holds the nullable isRegistered flag of a phone number check.
 */
package nordato.nordato.com.nordato.data.remote.model.register

import com.alibaba.fastjson.annotation.JSONField

data class CheckNumberData(
    @JSONField(name = "isRegistered")
    val isRegistered: Boolean?
)
