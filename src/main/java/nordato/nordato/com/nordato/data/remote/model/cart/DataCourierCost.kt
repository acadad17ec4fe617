package nordato.nordato.com.nordato.data.remote.model.cart

import com.alibaba.fastjson.annotation.JSONField

/**
 * One group of couriers (e.g. regular, express) with its label.
 */
data class DataCourierCost(
    @JSONField(name = "label")
    val label: String?,
    @JSONField(name = "couriers")
    val couriers: List<Courier>?
)
