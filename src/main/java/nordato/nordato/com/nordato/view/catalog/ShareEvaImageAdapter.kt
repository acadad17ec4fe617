/*
 * Feeds a slider of image URLs, loading each into a square image with Glide using full disk
 * caching, fit-center scaling and the default product drawable both while loading and on error,
 * with no animation or transformation. Whenever a page's view is attached to the window, its
 * adapter position is stored in index and passed to the optional ListenerOnFocus, so a host can
 * follow which page came into view. The URL list is fixed when the adapter is built.
 */
package nordato.nordato.com.nordato.view.catalog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.databinding.LayoutSliderSquareBinding
import nordato.nordato.com.nordato.utils.GlideApp

class ShareEvaImageAdapter(var context: Context, var banner: List<String>?,) : RecyclerView.Adapter<ShareEvaImageAdapter.BannerViewHolder>() {

    var index:Int = 0
    /**
     * Set by the host after construction; while it is null, attaches still update index but report
     * nothing.
     */
    var selected: ListenerOnFocus? = null

    override fun onViewAttachedToWindow(holder: BannerViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The index kept here is that of the last attached page, not necessarily the centred one
        // when several pages are attached together.
        index = holder.adapterPosition
        selected?.onFocus((holder.adapterPosition))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = LayoutSliderSquareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    /**
     * banner must be non-null whenever the RecyclerView asks for the count, because the !! throws
     * otherwise.
     */
    override fun getItemCount(): Int = banner!!.size

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // With a null list or null entry the holder is left unbound and keeps whatever image it
        // showed before.
        this.banner?.get(position)?.let { holder.bindPicture(it) }
    }

    inner class BannerViewHolder(var _binding: LayoutSliderSquareBinding) : RecyclerView.ViewHolder(_binding.root) {

        fun bindPicture(product: String){
            with(_binding.imageSlider) {
                GlideApp.with(context)
                    .load(product)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter()
                            .placeholder(R.drawable.ic_default_product)
                            .error(R.drawable.ic_default_product)
                            .dontAnimate()
                            .dontTransform()
                    )
                    .into(_binding.imageSlider)
            }
        }

    }

    /**
     * Called with the position of each page as its view is attached.
     */
    interface ListenerOnFocus{
        fun onFocus(position: Int)
    }
}
