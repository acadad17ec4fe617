/*
 * Maps "data" to a nullable list of ParentCategory trees.
 */
package nordato.nordato.com.nordato.data.remote.model.category

import com.alibaba.fastjson.annotation.JSONField

data class NestedCategory(
    @JSONField(name = "data")
    val data: List<ParentCategory>?
)
