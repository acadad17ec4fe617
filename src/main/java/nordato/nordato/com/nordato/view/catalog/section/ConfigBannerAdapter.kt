/*
 * Shows one image per banner of a config banner list in a fixed list given at construction. Each
 * bind loads the banner image through Glide with a placeholder and sets a click handler. The
 * handler reads listener and the holder's position only when tapped. The subclasses fix the
 * section name that identifies which list was tapped.
 */
package nordato.nordato.com.nordato.view.catalog.section

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.banner.DataConfigBanner
import nordato.nordato.com.nordato.databinding.LayoutSliderSquareBinding
import nordato.nordato.com.nordato.utils.GlideApp

/**
 * One image per banner of a config banner list. A tap reports the section, position and banner
 * to the listener set with setListener; without one, taps do nothing.
 */
open class ConfigBannerAdapter(private val section: String, private val banners: List<DataConfigBanner>) :
    RecyclerView.Adapter<ConfigBannerAdapter.ConfigBannerHolder>() {

    /**
     * Read at tap time, so a listener set after the rows are bound still receives their taps.
     */
    private var listener: AdapterListener? = null

    fun setListener(listener: AdapterListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ConfigBannerHolder(LayoutSliderSquareBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = banners.size

    override fun onBindViewHolder(holder: ConfigBannerHolder, position: Int) {
        holder.bindData(banners[position])
    }

    inner class ConfigBannerHolder(private val binding: LayoutSliderSquareBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: DataConfigBanner) {
            GlideApp.with(binding.imageSlider.context)
                .load(data.bannerUrl)
                .placeholder(R.drawable.banner_full_template_default)
                .into(binding.imageSlider)
            // adapterPosition is read when tapped, not when bound, so it follows moved rows; a row
            // already removed from the adapter reports RecyclerView.NO_POSITION (-1).
            binding.root.setOnClickListener { view ->
                listener?.onClick(section, view, adapterPosition, data)
            }
        }
    }
}
