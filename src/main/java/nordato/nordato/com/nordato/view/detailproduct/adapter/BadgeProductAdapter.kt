/*
 * Binds a list of badge chips, each showing an icon loaded with Glide and a text, and reports a
 * tap on a chip to the BadgeClickListener given to the constructor. setData swaps in the whole
 * list and redraws every row.
 */
package nordato.nordato.com.nordato.view.detailproduct.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.data.remote.config.DataChips
import nordato.nordato.com.nordato.databinding.BadgeSlaBinding
import nordato.nordato.com.nordato.utils.GlideApp
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener

class BadgeProductAdapter(var listener: BadgeClickListener) : RecyclerView.Adapter<BadgeProductAdapter.BadgeProductVH>() {

    private var data: List<DataChips> = ArrayList()

    fun setData(datas: List<DataChips>){
        // The caller's list is kept as given, and the full refresh handles any change in size.
        this.data = datas
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeProductVH {
        val binding = BadgeSlaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BadgeProductVH(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BadgeProductVH, position: Int) {
        holder.onBind(data[position])
    }

    inner class  BadgeProductVH(var binding: BadgeSlaBinding) : RecyclerView.ViewHolder(binding.root){

        fun onBind(chip: DataChips) {
            // The listener is set again on every bind, so a recycled row reports the chip it shows
            // now.
            binding.root.setOnSafeClickListener { listener.showInformationBadge(chip) }

            GlideApp.with(binding.imgBadge)
                .load(chip.icon)
                .into(binding.imgBadge)

            binding.textBadge.text = chip.text
        }
    }

    interface BadgeClickListener{
        fun showInformationBadge(chip: DataChips)
    }
}
