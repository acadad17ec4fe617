// Stand-in for the YM chatbot plugin (com.example.ymwebview, not served here). No chat opens: it
// records the configuration, payload and bot id it was given, and each start of the chat.
package com.example.ymwebview

import android.content.Context
import org.json.JSONObject

class YMBotPlugin private constructor() {

    companion object {
        private val shared by lazy { YMBotPlugin() }

        @JvmStatic
        fun getInstance(): YMBotPlugin = shared

        /** The configuration as JSON text. */
        @JvmStatic
        fun mapToString(map: Map<String, Any?>): String = JSONObject(map).toString()
    }

    var configuration: String? = null
        private set
    var listener: BotEventListener? = null
        private set
    private var payloadGiven: Map<*, *> = emptyMap<Any, Any>()
    private var botIdGiven: String? = null
    val payload: Map<*, *> get() = payloadGiven
    val botId: String? get() = botIdGiven
    var chatStarts = 0
        private set

    fun init(configuration: String, listener: BotEventListener) {
        this.configuration = configuration
        this.listener = listener
    }

    fun setPayload(payload: HashMap<*, *>) {
        payloadGiven = HashMap(payload)
    }

    fun setBotId(botId: String) {
        botIdGiven = botId
    }

    fun startChatBot(context: Context) {
        chatStarts++
    }
}
