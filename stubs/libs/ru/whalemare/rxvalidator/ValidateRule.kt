// Stand-in for RxValidator's rule type (ru.whalemare.rxvalidator, not served here): one check of a
// field's text, with the message shown when it fails.
package ru.whalemare.rxvalidator

interface ValidateRule {
    fun validate(data: String?): Boolean

    fun errorMessage(): String
}
