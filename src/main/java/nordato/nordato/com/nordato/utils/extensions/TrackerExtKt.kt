/*
 * Builds an analytics map from any object by reflection: each declared field marked with TrackerId
 * adds its current value under that annotation's name, private fields included.
 */
package nordato.nordato.com.nordato.utils.extensions

import nordato.nordato.com.nordato.di.annotation.TrackerId

fun Any.toTracker(): HashMap<String, Any?> {
    val mapData = hashMapOf<String, Any?>()

    this::class.java.declaredFields.forEach {
        it.isAccessible = true
        it.annotations.forEach { annotation ->
            if (annotation is TrackerId) {
                mapData[annotation.name] = it.get(this)
            }
        }
    }
    return mapData
}
