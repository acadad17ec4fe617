// Stand-in for the Midtrans utilities (com.midtrans:corekit, not served here): the network check
// the app calls, done with ConnectivityManager.
package com.midtrans.sdk.corekit.utilities

import android.content.Context
import android.net.ConnectivityManager

object Utils {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
