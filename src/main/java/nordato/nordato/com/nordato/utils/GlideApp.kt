package nordato.nordato.com.nordato.utils

import android.content.Context
<<<<<<< HEAD
=======
import android.view.View

import androidx.fragment.app.Fragment
>>>>>>> 51d3770c5528fad8c4898d6cc68e5f3e483e9cca

import com.bumptech.glide.Glide

/**
<<<<<<< HEAD
 * Stands where Glide's generated API for the app module would be: GlideApp.with hands out the
 * app's GlideRequests over Glide's own RequestManager.
 */
object GlideApp {
    @JvmStatic
    fun with(context: Context): GlideRequests = GlideRequests(Glide.with(context))
=======
 * Entry to Glide in the form of its generated API (GlideApp.with(...).load(...)), holding only
 * what the app calls; each call hands on to Glide.with, so requests follow the lifecycle of what
 * they were started from.
 */
object GlideApp {

    fun with(context: Context): GlideRequests = GlideRequests(Glide.with(context))

    fun with(fragment: Fragment): GlideRequests = GlideRequests(Glide.with(fragment))

    fun with(view: View): GlideRequests = GlideRequests(Glide.with(view))
>>>>>>> 51d3770c5528fad8c4898d6cc68e5f3e483e9cca
}
