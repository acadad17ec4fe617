package nordato.nordato.com.nordato.view.register.rule

import ru.whalemare.rxvalidator.ValidateRule

/**
 * Fails on empty or blank text.
 */
class NotEmptyRule : ValidateRule {
    override fun validate(data: String?): Boolean = !data.isNullOrBlank()

    override fun errorMessage(): String = "Wajib diisi"
}
