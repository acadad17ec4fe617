package nordato.nordato.com.nordato.data.remote.model.product

/** Product description response. */
data class ProductDescriptionResponse(
    val code: Int,
    val data: DataProductDescription?,
    val message: String,
    val status: Int
)
