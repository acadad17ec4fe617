/*
 * Extension helpers used across the app. The share link and caption are read from user data held
 * by a Koin-injected MMKVHelper, and the WhatsApp package checks rely on PackageManager lookups.
 * Storage permission is requested through Dexter, which falls back to the app's settings page when
 * the permission is permanently denied. The file also covers activity launches with different
 * intent flags, dp/px conversion, keyboard and clipboard helpers, delayed paging, nullable date
 * parsing, phone-number trimming and uncached Glide loading. Each function stands alone, and none
 * of them keeps state between calls.
 */
package nordato.nordato.com.nordato.utils.extensions

import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import android.util.TypedValue
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.utils.GlideApp
import nordato.nordato.com.nordato.utils.MMKVHelper
import org.koin.android.ext.android.inject
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt

/**
 * Builds the link as the fixed base address, then the stored username, then the path string
 * resource. It returns the StringBuilder so callers can keep appending before converting it to a
 * String.
 */
fun Activity.getShareUrl(): StringBuilder{
    // inject() resolves MMKVHelper lazily from Koin on each call, using the Activity receiver as
    // the scope.
    val mmkvHelper: MMKVHelper by inject()

    return StringBuilder("https://shop.example/").append(mmkvHelper.getUsername()).append(getString(R.string.path_share_url))
}

fun Activity.getSharingCaption(): String{
    val mmkvHelper: MMKVHelper by inject()
    return mmkvHelper.getSharingCaption()
}
/**
 * The consumer package is checked before the business one, so the consumer app wins when both are
 * present. Returns null when neither is installed and enabled.
 */
fun PackageManager.getWhatsappPackage(): String? {
    return when {
        isInstalled("com.whatsapp") -> {
            "com.whatsapp"
        }
        isInstalled("com.whatsapp.w4b") -> {
            "com.whatsapp.w4b"
        }
        else -> null
    }
}
/**
 * Only WRITE_EXTERNAL_STORAGE is requested. When it is granted, onGranted runs. When it is
 * permanently denied, onDenied runs, a toast is shown and the settings page opens. A plain denial
 * that is not permanent calls neither callback.
 */
fun Activity.askPermission(onGranted: () -> Unit, onDenied: (() -> Unit)? = null) {
    Dexter.withActivity(this@askPermission)
        .withPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                // Any exception thrown inside this block, including one from onGranted, lands in
                // the catch, which repeats the permanent-denial handling.
                try {
                    if (report.areAllPermissionsGranted()) {
                        onGranted()
                    } else if (report.isAnyPermissionPermanentlyDenied) {
                        onDenied?.invoke()
                        Toast.makeText(
                            this@askPermission,
                            R.string.akses_storage,
                            Toast.LENGTH_SHORT
                        ).show()
                        // Opens this app's own details page in system settings so the user can
                        // grant the permission by hand.
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                } catch (e: Exception) {
                    if (report.isAnyPermissionPermanentlyDenied) {
                        onDenied?.invoke()
                        Toast.makeText(
                            this@askPermission,
                            R.string.akses_storage,
                            Toast.LENGTH_SHORT
                        ).show()
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>?,
                token: PermissionToken?
            ) {
                // Continuing without showing any rationale lets the system permission dialog
                // appear straight away.
                token?.continuePermissionRequest()
            }
        })
        .check()
}
/**
 * Returns the enabled flag, so a package that is installed but disabled counts as absent. A
 * NameNotFoundException yields false.
 */
fun PackageManager.isInstalled(packageName: String): Boolean {
    return try {
        return getApplicationInfo(packageName, 0).enabled
    }catch (e: PackageManager.NameNotFoundException ){
        false
    }
}
/**
 * Only FLAG_ACTIVITY_NEW_TASK is set. The calling activity is not finished.
 */
fun Activity.openIntent(clazz: Class<*>) {
    val intent = Intent(this, clazz)
    intent.flags = FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

fun Context.isLowRamDevice(): Boolean = (this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isLowRamDevice

/**
 * A non-Activity Context needs FLAG_ACTIVITY_NEW_TASK to start an activity, which is why the same
 * flag is used here.
 */
fun Context.openIntent(clazz: Class<*>) {
    val intent = Intent(this, clazz)
    intent.flags = FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

/**
 * NO_HISTORY drops the started activity from the back stack once the user leaves it. SINGLE_TOP
 * reuses it if it is already on top.
 */
fun Activity.replaceIntent(clazz: Class<*>) {
    val intent = Intent(this, clazz)
    intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or FLAG_ACTIVITY_SINGLE_TOP
    startActivity(intent)
}

/**
 * NEW_TASK combined with CLEAR_TASK wipes the existing task first, so pressing Back cannot return
 * to the caller. The boolean is passed as an extra under tag.
 */
fun Activity.replaceIntent(clazz: Class<*>, tag: String, arg: Boolean) {
    val intent = Intent(this, clazz)
    intent.putExtra(tag, arg)
    intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
}

/**
 * This overload and the next two differ only in the type of the extra stored under tag.
 */
fun Activity.openIntent(clazz: Class<*>, tag: String, arg: String) {
    val intent = Intent(this, clazz)
    intent.putExtra(tag, arg)
    intent.flags = FLAG_ACTIVITY_SINGLE_TOP or FLAG_ACTIVITY_NEW_TASK
    overridePendingTransition(0, 0)
    startActivity(intent)
}

fun Activity.openIntent(clazz: Class<*>, tag: String, arg: Boolean) {
    val intent = Intent(this, clazz)
    intent.putExtra(tag, arg)
    intent.flags = FLAG_ACTIVITY_SINGLE_TOP or FLAG_ACTIVITY_NEW_TASK
    overridePendingTransition(0, 0)
    startActivity(intent)
}

fun Activity.openIntent(clazz: Class<*>, tag: String, arg: Int) {
    val intent = Intent(this, clazz)
    intent.putExtra(tag, arg)
    intent.flags = FLAG_ACTIVITY_SINGLE_TOP or FLAG_ACTIVITY_NEW_TASK
    overridePendingTransition(0, 0)
    startActivity(intent)
}


/**
 * commitAllowingStateLoss lets the replace go through even after state has been saved. The change
 * may then be lost if the fragment is restored.
 */
fun Fragment.replaceChild(@IdRes layoutRes: Int, fragment: Fragment){
    childFragmentManager.beginTransaction().replace(layoutRes, fragment).commitAllowingStateLoss()
}

/**
 * Multiplies by the density and truncates the result, e.g. 10 at a density of 2.75 gives 27.5,
 * which becomes 27. Returns 0 when resources or displayMetrics is null.
 */
fun Int.toDp(context: Context): Int { return (this.toFloat() * (context.resources?.displayMetrics?.density ?: return 0)).toInt() }

/**
 * Rounds instead of truncating, so 10 dp at a density of 2.75 gives 28.
 */
fun Context.dpToPx(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        this.resources.displayMetrics
    ).roundToInt()
}


/**
 * Because T is reified, the cast is checked at runtime. A host of another type throws
 * ClassCastException, and a detached fragment gives null.
 */
inline fun <reified T : AppCompatActivity> Fragment.getParentActivity(): T? = activity as T?

inline fun <reified T : Fragment> Fragment.getParentFragment(): T? = parentFragment as T?

fun <T> T?.notNull(f: (it: T) -> Unit ) { if (this != null) f(this) }

/**
 * Only null is filtered out, so an empty string still invokes f.
 */
fun String?.notEmpty(f: (it: String) -> Unit ) { if (this != null) f(this) }


/**
 * Runs exactly one of the two lambdas, depending on whether the receiver is null.
 */
inline fun <T> T?.notNull(`true`: () -> Unit, `false`: () -> Unit){
    if (this != null) `true`.invoke() else `false`.invoke()
}



/**
 * Hiding needs the focused view's window token. With no focused view, nothing happens.
 */
fun Activity.hideSoftKeyboard(){
    if (currentFocus != null) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
    }
}

fun Activity.showSoftKeyboard()
{
    if (currentFocus != null) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(currentFocus, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * position is OR-ed with Gravity.CENTER, so callers pass extra Gravity bits. The clipboard cast is
 * nullable, but the value is force-unwrapped.
 */
fun Activity.copyText(value: String, position: Int) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

    val clip = ClipData.newPlainText("text", value)
    clipboard!!.setPrimaryClip(clip)

    Toast.makeText(applicationContext, "Copied!", Toast.LENGTH_SHORT).apply {
        setGravity(position or Gravity.CENTER, 0, 0)
        show()
    }
}

/**
 * Divides the screen width in dp by the column width and rounds to nearest. For example, 1080 px
 * at a density of 2.625 is about 411.4 dp, and 411.4 / 180 + 0.5 ≈ 2.79, which becomes 2.
 */
fun Context.calculateColumn(width: Float): Int{
    val displayMetrics = this.resources.displayMetrics
    val dpWidth = displayMetrics.widthPixels / displayMetrics.density
    return (dpWidth / width + 0.5).toInt()
}

/**
 * Handler() binds to the calling thread's Looper, so this must be called on a looper thread. The
 * page changes 30 ms later, not on return.
 */
fun ViewPager2.setSafeCurrentItem(page: Int, animate: Boolean){
    Handler().postDelayed({
        setCurrentItem(page, animate)
    }, 30)
}

/**
 * Null or blank input gives null. Any other text goes to parse, which throws ParseException if it
 * does not match the pattern.
 */
fun SimpleDateFormat.parseNullable(str: String?): Date? = if(str.isNullOrBlank()) null else parse(str)

/**
 * Strips one leading "0" or one leading "62" country prefix. For example, "08123" becomes "8123",
 * "6281" becomes "81" and "0" becomes "". The length check keeps phone[1] in range, so a single
 * "6" is left as is.
 */
fun String.sanitizePhone(): String{
    var phone = this
    if (phone.isNotEmpty()) {
        if (phone.length == 1) {
            if (phone[0].compareTo('0') == 0) {
                phone = phone.replaceFirst("0", "")
            }
        } else {
            if (phone[0].compareTo('0') == 0)
                phone = phone.replaceFirst("0", "")
            else if (phone[0] == '6' && phone[1] == '2')
                phone = phone.removeRange(0, 2).toString()

        }

    }
    return phone
}

/**
 * The placeholder shows while loading and the same drawable appears on error. Both the disk cache
 * and the memory cache are off, so every call fetches the image again.
 */
fun Context.loadProductImage(url: String?, imageView: ImageView){
    GlideApp.with(this)
        .load(url)
        .placeholder(R.drawable.ic_default_product)
        .apply(RequestOptions()
            .error(R.drawable.ic_default_product)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
        )
        .dontAnimate()
        .into(imageView)
}

/**
 * Rounds to nearest, like dpToPx, rather than truncating like toDp.
 */
fun Int.toDpi(context: Context): Int {
    val scale = context.resources.displayMetrics.density
    return (this * scale).roundToInt()
}

/**
 * Maps true to 1 and false to 0.
 */
fun Boolean.toTinyInt() = if (this) 1 else 0
