// Stand-in for MoEngage's event Properties (com.moengage:moe-android-sdk, not served here): the
// attributes of one event, as given.
package com.moengage.core

class Properties {
    val attributes = linkedMapOf<String, Any?>()

    fun addAttribute(name: String, value: Any?): Properties {
        attributes[name] = value
        return this
    }

    override fun toString() = attributes.toString()
}
