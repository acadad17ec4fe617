/*
 * Maps a reply's JSON key "data" to a nullable DataPromoCount object.
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

data class PromoResponse(
    @JSONField(name = "data")
    val data: DataPromoCount?
)
