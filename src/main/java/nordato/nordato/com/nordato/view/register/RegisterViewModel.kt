/*
 * Runs the account flows for registration, referral and phone checks, OTP checks, login, the
 * joining payment guide, the packet list and friend lookups, and exposes each result as observable
 * state for a screen. Each public method starts one repository call, subscribes on the io
 * scheduler and posts the outcome into a LiveData or SingleLiveEvent field, so results arrive
 * through postValue from a background thread. The two V2 registration calls read registerProfile
 * when they are invoked, so the screen must fill it first. Error bodies are parsed into
 * ApiErrorResponse, and a status of 402 fires paymentRequired. Every subscription goes through the
 * disposable setter, so onCleared stops all calls still running.
 */
package nordato.nordato.com.nordato.view.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.google.firebase.crashlytics.FirebaseCrashlytics

import nordato.nordato.com.nordato.data.local.RegisterProfile
import nordato.nordato.com.nordato.data.remote.model.DataViewFriend
import nordato.nordato.com.nordato.data.remote.model.PhoneStatusResponse
import nordato.nordato.com.nordato.data.remote.model.RegisterUserResponse
import nordato.nordato.com.nordato.data.remote.model.credential.CredentialResponse
import nordato.nordato.com.nordato.data.remote.model.error.ApiErrorResponse
import nordato.nordato.com.nordato.data.remote.model.profile.DataListFriend
import nordato.nordato.com.nordato.data.remote.model.profile.RegisterUserInformation
import nordato.nordato.com.nordato.data.remote.model.register.DataPacket
import nordato.nordato.com.nordato.data.remote.model.register.GetJoiningFeePaymentGuide
import nordato.nordato.com.nordato.data.remote.model.register.ManualRegistration
import nordato.nordato.com.nordato.data.remote.model.register.ReferralStatusResponse
import nordato.nordato.com.nordato.data.remote.model.register.RegistrationValidationResponse
import nordato.nordato.com.nordato.data.remote.repository.CredentialsRepository
import nordato.nordato.com.nordato.data.remote.repository.FriendRepository
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.sentry.core.Sentry

import okhttp3.ResponseBody

import timber.log.Timber

/**
 * Takes two repositories: friend serves only getFriendList and viewFriend, and credRepo serves
 * every other call.
 */
class RegisterViewModel(
        private var friend: FriendRepository,
        private var credRepo: CredentialsRepository
) : ViewModel() {

    /**
     * Each call below replaces this reference, but every subscription assigned here is also kept,
     * so onCleared disposes all of them.
     */
    private val disposables = CompositeDisposable()
    /**
     * The setter adds each non-null subscription to the composite. Assigning a new one does not
     * dispose the previous one, so overlapping calls keep running until they finish or the
     * ViewModel is cleared.
     */
    var disposable: Disposable? = null
        set(value) {
            field = value
            value?.let { disposables.add(it) }
        }
    var dataFriend = MutableLiveData<DataViewFriend>()
    var mutableResponseRegister = MutableLiveData<RegisterUserResponse>()
    /**
     * Shared by several calls. It carries either a server error message from ApiErrorResponse or a
     * throwable's message, which may be null.
     */
    var message = SingleLiveEvent<String>()
    var isValidOTP = SingleLiveEvent<Boolean>()
    var manualRegistrationSuccess = SingleLiveEvent<ManualRegistration>()
    /**
     * Fired through postCall with no payload whenever a registration or OTP error reports status
     * 402.
     */
    var paymentRequired = SingleLiveEvent<Any>()
    var listFriends = MutableLiveData<List<DataListFriend?>>()
    var listDataPacket = MutableLiveData<List<DataPacket?>>()
    /**
     * Read by registerUserV2 and registerManualUserV2 at the moment they are called, not copied
     * earlier.
     */
    var registerProfile: RegisterProfile = RegisterProfile()
    /**
     * Receives server error messages and throwable messages from the registration calls.
     */
    var fieldError: MutableLiveData<String> = MutableLiveData()
    /**
     * Only getPaymentStatus and the two V2 registration calls set this. Each sets it to true
     * before the request and back to false in both callbacks.
     */
    var loadingState: MutableLiveData<Boolean> = MutableLiveData()
    var registrationInfo = RegisterUserInformation()
    /**
     * Fed only by thrown errors from getPaymentStatus and getPacketList.
     */
    var onError = MutableLiveData<String>()

    var datasjoiningPayment = MutableLiveData<GetJoiningFeePaymentGuide>()
    /**
     * Private mutable backing field behind a read-only view. An observer sees Loading first, then
     * one Success or Failure.
     */
    private var checkStatus = MutableLiveData<Resource<PhoneStatusResponse>>()
    val checkStatusData: LiveData<Resource<PhoneStatusResponse>> = checkStatus

    private var _checkStatusReferral: MutableLiveData<Resource<ReferralStatusResponse>> = MutableLiveData()
    val checkStatusReferral: LiveData<Resource<ReferralStatusResponse>> = _checkStatusReferral
    /**
     * Holds the raw Retrofit response whatever its HTTP status, so observers must check
     * isSuccessful themselves.
     */
    val freeRegistrationSuccess: MutableLiveData<retrofit2.Response<ResponseBody>> = MutableLiveData()

    private val _registrationValid: MutableLiveData<Resource<RegistrationValidationResponse>> = MutableLiveData()
    val registrationValid: LiveData<Resource<RegistrationValidationResponse>> = _registrationValid
    /**
     * The request data and the UTM map are passed on unchanged. Only thrown errors reach message;
     * the response itself goes to freeRegistrationSuccess.
     */
    fun registrationFree(data: HashMap<String, Any>, dataUtm: Map<String, String>){
        disposable = credRepo.registrationFreeUser(data, dataUtm).subscribeOn(Schedulers.io()).subscribe({
            freeRegistrationSuccess.postValue(it)
        }, {
            message.postValue(it.message)
        })
    }
    fun validateRegistration(data: HashMap<String, Any>){
        // Loading is posted on subscribe. A 2xx response gives Success with the body, any other
        // status gives Failure with the raw error body, and a thrown error gives Failure with its
        // message. A message of null becomes the text "null" through toString.
        disposable = credRepo.validateRegistration(data).subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    _registrationValid.postValue(Resource.Loading())
                }.subscribe({
                    if (it.isSuccessful){
                        _registrationValid.postValue(Resource.Success(it.body()))
                    } else{
                        _registrationValid.postValue(Resource.Failure(errorBody = it.errorBody()))
                    }
                },{
                    // Thrown errors are reported to Sentry and Crashlytics before the Failure is
                    // posted.
                    it.printStackTrace()
                    Sentry.captureException(it)
                    FirebaseCrashlytics.getInstance().recordException(it)
                    _registrationValid.postValue(Resource.Failure(it.message.toString()))
                })
    }
    /**
     * Follows the same Loading, Success and Failure sequence as validateRegistration, but without
     * crash reporting.
     */
    fun checkReferralCode(referralCode: String){
        disposable = credRepo.checkReferral(referralCode).subscribeOn(Schedulers.io()).doOnSubscribe {
            _checkStatusReferral.postValue(Resource.Loading())
        }.subscribe({
            if (it.isSuccessful){
                _checkStatusReferral.postValue(Resource.Success(it.body()))
            }else{
                _checkStatusReferral.postValue(Resource.Failure(errorBody = it.errorBody()))
            }
        },{
            _checkStatusReferral.postValue(Resource.Failure(message = it.message.toString()))
        })
    }
    /**
     * Same pattern as checkReferralCode, publishing to checkStatus for the given telephone number.
     */
    fun checkPhonenumber(telephone: String){
        disposable = credRepo.checkPhoneStatus(telephone).subscribeOn(Schedulers.io()).doOnSubscribe {
            checkStatus.postValue(Resource.Loading())
        }.subscribe({
            if (it.isSuccessful){
                checkStatus.postValue(Resource.Success(it.body()))
            }else{
                checkStatus.postValue(Resource.Failure(errorBody = it.errorBody()))
            }
        },{
            checkStatus.postValue(Resource.Failure(message = it.message.toString()))
        })

    }
    fun getPaymentStatus(telephone: String) {
        Timber.d("get payment status")
        // Loading is set here, synchronously, before the request is subscribed. A non-2xx response
        // only clears it and posts nothing else.
        loadingState.postValue(true)
        disposable = credRepo.getPaymentStatus(telephone).subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    loadingState.postValue(false)
                    if (response.isSuccessful) {
                        datasjoiningPayment.postValue(response.body())
                    }
                }, {
                    FirebaseCrashlytics.getInstance().recordException(it)
                    Sentry.captureException(it)
                    it.printStackTrace()
                    loadingState.postValue(false)
                    onError.postValue(it.message)
                })
    }
    /**
     * Unlike the other calls, results are delivered on the main thread. A non-2xx response is
     * ignored without any signal.
     */
    fun getPacketList(){
        disposable = credRepo.getPacketList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        listDataPacket.postValue(response.body()!!.data)
                    }
                }, { onError.postValue(it.message) })
    }

    /**
     * On a non-2xx response the server message always goes to fieldError, and status 402 also
     * fires paymentRequired. The V2 calls post only one of the two.
     */
    @Deprecated("Use registerUserV2 with simplify UI instead", ReplaceWith("registerUserV2()"))
    fun registerUser(fbToken: String,
                     name: String,
                     toko: String,
                     email: String,
                     password: String,
                     noIdentity: String,
                     referralCode: String,
                     kodePromo: String,
                     pekerjaan: String,
                     tanggallahir: String,
                     packetId: Int? = null,
                     processType: Int,
                     telephone: String
    ) {

        disposable = credRepo.registerUser(fbToken, name, toko, email, password, noIdentity, referralCode, kodePromo, pekerjaan, tanggallahir, packetId, processType, telephone).subscribeOn(Schedulers.io()).subscribe({ response: retrofit2.Response<RegisterUserResponse> ->
            if (response.isSuccessful) {
                mutableResponseRegister.postValue(response.body())
            } else {
                // The error body is consumed by string(), so it can be read only once per
                // response.
                val error = JSON.parseObject<ApiErrorResponse>(response.errorBody()?.string(), ApiErrorResponse::class.java)
                fieldError.postValue(error.message)
                if (error.status == 402) {
                    paymentRequired.postCall()
                }

            }
        }) { fieldError.postValue(it.message) }
    }


    /**
     * Sends registerProfile. A 2xx body goes to mutableResponseRegister. An error with status 402
     * fires only paymentRequired, and any other error status posts its message to fieldError.
     * Thrown errors are reported to Sentry and Crashlytics, clear loading and post to fieldError.
     */
    fun registerManualUserV2() {
        disposable = credRepo.registerUserManualV2(registerProfile).subscribeOn(Schedulers.io()).doOnSubscribe { loadingState.postValue(true) }.subscribe({ response ->
            loadingState.postValue(false)
            if (response.isSuccessful) {
                mutableResponseRegister.postValue(response.body())
            } else {
                val error = JSON.parseObject<ApiErrorResponse>(response.errorBody()?.string(), ApiErrorResponse::class.java)
                if (error.status == 402) {
                    paymentRequired.postCall()
                } else {
                    fieldError.postValue(error.message)
                }
            }
        }) {
            FirebaseCrashlytics.getInstance().recordException(it)
            Sentry.captureException(it)
            it.printStackTrace()
            loadingState.postValue(false)
            fieldError.postValue(it.message) }

    }

    /**
     * The body is posted even for a non-2xx response, in which case Retrofit's body() is null and
     * observers of mutableLogin receive null.
     */
    fun loginUser(edtUsername: String, edtPassword: String) {
        disposable = credRepo.loginUser(edtUsername, edtPassword).subscribeOn(Schedulers.io()).subscribe({
            mutableLogin.postValue(it.body())
        }, {
            message.postValue(it.message)
        })
    }

    /**
     * Applies the same outcome rules as registerManualUserV2 to a different repository call. Here
     * doOnSubscribe sits upstream of subscribeOn, so loading is posted from the io thread.
     */
    fun registerUserV2() {
        disposable = credRepo.registerUserV2(registerProfile).doOnSubscribe { loadingState.postValue(true) }.subscribeOn(Schedulers.io()).subscribe({ response ->
            loadingState.postValue(false)
            if (response.isSuccessful) {
                mutableResponseRegister.postValue(response.body())
            } else {

                val error = JSON.parseObject<ApiErrorResponse>(response.errorBody()?.string(), ApiErrorResponse::class.java)
                if (error.status == 402) {
                    paymentRequired.postCall()
                } else {
                    fieldError.postValue(error.message)
                }

            }
        }) {
            FirebaseCrashlytics.getInstance().recordException(it)
            Sentry.captureException(it)
            it.printStackTrace()
            loadingState.postValue(false)
            fieldError.postValue(it.message) }

    }

    /**
     * A 2xx response posts true. Any other status posts the server message and false, and fires
     * paymentRequired for status 402. A thrown error posts only false and leaves message
     * untouched.
     */
    fun checkManualOTP(token: String, telephone: String) {
        disposable = credRepo.checkManualOTP(token, telephone).subscribeOn(Schedulers.io()).subscribe({ response ->
            if (response.isSuccessful) {
                isValidOTP.postValue(true)
            } else {
                val error = JSON.parseObject<ApiErrorResponse>(response.errorBody()?.string(), ApiErrorResponse::class.java)
                message.postValue(error.message)
                isValidOTP.postValue(false)
                if (error.status == 402) {
                    paymentRequired.postCall()
                }
            }
        }) { e: Throwable ->
            e.printStackTrace()
            isValidOTP.postValue(false)
        }
    }
    /**
     * On success this both publishes the registration and stores the returned access token through
     * credRepo.saveToken.
     */
    fun registrationManual(telephone: String,
                           token: String,
                           name: String,
                           password: String,
                           email: String,
                           idNumber: String,
                           referralId: String,
                           promoCode: String,
                           packetId: Int? = null, storeName: String,
                           job: String,
                           birthOfDate: String) {
        disposable = credRepo.registerUserManual(telephone, token, name, password, email, idNumber, referralId, promoCode, packetId, storeName, job, birthOfDate).subscribeOn(Schedulers.io()).subscribe({ response ->
            if (response.isSuccessful) {
                manualRegistrationSuccess.postValue(response.body())
                credRepo.saveToken(response.body()?.data?.access_token!!)

            } else {
                val error = JSON.parseObject<ApiErrorResponse>(response.errorBody()?.string(), ApiErrorResponse::class.java)
                message.postValue(error.message)
                fieldError.postValue(error.message)
                // This check uses the HTTP status code rather than the status field parsed from
                // the error body, which the other calls use.
                if (response.code() == 402) paymentRequired.postCall()
            }
        }) {
            message.postValue(it.message)
        }
    }

    /**
     * Disposing the composite cancels every request still in flight. Any subscription added
     * afterwards is disposed as soon as it is added.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * Published by loginUser.
     */
    var mutableLogin = MutableLiveData<CredentialResponse>()
    /**
     * Uses the friend repository. The data list from the body goes to listFriends, and a non-2xx
     * error message or thrown message goes to message.
     */
    fun getFriendList(){
        disposable = friend.getListFriend().subscribeOn(Schedulers.io()).subscribe({
            if (it.isSuccessful){
                listFriends.postValue(it.body()?.data)
            } else {
                val data = it.errorBody()?.string()
                val error = JSON.parseObject<ApiErrorResponse>(data, ApiErrorResponse::class.java)
                message.postValue(error.message)
            }
        },{
            message.postValue(it.message)
        })
    }

    /**
     * Looks up a single friend by phone number and posts the response's data to dataFriend. Errors
     * follow the same path as getFriendList.
     */
    fun viewFriend(phone: String){
        disposable = friend.viewFriend(phone).subscribeOn(Schedulers.io()).subscribe({
            if (it.isSuccessful){
                dataFriend.postValue(it.body()?.data)
            }else{
                val data = it.errorBody()?.string()
                val detail = JSON.parseObject<ApiErrorResponse>(data, ApiErrorResponse::class.java)
                message.postValue(detail.message)
            }
        },{
            message.postValue(it.message)
        })
    }

}
