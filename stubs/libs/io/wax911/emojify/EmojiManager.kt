// Stand-in for Emojify's EmojiManager (io.wax911.emojify, jitpack only, not served here). The app
// only loads the emoji data and uses none of it; this records that it was asked to.
package io.wax911.emojify

import android.content.Context

object EmojiManager {
    var isInitialised = false
        private set

    @JvmStatic
    fun initEmojiData(context: Context) {
        isInitialised = true
    }
}
