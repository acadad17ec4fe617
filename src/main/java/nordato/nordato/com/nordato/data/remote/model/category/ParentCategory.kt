package nordato.nordato.com.nordato.data.remote.model.category

import com.alibaba.fastjson.annotation.JSONField

/**
 * A top category; category 1 marks one whose brands get a tab of their own.
 */
data class ParentCategory(
    @JSONField(name = "id")
    val id: Int?,
    @JSONField(name = "name")
    val name: String?,
    @JSONField(name = "category")
    val category: Int?,
    @JSONField(name = "imageUrl")
    val imageUrl: String?,
    @JSONField(name = "firstChildCategory")
    val firstChildCategory: List<FirstChildCategory>?
)
