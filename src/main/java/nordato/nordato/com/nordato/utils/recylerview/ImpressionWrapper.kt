/*
 * Pairs an item with its adapter position. Batches are compared by position, and equality covers
 * both fields.
 */
package nordato.nordato.com.nordato.utils.recylerview

data class ImpressionWrapper(val impressionAble : ImpressionAble, val position : Int)
