/*
 * Holds a single nullable paymentType string, which fastjson maps under that same key.
 */
package nordato.nordato.com.nordato.data.remote.model.transaction

import com.alibaba.fastjson.annotation.JSONField

data class PaymentDetail(
    @JSONField(name = "paymentType")
    val paymentType: String?
)
