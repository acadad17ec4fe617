package nordato.nordato.com.nordato.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.Target

/**
 * The requests of one GlideApp.with(...): each hands on to Glide's RequestManager, and the
 * builders returned are Glide's own, so options, into and submit work as in Glide.
 */
class GlideRequests(private val requestManager: RequestManager) {

    /**
     * A URL or Uri string, a Uri, a drawable resource id, a file or bytes, as Glide's load takes.
     */
    fun load(model: Any?): RequestBuilder<Drawable> = requestManager.load(model)

    fun asBitmap(): RequestBuilder<Bitmap> = requestManager.asBitmap()

    /**
     * Cancels the request behind the target and frees what it loaded.
     */
    fun clear(view: View) {
        requestManager.clear(view)
    }

    fun clear(target: Target<*>?) {
        requestManager.clear(target)
    }
}
