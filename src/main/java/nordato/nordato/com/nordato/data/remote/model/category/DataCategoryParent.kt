/*
 * A parent category as parsed: a nullable Int id and its name.
 */
package nordato.nordato.com.nordato.data.remote.model.category

import com.alibaba.fastjson.annotation.JSONField

data class DataCategoryParent(
    @JSONField(name = "id")
    val id: Int?,
    @JSONField(name = "name")
    val name: String?
)
