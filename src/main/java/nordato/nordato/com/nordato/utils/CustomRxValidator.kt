package nordato.nordato.com.nordato.utils

import android.content.Context
import android.view.View
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout

import ru.whalemare.rxvalidator.RxValidator

/**
 * An RxValidator that shows the failing rule's message in [alert], under the field, instead of
 * inside the layout; the layout only gets its error outline.
 */
class CustomRxValidator(context: Context, layout: TextInputLayout, private val alert: TextView) :
    RxValidator(layout) {

    override fun showError(message: String?) {
        layout.error = message?.let { " " }
        alert.text = message.orEmpty()
        alert.visibility = if (message == null) View.GONE else View.VISIBLE
    }
}
