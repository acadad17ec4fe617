/*
 * A product tag read from JSON: an optional numeric id and a required name.
 */
package nordato.nordato.com.nordato.data.local.entity.catalog

import com.alibaba.fastjson.annotation.JSONField

data class ProductTag(
    @JSONField(name = "id")
    val id: Long?,
    @JSONField(name = "name")
    val name: String
)
