/*
 * Lets layouts bind a URL string to an ImageView, loading it with Glide when non-empty.
 */
package nordato.nordato.com.nordato.utils.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

@BindingAdapter("setImage")
fun ImageView.setImage(url: String?) {
    url?.let {
        if (it.isNotEmpty()) Glide.with(context).load(url).into(this)
    }
}
