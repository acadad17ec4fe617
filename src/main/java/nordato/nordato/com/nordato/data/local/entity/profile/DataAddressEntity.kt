/*
 * A saved delivery address read from JSON by each JSONField name; SelectAddress listeners receive
 * it along with the row's checkbox.
 */
package nordato.nordato.com.nordato.data.local.entity.profile

import com.alibaba.fastjson.annotation.JSONField

/**
 * Every property is nullable, so keys missing from the JSON can come through as null.
 */
data class DataAddressEntity(
    @JSONField(name = "id")
    val id: Long?,
    @JSONField(name = "uuid")
    val uuid: String?,
    @JSONField(name = "isDefault")
    val isDefault: Int?,
    @JSONField(name = "addressName")
    val addressName: String?,
    @JSONField(name = "receiverName")
    val receiverName: String?,
    @JSONField(name = "telephone")
    val telephone: String?,
    @JSONField(name = "fullAddress")
    val fullAddress: String?,
    @JSONField(name = "baseAddress")
    val baseAddress: String?,
    @JSONField(name = "postalCode")
    val postalCode: Int?,
    @JSONField(name = "urbanId")
    val urbanId: Int?,
    @JSONField(name = "subdistrictId")
    val subdistrictId: Int?
)
