/*
 * Payload of a referral status reply; absent JSON keys stay null.
 */
package nordato.nordato.com.nordato.data.remote.model.register

import com.alibaba.fastjson.annotation.JSONField

data class Data(
    @JSONField(name = "promo") val promo: Any? = null,
    @JSONField(name = "referral") val referral: Referral? = null
)
