// Stand-in for MoEngage's MoEHelper (com.moengage:moe-android-sdk, not served here). It sends
// nothing; it records the events, user attributes and user id it was told, for the app to run.
package com.moe.pushlibrary

import android.content.Context
import com.moengage.core.Properties

class MoEHelper private constructor() {

    companion object {
        private val shared by lazy { MoEHelper() }

        @JvmStatic
        fun getInstance(context: Context?): MoEHelper = shared
    }

    val events = mutableListOf<Pair<String, Properties>>()
    val userAttributes = mutableMapOf<String, Any>()
    var uniqueId: String? = null
        private set

    fun trackEvent(eventName: String, properties: Properties) {
        events.add(eventName to properties)
    }

    fun setUserAttribute(name: String, value: Any) {
        userAttributes[name] = value
    }

    /** The time is in epoch seconds. */
    fun setUserAttributeEpochTime(name: String, epochSeconds: Long) {
        userAttributes[name] = epochSeconds
    }

    fun setNumber(number: String) = setUserAttribute("USER_ATTRIBUTE_USER_MOBILE", number)

    fun setFullName(name: String) = setUserAttribute("USER_ATTRIBUTE_USER_NAME", name)

    fun setUniqueId(id: String) {
        uniqueId = id
    }

    /** Forgets the user: their id and attributes. */
    fun logoutUser() {
        uniqueId = null
        userAttributes.clear()
    }
}
