/*
 * A payment guide reply: a nullable PaymentGuideParams under "params" and a nullable
 * PaymentGuideData under "data".
 */
package nordato.nordato.com.nordato.data.remote.model.register

import com.alibaba.fastjson.annotation.JSONField

data class GetJoiningFeePaymentGuide(
    @JSONField(name = "params")
    val params: PaymentGuideParams?,
    @JSONField(name = "data")
    val data: PaymentGuideData?
)
