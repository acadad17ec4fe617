/*
 * Receives each batch of newly seen impressions from ImpressionScrollListener's throttled stream.
 */
package nordato.nordato.com.nordato.utils.recylerview

interface ImpressionAbleListener {
  fun trackImpression(data: MutableList<ImpressionWrapper>)
}
