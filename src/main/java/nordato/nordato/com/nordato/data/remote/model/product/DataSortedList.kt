package nordato.nordato.com.nordato.data.remote.model.product

import com.alibaba.fastjson.annotation.JSONField

/**
 * One way to order a catalog: its orderBy id and its label.
 */
data class DataSortedList(
    @JSONField(name = "id")
    val id: Int,
    @JSONField(name = "name")
    val name: String?
)
