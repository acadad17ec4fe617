// Stand-in for RudderStack's RudderProperty (com.rudderstack.android.sdk:core, not served here): the
// properties of one event, as given.
package com.rudderstack.android.sdk.core

class RudderProperty {
    val map = linkedMapOf<String, Any?>()

    fun put(key: String, value: Any?): RudderProperty {
        map[key] = value
        return this
    }

    override fun toString() = map.toString()
}
