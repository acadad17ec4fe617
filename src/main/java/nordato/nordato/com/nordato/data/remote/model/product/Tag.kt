/*
 * Maps "data" to a nullable list of TagItem entries.
 */
package nordato.nordato.com.nordato.data.remote.model.product

import com.alibaba.fastjson.annotation.JSONField

data class Tag(
    @JSONField(name = "data")
    val data: List<TagItem>?
)
