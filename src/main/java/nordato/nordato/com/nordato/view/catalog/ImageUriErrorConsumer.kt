/*
 * Error consumer that ignores the throwable and only runs the given failure callback.
 */
package nordato.nordato.com.nordato.view.catalog

import io.reactivex.functions.Consumer

class ImageUriErrorConsumer(private val onFailure: () -> Unit) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        onFailure.invoke()
    }
}
