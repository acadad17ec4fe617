package nordato.nordato.com.nordato.view.detailproduct

import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/**
 * Answers about runtime permissions, for the product screen's image downloads.
 */
object Permitter {
    interface Listener<T> {
        fun onGranted(permission: T)
        fun onDenied(permission: T)
    }
}

object Permission {
    /**
     * Returns whether the permission is held now. If it is not, the user is asked, and the answer
     * reaches the listener later; a held permission is reported to the listener at once.
     */
    fun askRequestedPermission(activity: Activity, permission: String, listener: Permitter.Listener<String>?): Boolean {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            listener?.onGranted(permission)
            return true
        }
        Dexter.withActivity(activity)
            .withPermission(permission)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    listener?.onGranted(permission)
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    listener?.onDenied(permission)
                }

                override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
                    token?.continuePermissionRequest()
                }
            })
            .check()
        return false
    }
}
