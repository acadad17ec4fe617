package nordato.nordato.com.nordato.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Rewrites the server's date texts in the formats the screens show (Indonesian month and day names).
 */
object DateHelper {

    private val locale = Locale("in", "ID")

    /**
     * The date read with [from] and written with [to]; the text as it came when it doesn't parse.
     */
    fun dateParseToString(date: String, from: String, to: String): String = try {
        SimpleDateFormat(from, locale).parse(date)?.let { SimpleDateFormat(to, locale).format(it) } ?: date
    } catch (e: ParseException) {
        date
    }
}
