// Stand-in for RxValidator (ru.whalemare.rxvalidator, not served here): checks the text of a
// TextInputLayout against its rules, in the order added, each time the text changes. asObservable
// emits whether all rules pass; the first failing rule's message is shown as the layout's error
// once the field has had text.
package ru.whalemare.rxvalidator

import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable

open class RxValidator(val layout: TextInputLayout) {
    private val rules = mutableListOf<ValidateRule>()

    fun add(rule: ValidateRule): RxValidator {
        rules.add(rule)
        return this
    }

    /** The message of the first rule that [text] fails, or null when it passes them all. */
    fun firstError(text: String): String? = rules.firstOrNull { !it.validate(text) }?.errorMessage()

    /** Shows or clears the error; a null message clears it. */
    open fun showError(message: String?) {
        layout.error = message
    }

    fun asObservable(): Observable<Boolean> = Observable.defer {
        val edit = layout.editText ?: return@defer Observable.just(true)
        var touched = false
        RxTextView.textChanges(edit).map { text ->
            val error = firstError(text.toString())
            touched = touched || text.isNotEmpty()
            if (touched) showError(error)
            error == null
        }
    }
}
