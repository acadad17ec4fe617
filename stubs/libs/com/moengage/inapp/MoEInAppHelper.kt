// Stand-in for MoEngage In-App (com.moengage:moe-android-inapp, not served here): no campaigns are
// shown; it counts the requests to show one.
package com.moengage.inapp

import android.content.Context

class MoEInAppHelper private constructor() {

    companion object {
        private val shared by lazy { MoEInAppHelper() }

        @JvmStatic
        fun getInstance(): MoEInAppHelper = shared
    }

    var showInAppRequests = 0
        private set

    fun showInApp(context: Context) {
        showInAppRequests++
    }
}
