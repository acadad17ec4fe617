/*
 * A memberless marker type that bounds which items an ImpressionAbleAdapter can serve.
 */
package nordato.nordato.com.nordato.utils.recylerview

interface ImpressionAble {
}
