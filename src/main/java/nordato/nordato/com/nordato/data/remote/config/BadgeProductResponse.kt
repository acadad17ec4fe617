package nordato.nordato.com.nordato.data.remote.config

import com.alibaba.fastjson.annotation.JSONField

/**
 * The JSON held in the value of a product SLA badge config.
 */
data class BadgeProductResponse(
    @JSONField(name = "chips")
    val chips: Chips?
)
