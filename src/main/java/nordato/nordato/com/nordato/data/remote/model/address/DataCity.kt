/*
 * One city as parsed: a nullable Int id and its address text.
 */
package nordato.nordato.com.nordato.data.remote.model.address

import com.alibaba.fastjson.annotation.JSONField

data class DataCity(
    @JSONField(name = "id")
    val id: Int?,
    @JSONField(name = "address")
    val address: String?
)
