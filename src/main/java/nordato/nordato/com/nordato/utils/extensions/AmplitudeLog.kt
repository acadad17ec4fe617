/*
 * Collects an event name, optional JSON details, user id, revenue and identify attributes through
 * chained setters, then sends them to the shared Amplitude instance in submit. Setters return the
 * same builder, so calls can be chained before submit; identify alone sends only the attributes.
 */
package nordato.nordato.com.nordato.utils.extensions

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.amplitude.api.Revenue
import org.json.JSONObject

class AmplitudeLog {

    private var userActions: String? = null
    private var userActionDetail: JSONObject? = null

    private var revenue: Revenue? = null
    private var userIdentify: Identify? = null
    var phone: String? = null

    fun event(action: String, json: JSONObject? = null) = apply {
        userActions = action
        // A null json keeps any detail set by an earlier call.
        json?.let { userActionDetail = it }
    }

    fun userId(phone: String) = apply {
        this.phone = phone
    }

    fun revenue(revenue: Revenue) = apply {
        this.revenue = revenue
    }

    fun attrs(identify: Identify) = apply {
        this.userIdentify = identify
    }

    fun identify() {
        Amplitude.getInstance().identify(userIdentify)
    }

    fun submit() {
        Amplitude.getInstance().apply {
            identify(userIdentify?.add("flavor", "nordatoFree"))
            phone?.let {
                setUserId(it)
            }
            identify(userIdentify)
            userActions?.let {
                // With no detail, the event is logged by name alone.
                userActionDetail?.let { detail ->
                    logEvent(it, detail)
                } ?: run { logEvent(this@AmplitudeLog.userActions) }
            }

            revenue?.let { logRevenueV2(it) }
        }
    }
}
