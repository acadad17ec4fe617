/*
 * Converts dp to pixels by display density, truncating; 10 dp at density 1.5 is 15.
 */
package nordato.nordato.com.nordato.utils

import android.content.Context
import android.util.TypedValue

object UITools {

    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
}
