/*
 * Maps a reply's JSON key "data" to a nullable DataViewOrder object.
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

data class GetViewOrder(
    @JSONField(name = "data")
    val data: DataViewOrder?
)
