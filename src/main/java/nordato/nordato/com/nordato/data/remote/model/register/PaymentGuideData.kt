package nordato.nordato.com.nordato.data.remote.model.register

import com.alibaba.fastjson.annotation.JSONField

/**
 * isSuccess is set once the joining fee is paid; payment_pdf is the guide of the chosen method.
 */
data class PaymentGuideData(
    @JSONField(name = "isSuccess")
    val isSuccess: Int?,
    @JSONField(name = "isPaymentSelected")
    val isPaymentSelected: Int?,
    @JSONField(name = "payment_pdf")
    val payment_pdf: String?
)
