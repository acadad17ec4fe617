// Stand-in for the Facebook SDK's AppEventsLogger (com.facebook.android:facebook-core, served as
// 8.2.0 but it does not start under Robolectric: the SDK must be initialised first, which on a device
// its merged manifest's init provider does). Nothing is sent; it records the events it was given.
package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import java.math.BigDecimal
import java.util.Currency

class AppEventsLogger private constructor() {

    companion object {
        /** Events of every logger, oldest first. */
        val loggedEvents = mutableListOf<Pair<String, Bundle?>>()

        @JvmStatic
        fun newLogger(context: Context): AppEventsLogger = AppEventsLogger()
    }

    fun logEvent(eventName: String) = logEvent(eventName, null)

    fun logEvent(eventName: String, parameters: Bundle?) {
        loggedEvents.add(eventName to parameters)
    }

    fun logPurchase(purchaseAmount: BigDecimal, currency: Currency, parameters: Bundle?) {
        val values = Bundle(parameters ?: Bundle())
        values.putString("fb_currency", currency.currencyCode)
        values.putString("_valueToSum", purchaseAmount.toPlainString())
        logEvent(AppEventsConstants.EVENT_NAME_PURCHASED, values)
    }
}
