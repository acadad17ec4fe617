/*
 * Fetches a sharing caption from remote config and exposes it as a Resource stream.
 * getSharingCaption queries ConfigRepository on the IO scheduler, then on the main thread posts
 * Loading, followed by either Success with the response body or Failure. onCleared disposes the
 * stored subscription.
 */
package nordato.nordato.com.nordato.view.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.crashlytics.FirebaseCrashlytics

import nordato.nordato.com.nordato.data.remote.config.Config
import nordato.nordato.com.nordato.data.remote.repository.ConfigRepository
import nordato.nordato.com.nordato.data.remote.repository.ProfileUserRepository
import nordato.nordato.com.nordato.utils.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.sentry.core.Sentry

class EldpViewModel constructor(
    profile: ProfileUserRepository,
    private var config: ConfigRepository
) : ViewModel() {
    /**
     * Keeps the subscription from the latest getSharingCaption call so that onCleared can dispose
     * it.
     */
    var disposable: Disposable? = null
    private var _sharingCaption: MutableLiveData<Resource<Config>> = MutableLiveData()
    val sharingCaption: LiveData<Resource<Config>>
        get() = _sharingCaption

    fun getSharingCaption() {
        disposable = config.getConfig("evm-eldp-share-lp")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Loading is posted as soon as the request is subscribed, before any response
                // comes back.
                _sharingCaption.value = Resource.Loading()
            }
            .subscribe({ response ->
                if (response.isSuccessful) {
                    _sharingCaption.value = Resource.Success(response.body())
                } else {
                    // A non-2xx HTTP response counts as a failure with an empty message, the same
                    // as a thrown error.
                    _sharingCaption.value = Resource.Failure("")
                }
            }, {
                // Network and parsing errors end up here: the UI gets Failure, and the throwable
                // is reported to Crashlytics and Sentry and then printed.
                it.let { throwable ->
                    _sharingCaption.value = Resource.Failure("")
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    Sentry.captureException(throwable)
                    throwable.printStackTrace()
                }
            })
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
