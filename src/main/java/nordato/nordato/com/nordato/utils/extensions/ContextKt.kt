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

/**
 * Opens the chatbot with the user's details, then logs the click.
 */
fun Activity.startContactCenter() {
    // Resolved lazily from Koin on first access.
    val mmkvHelper by inject<MMKVHelper>()
    val ymBotPlugin = YMBotPlugin.getInstance()

    // Keys are the values and values are the labels; both telephone entries share one key, so only
    // "mobile-phone" is kept.
    val customPayload = hashMapOf<Any, String>(
        mmkvHelper.getTelephone() to "UserId",
        mmkvHelper.getTelephone() to "mobile-phone",
        mmkvHelper.getUsername() to "full-name",
        "Android-App" to "platform"
    )

    val ymConfig = HashMap<String, Any>()
    // These pairs are built but never added to ymConfig, so the plugin receives an empty config
    false to "enableSpeech"
    true to "enableHistory"
    ContextCompat.getColor(this, R.color.blueTech05) to "actionBarColor"
    ContextCompat.getColor(this, R.color.redPassion80) to "statusBarColor"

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

    val tracker = TrackerHelper.getInstance(this)

    // The source parameter is fixed, so every caller logs the same button.
    tracker.trackEventWithParameter(
        Pair(
            getString(R.string.evm_click_contact_center),
            hashMapOf<String, Any?>(getString(R.string.param_source) to "Tombol Atas Loyalty Point")
        )
    )
}
