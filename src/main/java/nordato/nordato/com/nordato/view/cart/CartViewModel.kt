/*
 * Holds the cart and checkout screen state. Each public method starts one RxJava request through
 * OrderRepository or ConfigRepository and publishes the outcome into a LiveData, most of them
 * wrapped in Resource as Loading, then Success or Failure. Several methods write the same
 * LiveData, so _cartData, _totalPriceData and _orderReceipt show whichever request finished last.
 * Requests that observe on the main thread set values directly, while those left on the io
 * scheduler use postValue. Every subscription handle goes through the dispose setter into
 * disposables, which onCleared disposes.
 */
package nordato.nordato.com.nordato.view.cart

import android.annotation.SuppressLint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.google.firebase.crashlytics.FirebaseCrashlytics

import nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity
import nordato.nordato.com.nordato.data.remote.config.Infaq
import nordato.nordato.com.nordato.data.remote.model.GetTotalPrice
import nordato.nordato.com.nordato.data.remote.model.GetViewOrder
import nordato.nordato.com.nordato.data.remote.model.GetViewOrderIkhtiarResponse
import nordato.nordato.com.nordato.data.remote.model.cart.CheckoutCODResponse
import nordato.nordato.com.nordato.data.remote.model.cart.DataOrderReceipt
import nordato.nordato.com.nordato.data.remote.model.cart.DataOrderReceiptFromCourier
import nordato.nordato.com.nordato.data.remote.model.cart.GetCartResponse
import nordato.nordato.com.nordato.data.remote.model.cart.GetCheckoutResponse
import nordato.nordato.com.nordato.data.remote.model.cart.GetCourierCost
import nordato.nordato.com.nordato.data.remote.model.cart.GetCourierResponse
import nordato.nordato.com.nordato.data.remote.model.cart.OrderDetail
import nordato.nordato.com.nordato.data.remote.model.donation.DataListDonation
import nordato.nordato.com.nordato.data.remote.model.error.ApiErrorResponse
import nordato.nordato.com.nordato.data.remote.model.product.DataProductDescription
import nordato.nordato.com.nordato.data.remote.repository.ConfigRepository
import nordato.nordato.com.nordato.data.remote.repository.OrderRepository
import nordato.nordato.com.nordato.utils.Resource

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.sentry.core.Sentry

import retrofit2.HttpException

/**
 * repository serves every cart, order, courier and donation call; config is used only by
 * getConfigInfaq_2.
 */
class CartViewModel(
    private var repository: OrderRepository,
    private var config: ConfigRepository
) : ViewModel() {
    /**
     * Every call that assigns this replaces the previous handle, and each handle is also kept in
     * disposables, which onCleared disposes.
     */
    var dispose: Disposable? = null
        set(value) {
            field = value
            value?.let { disposables.add(it) }
        }
    /**
     * Declared after dispose, but this is safe: a property initializer writes the backing field
     * without running the setter, so dispose's null start value never touches this set before it
     * exists.
     */
    private val disposables = CompositeDisposable()

    /**
     * Becomes true after a successful updateNote and false when that request throws; nothing else
     * writes it.
     */
    var onUpdateNote = MutableLiveData<Boolean>()
    /**
     * Read by getCourierPrice(receipts) for the order code. Nothing in this class assigns it, so a
     * caller must set it first.
     */
    var cart: GetCartResponse? = null
    /**
     * Posted only by getListDonation, and only on HTTP 200; it can be posted null when the body or
     * its data is null.
     */
    var listDataDonation = MutableLiveData<List<DataListDonation>>()
    /**
     * Shared by getCartUser, removeFromCart, updateQuantity and updateNote, so observers see the
     * state of whichever of these ran last.
     */
    private val _cartData: MutableLiveData<Resource<GetCartResponse>> = MutableLiveData()
    val cartData: LiveData<Resource<GetCartResponse>>
        get() = _cartData

    /**
     * Shared by getTotalPrice, deleteVoucher, checkAndApply, setDonation and removeDonation;
     * setDonation and removeDonation can also set it to null.
     */
    private val _totalPriceData: MutableLiveData<Resource<GetTotalPrice>> = MutableLiveData()
    val totalPriceData: LiveData<Resource<GetTotalPrice>>
        get() = _totalPriceData
    
    /**
     * Written only by changeCourier; every failure carries the fixed text "Failed".
     */
    private val _courierData: MutableLiveData<Resource<DataOrderReceiptFromCourier>> = MutableLiveData()
    val courierData: LiveData<Resource<DataOrderReceiptFromCourier>>
        get() = _courierData    
    
    private val _courierResponse: MutableLiveData<Resource<GetCourierResponse>> = MutableLiveData()
    val courierResponse: LiveData<Resource<GetCourierResponse>>
        get() = _courierResponse
    
    /**
     * Set to null rather than to a Failure when viewOrder's request throws, so observers must
     * accept null.
     */
    var detailOrderData: MutableLiveData<Resource<GetViewOrder>> = MutableLiveData()
    var detailOrderDataIkhtiar: MutableLiveData<Resource<GetViewOrderIkhtiarResponse>> =
        MutableLiveData()
    var dataCatalogRecommendation: MutableLiveData<List<DataCatalogEntity>> = MutableLiveData()
    var dataCatalogNewArrival: MutableLiveData<List<DataCatalogEntity>> = MutableLiveData()
    /**
     * Written by checkOut, and also reset to null on a non-success response in viewOrderIkhtiar,
     * removeDonation and updateNote.
     */
    private val _successCheckout: MutableLiveData<Resource<GetCheckoutResponse>> = MutableLiveData()
    val successCheckout: LiveData<Resource<GetCheckoutResponse>>
        get() = _successCheckout
    private val _successCheckoutCOD: MutableLiveData<Resource<CheckoutCODResponse>> = MutableLiveData()
    val successCheckoutCOD: LiveData<Resource<CheckoutCODResponse>>
        get() = _successCheckoutCOD
    /**
     * Written by both getCourierPrice overloads; the receipts overload can emit several Loading
     * and Success values in a row.
     */
    private val _orderReceipt: MutableLiveData<Resource<DataOrderReceipt>> = MutableLiveData()
    val orderReceipt: LiveData<Resource<DataOrderReceipt>>
        get() = _orderReceipt

    /**
     * Posted only by checkOut and checkOutCOD, for an HttpException with code 428.
     */
    var emptyStockMessage: MutableLiveData<String> = MutableLiveData()
    /**
     * Set only by removeFromCart and updateQuantity from the parsed error body; it can be set to
     * null.
     */
    var message: MutableLiveData<String> = MutableLiveData()
    /**
     * Set true by getCartUser on any error body and by deleteVoucher or checkAndApply on failure,
     * and set false when either of those two succeeds.
     */
    var isVoucherInvalid: MutableLiveData<Boolean> = MutableLiveData()

    private val _configInfaq: MutableLiveData<Resource<Infaq>> = MutableLiveData()
    val configInfaq: LiveData<Resource<Infaq>>
        get() = _configInfaq

    /**
     * Posted from the io thread by viewCourier; there is no Loading state for it.
     */
    var viewCourierData: MutableLiveData<Resource<GetCourierCost>> = MutableLiveData()
    private val dataDescription = MutableLiveData<DataProductDescription>()
    val dataDesc: LiveData<DataProductDescription> get() = dataDescription

    /**
     * There is no observeOn here, so the result is posted from the io thread. No Loading value is
     * sent, and an error is only reported, leaving dataDesc unchanged.
     */
    fun getProductDescription(slug: String) {
        dispose = repository.getProductDescription(slug)
            .subscribeOn(Schedulers.io())
            .subscribe({
                dataDescription.postValue(it)
            }) {
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            }
    }

    /**
     * Publishes Loading, then the cart body or a Failure.
     */
    fun getCartUser() {
        dispose = repository.getCartNew()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // doOnSubscribe runs synchronously on the thread that calls subscribe, so this
                // setValue needs getCartUser to be called on the main thread.
                _cartData.value = Resource.Loading()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An error body marks the voucher invalid, and the cart is published as a Failure
                // with the server's message.
                it.errorBody()?.let {
                    isVoucherInvalid.value = true
                }
                // The Failure carries the raw errorBody rather than a parsed message, leaving
                // observers to read it.
                _cartData.value = if (it.isSuccessful) Resource.Success(it.body()) else Resource.Failure(errorBody = it.errorBody())
            }) {
                // A thrown error gives an empty Failure and leaves isVoucherInvalid as it was.
                _cartData.value = Resource.Failure("")
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            }
    }

    fun getTotalPrice(orderCode: String) {
        dispose = repository.getTotalPriceNew(orderCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _totalPriceData.value = Resource.Loading()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful) {
                    _totalPriceData.value = Resource.Success(response.body())
                } else {
                    // If the error body is missing or has no message, the `!!` below throws inside
                    // onNext. RxJava hands that exception to the error consumer, which then
                    // publishes Failure("").
                    val res = JSON.parseObject(response.errorBody()?.string(), ApiErrorResponse::class.java)
                    _totalPriceData.value = Resource.Failure(res.message!!)
                }
            }) {
                _totalPriceData.value = Resource.Failure("")
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            }
    }

    fun deleteVoucher(orderCode: String) {
        dispose = repository.deleteVoucher(orderCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _totalPriceData.value = Resource.Loading()
            }
            .subscribe({ response ->
                if (response.isSuccessful && response.body() is GetTotalPrice) {
                    _totalPriceData.value = Resource.Success(response.body() as GetTotalPrice)
                    isVoucherInvalid.value = false
                } else {
                    _totalPriceData.value = Resource.Failure("")
                    isVoucherInvalid.value = true
                }
            }) {
                _totalPriceData.value = Resource.Failure("")
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            }
    }

    /**
     * Disposes every handle that was stored in `dispose`.
     */
    public override fun onCleared() {
        // The handle held in dispose is also in disposables. Once disposables is disposed,
        // CompositeDisposable disposes any handle added later at once, so a request started after
        // clearing is cancelled immediately.
        dispose?.let {
            it.dispose()
        }
        disposables.dispose()
    }

    fun removeFromCart(orderdetailcode: String) {
        dispose = repository.removeFromCart(orderdetailcode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _cartData.value = Resource.Loading()
            }
            .subscribe({ response ->
                if (response.isSuccessful) {
                    _cartData.value = Resource.Success(response.body())
                } else {
                    // Errors go to `message`, and the cart LiveData gets a Failure.
                    val res = JSON.parseObject(response.errorBody()?.string(), ApiErrorResponse::class.java)
                    _cartData.value = Resource.Failure(res.message ?: "")
                    message.value = res.message
                }
            }) {
                // A thrown error only reaches Crashlytics, and cartData keeps the Loading value
                // set at subscribe.
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            }
    }

    fun updateQuantity(data: OrderDetail) {
        dispose = repository.updateQty(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _cartData.value = Resource.Loading()
            }
            .subscribe({ response ->
                if (response.isSuccessful) {
                    _cartData.value = Resource.Success(response.body())
                } else {
                    // Same handling as removeFromCart: the cart gets a Failure and the error
                    // text goes to `message`.
                    val res = JSON.parseObject(response.errorBody()?.string(), ApiErrorResponse::class.java)
                    _cartData.value = Resource.Failure(res.message ?: "")
                    message.value = res.message
                }
            }) {
                // As in removeFromCart, a thrown error leaves cartData at Loading.
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            }
    }

    fun checkAndApply(voucher: String, orderCode: String) {
        dispose = repository.checkAndApply(voucher, orderCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _totalPriceData.value = Resource.Loading()
            }
            .subscribe({ response ->
                if (response.isSuccessful) {
                    // Casting a null body throws here. The error consumer then publishes
                    // Failure("") and marks the voucher invalid.
                    _totalPriceData.value = Resource.Success(response.body() as GetTotalPrice)
                    isVoucherInvalid.value = false
                } else {
                    val res = JSON.parseObject(response.errorBody()?.string(), ApiErrorResponse::class.java)
                    _totalPriceData.value = Resource.Failure(res.message!!)
                    isVoucherInvalid.value = true
                }
            }) {
                _totalPriceData.value = Resource.Failure("")
                isVoucherInvalid.value = true
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            }
    }

    fun checkOutCOD() {
        // There is no observeOn, so results arrive on the io thread and every write uses
        // postValue. That includes the Loading value, which is posted from the caller's thread.
        dispose = repository.checkoutCod()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                _successCheckoutCOD.postValue(Resource.Loading())
            }
            .subscribe({
                if (it.isSuccessful) {
                    _successCheckoutCOD.postValue(Resource.Success(it.body()))
                } else {
                    _successCheckoutCOD.postValue(Resource.Failure(errorBody = it.errorBody()))
                }
            }) { err ->
                FirebaseCrashlytics.getInstance().recordException(err)
                err.printStackTrace()
                // When the throwable has no message, toString gives the text "null".
                _successCheckoutCOD.postValue(Resource.Failure(err.message.toString()))
                // Only an HttpException with code 428 also posts its message() to
                // emptyStockMessage; other errors touch only the Failure.
                if (err is HttpException) {
                    if (err.code() == 428) {
                        emptyStockMessage.postValue(err.message())
                    }
                }
            }
    }

    fun checkOut() {
        // Mirrors checkOutCOD, writing to _successCheckout instead of _successCheckoutCOD.
        dispose = repository.checkOut()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                _successCheckout.postValue(Resource.Loading())
            }
            .subscribe({
                if (it.isSuccessful) {
                    _successCheckout.postValue(Resource.Success(it.body()))
                } else {
                    _successCheckout.postValue(Resource.Failure(errorBody = it.errorBody()))
                }
            }) {
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
                _successCheckout.postValue(Resource.Failure(it.message.toString()))
                if (it is HttpException) {
                    if (it.code() == 428) {
                        emptyStockMessage.postValue(it.message())
                    }
                }
            }
    }

    fun setDonation(donationId: String, orderCode: String) {
        dispose = repository.setDonation(donationId, orderCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _totalPriceData.value = Resource.Loading()
            }
            .subscribe({ response ->
                if (response.isSuccessful && response.body() is GetTotalPrice) {
                    _totalPriceData.value = Resource.Success(response.body() as GetTotalPrice)
                } else {
                    val res = JSON.parseObject(response.errorBody()?.string(), ApiErrorResponse::class.java)
                    // When the parsed message is null, let returns null, so totalPriceData is set
                    // to null instead of a Failure.
                    _totalPriceData.value = res.message?.let { it1 -> Resource.Failure(it1) }
                }
            }) {
                _totalPriceData.value = Resource.Failure("")
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            }
    }

    fun getRecommendation() {
        // Posts only the data list of a successful response. A failed response or a thrown error
        // leaves the LiveData unchanged, and no Loading value is sent.
        dispose = repository.getRecomendation()
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    dataCatalogRecommendation.postValue(it.body()?.data)
                }
            }) {
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            }
    }

    fun getNewArrival() {
        // Same handling as getRecommendation, for the new-arrival list.
        dispose = repository.getNewArrival()
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    dataCatalogNewArrival.postValue(it.body()?.data)
                }
            }) {
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            }
    }

    fun viewOrder(orderCode: String) {
        // Loading is set before subscribing, on the caller's thread, which must be the main thread
        // for setValue.
        detailOrderData.value = Resource.Loading()
        dispose = repository.viewOrder(orderCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful) {
                    detailOrderData.value = Resource.Success(it.body())
                } else {
                    val res = JSON.parseObject(it.errorBody()?.string(), ApiErrorResponse::class.java)
                    // A missing message makes the `!!` throw. The error consumer then sets the
                    // value to null.
                    detailOrderData.value = Resource.Failure(res.message!!)
                }
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
                detailOrderData.value = null
            })
    }

    fun viewOrderIkhtiar(orderCode: String) {
        detailOrderDataIkhtiar.value = Resource.Loading()
        dispose = repository.viewOrderBerikhtiar(orderCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful) {
                    detailOrderDataIkhtiar.value = Resource.Success(it.body())
                } else {
                    // A failed response also clears the checkout result, before the error body is
                    // parsed.
                    _successCheckout.value = null
                    val res = JSON.parseObject(it.errorBody()?.string(), ApiErrorResponse::class.java)
                    detailOrderDataIkhtiar.value = Resource.Failure(res.message!!)
                }
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
                detailOrderDataIkhtiar.value = null
            })
    }

    fun viewCourier(hashMap: HashMap<String, String>) {
        dispose = repository.viewCourier(hashMap)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Only a 200 counts as success, so any other 2xx status falls into the error
                // branch below.
                if (it.isSuccessful && it.code() == 200) {
                    viewCourierData.postValue(Resource.Success(it.body()))
                } else {
                    val res = JSON.parseObject(it.errorBody()?.string(), ApiErrorResponse::class.java)
                    // A null message becomes the text "null". Errors here are not reported to
                    // Crashlytics.
                    viewCourierData.postValue(Resource.Failure(res.message.toString()))
                }
            }) {
                viewCourierData.postValue(Resource.Failure(it.message.toString()))
            }
    }

    fun changeCourier(query: HashMap<String, String>) {
        dispose = repository.changeCourier(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _courierData.value = Resource.Loading()
            }
            .subscribe({it ->
                if (it.isSuccessful) {
                    _courierData.value = Resource.Success(it.body())
                } else {
                    _courierData.value = Resource.Failure("Failed")
                }
            }) {
                _courierData.value = Resource.Failure("Failed")
                it.printStackTrace()
            }
    }

    /**
     * doOnNext publishes each receipt as it arrives. The total price is fetched only after the
     * whole stream completes. Throws before subscribing if the repository returns null.
     * getTotalPrice then replaces `dispose`, but this subscription stays held in disposables.
     */
    fun getCourierPrice(cart: GetCartResponse) {
        // The trailing `!!` throws at once, before any subscription, when the repository returns
        // null.
        dispose = repository.getCourierPriceNew(cart)!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _orderReceipt.value = Resource.Loading()
            }
            .doOnNext {
                _orderReceipt.value = Resource.Success(it)
            }
            .doOnComplete {
                // A null data or orderCode makes this throw inside doOnComplete. RxJava routes
                // that to the error consumer, which publishes Failure("Failed") after the receipts
                // were already published as Success.
                getTotalPrice(cart.data?.orderCode!!)
            }
            .subscribe({
                // results are already published in doOnNext
            }) {
                _orderReceipt.value = Resource.Failure("Failed")
                it.printStackTrace()
            }
    }

    /**
     * Subscribes once per receipt, and each inner subscription is stored in dispose. Every
     * completion calls getTotalPrice, so 3 receipts give 3 Loading values, up to 3 Success values
     * and 3 total-price requests. Reads the `cart` field, which must already hold a non-null
     * orderCode, or the `!!` throws.
     */
    fun getCourierPrice(receipts: List<DataOrderReceipt>) {
        // fromIterable emits on the caller's thread, and forEach subscribes to each request in
        // turn before returning. Each inner doOnSubscribe therefore sets Loading on the caller's
        // thread, and dispose ends up holding this outer handle. A failure in one receipt's
        // request does not stop the others.
        dispose = Observable.fromIterable(receipts)
            .forEach {
                dispose = repository.getCourierPrice(it).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        _orderReceipt.value = Resource.Loading()
                    }
                    .doOnComplete {
                        // Runs after each inner request completes, not once for the whole list.
                        getTotalPrice(cart?.data?.orderCode!!)
                    }
                    .subscribe({ data ->
                        _orderReceipt.value = Resource.Success(data)
                    }) { err ->
                        _orderReceipt.value = Resource.Failure("Failed")
                        err.printStackTrace()
                    }
            }
    }

    fun getListDonation() {
        dispose = repository.getListDonation()
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful && it.code() == 200) {
                    // Only a 200 is accepted; other responses and thrown errors leave
                    // listDataDonation unchanged.
                    listDataDonation.postValue(it.body()?.data)
                }
            }) {
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            }
    }

    /**
     * The subscription is stored in dispose, so it is disposed in onCleared.
     */
    @SuppressLint("CheckResult")
    fun removeDonation(orderCode: String) {
        dispose = repository.removeDonation(orderCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _totalPriceData.value = Resource.Loading()
            }
            .subscribe({
                if (it.isSuccessful && it.body() is GetTotalPrice) {
                    _totalPriceData.value = Resource.Success(it.body() as GetTotalPrice)
                } else {
                    // A failed response also clears the checkout result.
                    _successCheckout.value = null
                    val res = JSON.parseObject(it.errorBody()?.string(), ApiErrorResponse::class.java)
                    // A null parsed message sets totalPriceData to null.
                    _totalPriceData.value = res.message?.let { it1 -> Resource.Failure(it1) }
                }
            }) {
                _totalPriceData.value = Resource.Failure("")
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            }
    }

    /**
     * Stored in dispose. orderDetailCode is passed through to the repository as-is, even when
     * null.
     */
    @SuppressLint("CheckResult")
    fun updateNote(orderDetailCode: String?, value: String) {
        dispose = repository.updateNote(orderDetailCode, value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _cartData.value = Resource.Loading()
            }
            .subscribe({
                if (it.isSuccessful &&it.body() is GetCartResponse) {
                    // onUpdateNote is set before cartData, so observers of onUpdateNote see it
                    // first.
                    onUpdateNote.value = true
                    _cartData.value = Resource.Success(it.body() as GetCartResponse)
                } else {
                    _successCheckout.value = null
                    val res = JSON.parseObject(it.errorBody()?.string(), ApiErrorResponse::class.java)
                    // A null parsed message sets cartData to null. onUpdateNote is not touched on
                    // this branch.
                    _cartData.value = res.message?.let { it1 -> Resource.Failure(it1) }
                }
            }) {
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
                // On a thrown error, cartData stays at the Loading value set at subscribe.
                onUpdateNote.value = false
            }
    }

    fun getConfigInfaq_2() {
        // The value under this key is itself a JSON string, which is parsed a second time into
        // Infaq below.
        dispose = config.getConfig("autofill-infaq")
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // This doOnSubscribe sits after subscribeOn but still runs on the subscribing
                // thread, so the caller must be on the main thread for this setValue.
                _configInfaq.value = Resource.Loading()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful) {
                    it.body()?.let {
                        // A missing body or a null value gives no result after Loading, so
                        // configInfaq stays at Loading.
                        if (it.data?.value != null) {
                            val data: Infaq = JSON.parseObject(it.data?.value, Infaq::class.java)
                            _configInfaq.value = Resource.Success(data)
                        }
                    }
                } else {
                    val res = JSON.parseObject(it.errorBody()?.string(), ApiErrorResponse::class.java)
                    // A missing message makes the `!!` throw. The error consumer then publishes
                    // Failure("failure").
                    _configInfaq.value = Resource.Failure(res.message!!)
                }
            }) {
                FirebaseCrashlytics.getInstance().recordException(it)
                // This is the only method that also reports to Sentry.
                Sentry.captureException(it)
                it.printStackTrace()
                _configInfaq.value = Resource.Failure("failure")
            }
    }

}
