/*
 * Supplies the welcome screen's data: login credentials, an onboarding definition from remote
 * config, two video configs, and saving the onboarding state. Each request runs on the io
 * scheduler and reports through LiveData with postValue, so results can arrive off the main
 * thread. Subscriptions are collected in a composite that onCleared disposes; the single
 * disposable field holds only the most recent one.
 */
package nordato.nordato.com.nordato.view.welcome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import nordato.nordato.com.nordato.data.remote.config.Config
import nordato.nordato.com.nordato.data.remote.config.OnBoardingResponse
import nordato.nordato.com.nordato.data.remote.model.RegisterUserResponse
import nordato.nordato.com.nordato.data.remote.model.credential.CredentialResponse
import nordato.nordato.com.nordato.data.remote.repository.ConfigRepository
import nordato.nordato.com.nordato.data.remote.repository.CredentialsRepository
import nordato.nordato.com.nordato.data.remote.repository.OnBoardingStateRepository
import nordato.nordato.com.nordato.utils.SingleLiveEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.sentry.core.Sentry

import timber.log.Timber

class WelcomeViewModel(
    private val repo: CredentialsRepository,
    private val config: ConfigRepository,
    private val onBoardingRepo: OnBoardingStateRepository,
    private var remoteConfig: FirebaseRemoteConfig?
) : ViewModel() {
    /**
     * Overwritten by each request, so it refers only to the last subscription; the composite keeps
     * all of them.
     */
    private var disposable: Disposable? = null
    private val disposables = CompositeDisposable()

    var mutableLogin: MutableLiveData<CredentialResponse> = MutableLiveData()
    var message: SingleLiveEvent<String> = SingleLiveEvent()
    var data: MutableLiveData<RegisterUserResponse> = MutableLiveData()
    var onBoarding: MutableLiveData<OnBoardingResponse> = MutableLiveData()
    var videoOnBoarding: MutableLiveData<Config> = MutableLiveData()
    var videoOnBoardingInstruction: MutableLiveData<Config> = MutableLiveData()
    var isOnBoardingStepCompleted: MutableLiveData<Boolean> = MutableLiveData()

    fun loginCredential() {
        Timber.d("login credentials")
        disposable =
                repo.loginCredentials()
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        mutableLogin.postValue(it)
                    }, {
                        // Failures go to Crashlytics and Sentry, then their message, possibly
                        // null, reaches message observers; mutableLogin is not updated.
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Sentry.captureException(it)
                        it.printStackTrace()
                        message.postValue(it.message)
                    })
        disposable?.let { disposables.add(it) }

    }

    fun getOnBoarding_2() {
        // The listener fires whether the fetch succeeds or fails, so the last activated values are
        // read either way; a null remoteConfig means nothing is fetched.
        remoteConfig?.fetchAndActivate()?.addOnCompleteListener {
            val config = remoteConfig?.getString("nordatoFree_onboarding")!!
            // An empty value posts nothing; otherwise fastjson maps it onto OnBoardingResponse.
            if(config.isNotEmpty())
                onBoarding.postValue( JSON.parseObject(config, OnBoardingResponse::class.java) )
        }
    }

    fun getVideoOnBoardingConfig() {
        disposable =
                config.getConfig("video-onboarding")
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        // Unsuccessful responses and errors post nothing, so observers see no
                        // value for this key.
                        if(it.isSuccessful)  videoOnBoarding.postValue( it.body() )
                    }, {
                        it.printStackTrace()
                    }
                    )
        disposable?.let { disposables.add(it) }

    }

    fun getVideoOnBoardingInstructionConfig() {
        disposable =
                config.getConfig("video-onboarding-instruction")
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        // Same pattern as the video-onboarding request, for the instruction key.
                        if(it.isSuccessful)  videoOnBoardingInstruction.postValue( it.body() )
                    }, {
                        it.printStackTrace()
                    }
                    )
        disposable?.let { disposables.add(it) }

    }
    fun saveOnBoardingVideo() {
        disposable =
                onBoardingRepo.saveUserState()
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        // Every outcome posts a value: true only for a successful response, false
                        // for an unsuccessful one or an error.
                        if(it.isSuccessful)  isOnBoardingStepCompleted.postValue( true )
                        else                 isOnBoardingStepCompleted.postValue( false )
                    }, {
                        it.printStackTrace()
                        isOnBoardingStepCompleted.postValue( false )
                    }
                    )
        disposable?.let { disposables.add(it) }

    }
    override fun onCleared() {
        // Cancels pending requests so no value is posted after the ViewModel is cleared.
        disposable?.dispose()
        disposables.dispose()

    }
}
