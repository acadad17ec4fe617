/*
 * Converts a String-keyed event map into the property type each analytics SDK takes: a JSON
 * object, a MoEngage Properties, an Android Bundle or a RudderProperty. Each function walks the
 * map once and copies every entry under the same key. The deprecated functions have the same
 * bodies as the ones named in their messages.
 */
@file:JvmName("TrackerHelperKt")

package nordato.nordato.com.nordato.utils.tracker

import android.os.Bundle

import com.moengage.core.Properties
import com.rudderstack.android.sdk.core.RudderProperty

import org.json.JSONObject

inline fun <K,V> HashMap<K, V>.convertToJson(): JSONObject {
    // The map is serialized to a string by fastjson and parsed back by org.json, so values come
    // out as what fastjson wrote rather than as the original objects.
    return JSONObject(com.alibaba.fastjson.JSON.toJSONString(this))
}

@Deprecated(message = "Should update to: convertToMo()")
inline fun HashMap<String, Any?>.convertToPropertyMoen(): Properties {
    val result = Properties()
    forEach {
        result.addAttribute(it.key, it.value)
    }
    return result
}

/**
 * Only String, Float, Int, Double, Long and Boolean keep their type. Any other value goes
 * through `as? String` and is stored as a null string.
 */
inline fun HashMap<String, Any?>.convertToPropertyFirebase(): Bundle {
    val result = Bundle()
    forEach {
        // The branch is chosen by runtime type, so a boxed Int stays an Int, while a nested map or
        // list falls through to else.
        when (it.value) {
            is String ->  result.putString(it.key,it.value as? String)
            is Float ->  result.putFloat(it.key,it.value as Float)
            is Int ->  result.putInt(it.key,it.value as Int)
            is Double ->  result.putDouble(it.key,it.value as Double)
            is Long ->  result.putLong(it.key,it.value as Long)
            is Boolean ->  result.putBoolean(it.key,it.value as Boolean)
            else -> result.putString(it.key,it.value as? String)
        }
    }
    return result
}

@Deprecated(message = "Should update to: convertToRudder()")
inline fun HashMap<String, Any?>.convertToPropertyRudder(): RudderProperty {
    val result = RudderProperty()
    forEach {
        result.put(it.key, it.value)
    }
    return result
}

inline fun HashMap<String, Any?>.covertToMo(): Properties {
    val result = Properties()
    forEach {
        result.addAttribute(it.key, it.value)
    }
    return result
}

inline fun HashMap<String, Any?>.convertToRudder(): RudderProperty {
    val result = RudderProperty()
    forEach {
        result.put(it.key, it.value)
    }
    return result
}
