package nordato.nordato.com.nordato.view.register.rule

import android.widget.EditText

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import ru.whalemare.rxvalidator.ValidateRule

/**
 * Checks a field against another one through [compare], e.g. a repeated password. When the other
 * field's value changes, [target]'s text is set again, so its validator runs once more.
 */
class StringComparisonRule(
    owner: LifecycleOwner,
    source: LiveData<String>,
    target: EditText,
    private val compare: (String?) -> Boolean
) : ValidateRule {

    init {
        source.observe(owner, Observer { target.text = target.text })
    }

    override fun validate(data: String?): Boolean = compare(data)

    override fun errorMessage(): String = "Kata sandi tidak sama"
}
