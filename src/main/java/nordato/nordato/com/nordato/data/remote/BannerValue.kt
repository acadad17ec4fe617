/*
 * One label/value argument of a BannerData slide; value keeps whatever JSON type arrived.
 */
package nordato.nordato.com.nordato.data.remote

import com.alibaba.fastjson.annotation.JSONField

data class BannerValue(
    @JSONField(name = "label")
    val label: String?,
    @JSONField(name = "value")
    val value: Any?
)
