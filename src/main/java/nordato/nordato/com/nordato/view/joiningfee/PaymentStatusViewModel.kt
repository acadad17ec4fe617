/*
 * Wraps CredentialsRepository calls for joining-fee payment status, payment method change,
 * username/password login and Firebase token login. Each call subscribes on the IO scheduler and
 * pushes its result into its own LiveData with postValue, because the callbacks run off the main
 * thread. Most calls post Loading first, then Success or Failure. Unsuccessful HTTP replies have
 * their error JSON parsed into ApiErrorResponse, and thrown errors are reported to Crashlytics and
 * Sentry. All calls share one disposable, and onCleared disposes only the subscription stored
 * last.
 */
package nordato.nordato.com.nordato.view.joiningfee

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.google.firebase.crashlytics.FirebaseCrashlytics

import nordato.nordato.com.nordato.data.remote.model.RegisterUserResponse
import nordato.nordato.com.nordato.data.remote.model.credential.CredentialResponse
import nordato.nordato.com.nordato.data.remote.model.error.ApiErrorResponse
import nordato.nordato.com.nordato.data.remote.model.register.GetJoiningFee
import nordato.nordato.com.nordato.data.remote.model.register.GetJoiningFeePaymentGuide
import nordato.nordato.com.nordato.data.remote.repository.CredentialsRepository
import nordato.nordato.com.nordato.utils.Resource

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.sentry.core.Sentry

import timber.log.Timber

class PaymentStatusViewModel(var login: CredentialsRepository) : ViewModel() {

  /**
   * Each call overwrites this, so only the most recently started subscription is held.
   */
  var disposable: Disposable? = null
  var dataJoinPayment: MutableLiveData<Resource<GetJoiningFeePaymentGuide>> = MutableLiveData()
  var paymentChange: MutableLiveData<Resource<GetJoiningFee>> = MutableLiveData()
  var mutableUserLogin: MutableLiveData<Resource<CredentialResponse>> = MutableLiveData()
  /**
   * Receives the body of a Firebase login that returned HTTP 200, or null when the call throws.
   */
  var successLogin = MutableLiveData<RegisterUserResponse?>()
  /**
   * Carries the throwable message from getPaymentStatus and changePaymentMethod failures.
   */
  var error = MutableLiveData<String?>()


  @SuppressLint("CheckResult")
  fun getPaymentStatus(telephone: String) {
    Timber.d("get payment status")
    disposable = login.getPaymentStatus(telephone)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe { dataJoinPayment.postValue(Resource.Loading()) }
        .subscribe({ getJoiningFeePaymentGuideResponse ->
          if (getJoiningFeePaymentGuideResponse.isSuccessful) {
            dataJoinPayment.postValue(Resource.Success(getJoiningFeePaymentGuideResponse.body()))
          } else {
            // An unsuccessful reply carries an error JSON; fastjson maps it onto ApiErrorResponse,
            // and its message becomes the Failure text.
            val responseBody = getJoiningFeePaymentGuideResponse.errorBody()
            val jsonString = responseBody?.string()
            val data = JSON.parseObject(jsonString, ApiErrorResponse::class.java)
            dataJoinPayment.postValue(Resource.Failure(data.message!!))
          }
        }
        ) { throwable: Throwable ->
          FirebaseCrashlytics.getInstance().recordException(throwable)
          Sentry.captureException(throwable)
          throwable.printStackTrace()
          // The message also goes to the shared error LiveData.
          dataJoinPayment.postValue(Resource.Failure(throwable.message!!))
          error.postValue(throwable.message)
        }
  }

  /**
   * Same flow as getPaymentStatus, but the GetJoiningFee result goes to paymentChange.
   */
  fun changePaymentMethod(telephone: String) {
    disposable = login.changePaymentMethod(telephone)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe { paymentChange.postValue(Resource.Loading()) }
        .subscribe({ getJoiningFeeResponse ->
          if (getJoiningFeeResponse.isSuccessful) {
            paymentChange.postValue(Resource.Success(getJoiningFeeResponse.body()))
          } else {
            val responseBody = getJoiningFeeResponse.errorBody()
            val jsonString = responseBody?.string()
            val data = JSON.parseObject(jsonString, ApiErrorResponse::class.java)
            paymentChange.postValue(Resource.Failure(data.message!!))
          }
        }
        ) { throwable: Throwable ->
          FirebaseCrashlytics.getInstance().recordException(throwable)
          Sentry.captureException(throwable)
          throwable.printStackTrace()
          paymentChange.postValue(Resource.Failure(throwable.message!!))
          error.postValue(throwable.message)
        }
  }

  /**
   * Any HTTP reply, whatever its status code, is posted as Success with response.body(). Only a
   * thrown error becomes Failure, and toString() turns a null message into the text "null".
   */
  fun loginUser(edtUsername: String, edtPassword: String) {
    disposable = login.loginUser(edtUsername, edtPassword)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe { mutableUserLogin.postValue(Resource.Loading()) }
        .subscribe({ response -> mutableUserLogin.postValue(Resource.Success(response.body())) }) { throwable ->
          mutableUserLogin.postValue(
              Resource.Failure(throwable.message.toString()))
          FirebaseCrashlytics.getInstance().recordException(throwable)
          Sentry.captureException(throwable)
          throwable.printStackTrace()
        }
  }

  override fun onCleared() {
    disposable?.dispose()
  }


  /**
   * Posts no Loading state; the empty third callback handles completion.
   */
  fun loginWithFirebase(token: String) {
    disposable = login.loginFirebase(token)
        .subscribeOn(Schedulers.io())
        .subscribe({ response ->
          when {
            // Only an exact 200 posts a body; a 201 counts as successful but fails the == 200
            // test, so nothing is posted.
            response.isSuccessful && response.code() == 200 -> successLogin.postValue(response.body())
          }
        }, { throwable ->
          FirebaseCrashlytics.getInstance().recordException(throwable)
          Sentry.captureException(throwable)
          throwable.printStackTrace()
          successLogin.postValue(null)
        }, { })
  }

}
