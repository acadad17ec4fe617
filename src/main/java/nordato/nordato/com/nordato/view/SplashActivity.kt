/*
 * Launch screen that fetches remote configuration and then sends the user to the next screen.
 * onCreate starts two fetches: loadConfig, whose callbacks call routeActivity, and
 * setRegistrationFeeConfig, which only stores the registration fee. routeActivity picks the
 * destination from the login and registration state in MMKVHelper, stores the feature flags and
 * finishes this activity. The screen is left only when a loadConfig callback runs.
 */
package nordato.nordato.com.nordato.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.fastjson.JSON
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.local.FeatureFlags
import nordato.nordato.com.nordato.utils.MMKVHelper
import nordato.nordato.com.nordato.view.walkthrough.WalkThroughActivity
import nordato.nordato.com.nordato.view.welcome.WelcomeUnpaidActivity

import org.koin.android.ext.android.inject

@Suppress("DEPRECATION")
class SplashActivity : AppCompatActivity() {

    /**
     * Both are injected lazily through Koin and resolved on first use in onCreate.
     */
    val pref: MMKVHelper by inject()
    val remoteConfig: FirebaseRemoteConfig by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadConfig()
        setRegistrationFeeConfig()
    }

    fun statusHasBeenLogin(): Boolean {
        // Logged in needs both the stored login flag and a non-null token.
        return pref.isLogin() && pref.getToken() != null
    }

    fun hasInputNumber(): Boolean {
        // Any stored telephone value other than the string "0" counts as entered.
        return pref.getTelephone() != "0"
    }

    fun statusRegistrationCompletedButUnpaid(): Boolean {
        return pref.getToken() != null && pref.getRegisterStatus() && hasInputNumber()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun routeActivity(config: FeatureFlags?){

        // Login is checked first, so a logged-in user who also matches the unpaid state still goes
        // to MainActivity.
        if (statusHasBeenLogin()) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        } else if (statusRegistrationCompletedButUnpaid()) {
            val intent = Intent(this, WelcomeUnpaidActivity::class.java)
            startActivity(intent)
        } else {
            // Everything stored is cleared before the walkthrough flag is set to false, then the
            // walkthrough screen opens.
            pref.clearAllSharedData()
            pref.setWalktrough(false)
            val intent = Intent(this, WalkThroughActivity::class.java)
            startActivity(intent)
        }

        // Null flags, from a failed fetch or an empty flag string, are replaced by 26 false
        // values.
        val feature = config ?: FeatureFlags(
            false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, false
        )  //Backup feature
        pref.setFeatureFlags(feature)    //Set Feature

        // finishAffinity closes this task's activities below as well; if it throws, only this
        // activity is finished.
        try {
            finishAffinity()
        } catch (e: Exception) {
            finish()
        }
    }

    fun setRegistrationFeeConfig() {
        remoteConfig.fetch()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The fee is read and saved only when the fetch succeeds.
                    val registerFee = remoteConfig.getString(
                        getString(R.string.remote_config_registration_fee)
                    )
                    pref.saveResellerFee(registerFee)
                }
            }

        // The failure toast is attached to its own fetch call and shows the exception's localized
        // message.
        remoteConfig.fetch().addOnFailureListener { exception ->
            Toast.makeText(
                this,
                "Something went wrong: ${exception.localizedMessage}",
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    fun loadConfig() {

        // The completion callback runs on both success and failure, so it routes only after a
        // successful fetch; an empty flag string routes with the all-off defaults.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                // A failed task returns here without routing, because the failure listener below
                // routes for that case.
                if (!it.isSuccessful) return@addOnCompleteListener
                val feature = remoteConfig.getString("nordatoFree_feature_flags")
                if (feature.isNotEmpty()) {
                    // fastjson maps the JSON string's fields onto FeatureFlags.
                    val features = JSON.parseObject(feature, FeatureFlags::class.java)
                    routeActivity(features)
                } else {
                    routeActivity(null)
                }
            }.addOnFailureListener{
                // A failed fetch routes with null, so the user still leaves the splash screen,
                // with the all-false flags.
                routeActivity(null)
            }
    }
}
