/*
 * Maps a reply's JSON key "data" to a nullable DataCartValue object.
 */
package nordato.nordato.com.nordato.data.remote.model.cart

import com.alibaba.fastjson.annotation.JSONField

data class GetCartValueResponse(
    @JSONField(name = "data")
    val data: DataCartValue?
)
