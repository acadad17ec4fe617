package nordato.nordato.com.nordato.data.remote.model.product

/**
 * A share result: its payload and the referral image that goes with it.
 */
data class DataMessageBundle(
    val data: Any?,
    val imageReferal: String?
)
