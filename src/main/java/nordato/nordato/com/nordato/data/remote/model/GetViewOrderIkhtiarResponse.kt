/*
 * Maps a reply's JSON key "data" to a nullable DataIkhtiar object.
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

data class GetViewOrderIkhtiarResponse(
    @JSONField(name = "data")
    val data: DataIkhtiar?
)
