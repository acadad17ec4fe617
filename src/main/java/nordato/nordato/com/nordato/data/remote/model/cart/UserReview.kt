/*
 * One user review as parsed: string ids, a date string, the review text, the product name and four
 * Int ratings for quality, shipment speed, stock and price. Every field is nullable, so a caller
 * must handle null for each one.
 */
package nordato.nordato.com.nordato.data.remote.model.cart

import com.alibaba.fastjson.annotation.JSONField

data class UserReview(
    @JSONField(name = "id")
    val id: String?,
    @JSONField(name = "orderDetailCode")
    val orderDetailCode: String?,
    @JSONField(name = "date")
    val date: String?,
    @JSONField(name = "description")
    val description: String?,
    @JSONField(name = "quality")
    val quality: Int?,
    @JSONField(name = "shipmentSpeed")
    val shipmentSpeed: Int?,
    @JSONField(name = "stock")
    val stock: Int?,
    @JSONField(name = "price")
    val price: Int?,
    @JSONField(name = "productName")
    val productName: String?
)
