/*
 * One element of Data.list: a nested Product and Tag, image strings, a Long id, a title and
 * content. Each field stays null if the JSON omits it.
 */
package nordato.nordato.com.nordato.data.remote.model.additional.sharebyeva

import com.alibaba.fastjson.annotation.JSONField

data class ListItem(
    @JSONField(name = "product") val product: Product? = null,
    @JSONField(name = "images") val images: List<String>? = null,
    @JSONField(name = "id") val id: Long? = null,
    @JSONField(name = "tag") val tag: Tag? = null,
    @JSONField(name = "title") val title: String? = null,
    @JSONField(name = "content") val content: String? = null
)
