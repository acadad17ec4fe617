/*
 * Backs the address screens by turning repository Rx calls into LiveData the UI observes: address
 * list, add, update, delete and set-main, location searches, add-to-cart, shipment address change
 * and an onboarding step. Each public method subscribes on the io scheduler and publishes with
 * postValue, because callbacks arrive off the main thread. Every subscription goes through the
 * disposable setter, which also adds it to one CompositeDisposable that onCleared disposes,
 * stopping any request still running. Failures mostly go to Crashlytics and Sentry and turn into
 * false, an empty list or a message. Overlapping calls write to the same LiveData, so whichever
 * finishes last sets the value.
 */
package nordato.nordato.com.nordato.view.address

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.google.firebase.crashlytics.FirebaseCrashlytics
import nordato.nordato.com.nordato.data.local.entity.profile.DataAddressEntity
import nordato.nordato.com.nordato.data.remote.model.UrbanResData
import nordato.nordato.com.nordato.data.remote.model.address.CreateNewAddressReponse
import nordato.nordato.com.nordato.data.remote.model.address.DataCity
import nordato.nordato.com.nordato.data.remote.model.address.DataSubdistrict
import nordato.nordato.com.nordato.data.remote.model.cart.AddToCartResponse
import nordato.nordato.com.nordato.data.remote.model.error.ApiErrorResponse
import nordato.nordato.com.nordato.data.remote.repository.AddressRepository
import nordato.nordato.com.nordato.data.remote.repository.OnBoardingStateRepository
import nordato.nordato.com.nordato.data.remote.repository.OrderRepository
import nordato.nordato.com.nordato.utils.Resource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.sentry.core.Sentry
import timber.log.Timber

class AddressViewModel(private val repository: AddressRepository, private val orderRepo: OrderRepository, private val onBoardingRepo: OnBoardingStateRepository) : ViewModel() {

    /**
     * Collects every subscription made here so all of them can be disposed at once in onCleared.
     */
    private val disposables = CompositeDisposable()
    /**
     * The latest subscription only; earlier ones are not disposed when this is reassigned and stay
     * in disposables until onCleared.
     */
    var disposable: Disposable? = null
        set(value) {
            field = value
            // A null assignment just clears the field and adds nothing to the composite.
            value?.let { disposables.add(it) }
        }
    /**
     * The private mutable flags below are exposed read-only through the getters that follow, while
     * the public vars after them can be written by observers too.
     */
    private var _isAddAddressSuccess = MutableLiveData<Boolean>()
    private var _isDeleteSuccess = MutableLiveData<Boolean>()
    private var _isUpdateSuccess = MutableLiveData<Boolean>()
    private var _isAddedItemSuccess = MutableLiveData<AddToCartResponse>()
    var isSetMainSuccess = MutableLiveData<Boolean>()
    var isChanged = MutableLiveData<Boolean>()
    var isOnBoardingStepCompleted = MutableLiveData<Boolean>()
    var message = MutableLiveData<String>()
    /**
     * Carries Loading, Success or Failure states for the address list rather than a bare list.
     */
    private var listAddressLiveData = MutableLiveData<Resource<List<DataAddressEntity>>>()
    var dataUrban = MutableLiveData<List<UrbanResData>>()
    var dataDistrict = MutableLiveData<List<DataCity>>()
    var dataSubDistrict = MutableLiveData<List<DataSubdistrict>>()

    override fun onCleared() {
        // After this the composite is disposed, and any Disposable added to it later is disposed
        // immediately, so calls made after clearing do not stay subscribed.
        disposables.dispose()
    }

    val isAddAddressSuccess: LiveData<Boolean>
        get() = _isAddAddressSuccess

    val isDeleteSuccess: LiveData<Boolean>
        get() = _isDeleteSuccess

    val isUpdateSuccess: LiveData<Boolean>
        get() = _isUpdateSuccess

    val isAddedItemSuccess: LiveData<AddToCartResponse>
        get() = _isAddedItemSuccess

    /**
     * Unlike the other pairs, the underscore name here is the read-only view and the plain name is
     * the mutable backing field.
     */
    val _listAddressLiveData: LiveData<Resource<List<DataAddressEntity>>>
        get() = listAddressLiveData

    /**
     * Loading is posted in doOnSubscribe, before the request runs, then Success with response.data
     * or Failure; with the defaults the first page is requested.
     */
    fun getListAddress(excludeIds: String = "", page: Int = 1) {
        disposable = repository.getAllAdress(excludeIds, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { listAddressLiveData.postValue(Resource.Loading()) }
                .subscribe(
                        { response ->
                            listAddressLiveData.postValue(
                                    Resource.Success(data = response.data)
                            )
                        },
                        { e ->
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Sentry.captureException(e)
                            e.printStackTrace()
                            // A throwable with no message yields the text "null" here, since
                            // toString is called on the nullable message.
                            listAddressLiveData.postValue(Resource.Failure(e.message.toString()))
                        }
                )
    }

    @SuppressLint("CheckResult")
    fun updateAddress(data: CreateNewAddressReponse) {
        // response is an HTTP response wrapper, so a non-2xx status arrives in the success
        // callback and is handled by the isSuccessful check, not the error callback.
        disposable = repository.updateAddress(data)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { response ->
                            if (response.isSuccessful) {
                                _isUpdateSuccess.postValue(true)
                            } else {
                                // The error body is a stream that can be read once; string()
                                // consumes it before fastjson maps it to ApiErrorResponse.
                                val errorBody = response.errorBody()
                                val gson =
                                        JSON.parseObject(errorBody?.string(), ApiErrorResponse::class.java)
                                // message is posted before the false flag so an observer reacting
                                // to isUpdateSuccess can read the server text.
                                message.postValue(gson.message)
                                _isUpdateSuccess.postValue(false)
                            }
                        }, { e ->
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Sentry.captureException(e)
                    e.printStackTrace()
                    _isUpdateSuccess.postValue(false)
                }
                )
    }

    fun setMainAddress(data: DataAddressEntity) {
        // A null uuid throws on the calling thread before any request is made or subscription is
        // stored.
        disposable = repository.setMainAddress(data.uuid!!)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { response ->
                            isSetMainSuccess.postValue(response.isSuccessful)
                        },{ e ->
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Sentry.captureException(e)
                    e.printStackTrace()
                    isSetMainSuccess.postValue(false)
                }
                )
    }

    @SuppressLint("CheckResult")
    fun deleteAddress(data: DataAddressEntity) {
        // Same null uuid rule as setMainAddress.
        disposable = repository.deleteAddress(data.uuid!!)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { response ->
                            if (response.isSuccessful) {
                                _isDeleteSuccess.postValue(true)
                            } else {
                                // A non-2xx response posts only the server message and leaves
                                // isDeleteSuccess untouched; only the network-error branch posts
                                // false.
                                val errorBody = response.errorBody()
                                val gson =
                                        JSON.parseObject(errorBody?.string(), ApiErrorResponse::class.java)
                                message.postValue(gson.message)
                            }
                        }, { e ->
                    _isDeleteSuccess.postValue(false)
                    e.printStackTrace()
                })
    }

    @SuppressLint("CheckResult")
    fun addAddress(data: CreateNewAddressReponse) {
        // Same success, server-error and network-error handling as updateAddress, but feeding
        // isAddAddressSuccess.
        disposable = repository.addAddress(data)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { response ->
                            if (response.isSuccessful) {
                                _isAddAddressSuccess.postValue(true)
                            } else {
                                val errorBody = response.errorBody()
                                val gson =
                                        JSON.parseObject(errorBody?.string(), ApiErrorResponse::class.java)
                                message.postValue(gson.message)
                                _isAddAddressSuccess.postValue(false)
                            }
                        }, { e ->
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Sentry.captureException(e)
                    e.printStackTrace()
                    _isAddAddressSuccess.postValue(false)

                }
                )
    }


    fun searchUrbans(query: String, city: Int) {
        // Shares dataUrban with search, so results from either method replace the other's.
        disposable = repository.searchUrban(query, city)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { response ->
                            if (response.data.isNotEmpty()) {
                                dataUrban.postValue(response.data)
                            } else {
                                // Both branches post, so observers always get a list, never null,
                                // even when nothing matched.
                                dataUrban.postValue(listOf())
                            }
                        }, { e ->
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Sentry.captureException(e)
                    e.printStackTrace()
                    // A failed request also clears the list, hiding any previous results.
                    dataUrban.postValue(listOf())
                }
                )
    }


    fun search(query: String, page: Int = 1) {
        // Same posting rules as searchUrbans but without a city filter and with paging; the
        // default is the first page.
        disposable = repository.search(query, page)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { response ->
                            if (response.data.isNotEmpty()) {
                                dataUrban.postValue(response.data)
                            } else {
                                dataUrban.postValue(listOf())
                            }
                        }, { e ->
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Sentry.captureException(e)
                    e.printStackTrace()
                    dataUrban.postValue(listOf())
                }
                )
    }

    fun searchCity(query: String) {
        // Always requests the first page, so only that page of cities reaches dataDistrict.
        disposable = repository.searchDistrict(query, 1)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { city ->
                            val data = city.data
                            // A null data field throws here instead of falling through to the
                            // empty-list branch.
                            Timber.i(data!!.size.toString())
                            if (city.data?.isNotEmpty()!!) {
                                dataDistrict.postValue(city.data as List<DataCity>)
                            } else {
                                dataDistrict.postValue(listOf())
                            }
                        }, { e ->
                    e.printStackTrace()
                    // Errors are printed but not reported to Crashlytics or Sentry, unlike most
                    // methods here.
                    dataDistrict.postValue(listOf())
                }
                )

    }

    fun addToCart(productId: String, addressId: String, source: String) {
        // The repository takes addressId before productId, the reverse of this method's parameter
        // order.
        disposable = orderRepo.addToCart(addressId, productId, source)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { response ->
                            if (response.isSuccessful) {
                                // Posts the parsed body on success; observers get the response
                                // object, not a Boolean.
                                _isAddedItemSuccess.postValue(response.body())
                            } else {
                                val errorBody = response.errorBody()
                                val gson =
                                        JSON.parseObject(errorBody?.string(), ApiErrorResponse::class.java)
                                message.postValue(gson.message)
                            }
                        }, { e ->
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Sentry.captureException(e)
                    e.printStackTrace()
                    // A network failure only posts a message; isAddedItemSuccess is not changed.
                    message.postValue(e.localizedMessage)
                }
                )
    }

    fun changeShipmentAddress(orderReceipt: String = "", addressId: String) {
        // Any emitted result counts as success; the value itself is ignored.
        disposable = repository.changeShipmentAddress(orderReceipt, addressId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            isChanged.postValue(true)
                        },{ e ->
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Sentry.captureException(e)
                    e.printStackTrace()
                    isChanged.postValue(false)
                }
                )
    }

    fun saveOnBoardingFillingPrimaryAddress() {
        disposable = onBoardingRepo.saveUserState()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            // Completion of the save is the only signal; nothing from the
                            // repository result is read.
                            isOnBoardingStepCompleted.postValue(true)
                        }, { e ->
                    e.printStackTrace()
                    // Errors are printed only, without Crashlytics or Sentry reporting.
                    isOnBoardingStepCompleted.postValue(false)
                }
                )
    }

    fun searchSubdistrict(searchQuery: String, currentPage: Int = 1) {
        // The default requests the first page; each call posts that page alone and does not append
        // to earlier pages.
        disposable = repository.searchSubDistrict(searchQuery, currentPage)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { response ->
                            if (response.isSuccessful) {
                                val district = response.body()
                                // The body or its data may be null, and that null is posted as is.
                                dataSubDistrict.postValue(district?.data)
                            }
                        }, { e ->
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Sentry.captureException(e)
                    // Neither a failed request nor a non-2xx response posts to dataSubDistrict, so
                    // observers keep the previous list.
                    e.printStackTrace()
                }
                )
    }
}
