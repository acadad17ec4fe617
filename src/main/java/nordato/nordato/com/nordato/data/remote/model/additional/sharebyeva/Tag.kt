/*
 * Tag of a ListItem. Unlike the Long ids elsewhere, its id is a String.
 */
package nordato.nordato.com.nordato.data.remote.model.additional.sharebyeva

import com.alibaba.fastjson.annotation.JSONField

data class Tag(
    @JSONField(name = "id") val id: String? = null,
    @JSONField(name = "name") val name: String? = null
)
