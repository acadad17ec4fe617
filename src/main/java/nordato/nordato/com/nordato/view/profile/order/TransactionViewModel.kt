/*
 * Loads order lists for a profile screen from OrderRepository and exposes them as LiveData, along
 * with one remote-config value and a waybill tracking lookup. Each get method subscribes to a
 * repository stream on the io scheduler and stores the subscription through the disposable setter,
 * so onCleared can dispose it. A successful Retrofit body, or its data list, is posted into that
 * method's own MutableLiveData. All fetches share the loading flag and the message event: loading
 * turns true on subscribe and false on error or completion, and message is signalled on any stream
 * error. The Ikhtiar processed and sent fetches write to the same LiveData as their plain
 * counterparts.
 */
package nordato.nordato.com.nordato.view.profile.order

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import nordato.nordato.com.nordato.data.remote.model.GetTrackingProduct
import nordato.nordato.com.nordato.data.remote.model.error.ApiErrorResponse
import nordato.nordato.com.nordato.data.remote.model.transaction.DataPendingOrder
import nordato.nordato.com.nordato.data.remote.model.transaction.OrderInformation
import nordato.nordato.com.nordato.data.remote.model.transaction.toV2
import nordato.nordato.com.nordato.data.remote.repository.OrderRepository
import nordato.nordato.com.nordato.utils.SingleLiveEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Takes a nullable remote config, so getSlaWorkHour_2 does nothing when it is null. The repository
 * methods called here each return a stream of Retrofit responses that the get methods subscribe
 * to.
 */
class TransactionViewModel(
    private var remoteConfig: FirebaseRemoteConfig?,
    private var orderRepository: OrderRepository
): ViewModel(){
    /**
     * Holds the latest subscription, because every fetch overwrites it. Each one is also kept, so
     * onCleared disposes all of them.
     */
    private val disposables = CompositeDisposable()
    /**
     * Assigning a new value does not dispose the previous subscription, so two fetches started
     * back to back both run and both post their results.
     */
    var disposable: Disposable? = null
        set(value) {
            field = value
            // Null assignments are skipped. The composite keeps every added subscription until
            // onCleared, even after it has finished.
            value?.let { disposables.add(it) }
        }
    /**
     * Shared by every fetch in this class. With two fetches in flight, whichever ends first sets
     * it false while the other is still running.
     */
    var loading = MutableLiveData<Boolean>()

    /**
     * Filled by getFinishOrder only; getFinishOrderIkhtiar uses listFinishIkhtiarOrder, so the two
     * do not overwrite each other.
     */
    var listFinishOrder = MutableLiveData<List<DataPendingOrder>>()
    var listRefundOrder = MutableLiveData<List<DataPendingOrder>>()
    var listReturnOrder = MutableLiveData<List<DataPendingOrder>>()
    /**
     * Holds the whole response body of getPendingOrder, not just a data list like the fields
     * around it.
     */
    var listPendingOrderInformation = MutableLiveData<OrderInformation>()

    // for order
    var listProcessedOrder = MutableLiveData<List<DataPendingOrder>>()
    var listSentOrder = MutableLiveData<List<DataPendingOrder>>()
    var listFinishedOrder = MutableLiveData<List<DataPendingOrder>>()
    var listExpiredOrder = MutableLiveData<List<DataPendingOrder>>()

    /**
     * Filled only by getPendingOrderIkhtiar, so pending results for the two order kinds stay
     * apart.
     */
    var listPendingOrderInformationIkhtiar = MutableLiveData<OrderInformation>()
    var listReceivedOrder = MutableLiveData<List<DataPendingOrder>>()
    var listFinishIkhtiarOrder = MutableLiveData<List<DataPendingOrder>>()
    var listFinishedIkhtiarOrder = MutableLiveData<List<DataPendingOrder>>()
    var listExpiredIkhtiarOrder = MutableLiveData<List<DataPendingOrder>>()

    /**
     * List fetches call postCall on it with no argument when their stream errors. checkWaybill
     * instead posts text taken from the error body or the exception.
     */
    var message = SingleLiveEvent<String>()
    var trackingData = MutableLiveData<GetTrackingProduct>()
    /**
     * Set only by getSlaWorkHour_2, and only with a non-empty remote-config string.
     */
    var slaWorkHour = MutableLiveData<String>()

    override fun onCleared() {
        // Disposes every subscription stored through the disposable setter, so stream callbacks
        // stop posting to this ViewModel once it is cleared.
        disposables.dispose()
    }

    fun getSlaWorkHour_2(){
        // The listener is registered only when remoteConfig is non-null. onComplete runs whether
        // the fetch succeeded or failed, so a failed fetch still reads the previously activated or
        // default value.
        remoteConfig?.fetchAndActivate()
            ?.addOnCompleteListener(
                object : OnCompleteListener<Boolean> {
                    override fun onComplete(it: Task<Boolean>) {
                        val get = remoteConfig!!.getString("nordatoFree_sla_work_hour")
                        // An empty string leaves the previous slaWorkHour value untouched instead
                        // of posting it.
                        if(get.isNotEmpty()){
                            slaWorkHour.postValue(get)
                        }
                    }

                })
    }

    @SuppressLint("CheckResult")
    fun getFinishOrder(page: Int){
        // No observeOn is applied, so the callbacks below run on the io thread rather than the
        // main thread. That is why every update here uses postValue instead of setValue.
        disposable = orderRepository.getFinishOrder(page)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{
                // Runs on the caller's thread when subscribe is called, before the request is
                // sent.
                loading.postValue(true)
            }
            .subscribe(
                {
                    // A non-2xx response posts nothing, so the list keeps its last value; loading
                    // is still reset when the stream completes.
                    if(it.isSuccessful){
                        // A missing body or data field posts null, which observers receive as a
                        // null list.
                        listFinishOrder.postValue(it.body()?.data)
                    }
                },
                {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                    message.postCall()
                    // RxJava never calls onComplete after onError, so without this line a failed
                    // request would leave loading true.
                    loading.postValue(false)
                },
                {
                    // Loading goes back to false here and in the error callback.
                    loading.postValue(false)
                }
            )
    }

    @SuppressLint("CheckResult")
    fun getPendingOrder(page: Int){
        disposable = orderRepository.getPendingOrder(page)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{
                loading.postValue(true)
            }
            .subscribe(
                {
                    if(it.isSuccessful){
                        // Posts the whole body rather than a data list. A successful response with
                        // no body posts null.
                        listPendingOrderInformation.postValue(it.body())
                    }
                },
                {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                    message.postCall()
                    loading.postValue(false)
                },
                {
                    loading.postValue(false)
                }
            )
    }

    @SuppressLint("CheckResult")
    fun getRefundOrder(page: Int){
        // Same request, loading and error handling as getFinishOrder; only the repository call and
        // the target LiveData differ.
        disposable = orderRepository.getRefundOrder(page)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{
                loading.postValue(true)
            }
            .subscribe(
                {
                    if(it.isSuccessful){
                        listRefundOrder.postValue(it.body()?.data)
                    }
                },
                {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                    message.postCall()
                    loading.postValue(false)
                },
                {
                    loading.postValue(false)
                }
            )
    }

    @SuppressLint("CheckResult")
    fun getExpiredOrder(page: Int){
        // Results go to listExpiredOrder; getExpiredOrderIkhtiar uses listExpiredIkhtiarOrder
        // instead.
        disposable = orderRepository.getExpiredOrder(page)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{
                loading.postValue(true)
            }
            .subscribe(
                {
                    if(it.isSuccessful){
                        listExpiredOrder.postValue(it.body()?.data)
                    }
                },
                {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                    message.postCall()
                    loading.postValue(false)
                },
                {
                    loading.postValue(false)
                }
            )
    }

    @SuppressLint("CheckResult")
    fun getReturnOrder(page: Int){
        disposable = orderRepository.getReturnOrder(page)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{
                loading.postValue(true)
            }
            .subscribe(
                {
                    if(it.isSuccessful){
                        listReturnOrder.postValue(it.body()?.data)
                    }
                },
                {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                    message.postCall()
                    loading.postValue(false)
                },
                {
                    loading.postValue(false)
                }
            )
    }

    @SuppressLint("CheckResult")
    fun getProcessedOrder(page: Int){
        // listProcessedOrder is also written by getProcessedOrderIkhtiar, so when both run,
        // observers see whichever response is posted last.
        disposable = orderRepository.getProcessedOrder(page)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{
                loading.postValue(true)
            }
            .subscribe(
                {
                    if(it.isSuccessful){
                        listProcessedOrder.postValue(it.body()?.data)
                    }
                },
                {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                    message.postCall()
                    loading.postValue(false)
                },
                {
                    loading.postValue(false)
                }
            )
    }

    @SuppressLint("CheckResult")
    fun getSentOrder(page: Int){
        // listSentOrder is also written by getSentOrderIkhtiar, so the latest posted response
        // wins.
        disposable = orderRepository.getSentOrder(page)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{
                loading.postValue(true)
            }
            .subscribe(
                {
                    if(it.isSuccessful){
                        listSentOrder.postValue(it.body()?.data)
                    }
                },
                {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                    message.postCall()
                    loading.postValue(false)
                },
                {
                    loading.postValue(false)
                }
            )
    }

    @SuppressLint("CheckResult")
    fun getFinishedOrder(page: Int){
        disposable = orderRepository.getFinishedOrder(page)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{
                loading.postValue(true)
            }
            .subscribe(
                {
                    if(it.isSuccessful){
                        // Each element of data is converted with toV2 before posting, keeping
                        // count and order: three raw entries become three converted entries. A
                        // null data list skips the map and posts null.
                        listFinishedOrder.postValue(it.body()?.data?.let { data -> data.map { it.toV2() } })
                    }
                },
                {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                    message.postCall()
                    loading.postValue(false)
                },
                {
                    loading.postValue(false)
                }
            )
    }

    @SuppressLint("CheckResult")
    fun getFinishedOrderIkhtiar(page: Int){
        disposable = orderRepository.getFinishedOrderIkhtiar(page)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{
                loading.postValue(true)
            }
            .subscribe(
                {
                    if(it.isSuccessful){
                        // Converted with toV2 exactly as in getFinishedOrder, but stored in
                        // listFinishedIkhtiarOrder.
                        listFinishedIkhtiarOrder.postValue(it.body()?.data?.let { data -> data.map { it.toV2() } })
                    }
                },
                {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                    message.postCall()
                    loading.postValue(false)
                },
                {
                    loading.postValue(false)
                }
            )
    }

    @SuppressLint("CheckResult")
    fun getFinishOrderIkhtiar(page: Int){
        disposable = orderRepository.getFinishOrderIkhtiar(page)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{
                loading.postValue(true)
            }
            .subscribe(
                {
                    if(it.isSuccessful){
                        // Posts the raw data list without toV2 conversion, unlike
                        // getFinishedOrderIkhtiar.
                        listFinishIkhtiarOrder.postValue(it.body()?.data)
                    }
                },
                {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                    message.postCall()
                    loading.postValue(false)
                },
                {
                    loading.postValue(false)
                }
            )
    }

    @SuppressLint("CheckResult")
    fun getExpiredOrderIkhtiar(page: Int){
        disposable = orderRepository.getExpiredOrderIkhtiar(page)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{
                loading.postValue(true)
            }
            .subscribe(
                {
                    if(it.isSuccessful){
                        listExpiredIkhtiarOrder.postValue(it.body()?.data)
                    }
                },
                {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                    message.postCall()
                    loading.postValue(false)
                },
                {
                    loading.postValue(false)
                }
            )
    }

    @SuppressLint("CheckResult")
    fun getPendingOrderIkhtiar(page: Int){
        disposable = orderRepository.getPendingOrderIkhtiar(page)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{
                loading.postValue(true)
            }
            .subscribe(
                {
                    if(it.isSuccessful){
                        // Like getPendingOrder, posts the whole OrderInformation body rather than
                        // a list.
                        listPendingOrderInformationIkhtiar.postValue(it.body())
                    }
                },
                {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                    message.postCall()
                    loading.postValue(false)
                },
                {
                    loading.postValue(false)
                }
            )
    }

    @SuppressLint("CheckResult")
    fun getProcessedOrderIkhtiar(page: Int){
        disposable = orderRepository.getProcessedOrderIkhtiar(page)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{
                loading.postValue(true)
            }
            .subscribe(
                {
                    if(it.isSuccessful){
                        // Writes into the same field that getProcessedOrder fills.
                        listProcessedOrder.postValue(it.body()?.data)
                    }
                },
                {
                    it.printStackTrace()
                    message.postCall()
                    loading.postValue(false)
                },
                {
                    loading.postValue(false)
                }
            )
    }

    @SuppressLint("CheckResult")
    fun getSentOrderIkhtiar(page: Int){
        disposable = orderRepository.getSentOrderIkhtiar(page)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{
                loading.postValue(true)
            }
            .subscribe(
                {
                    if(it.isSuccessful){
                        // Writes into the same field that getSentOrder fills.
                        listSentOrder.postValue(it.body()?.data)
                    }
                },
                {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                    message.postCall()
                    loading.postValue(false)
                },
                {
                    loading.postValue(false)
                }
            )
    }

    @SuppressLint("CheckResult")
    fun getReceivedOrder(page: Int = 1){
        // page defaults to 1, so callers that omit it always get the first page.
        disposable = orderRepository.getReceivedOrder(page)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{
                loading.postValue(true)
            }
            .subscribe(
                {
                    if(it.isSuccessful){
                        // A null data list is thrown inside the success callback, so RxJava
                        // disposes the stream and routes it to the error callback below. It is
                        // then logged and reported, message fires, and loading is reset there.
                        listReceivedOrder.postValue(it.body()?.data ?: throw NullPointerException())
                    }
                },
                {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                    message.postCall()
                    loading.postValue(false)
                },
                {
                    loading.postValue(false)
                }
            )
    }

    @SuppressLint("CheckResult")
    fun checkWaybill(waybill: String, courierId: String, courierCode: String, isStarterKit: Int = 0){
        // The waybill, courier fields and isStarterKit, which defaults to 0, are passed to the
        // repository unchanged.
        disposable = orderRepository.checkWaybill(waybill, courierId, courierCode, isStarterKit)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{
                loading.postValue(true)
            }
            .subscribe(
                {
                    // Only status 200 counts as success here. Another 2xx code, such as 201, takes
                    // the else branch like an HTTP error.
                    if(it.isSuccessful && it.code() == 200){
                        trackingData.postValue(it.body())
                    }else{
                        // The error body is read as a string and parsed by fastjson into
                        // ApiErrorResponse. string() consumes the body, so it can be read only
                        // once per response.
                        val rawSresponse = JSON.parseObject(it?.errorBody()?.string(),ApiErrorResponse::class.java)
                        message.postValue(rawSresponse.message)
                    }
                },
                {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                    // Posts the exception's own message, which can be null, instead of the
                    // postCall signal used by the list fetches.
                    message.postValue(it.message)
                    loading.postValue(false)
                },
                {
                    // Reached after either branch of the success callback returns, so loading
                    // resets for both tracking data and server error messages.
                    loading.postValue(false)
                }
            )
    }
}
