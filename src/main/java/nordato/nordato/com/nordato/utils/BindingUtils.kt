/*
 * Data binding adapters that set an image, a starter kit label, step alpha, server date or time
 * text and visibility from layout attributes.
 */
package nordato.nordato.com.nordato.utils

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Pattern the server's date strings are read with, in Locale.US, before reformat writes them in
 * the Indonesian locale.
 */
private const val SERVER_DATE = "yyyy-MM-dd HH:mm:ss"

@BindingAdapter("imageDrawable")
fun setImageDrawable(view: ImageView, drawable: Drawable?) {
    view.setImageDrawable(drawable)
}

/**
 * Starter kit delivery: 1 prepared, 2 sent, 3 received.
 */
@BindingAdapter("starterKitLabel")
fun getStarterKitLabel(view: TextView, status: Int) {
    view.text = when (status) {
        1 -> "Starter kit sedang disiapkan"
        2 -> "Starter kit sedang dikirim"
        3 -> "Starter kit sudah diterima"
        else -> ""
    }
}

/**
 * A step's line, circle and icon are shown full once the delivery reached that step, faded before.
 */
@BindingAdapter("lineStatus", "lineStep")
fun bindLine(view: ImageView, status: Int, step: Int) = bindStep(view, status, step)

@BindingAdapter("circleStatus", "circleStep")
fun bindCircle(view: ImageView, status: Int, step: Int) = bindStep(view, status, step)

@BindingAdapter("iconStatus", "iconStep")
fun bindIcon(view: ImageView, status: Int, step: Int) = bindStep(view, status, step)

private fun bindStep(view: ImageView, status: Int, step: Int) {
    // For example, status 2 shows steps 1 and 2 at full alpha and step 3 at 0.3.
    view.alpha = if (status >= step) 1f else 0.3f
}

@BindingAdapter("date")
fun bindDate(view: TextView, date: String?) {
    view.text = reformat(date, "dd MMM yyyy")
}

@BindingAdapter("time")
fun bindTime(view: TextView, date: String?) {
    view.text = reformat(date, "HH:mm")
}

/**
 * A null date gives an empty string, and text that fails to parse is shown as it came; for
 * example, "2020-03-05 14:07:00" becomes "05 Mar 2020" under bindDate and "14:07" under bindTime.
 */
private fun reformat(date: String?, pattern: String): String = date?.let {
    try {
        SimpleDateFormat(SERVER_DATE, Locale.US).parse(it)?.let { d -> SimpleDateFormat(pattern, Locale("in", "ID")).format(d) }
    } catch (e: ParseException) {
        it
    }
} ?: ""

@BindingAdapter("isVisible")
fun isVisible(view: View, visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
