/*
 * Runs the repository's rate-order call on the io scheduler and reports back through two one-shot
 * events: isRated on an HTTP success, message on an HTTP error or a thrown exception.
 */
package nordato.nordato.com.nordato.view.order

import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.google.firebase.crashlytics.FirebaseCrashlytics

import nordato.nordato.com.nordato.data.remote.model.error.ApiErrorResponse
import nordato.nordato.com.nordato.data.remote.repository.OrderRepository
import nordato.nordato.com.nordato.utils.SingleLiveEvent

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Sends one product's review (order/rate-order).
 */
class OrderReviewViewModel(private val orderRepository: OrderRepository) : ViewModel() {

    /**
     * Only the latest call is held; a second rateOrder overwrites it, so onCleared disposes just
     * that one.
     */
    var disposable: Disposable? = null
    val isRated = SingleLiveEvent<Boolean>()
    val message = SingleLiveEvent<String>()

    fun rateOrder(orderDetailId: Long, quality: Int, shipmentSpeed: Int, stock: Int, price: Int, comment: String?) {
        disposable = orderRepository.rateOrder(orderDetailId, quality, shipmentSpeed, stock, price, comment)
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    // postValue is needed because the subscriber runs on the io thread; no
                    // observeOn moves it to the main thread.
                    isRated.postValue(true)
                } else {
                    // A missing error body or a body without a message field posts null.
                    message.postValue(JSON.parseObject(it.errorBody()?.string(), ApiErrorResponse::class.java)?.message)
                }
            }, {
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(it)
                message.postValue(it.message)
            })
    }

    override fun onCleared() {
        disposable?.dispose()
    }
}
