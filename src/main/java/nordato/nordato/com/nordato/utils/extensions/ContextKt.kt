/*
 * Opens the YMBotPlugin chat from an Activity and then logs a click event. The plugin singleton is
 * used in a fixed order: init with the settings map turned into a string, then the user payload
 * and bot id, then startChatBot with this Activity. The tracking call comes after the chat has
 * been launched.
 */
package nordato.nordato.com.nordato.utils.extensions

import android.app.Activity
import androidx.core.content.ContextCompat
import com.example.ymwebview.BotEventListener
import com.example.ymwebview.YMBotPlugin
import com.example.ymwebview.models.BotEventsModel
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.utils.MMKVHelper
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import org.koin.android.ext.android.inject

fun Activity.startContactCenter() {
    // Koin resolves this lazily, on its first use in the payload below, where the telephone number
    // is used for both UserId and mobile-phone.
    val mmkvHelper by inject<MMKVHelper>()
    val ymBotPlugin = YMBotPlugin.getInstance()

    // Keys are the labels and values are the user's details.
    val customPayload = hashMapOf<Any, String>(
        "UserId" to mmkvHelper.getTelephone(),
        "mobile-phone" to mmkvHelper.getTelephone(),
        "full-name" to mmkvHelper.getUsername(),
        "platform" to "Android-App"
    )

    val ymConfig = HashMap<String, Any>()
    // Plugin settings passed to init
    ymConfig["enableSpeech"] = false
    ymConfig["enableHistory"] = true
    ymConfig["actionBarColor"] = ContextCompat.getColor(this, R.color.blueTech05)
    ymConfig["statusBarColor"] = ContextCompat.getColor(this, R.color.redPassion80)

    ymBotPlugin.init(
        YMBotPlugin.mapToString(ymConfig),
        object : BotEventListener {
            override fun onFailure(error: String?) {}

            override fun onSuccess(botEvent: BotEventsModel?) {}
        }
    )

    ymBotPlugin.setPayload(customPayload)
    ymBotPlugin.setBotId("YOUR_BOT_ID")
    ymBotPlugin.startChatBot(this)

    // The event's only parameter is a fixed source label, sent under the param_source key.
    val tracker = TrackerHelper.getInstance(this)

    tracker.trackEventWithParameter(
        Pair(
            getString(R.string.evm_click_contact_center),
            hashMapOf<String, Any?>(getString(R.string.param_source) to "Tombol Atas Loyalty Point")
        )
    )
}
