/*
 * A product tag: a nullable Long id and non-null name, title and label strings. cart.ProductTag
 * has only the name.
 */
package nordato.nordato.com.nordato.data.remote.model.product

import com.alibaba.fastjson.annotation.JSONField

data class ProductTag(
    @JSONField(name = "id")
    val id: Long?,
    @JSONField(name = "name")
    val name: String,
    @JSONField(name = "title")
    val title: String,
    @JSONField(name = "label")
    val label: String
)
