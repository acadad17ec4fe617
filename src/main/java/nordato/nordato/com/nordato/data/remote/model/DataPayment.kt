/*
 * Payment info carrying just the paymentType string read from JSON.
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

data class DataPayment(
    @JSONField(name = "paymentType")
    val paymentType: String?
)
