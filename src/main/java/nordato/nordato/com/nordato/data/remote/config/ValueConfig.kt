package nordato.nordato.com.nordato.data.remote.config

import com.alibaba.fastjson.annotation.JSONField

/**
 * The JSON held in the value of the homepage voucher and promo configs.
 */
data class ValueConfig(
    @JSONField(name = "icon")
    val icon: String?,
    @JSONField(name = "label")
    val label: String?,
    @JSONField(name = "subLabel")
    val subLabel: String?,
    @JSONField(name = "link")
    val link: String
)
