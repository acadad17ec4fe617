/*
 * Carries an order code, buyer contact details, price, promocode and item_details. Fastjson maps
 * each nullable property to the key in its JSONField, and price is a Long kept beside a separate
 * priceLabel string.
 */
package nordato.nordato.com.nordato.data.remote.model.register

import com.alibaba.fastjson.annotation.JSONField

data class PaymentGuideParams(
    @JSONField(name = "orderCode")
    val orderCode: String?,
    @JSONField(name = "name")
    val name: String?,
    @JSONField(name = "email")
    val email: String?,
    @JSONField(name = "telephone")
    val telephone: String?,
    @JSONField(name = "price")
    val price: Long?,
    @JSONField(name = "priceLabel")
    val priceLabel: String?,
    @JSONField(name = "promocode")
    val promocode: String?,
    @JSONField(name = "item_details")
    val item_details: ItemDetails?
)
