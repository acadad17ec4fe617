package nordato.nordato.com.nordato.view.register

import io.reactivex.functions.Consumer

/**
 * Error ends of the registration form's tracking streams: the error is printed, the form goes on.
 */
open class TrackingErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}

class TrackingErrorConsumer2 : TrackingErrorConsumer()
class TrackingErrorConsumer4 : TrackingErrorConsumer()
class TrackingErrorConsumer6 : TrackingErrorConsumer()
class TrackingErrorConsumer8 : TrackingErrorConsumer()
class TrackingErrorConsumer10 : TrackingErrorConsumer()
