/*
 * Promo count, sent as a string under key count, not a number.
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

data class DataPromoCount(
    @JSONField(name = "count")
    val count: String?
)
