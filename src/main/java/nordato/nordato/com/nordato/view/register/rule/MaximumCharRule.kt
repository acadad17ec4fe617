package nordato.nordato.com.nordato.view.register.rule

import ru.whalemare.rxvalidator.ValidateRule

/**
 * Fails when the text is longer than [max] characters; [field] names it in the message.
 */
class MaximumCharRule(private val field: String, private val max: Int) : ValidateRule {
    override fun validate(data: String?): Boolean = (data?.length ?: 0) <= max

    override fun errorMessage(): String = "$field maksimal $max karakter"
}
