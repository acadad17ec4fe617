/*
 * Chip list inside BadgeProductResponse; data is mutable and may be null.
 */
package nordato.nordato.com.nordato.data.remote.config

import com.alibaba.fastjson.annotation.JSONField

data class Chips(
    @JSONField(name = "data")
    val data: MutableList<DataChips>?
)
