/*
 * Sends analytics events and user identity to Rudder, Amplitude, MoEngage and Firebase Analytics
 * from one lazily created singleton. enableTracker stores the list of tracker ids (the companion
 * constants), and every method that loops over activeTracker needs it set first. The two
 * Pair-based methods share currentTrackerValue so that an event equal to the one just sent is
 * dropped. trackEvent2 and the vararg trackImpression instead build a fresh map of common
 * attributes plus the user id from the injected preferences. Each tracker branch converts the map
 * with the extension functions in TrackerHelperKt.
 */
package nordato.nordato.com.nordato.utils.tracker

import android.annotation.SuppressLint
import android.content.Context

import androidx.annotation.NonNull

import com.amplitude.api.Identify
import com.google.firebase.analytics.FirebaseAnalytics
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties
import com.rudderstack.android.sdk.core.RudderClient

import nordato.nordato.com.nordato.utils.MMKVHelper
import nordato.nordato.com.nordato.utils.extensions.AmplitudeLog
import nordato.nordato.com.nordato.utils.extensions.toTracker
import nordato.nordato.com.nordato.utils.recylerview.ImpressionAble

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

/**
 * The Context is used for the MoEngage and Firebase singletons, while pref and rudder are resolved
 * lazily through Koin, so the Koin graph must provide MMKVHelper and RudderClient before either is
 * first read.
 */
class TrackerHelper(var context: Context) : KoinComponent {
    companion object {
        /**
         * These ids go in the list passed to enableTracker, and each loop's when matches on them;
         * an id outside 0..3 matches no branch and is skipped.
         */
        const val RUDDER_TRACKER = 0
        const val AMPLITUDE_TRACKER = 1
        const val MOEN_TRACKER = 2
        const val FIREBASE_TRACKER = 3

        private lateinit var instance: TrackerHelper
        val platform: String = "Android"

        /**
         * The instance is created on the first call only, so the context passed to any later call
         * is ignored and the first one is kept.
         */
        fun getInstance(context: Context): TrackerHelper {
            if (!::instance.isInitialized)
                instance = TrackerHelper(context)
            synchronized(instance) {
                return instance
            }
        }
    }

    object ListType {
        const val search_result = "search_result"
    }

    val pref: MMKVHelper by inject()
    val rudder: RudderClient by inject()
    /**
     * trackImpression(Pair) and trackEventWithParameter both read and write this, so a Pair sent
     * by one also suppresses the same Pair sent next by the other.
     */
    var currentTrackerValue:Pair<String,HashMap<String,Any?>>?=null
    /**
     * This is set only by enableTracker, and reading it earlier throws
     * UninitializedPropertyAccessException; the order of the ids is the order in which the SDKs
     * are called.
     */
    private lateinit var activeTracker: List<Int>

    /**
     * The id goes to all four SDKs directly, whatever activeTracker holds, so this works even
     * before enableTracker.
     */
    fun setUserId(userId: String) {
        AmplitudeLog().userId(userId).submit()
        FirebaseAnalytics.getInstance(context).setUserId(userId)
        rudder.identify(userId)
        MoEHelper.getInstance(context).setUniqueId(userId)
    }

    /**
     * Only the Amplitude branch acts, putting each pair on a single Identify; the other ids match
     * empty branches.
     */
    fun setUserIdentity(param: List<Pair<String,String>>) {
        activeTracker.forEach {
            when (it) {
                RUDDER_TRACKER -> {

                }
                AMPLITUDE_TRACKER -> {
                    val identity = Identify()
                    param.forEach {
                        identity.set(it.first,it.second)
                    }
                    AmplitudeLog().attrs(identity).identify()
                }
                MOEN_TRACKER -> {

                }
                FIREBASE_TRACKER -> {

                }
            }
        }
    }

    @Deprecated(message = "Should update to: trackEvent2() or trackImpression()")
    @SuppressLint("MissingPermission")
    @NonNull
    fun trackImpression(param: Pair<String, HashMap<String, Any?>>) {
        // Skip an event identical to the last one tracked
        if(currentTrackerValue == param)
            return
        // Equality covers the name and the map contents, so sending ("view", {a=1}) twice in a row
        // records one event, while A, B, A records three. This overload always goes to Rudder
        // alone.
        currentTrackerValue = param
        Timber.d("\n ===============================\n " +
                "evm_rudder > event: ${param.first} \n>param ${param.second}" +
                "\n==============================\n")
        rudder.track(param.first, param.second.convertToPropertyRudder())
    }

    @SuppressLint("MissingPermission")
    @NonNull
    fun trackEventWithParameter(param: Pair<String, HashMap<String, Any?>>) {
        // Skip an event identical to the last one tracked
        if(currentTrackerValue == param)
            return
        currentTrackerValue = param
        activeTracker.forEach {
            when (it) {
                RUDDER_TRACKER -> {
                    run {
                        Timber.d("\n ===============================\n " +
                                "evm_rudder > event: ${param.first} \n>param ${param.second}" +
                                "\n==============================\n")
                        rudder.track(param.first, param.second.convertToPropertyRudder())
                    }
                }
                AMPLITUDE_TRACKER -> {
                        Timber.d("\n ===============================\n " +
                                "evm_amplitude > event: ${param.first} \n>param ${param.second}" +
                                "\n==============================\n")
                        AmplitudeLog().event(
                            param.first,
                            param.second.convertToJson()
                        ).submit()
                }
                MOEN_TRACKER -> {
                    run {
                        Timber.d("\n ===============================\n " +
                                "evm_moengage > event: ${param.first} \n>param ${param.second}" +
                                "\n==============================\n")
                        MoEHelper.getInstance(context).trackEvent(
                            param.first,
                            param.second.convertToPropertyMoen()
                        )
                    }
                }
                FIREBASE_TRACKER -> {
                    run {
                        Timber.d("\n ===============================\n " +
                                "evm_firebase > event: ${param.first} \n>param ${param.second}" +
                                "\n==============================\n")
                        FirebaseAnalytics.getInstance(context).logEvent(
                            param.first,
                            param.second.convertToPropertyFirebase()
                        )
                    }
                }
            }
        }
    }

    @Deprecated(message = "Should update to: trackEvent2()")
    @SuppressLint("MissingPermission")
    fun trackEvent(param: String) {
        // Nothing is deduplicated here, and every active tracker gets the event with no
        // properties; MoEngage gets an empty Properties object rather than null.
        activeTracker.forEach {
            when (it) {
                RUDDER_TRACKER -> {
                    run {
                        rudder.track(param, null)
                    }
                }
                AMPLITUDE_TRACKER -> {
                    run {
                        AmplitudeLog().event(param, null).submit()
                    }
                }
                MOEN_TRACKER -> {
                    run {
                        MoEHelper.getInstance(context).trackEvent(param, Properties())
                    }
                }
                FIREBASE_TRACKER -> {
                    run {
                        FirebaseAnalytics.getInstance(context).logEvent(param, null)
                    }
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    @NonNull
    fun trackEvent2(event: String,vararg param: Any) {
        // The base attributes go in first, so a caller map or data class with the same key, for
        // example platform, overwrites them.
        val params = hashMapOf<String,Any?>()
        params["version"] = "3.42.3736"
        params["platform"] = platform
        params["flavor"] = "nordatoFree"
        params["user_id"] = pref.getUserID()
        // Data classes are flattened into attributes, anything else must be a map
        param.forEach {
            // An argument that is neither a data class nor a Map fails the cast with
            // ClassCastException, and then no tracker is called.
            if (it::class.isData)
                params.putAll(it.toTracker())
            else
                params.putAll(it as Map<String, Any?>)
        }
        Timber.d("tracker_annotations $params")
        activeTracker.forEach {
            when (it) {
                RUDDER_TRACKER -> {
                    run {
                        Timber.d("evm_rudder >event: $event \n>param $params")
                        rudder.track(event, params.convertToRudder())
                    }
                }
                AMPLITUDE_TRACKER -> {
                    run {
                        Timber.d("evm_amplitude >event: $event \n>param $params")
                        AmplitudeLog().event(event, params.convertToJson()).submit()
                    }
                }
                MOEN_TRACKER -> {
                    run {
                        Timber.d("evm_moengage >event: $event \n>param $params")
                        MoEHelper.getInstance(context).trackEvent(event, params.covertToMo())
                    }
                }
                // Firebase gets nothing from trackEvent2, even when its id is active.
                FIREBASE_TRACKER -> {
                }
            }
        }
    }

    fun trackImpression(event: String,vararg param: Any){
        val params = hashMapOf<String,Any?>()
        params["version"] = "3.42.3736"
        params["platform"] = platform
        params["flavor"] = "nordatoFree"
        params["user_id"] = pref.getUserID()
        param.forEach {
            // Unlike in trackEvent2, arguments of any other type are skipped silently, and the
            // cast assumes the HashMap's keys are Strings.
            if (it is ImpressionAble)
                params.putAll(it.toTracker())
            else if (it is HashMap<*, *>)
                params.putAll(it as Map<String, Any?>)
        }
        Timber.d("evm_impression >event: $event \n>param $params")
        // This always goes only to Rudder, without checking activeTracker.
        rudder.track(event, params.convertToRudder())
    }

    /**
     * This replaces the whole list; with an empty list the loops do nothing, but setUserId and
     * both trackImpression methods still send.
     */
    fun enableTracker(listOf: List<Int>) {
        activeTracker = listOf
    }
}
