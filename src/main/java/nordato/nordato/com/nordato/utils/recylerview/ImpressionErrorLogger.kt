/*
 * An RxJava error consumer that logs a throwable's localized message through Timber at error
 * level.
 */
package nordato.nordato.com.nordato.utils.recylerview

import io.reactivex.functions.Consumer
import timber.log.Timber

object ImpressionErrorLogger : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    Timber.e(t.localizedMessage)
  }
}
