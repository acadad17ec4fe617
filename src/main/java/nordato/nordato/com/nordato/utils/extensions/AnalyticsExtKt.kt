package nordato.nordato.com.nordato.utils.extensions

import android.content.Context

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs a Firebase Analytics event, with one parameter when paramKey is given.
 */
fun Context.logEvent(event: String, paramKey: String? = null, paramValue: String? = null) {
    FirebaseAnalytics.getInstance(this).logEvent(event, paramKey?.let { bundleOf(it to paramValue) })
}

fun Fragment.logEvent(event: String, paramKey: String? = null, paramValue: String? = null) {
    requireContext().logEvent(event, paramKey, paramValue)
}

/**
 * Logs the checkout event named by eventID with the cart's price and order code.
 */
fun Context.logCheckout(
    price: String,
    orderCode: String,
    category: String,
    contents: String,
    shipment: String,
    @StringRes eventID: Int
) {
    FirebaseAnalytics.getInstance(this).logEvent(
        getString(eventID),
        bundleOf(
            FirebaseAnalytics.Param.PRICE to price,
            FirebaseAnalytics.Param.TRANSACTION_ID to orderCode,
            FirebaseAnalytics.Param.ITEM_CATEGORY to category,
            FirebaseAnalytics.Param.CONTENT to contents,
            FirebaseAnalytics.Param.SHIPPING to shipment
        )
    )
}

/**
 * Logs that a list loaded page page of size items on the source screen.
 */
fun Fragment.logPagination(page: Int, size: Int, source: String) {
    FirebaseAnalytics.getInstance(requireContext()).logEvent(
        "pagination",
        bundleOf("page" to page, "size" to size, FirebaseAnalytics.Param.SOURCE to source)
    )
}

/**
 * Logs the share event named by event: what was shared (image, name), through which media, and
 * from which page and section.
 */
fun Context.logSharingEvent(
    image: String,
    name: String,
    media: String,
    page: String,
    section: String,
    @StringRes event: Int
) {
    FirebaseAnalytics.getInstance(this).logEvent(
        getString(event),
        bundleOf(
            FirebaseAnalytics.Param.ITEM_NAME to name,
            "image" to image,
            FirebaseAnalytics.Param.METHOD to media,
            "page" to page,
            "section" to section
        )
    )
}

/**
 * Logs the event named by eventID for one product or banner: its id, name and category.
 */
fun Fragment.logProduct(id: String, name: String?, category: String?, @StringRes eventID: Int) {
    FirebaseAnalytics.getInstance(requireContext()).logEvent(
        getString(eventID),
        bundleOf(
            FirebaseAnalytics.Param.ITEM_ID to id,
            FirebaseAnalytics.Param.ITEM_NAME to name,
            FirebaseAnalytics.Param.ITEM_CATEGORY to category
        )
    )
}

/**
 * Logs the event named by eventID for one category or brand: its id and name.
 */
fun Fragment.logCategory(id: String, name: String, @StringRes eventID: Int) {
    FirebaseAnalytics.getInstance(requireContext()).logEvent(
        getString(eventID),
        bundleOf(FirebaseAnalytics.Param.ITEM_ID to id, FirebaseAnalytics.Param.ITEM_NAME to name)
    )
}
