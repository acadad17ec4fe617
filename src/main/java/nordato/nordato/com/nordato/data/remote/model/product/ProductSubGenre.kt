/*
 * A product sub-genre that holds only a nullable name.
 */
package nordato.nordato.com.nordato.data.remote.model.product

import com.alibaba.fastjson.annotation.JSONField

data class ProductSubGenre(
    @JSONField(name = "name")
    val name: String?
)
