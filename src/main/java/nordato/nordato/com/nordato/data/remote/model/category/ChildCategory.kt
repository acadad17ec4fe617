/*
 * One child category with a nullable Int category field. Its id is a Long, while parent and
 * first-child category ids are Int.
 */
package nordato.nordato.com.nordato.data.remote.model.category

import com.alibaba.fastjson.annotation.JSONField

data class ChildCategory(
    @JSONField(name = "category")
    val category: Int?,
    @JSONField(name = "id")
    val id: Long?,
    @JSONField(name = "name")
    val name: String?
)
