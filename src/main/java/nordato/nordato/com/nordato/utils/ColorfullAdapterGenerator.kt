package nordato.nordato.com.nordato.utils

import android.graphics.Color

/**
 * A fixed palette; each key (a name) always gets the same colour from it.
 */
class ColorfullAdapterGenerator private constructor(private val colors: List<Int>) {

    fun getColor(key: Any): Int = colors[Math.floorMod(key.hashCode(), colors.size)]

    companion object {
        val MATERIAL = ColorfullAdapterGenerator(
            listOf("#E57373", "#F06292", "#BA68C8", "#7986CB", "#4FC3F7", "#4DB6AC", "#81C784", "#FFB74D", "#A1887F", "#90A4AE")
                .map { Color.parseColor(it) }
        )
    }
}
