/*
 * The add-to-cart result: an order code and a reseller price label, both nullable strings.
 */
package nordato.nordato.com.nordato.data.remote.model.cart

import com.alibaba.fastjson.annotation.JSONField

data class DataAddToCart(
    @JSONField(name = "orderCode")
    val orderCode: String?,
    @JSONField(name = "resellerPriceLabel")
    val resellerPriceLabel: String?
)
