/*
 * Bottom sheet text read from JSON: title, subtitle, icon, and content, the only non-nullable
 * field.
 */
package nordato.nordato.com.nordato.data.remote.config

import com.alibaba.fastjson.annotation.JSONField

data class Bottomsheet(
    @JSONField(name = "title")
    val title: String?,
    @JSONField(name = "subtitle")
    val subtitle: String?,
    @JSONField(name = "icon")
    val icon: String?,
    @JSONField(name = "content")
    val content: String
)
