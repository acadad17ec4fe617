/*
 * Maps a reply's JSON key "data" to a nullable DataProductCounter object.
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

data class ProductCounterResponse(
    @JSONField(name = "data")
    val data: DataProductCounter?
)
