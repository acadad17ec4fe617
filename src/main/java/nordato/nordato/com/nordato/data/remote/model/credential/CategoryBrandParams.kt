/*
 * The params of a category brand reply: a nullable Int type and a nullable Long brandId.
 */
package nordato.nordato.com.nordato.data.remote.model.credential

import com.alibaba.fastjson.annotation.JSONField

data class CategoryBrandParams(
    @JSONField(name = "type")
    val type: Int?,
    @JSONField(name = "brandId")
    val brandId: Long?
)
