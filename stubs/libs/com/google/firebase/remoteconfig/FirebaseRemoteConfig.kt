// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): its server cannot be
// reached from here. fetch reads the values from remote_config.json on the class path (stubs/resources);
// fetchAndActivate also makes them the values that getString/getBoolean return.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class FirebaseRemoteConfig private constructor() {

    companion object {
        const val CONFIG_FILE = "remote_config.json"
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }

    private var fetched: Map<String, String>? = null
    private var active: Map<String, String> = emptyMap()

    fun fetch(): Task<Void> = try {
        fetched = load()
        Tasks.forResult(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    /** The result is true when fetched values were activated. */
    fun fetchAndActivate(): Task<Boolean> {
        val fetch = fetch()
        if (!fetch.isSuccessful) return Tasks.forException(fetch.exception!!)
        val values = fetched
        fetched = null
        if (values != null) active = values
        return Tasks.forResult(values != null)
    }

    /** A missing key reads as "", as in Remote Config. */
    fun getString(key: String): String = active[key] ?: ""

    fun getBoolean(key: String): Boolean =
        active[key]?.trim()?.lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    /** Objects and arrays in the file are handed out as their JSON text. */
    private fun load(): Map<String, String> {
        val stream = javaClass.classLoader!!.getResourceAsStream(CONFIG_FILE)
            ?: throw IllegalStateException("$CONFIG_FILE is not on the class path")
        val json = JSONObject(stream.bufferedReader().use { it.readText() })
        return json.keys().asSequence().associateWith { json.get(it).toString() }
    }
}
