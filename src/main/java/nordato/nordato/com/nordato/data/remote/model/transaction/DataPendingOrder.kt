package nordato.nordato.com.nordato.data.remote.model.transaction

import com.alibaba.fastjson.annotation.JSONField

data class DataPendingOrder(
    @JSONField(name = "totalAddress")
    var totalAddress: Int? = null,
    @JSONField(name = "checkoutDate")
    var checkoutDate: String? = null,
    @JSONField(name = "orderCode")
    var orderCode: String? = null,
    @JSONField(name = "totalPaymentLabel")
    var totalPaymentLabel: String? = null,
    @JSONField(name = "totalQuantity")
    var totalQuantity: Int? = null
)
