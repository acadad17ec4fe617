/*
 * Body of a Config response: an optional title and a required value string.
 */
package nordato.nordato.com.nordato.data.remote.config

import com.alibaba.fastjson.annotation.JSONField

data class DataConfig(
    @JSONField(name = "title")
    val title: String?,
    @JSONField(name = "value")
    val value: String
)
