/*
 * Opens a WhatsApp chat link with a prefilled greeting through an ACTION_VIEW intent, but only
 * after confirming that the given package is installed. If the package lookup throws
 * NameNotFoundException, no activity starts; a toast asks the user to install the app and the
 * stack trace is printed.
 */
package nordato.nordato.com.nordato.utils.extensions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import nordato.nordato.com.nordato.R

fun Context.contactWhatsapp(wapackage : String, phoneNum : String){
    val url = "https://api.whatsapp.com/send?phone=${phoneNum}&text=Assalamu'alaikum, kak"
    try {
        val pm = this.packageManager
        // The returned info is discarded, because the call is only there to throw when the package
        // is missing. That way startActivity is reached only when the package is installed.
        pm.getPackageInfo(wapackage, PackageManager.GET_ACTIVITIES)
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        this.startActivity(i)
    } catch (e: PackageManager.NameNotFoundException) {
        Toast.makeText(this, this.getString(R.string.msg_silakan_pasang_wa), Toast.LENGTH_SHORT).show()
        e.printStackTrace()
    }
}

fun Context.contactCsVerificationCode(wapackage : String, phoneNumcs : String, customerPhone : String){
    // The prefilled text joins a greeting, a string resource and the customer's phone number into
    // one message for the phone number passed as phoneNumcs.
    val url = "https://api.whatsapp.com/send?phone=${phoneNumcs}&" +
            "text=Assalamualaikum..\n\n${this.getString(R.string.reseller_otp_request_message)}\n dengan No.Handphone $customerPhone"
    try {
        val pm = this.packageManager
        pm.getPackageInfo(wapackage, PackageManager.GET_ACTIVITIES)
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        this.startActivity(i)
    } catch (e: PackageManager.NameNotFoundException) {
        Toast.makeText(this, this.getString(R.string.msg_silakan_pasang_wa), Toast.LENGTH_SHORT).show()
        e.printStackTrace()
    }
}
