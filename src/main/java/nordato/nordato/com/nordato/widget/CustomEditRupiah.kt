package nordato.nordato.com.nordato.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Field for a rupiah amount: as the user types, the digits are grouped by thousands with dots,
 * so 1500000 reads "1.500.000". Anything but digits is dropped; readers remove the dots to get
 * the number.
 */
class CustomEditRupiah @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    private val format = DecimalFormat("#,###", DecimalFormatSymbols().apply { groupingSeparator = '.' })

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val digits = s.filter { it.isDigit() }.toString()
                val grouped = if (digits.isEmpty()) "" else format.format(digits.toBigInteger())
                // Rewriting the text calls this again; it stops once the text is already grouped.
                if (grouped != s.toString()) {
                    s.replace(0, s.length, grouped)
                }
            }
        })
    }
}
