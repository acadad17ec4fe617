package nordato.nordato.com.nordato.utils

import android.content.Context

import com.bumptech.glide.Glide

/**
 * Stands where Glide's generated API for the app module would be: GlideApp.with hands out the
 * app's GlideRequests over Glide's own RequestManager.
 */
object GlideApp {
    @JvmStatic
    fun with(context: Context): GlideRequests = GlideRequests(Glide.with(context))
}
