/*
 * A cart item's tag with only a non-null name, unlike product.ProductTag.
 */
package nordato.nordato.com.nordato.data.remote.model.cart

import com.alibaba.fastjson.annotation.JSONField

data class ProductTag(
    @JSONField(name = "name")
    val name: String
)
