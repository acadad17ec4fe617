/*
 * Maps a reply's JSON key "data" to a nullable DataViewPromo object.
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

data class GetViewPromo(
    @JSONField(name = "data")
    val data: DataViewPromo?
)
