package nordato.nordato.com.nordato.data.remote.model.cart

import com.alibaba.fastjson.annotation.JSONField

/**
 * One courier with its services.
 */
data class CourierCost(
    @JSONField(name = "label")
    val label: String?,
    @JSONField(name = "couriers")
    val couriers: List<Courier>?
)
