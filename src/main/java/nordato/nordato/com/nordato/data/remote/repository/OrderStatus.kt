/*
 * Holds a shared constant for the "done" order status string.
 */
package nordato.nordato.com.nordato.data.remote.repository

object OrderStatus {
    const val DONE = "done"
}
