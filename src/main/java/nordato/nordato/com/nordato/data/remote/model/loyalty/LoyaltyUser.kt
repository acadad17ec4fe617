/*
 * Wraps the loyalty payload found under the JSON "data" key.
 */
package nordato.nordato.com.nordato.data.remote.model.loyalty

import com.alibaba.fastjson.annotation.JSONField

data class LoyaltyUser(
    @JSONField(name = "data")
    val `data`: LoyaltyUserData
)
