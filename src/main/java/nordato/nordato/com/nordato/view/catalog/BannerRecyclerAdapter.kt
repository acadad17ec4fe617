/*
 * Shows a list of banner images in a RecyclerView, loading each bitmap with Glide and tinting the
 * frame behind it with the image's dominant colour. Clicks go through an AdapterListener, which
 * the host must set with setListener before any banner is tapped, because the click lambda reads
 * the lateinit field. The adapter also keeps the most recently attached holder and its position,
 * which outside code can read to tell which banner was last shown.
 */
package nordato.nordato.com.nordato.view.catalog

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.BannerData
import nordato.nordato.com.nordato.databinding.LayoutSliderBinding
import nordato.nordato.com.nordato.utils.GlideApp

class BannerRecyclerAdapter(var banner: List<BannerData>):
    RecyclerView.Adapter<BannerRecyclerAdapter.BannerViewHolder>() {

    var banners: BannerViewHolder? = null
    /**
     * Stays -1 until the first holder is attached.
     */
    var currentVisibleItem = -1

    override fun onViewAttachedToWindow(holder: BannerViewHolder) {
        /* remember the holder and position of the banner that became visible */
        banners = holder
        currentVisibleItem = holder.adapterPosition
    }

    private lateinit var listener: AdapterListener
    interface AdapterListener {
        fun onClickBanner(view: View, position: Int, item: BannerData)
    }

    fun setListener(listener: AdapterListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BannerViewHolder(LayoutSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The list is read on every call, so assigning a new list to banner needs a notify call before
     * the view shows it.
     */
    override fun getItemCount() = banner.size

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bindData(banner[position])
    }

    inner class BannerViewHolder(var _binding: LayoutSliderBinding): RecyclerView.ViewHolder(_binding.root) {
        fun bindData(data: BannerData){
            _binding.imageSlider.let{
                GlideApp.with(it.context)
                    .asBitmap()
                    .load(data.bannerUrl)
                    .fitCenter()
                    .placeholder(R.drawable.banner_full_template_default)
                    .dontAnimate()
                    .listener(object : RequestListener<Bitmap> {
                        // Returning false lets Glide pass the failure on to the target as usual.
                        // The frame keeps whatever background colour it already had, which can be
                        // a colour left over from a recycled banner.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean) = false
                        override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            // getDominantColor falls back to yellowDay60 when Palette finds no
                            // dominant swatch. Returning false still lets Glide put the bitmap
                            // into imageSlider.
                            val palette = Palette.from(resource!!).generate()
                            _binding.frameImage.setBackgroundColor(palette.getDominantColor(ContextCompat.getColor(_binding.frameImage.context, R.color.yellowDay60)))
                            return false
                        }
                    })
                    .into(_binding.imageSlider)
            }
            // adapterPosition is read at click time rather than captured at bind time, so it
            // reflects later moves, while data stays the item bound here.
            _binding.root.setOnClickListener { view ->
                listener.onClickBanner(view, adapterPosition, data)
            }
        }
    }

}
