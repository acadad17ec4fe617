/*
 * Pairs a progress title with its date text; both values are required.
 */
package nordato.nordato.com.nordato.data.remote.model.transaction

data class TransactionProgress(
    val title : String,
    val date : String,
)
