/*
 * Rating summary; only the ratings list is non-null, totals may be null.
 */
package nordato.nordato.com.nordato.data.remote.model.product

data class DataRating(
		val maxRating: Int?,
		val ratings: List<Rating>,
		val totalRating: Double?,
		val totalUserRating: Int?
)
