/*
 * Fetches the short profile, cart count, unread notifications, app version and named config
 * entries by subscribing to repository calls on the IO scheduler, then posts results to LiveData
 * fields and saves some through the profile repository. Every subscription goes through the
 * disposable setter into one composite, which onCleared disposes. Feature flags come from Firebase
 * Remote Config and are parsed with fastjson. Errors emitted by the repository streams go to
 * callbackError.
 */
package nordato.nordato.com.nordato.view

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.onesignal.OneSignal

import nordato.nordato.com.nordato.data.local.FeatureFlags
import nordato.nordato.com.nordato.data.remote.config.Config
import nordato.nordato.com.nordato.data.remote.model.DataProfileShort
import nordato.nordato.com.nordato.data.remote.model.GetVersionResponse
import nordato.nordato.com.nordato.data.remote.model.notification.NotificationUnreadResponse
import nordato.nordato.com.nordato.data.remote.repository.ConfigRepository
import nordato.nordato.com.nordato.data.remote.repository.NotificationRepository
import nordato.nordato.com.nordato.data.remote.repository.ProfileUserRepository
import nordato.nordato.com.nordato.utils.SingleLiveEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.sentry.core.Sentry

import org.json.JSONObject

class MainViewModel(
    private var profileRepository: ProfileUserRepository,
    private var notif: NotificationRepository,
    private var config: ConfigRepository,
    private var remoteConfig: FirebaseRemoteConfig?
) : ViewModel() {

    /**
     * Once onCleared has disposed this composite, anything added later is disposed at once, so get
     * calls made after clearing are cancelled.
     */
    private val disposables = CompositeDisposable()

    /**
     * Holds the latest subscription; every get call replaces it, and each one is also kept so
     * onCleared disposes all of them.
     */
    private var disposable: Disposable? = null
        set(value) {
            field = value
            value?.let { disposables.add(it) }
        }
    var versionApp = MutableLiveData<GetVersionResponse>()
    var sharingCaption = MutableLiveData<Config>()
    var topVoucher = MutableLiveData<Config>()
    var mutableProfileSort = SingleLiveEvent<DataProfileShort>()
    /**
     * Typed as MutableLiveData so callers see only that API, and it may receive null when the cart
     * response has no data.
     */
    var cartValue: MutableLiveData<Int?> = SingleLiveEvent()
    val notificationCounter = MutableLiveData<NotificationUnreadResponse>()

    //value for onSignal
    val brandId = "brand_id"
    val userId = "userId"
    private val isDebug = "isDebug"
    val reseller = "reseller"

    var featureFlags = MutableLiveData<FeatureFlags>()

    @SuppressLint("CheckResult")
    fun getProfileShort() {
        // There is no observeOn, so callbacks run on an IO thread and every LiveData here is
        // updated with postValue; setValue would throw off the main thread.
        disposable = profileRepository.getProfileShort()
            .subscribeOn(Schedulers.io())
            .subscribe({
                // An unsuccessful response is dropped here and never reaches callbackError.
                if (it.isSuccessful) {
                    val data = it.body()?.data ?: throw NullPointerException()

                    // post to livedata
                    mutableProfileSort.postValue(data)

                    //send onSignal
                    val json = JSONObject()
                    // Brand 1031 is tagged as reseller "elbina"; every other brand as "nordato".
                    if (data.brandId == 1031) {
                        json.put(reseller, "elbina")
                    } else {
                        json.put(reseller, "nordato")
                    }
                    // brandId is sent as text, while userId and isDebug keep their own types in
                    // the JSON.
                    json.put(brandId, data.brandId.toString())
                    json.put(userId, data.id)
                    json.put(isDebug, false)
                    OneSignal.sendTags(json)
                    // These saves run after the profile is posted, so observers may see the new
                    // profile before it is stored.
                    profileRepository.saveProfileInformation(data)
                    profileRepository.saveStateProfileCompletion(data)
                    profileRepository.sendTaggingUserOneSignal(data)
                    profileRepository.saveTargetMarketCompletion(data)
                    // A status converting to 1 saves premium as true, any other number as false; a
                    // null status saves nothing.
                    data.membershipStatus?.toInt()?.let { status ->
                        profileRepository.savePremiumState(status == 1)
                    }
                }
            }, ::callbackError)
    }

    fun getUpdateApps() {
        disposable = profileRepository.getCurrentVersionApps()
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    versionApp.postValue(it.body())
                }
            }, ::callbackError)
    }

    @SuppressLint("CheckResult")
    fun getCartCounter() {
        disposable = profileRepository.getCartValue()
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    // A null count is still posted but never saved, so observers get null while
                    // the stored quantity stays as before.
                    cartValue.postValue(it.body()?.data?.totalQuantity)
                    it.body()?.data?.totalQuantity?.let { value -> profileRepository.saveQuantityCart(value) }
                }
            }, ::callbackError)
    }

    fun getNotification() {
        disposable = notif.getNotificationCounter()
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    notificationCounter.postValue(it.body())
                    it.body()?.data?.totalUnread?.let { value ->
                        profileRepository.saveNotificationHistoryCount(
                            value
                        )
                    }
                }
            }, ::callbackError)
    }

    fun getConfigSharingCaption() {
        // Each config getter passes a fixed key to the same call; caption and top voucher are
        // posted, the premium product value is saved.
        disposable = config.getConfig("sharing-caption")
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    sharingCaption.postValue(it.body())
                }
            }, ::callbackError)
    }

    override fun onCleared() {
        // Covers every collected subscription, including ones that a later get call replaced in
        // disposable.
        disposables.dispose()
    }

    fun getConfigPremiumProduct() {
        disposable = config.getConfig("evm_product_upgrade_premium")
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    profileRepository.savePremiumProduct(it.body()?.data?.value ?: throw NullPointerException())
                }
            }, ::callbackError)
    }

    fun getConfigTopVoucher() {
        disposable = config.getConfig("evm-homepage-top-voucher")
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    topVoucher.postValue(it.body())
                }
            }, ::callbackError)
    }

    fun getFeatureFlags_2(){
        // Does nothing when remoteConfig is null. The listener runs whether or not the fetch
        // succeeded, so it reads whatever value is active then; an empty value posts nothing and
        // leaves earlier flags in place.
        remoteConfig?.fetchAndActivate()
            ?.addOnCompleteListener {
                val flags = remoteConfig?.getString("nordatoFree_feature_flags")
                if (flags?.isNotEmpty()!!){
                    featureFlags.postValue(
                        JSON.parseObject(
                            flags,
                            FeatureFlags::class.java
                        )
                    )
                }
            }
    }

    // reports request failures to Crashlytics and Sentry
    private fun callbackError(e: Throwable) {
        // No LiveData is updated on error, so observers keep their previous values after a failed
        // request.
        FirebaseCrashlytics.getInstance().recordException(e)
        Sentry.captureException(e)
        e.printStackTrace()
    }
}
