package nordato.nordato.com.nordato.utils

import android.graphics.drawable.Drawable

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/**
 * The app's request manager as Glide's generated API names it; each request is Glide's own
 * RequestBuilder.
 */
class GlideRequests(private val manager: RequestManager) {
    fun load(model: Any?): RequestBuilder<Drawable> = manager.load(model)
}
