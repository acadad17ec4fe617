/*
 * Adds onReachEdge, which ImpressionScrollListener calls when a downward scroll reaches the list
 * end.
 */
package nordato.nordato.com.nordato.utils.recylerview

interface ImpressionEndlessScrollableListener: ImpressionAbleListener {
  fun onReachEdge()
}
