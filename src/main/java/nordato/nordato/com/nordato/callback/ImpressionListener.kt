/*
 * Single-method callback receiving an item whose impression is tracked; usable as a lambda.
 */
package nordato.nordato.com.nordato.callback

fun interface ImpressionListener {
    fun onTrackImpression(item: Any)
}
