/*
 * A first-level child category: an Int id, a name, an image url and its nested ChildCategory list.
 * ParentCategory holds a list of these.
 */
package nordato.nordato.com.nordato.data.remote.model.category

import com.alibaba.fastjson.annotation.JSONField

data class FirstChildCategory(
    @JSONField(name = "id")
    val id: Int?,
    @JSONField(name = "name")
    val name: String?,
    @JSONField(name = "imageUrl")
    val imageUrl: String?,
    @JSONField(name = "child")
    val child: List<ChildCategory>?
)
