package nordato.nordato.com.nordato.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Reads single values from remote config, such as the contact-centre phone number
 * (R.string.remote_config_cs_phone_number).
 */
class CommonInfoViewModel : ViewModel(), KoinComponent {

    private val remoteConfig: FirebaseRemoteConfig by inject()

    /**
     * The value of the last key asked for, "" when remote config has none. Set once per request.
     */
    val stringResult = MutableLiveData<String>()

    fun getStringFromRemoteConfig(key: String) {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                // A failed fetch still answers, from the values activated before.
                task.exception?.let { FirebaseCrashlytics.getInstance().recordException(it) }
                stringResult.postValue(remoteConfig.getString(key))
            }
    }
}
