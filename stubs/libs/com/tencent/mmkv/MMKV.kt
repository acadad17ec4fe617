// Stand-in for MMKV (com.tencent:mmkv): the served AAR needs its Android-only native library, which
// cannot load on a JVM. This keeps the same class and the members the app calls, stored in
// SharedPreferences. Like MMKV, it is its own editor and every write is stored at once.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) :
    SharedPreferences by prefs, SharedPreferences.Editor {

    companion object {
        private var appContext: Context? = null
        private var default: MMKV? = null

        /** Keeps the application context; returns the folder the values live in. */
        @JvmStatic
        fun initialize(context: Context): String {
            appContext = context.applicationContext ?: context
            default = null
            return appContext!!.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV {
            val context = checkNotNull(appContext) { "You should Call MMKV.initialize() first." }
            return default ?: MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
                .also { default = it }
        }
    }

    private fun write(block: SharedPreferences.Editor.() -> Unit): MMKV {
        prefs.edit().apply(block).apply()
        return this
    }

    fun encode(key: String, value: String?): Boolean {
        write { putString(key, value) }
        return true
    }

    fun decodeString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    override fun edit(): SharedPreferences.Editor = this

    override fun putString(key: String?, value: String?) = write { putString(key, value) }
    override fun putStringSet(key: String?, values: MutableSet<String>?) = write { putStringSet(key, values) }
    override fun putInt(key: String?, value: Int) = write { putInt(key, value) }
    override fun putLong(key: String?, value: Long) = write { putLong(key, value) }
    override fun putFloat(key: String?, value: Float) = write { putFloat(key, value) }
    override fun putBoolean(key: String?, value: Boolean) = write { putBoolean(key, value) }
    override fun remove(key: String?) = write { remove(key) }
    override fun clear() = write { clear() }

    /** Writes are already stored; nothing is pending. */
    override fun commit(): Boolean = true
    override fun apply() {}
}
