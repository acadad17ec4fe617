/*
 * Backs the login, registration and OTP screens: each public method starts one RxJava request on
 * the injected credentials repository, subscribed on the IO scheduler, and posts the outcome into
 * LiveData fields that the UI observes. No observeOn is applied, so every update goes through
 * postValue rather than setValue. Each subscription is assigned to `disposable`, whose setter
 * collects it in one CompositeDisposable, and onCleared disposes them all. Non-2xx bodies are
 * mostly parsed with fastjson into ApiErrorResponse and surfaced through the one-shot `message`
 * event, while thrown errors are also reported to Sentry and Crashlytics.
 */
package nordato.nordato.com.nordato.view.login

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.google.firebase.crashlytics.FirebaseCrashlytics

import nordato.nordato.com.nordato.data.remote.model.GetVersionResponse
import nordato.nordato.com.nordato.data.remote.model.RegisterUserResponse
import nordato.nordato.com.nordato.data.remote.model.auth.AuthMethod
import nordato.nordato.com.nordato.data.remote.model.auth.Otp
import nordato.nordato.com.nordato.data.remote.model.auth.OtpBody
import nordato.nordato.com.nordato.data.remote.model.credential.CredentialResponse
import nordato.nordato.com.nordato.data.remote.model.error.ApiErrorResponse
import nordato.nordato.com.nordato.data.remote.model.register.RegistrationValidationResponse
import nordato.nordato.com.nordato.data.remote.repository.CredentialsRepository
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.SingleLiveEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.sentry.core.Sentry

import okhttp3.ResponseBody

class AuthViewModel(private var credentialRepos: CredentialsRepository) : ViewModel() {

    companion object {
        const val TYPE_NEW_USER = 0

        const val TYPE_EXISTING_USER = 1
    }

    private val disposables = CompositeDisposable()
    /**
     * Every assignment adds the new subscription to `disposables`, and replacing it does not
     * dispose the previous one, so all requests stay alive until onCleared.
     */
    var disposable: Disposable? = null
        set(value) {
            field = value
            value?.let { disposables.add(it) }
        }

    /**
     * Never assigned in this class; onCleared cancels whatever countdown was stored here so it
     * stops ticking once the ViewModel is gone.
     */
    var timerCount: CountDownTimer? = null

    private val _registrationValid = MutableLiveData<Resource<RegistrationValidationResponse>>()
    /**
     * Read-only view of the private backing field, so only this class can emit Loading, Success or
     * Failure states.
     */
    val registrationValid: LiveData<Resource<RegistrationValidationResponse>> = _registrationValid

    /**
     * Receives the raw Retrofit response whatever its status code, so observers must check
     * isSuccessful and the body themselves.
     */
    val freeRegistrationSuccess = MutableLiveData<retrofit2.Response<ResponseBody>>()

    var versionApp = MutableLiveData<GetVersionResponse>()
    var authMethod = MutableLiveData<AuthMethod>()

    var otp = MutableLiveData<Otp>()

    /**
     * Single-shot events, so a message or error code is delivered once and is not replayed to an
     * observer that resubscribes after a configuration change.
     */
    var message = SingleLiveEvent<String>()
    var error = SingleLiveEvent<Int>()

    var mutableLogin = MutableLiveData<CredentialResponse>()
    var data = MutableLiveData<RegisterUserResponse>()

    var timerTick = MutableLiveData<String>()

    private var isAllowed = MutableLiveData<Boolean>()
    /**
     * Carries the isRegistered flag from phoneStatus; it is null when the body or its data is
     * missing.
     */
    var allowed: LiveData<Boolean> = isAllowed

    var isOtpValid = MutableLiveData<Boolean>()

    var showLoading = MutableLiveData<Boolean>()

    fun loginUser(phone: String, password: String) {

        disposable = credentialRepos.loginUser(phone, password)
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer() { resp ->

                    if (resp.isSuccessful) {
                        mutableLogin.postValue(resp.body())
                    } else {
                        val mError = resp.errorBody()
                        // Reading errorBody().string() consumes the body. A body with status 402
                        // fires `error` with 402, and any other status, such as 401, shows its
                        // message text instead.
                        val result = JSON.parseObject(mError?.string(), ApiErrorResponse::class.java)
                        when (result.status) {
                            402 -> error.postValue(402)
                            else -> message.postValue(result.message)
                        }
                    }

                }, Consumer<Throwable> { t ->
                    t.printStackTrace()
                    // Transport or parsing failures land here rather than in the success consumer,
                    // and are logged to both crash reporters before their text is shown.
                    Sentry.captureException(t)
                    FirebaseCrashlytics.getInstance().recordException(t)
                    message.postValue(t.message)
                })

    }


    fun registrationFree(data: HashMap<String, Any>, dataUtm: Map<String, String>) {

        // The loading flag is raised when subscription starts and cleared on both outcomes; a
        // thrown error posts nothing else, so the UI only sees loading end.
        disposable = credentialRepos.registrationFreeUser(data, dataUtm)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    showLoading.postValue(true)
                }
                .subscribe(Consumer { resp ->
                    freeRegistrationSuccess.postValue(resp)
                    showLoading.postValue(false)
                }, Consumer<Throwable> { t ->
                    showLoading.postValue(false)
                })

    }

    fun validateRegistration(data: HashMap<String, Any>) {
        disposable = credentialRepos.validateRegistration(data)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    showLoading.postValue(true)
                    // Emitting Loading at subscribe time lets the observer show progress before
                    // the request returns.
                    _registrationValid.postValue(Resource.Loading())
                }
                .subscribe(Consumer { resp ->
                    showLoading.postValue(false)
                    if (resp.isSuccessful) {
                        _registrationValid.postValue(Resource.Success(resp.body()))
                    } else {
                        // Passes the unparsed error body on, leaving it to the observer to read
                        // the server's validation errors.
                        _registrationValid.postValue(Resource.Failure(errorBody = resp.errorBody()))
                    }
                }, Consumer<Throwable> { t ->
                    showLoading.postValue(false)
                    t.printStackTrace()
                    Sentry.captureException(t)
                    FirebaseCrashlytics.getInstance().recordException(t)
                    // When the Throwable has no message, toString on null yields the text "null",
                    // so the Failure still carries a non-null string.
                    _registrationValid.postValue(Resource.Failure(t.message.toString()))
                })
    }

    fun phoneStatus(phone: String) {

        // Sets no loading flag, and on error shows a fixed text instead of the exception message.
        disposable = credentialRepos.getNumberStatus(phone)
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer { resp ->

                    isAllowed.postValue(resp.body()?.data?.isRegistered)

                }, Consumer<Throwable> { t ->
                    message.postValue("Something went wrong")
                    FirebaseCrashlytics.getInstance().recordException(t)
                })

    }

    fun getUpdateApps() {

        // Only successful responses are forwarded; failed statuses and thrown errors are
        // swallowed, so observers just receive no version.
        disposable = credentialRepos.getCurrentVersionApps()
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer { resp ->

                    if (resp.isSuccessful) {
                        versionApp.postValue(resp.body())
                    }

                }, Consumer<Throwable> { })

    }

    /**
     * Unlike requestOtp, this method never sets showLoading to true and only clears it. The
     * parameter `otp` shadows the field of the same name within this method.
     */
    fun checkOtp(phone: String, type: Int, otp: String) {

        disposable = credentialRepos.checkWhatsappOtp(phone, type, otp)
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    showLoading.postValue(false)
                    if (response.isSuccessful) {
                        this.isOtpValid.postValue(response.body()?.data?.isValid)
                    } else {
                        val errorBody = response.errorBody()?.string()
                        // This local `error` shadows the `error` event field, so the message goes
                        // through `message` and not the 402 channel.
                        val error = JSON.parseObject(errorBody, ApiErrorResponse::class.java)
                        message.postValue(error.message!!)
                    }
                }, { t ->
                    showLoading.postValue(false)
                    t.printStackTrace()
                    Sentry.captureException(t)
                    FirebaseCrashlytics.getInstance().recordException(t)
                    message.postValue(t.message)
                })

    }

    fun requestOtp(body: OtpBody) {

        disposable = credentialRepos.requestOtp(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    showLoading.postValue(true)
                }
                .subscribe(Consumer { response ->
                    showLoading.postValue(false)
                    if (response.isSuccessful) {
                        // The Otp body is posted before the success check, so observers get it
                        // even when data.success is false, and in that case the server message is
                        // shown as well.
                        otp.postValue(response.body())
                        if (!response.body()?.data?.success!!) {
                            message.postValue(response.body()?.message)
                        }
                    } else {
                        val errorBody = response.errorBody()
                        val error = JSON.parseObject(errorBody?.string(), ApiErrorResponse::class.java)
                        message.postValue(error.message!!)
                    }
                }, Consumer<Throwable> { t ->
                    showLoading.postValue(false)
                    t.printStackTrace()
                    Sentry.captureException(t)
                    FirebaseCrashlytics.getInstance().recordException(t)
                    message.postValue(t.message)
                })

    }

    fun getAuthMethod_2() {
        disposable = credentialRepos
                .getAuthMethod()
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer { response ->
                    if (response.isSuccessful) {
                        // Same success and error handling as getAuthMethod's callers expect
                        // elsewhere in this class: body to `authMethod`, parsed error text to
                        // `message`.
                        authMethod.postValue(response.body())
                    } else {
                        val errorBody = response.errorBody()
                        val error = JSON.parseObject(errorBody?.string(), ApiErrorResponse::class.java)
                        message.postValue(error.message!!)
                    }
                }, Consumer<Throwable> { t ->
                    t.printStackTrace()
                    Sentry.captureException(t)
                    FirebaseCrashlytics.getInstance().recordException(t)
                    message.postValue(t.message)
                })
    }

    /**
     * Cancels the countdown, then disposes every collected subscription so no callback posts to
     * LiveData after the ViewModel is cleared.
     */
    override fun onCleared() {
        timerCount?.cancel()
        disposables.dispose()
    }
}
