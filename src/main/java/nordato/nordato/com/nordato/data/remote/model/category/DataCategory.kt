package nordato.nordato.com.nordato.data.remote.model.category

import com.alibaba.fastjson.annotation.JSONField

/**
 * A category with its children, handed to TabbedCatalogFragment as a sticky EventBus event.
 */
data class DataCategory(
    @JSONField(name = "id")
    val id: Int?,
    @JSONField(name = "name")
    val name: String?,
    @JSONField(name = "child")
    val child: List<ChildCategory>?
)
