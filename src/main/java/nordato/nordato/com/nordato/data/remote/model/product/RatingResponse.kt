/*
 * Wraps the rating payload in one nullable field that callers must null-check.
 */
package nordato.nordato.com.nordato.data.remote.model.product

data class RatingResponse (

    val data : DataRating?

)
