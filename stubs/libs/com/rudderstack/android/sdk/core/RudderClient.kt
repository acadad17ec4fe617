// Stand-in for RudderStack's RudderClient (com.rudderstack.android.sdk:core, not served here). It
// sends nothing; it records the events tracked and the user identified.
package com.rudderstack.android.sdk.core

class RudderClient private constructor() {

    companion object {
        private val shared by lazy { RudderClient() }

        @JvmStatic
        fun getInstance(): RudderClient = shared
    }

    val events = mutableListOf<Pair<String, RudderProperty?>>()
    var userId: String? = null
        private set

    fun track(event: String, property: RudderProperty?) {
        events.add(event to property)
    }

    fun identify(userId: String) {
        this.userId = userId
    }
}
