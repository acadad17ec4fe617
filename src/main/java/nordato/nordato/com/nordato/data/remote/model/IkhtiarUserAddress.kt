/*
 * Describes one saved address as parsed by fastjson: receiver name, address label, full address
 * text, postal code and a default flag, all nullable.
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

/**
 * Here postalCode is an Int, unlike the String postalCode of UrbanResData.
 */
data class IkhtiarUserAddress(
    @JSONField(name = "receiverName")
    val receiverName: String?,
    @JSONField(name = "addressName")
    val addressName: String?,
    @JSONField(name = "fullAddress")
    val fullAddress: String?,
    @JSONField(name = "postalCode")
    val postalCode: Int?,
    @JSONField(name = "isDefault")
    val isDefault: Int?
)
