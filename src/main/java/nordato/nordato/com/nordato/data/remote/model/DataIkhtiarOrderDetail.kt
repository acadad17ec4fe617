/*
 * One line item of an order receipt, as listed in DataOrderIkhtiarReceipt.orderDetail: the
 * product, its chosen colour and size, quantity, note, and its own waybill and courier code.
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

/**
 * Prices and weight come only as label strings; quantity is the one numeric amount, and every
 * field may be null.
 */
data class DataIkhtiarOrderDetail(
    @JSONField(name = "id")
    val id: Long?,
    @JSONField(name = "productId")
    val productId: Long?,
    @JSONField(name = "productName")
    val productName: String?,
    @JSONField(name = "productLogo")
    val productLogo: String?,
    @JSONField(name = "productColorLabel")
    val productColorLabel: String?,
    @JSONField(name = "productSizeLabel")
    val productSizeLabel: String?,
    @JSONField(name = "afterDiscountPriceLabel")
    val afterDiscountPriceLabel: String?,
    @JSONField(name = "totalPriceLabel")
    val totalPriceLabel: String?,
    @JSONField(name = "totalWeightLabel")
    val totalWeightLabel: String?,
    @JSONField(name = "quantity")
    val quantity: Int?,
    @JSONField(name = "note")
    val note: String?,
    @JSONField(name = "waybill")
    val waybill: String?,
    @JSONField(name = "courierCode")
    val courierCode: String?
)
