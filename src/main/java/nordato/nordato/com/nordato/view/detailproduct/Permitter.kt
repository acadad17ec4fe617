package nordato.nordato.com.nordato.view.detailproduct

import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Hears whether a runtime permission asked through Permission is already granted.
 */
interface Permitter {
    interface Listener<T> {
        fun onChecked(permission: T, granted: Boolean)
    }
}

/**
 * Asks for one runtime permission at a time.
 */
object Permission {
    /**
     * True when the permission is already granted. Otherwise the system request is started and
     * false is returned; the listener hears the state found.
     */
    fun askRequestedPermission(activity: Activity, permission: String, listener: Permitter.Listener<String>?): Boolean {
        val granted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        if (!granted) ActivityCompat.requestPermissions(activity, arrayOf(permission), 0)
        listener?.onChecked(permission, granted)
        return granted
    }
}
