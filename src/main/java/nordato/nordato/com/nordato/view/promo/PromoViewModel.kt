/*
 * Each request is subscribed on an IO thread and never moved back to the main thread. Its body
 * therefore goes out through postValue, which is allowed off the main thread. Every subscription
 * is added to one CompositeDisposable, which is cleared with the view model.
 */
package nordato.nordato.com.nordato.view.promo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.crashlytics.FirebaseCrashlytics

import nordato.nordato.com.nordato.data.remote.model.GetViewPromo
import nordato.nordato.com.nordato.data.remote.model.home.GetBannerInfoResponse
import nordato.nordato.com.nordato.data.remote.repository.CatalogProductRepository

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Detail of one promo code (promo-code/view) or one information banner (banner/view). Failed
 * requests post nothing.
 */
class PromoViewModel(private val catalogRepo: CatalogProductRepository) : ViewModel() {

    /**
     * Holds every request started here so that onCleared can cancel all of them at once.
     */
    private val disposable = CompositeDisposable()

    private val _promo = MutableLiveData<GetViewPromo>()
    val promo: LiveData<GetViewPromo>
        get() = _promo

    private val _bannerInfo = MutableLiveData<GetBannerInfoResponse>()
    val bannerInfo: LiveData<GetBannerInfoResponse>
        get() = _bannerInfo

    fun viewPromo(promoId: String) {
        disposable.add(catalogRepo.viewPromo(promoId)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // A non-2xx response or a null body is dropped without any record. Only thrown
                // errors reach Crashlytics, and in both cases observers keep their last value.
                if (it.isSuccessful) {
                    it.body()?.let { body -> _promo.postValue(body) }
                }
            }, { FirebaseCrashlytics.getInstance().recordException(it) }))
    }

    fun viewBannerInfo(bannerId: String) {
        disposable.add(catalogRepo.viewBannerInfo(bannerId)
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    it.body()?.let { body -> _bannerInfo.postValue(body) }
                }
            }, { FirebaseCrashlytics.getInstance().recordException(it) }))
    }

    /**
     * Disposing cancels requests still running, so they cannot post after the screen is gone.
     */
    override fun onCleared() {
        disposable.dispose()
    }
}
