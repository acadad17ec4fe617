package nordato.nordato.com.nordato.data.remote.model.product

/**
 * The tags a catalog is filtered by, as the comma-separated ids the model list takes.
 */
data class TagItem(
    var ids: String? = null
)
