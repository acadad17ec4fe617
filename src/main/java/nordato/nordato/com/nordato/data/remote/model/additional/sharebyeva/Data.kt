/*
 * Fastjson payload for ListShareResponse.data: a nullable unread flag and a nullable list of
 * ListItem entries.
 */
package nordato.nordato.com.nordato.data.remote.model.additional.sharebyeva

import com.alibaba.fastjson.annotation.JSONField

data class Data(
    @JSONField(name = "unread") val unread: Boolean? = null,
    @JSONField(name = "list") val list: List<ListItem>? = null
)
