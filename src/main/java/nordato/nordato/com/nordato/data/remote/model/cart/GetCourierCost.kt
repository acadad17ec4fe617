/*
 * Maps "data" to a nullable list of CourierCost, one for each courier.
 */
package nordato.nordato.com.nordato.data.remote.model.cart

import com.alibaba.fastjson.annotation.JSONField

data class GetCourierCost(
    @JSONField(name = "data")
    val data: List<CourierCost>?
)
