package nordato.nordato.com.nordato.view.register.rule

import ru.whalemare.rxvalidator.ValidateRule

/**
 * Fails when the text is shorter than [min] characters; [field] names it in the message.
 */
class MinimumCharRule(private val field: String, private val min: Int) : ValidateRule {
    override fun validate(data: String?): Boolean = (data?.length ?: 0) >= min

    override fun errorMessage(): String = "$field minimal $min karakter"
}
