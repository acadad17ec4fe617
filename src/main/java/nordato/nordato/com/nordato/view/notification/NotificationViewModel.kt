/*
 * Fetches notification pages and marks notifications as read through NotificationRepository,
 * exposing the outcomes as LiveData. Each request subscribes on the io scheduler and publishes
 * with postValue. Every subscription is added to one CompositeDisposable, which onCleared
 * disposes.
 */
package nordato.nordato.com.nordato.view.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.google.firebase.crashlytics.FirebaseCrashlytics

import nordato.nordato.com.nordato.data.remote.model.error.ApiErrorResponse
import nordato.nordato.com.nordato.data.remote.model.notification.NotificationResponse
import nordato.nordato.com.nordato.data.remote.repository.NotificationRepository
import nordato.nordato.com.nordato.utils.Resource

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class NotificationViewModel(var repos: NotificationRepository) : ViewModel() {

    /**
     * Holds only the most recent subscription and is overwritten on each call; the composite
     * governs the lifetime of all of them.
     */
    var dispose: Disposable? = null
    private val disposables = CompositeDisposable()
    val notifications: MutableLiveData<Resource<NotificationResponse>> = MutableLiveData()
    val notificationRead: MutableLiveData<Boolean> = MutableLiveData()
    fun getNotifications(page: Int, tipe: Int) {
        // Set synchronously, so callers must be on the main thread; observers see Loading before
        // the posted result.
        notifications.value = Resource.Loading()

        dispose =
            repos.getListNotification(page, tipe).subscribeOn(Schedulers.io()).subscribe({
                if (it.isSuccessful) {
                    // A successful response becomes Success only when data is non-empty. An empty
                    // or null list becomes Failure("EMPTY"), so observers tell "no notifications"
                    // apart from errors by that string.
                    val data = it.body()?.data?.isNotEmpty()
                    if (data == true) {
                        notifications.postValue(Resource.Success(it.body()))
                    } else {
                        notifications.postValue(Resource.Failure("EMPTY"))
                    }
                } else {

                    // The error body is parsed with fastjson into ApiErrorResponse, and a null
                    // message throws at the `!!` inside this consumer.
                    val errorBodyAsMap =
                        JSON.parseObject(it.errorBody()?.string(), ApiErrorResponse::class.java)
                    notifications.postValue(Resource.Failure(errorBodyAsMap.message!!))
                }
            },{
                // Stream errors are reported to Crashlytics, and the UI receives only a fixed
                // generic message.
                FirebaseCrashlytics.getInstance().recordException(it)
                notifications.postValue(Resource.Failure("Terjadi kesalahan pada sistem"))
            })
        dispose?.let { disposables.add(it) }
    }

    fun readNotification(uuid: String) {
        // Only a successful response posts true; failed responses and stream errors post nothing.
        dispose = repos.setNotificationisRead(uuid).subscribeOn(Schedulers.io()).subscribe ({
            if (it.isSuccessful){
                notificationRead.postValue(true)
            }
        }, {
        })
        dispose?.let { disposables.add(it) }
    }

    /**
     * Disposes every request still in flight when the ViewModel is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
    }

}
