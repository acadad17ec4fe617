/*
 * An item detail that holds only a nullable Long price.
 */
package nordato.nordato.com.nordato.data.remote.model.register

import com.alibaba.fastjson.annotation.JSONField

data class ItemDetails(
    @JSONField(name = "price")
    val price: Long?
)
