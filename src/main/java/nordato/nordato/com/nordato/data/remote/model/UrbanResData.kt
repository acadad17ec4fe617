/*
 * One urban area as parsed: a nullable Int id, its address text and a postal code kept as a
 * string.
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

data class UrbanResData(
    @JSONField(name = "id")
    val id: Int?,
    @JSONField(name = "address")
    val address: String?,
    @JSONField(name = "postalCode")
    val postalCode: String?
)
