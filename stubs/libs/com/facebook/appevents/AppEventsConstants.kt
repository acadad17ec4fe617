// Stand-in for the Facebook SDK's event names (com.facebook.android:facebook-core): see AppEventsLogger.
package com.facebook.appevents

object AppEventsConstants {
    const val EVENT_NAME_COMPLETED_REGISTRATION = "fb_mobile_complete_registration"
    const val EVENT_NAME_INITIATED_CHECKOUT = "fb_mobile_initiated_checkout"
    const val EVENT_NAME_PURCHASED = "fb_mobile_purchase"
}
