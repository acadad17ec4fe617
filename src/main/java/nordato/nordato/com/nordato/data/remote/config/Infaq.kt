package nordato.nordato.com.nordato.data.remote.config

import com.alibaba.fastjson.annotation.JSONField

/**
 * The JSON held in the value of the "autofill-infaq" config.
 */
data class Infaq(
    @JSONField(name = "toggle")
    val toggle: Boolean,
    @JSONField(name = "value")
    val value: String
)
