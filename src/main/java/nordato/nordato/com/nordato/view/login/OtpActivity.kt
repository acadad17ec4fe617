package nordato.nordato.com.nordato.view.login

import com.google.android.material.textview.MaterialTextView

import nordato.nordato.com.nordato.R

fun MaterialTextView.setWarning(text: String?) {
    text?.let {
        setText(it)
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning_circle, 0, 0, 0)
    } ?: run {
        setText("")
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
}
