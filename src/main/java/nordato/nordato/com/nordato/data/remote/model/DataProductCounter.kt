/*
 * Holds a product total from the JSON key total, possibly null.
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

data class DataProductCounter(
    @JSONField(name = "total")
    val total: Long?
)
