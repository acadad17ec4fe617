package nordato.nordato.com.nordato.view.welcome

/**
 * The phone number as the payment endpoints take it: digits only, e.g. "+62 812-3" gives "628123".
 */
fun String.formatPhone(): String = filter { it.isDigit() }
