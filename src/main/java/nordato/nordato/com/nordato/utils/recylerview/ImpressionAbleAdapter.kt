/*
 * The adapter contract that ImpressionScrollListener calls to wrap each visible position it
 * collects.
 */
package nordato.nordato.com.nordato.utils.recylerview

interface ImpressionAbleAdapter<T : ImpressionAble> {
  fun getImpression(position : Int): ImpressionWrapper
}
