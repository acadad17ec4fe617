// Stand-in for the YM chatbot plugin's event listener (com.example.ymwebview, not served here).
package com.example.ymwebview

import com.example.ymwebview.models.BotEventsModel

interface BotEventListener {
    fun onSuccess(botEvent: BotEventsModel?)

    fun onFailure(error: String?)
}
