/*
 * Product nested in a ListItem. The three prices and brandId are Int, so they hold no fraction and
 * nothing beyond Int range, while id is Long. Missing keys stay null.
 */
package nordato.nordato.com.nordato.data.remote.model.additional.sharebyeva

import com.alibaba.fastjson.annotation.JSONField

data class Product(
    @JSONField(name = "commissionPrice") val commissionPrice: Int? = null,
    @JSONField(name = "brandId") val brandId: Int? = null,
    @JSONField(name = "name") val name: String? = null,
    @JSONField(name = "resellerPrice") val resellerPrice: Int? = null,
    @JSONField(name = "brandLabel") val brandLabel: String? = null,
    @JSONField(name = "id") val id: Long? = null,
    @JSONField(name = "customerPrice") val customerPrice: Int? = null
)
