/*
 * Fills a RecyclerView with the shareable list, inflating one ItemSmallLeftIconBinding row per
 * item and putting the item's icon and description on its button. Taps go to listener with the
 * row's position and item. The row at the end of the list is styled differently from every other
 * row.
 */
package nordato.nordato.com.nordato.widget.sharecontent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.ShareableContent
import nordato.nordato.com.nordato.databinding.ItemSmallLeftIconBinding

class ShareContentAdapter(var shareable:List<ShareableContent>, var listener: ShareContentItemListener): RecyclerView.Adapter<ShareContentAdapter.ShareContentViewHolder>() {

    /**
     * Receives the tapped item together with its adapter position.
     */
    interface ShareContentItemListener {
        fun onClick(position: Int, item: ShareableContent)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareContentViewHolder {
        return ShareContentViewHolder(
            ItemSmallLeftIconBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return shareable.size
    }

    override fun onBindViewHolder(holder: ShareContentViewHolder, position: Int) {
        // The position indexes shareable directly, so shareable must not change without the
        // adapter being notified.
        holder.bindData( shareable[position])
    }

    inner class ShareContentViewHolder(var _binding: ItemSmallLeftIconBinding):RecyclerView.ViewHolder(_binding.root){

        fun bindData(data: ShareableContent) {
            // The root view is used only as the source of context for the resource lookups below.
            with(_binding.root){
                // data.icon is treated as a drawable resource id.
                _binding.itemButton.icon = ContextCompat.getDrawable(context,data.icon)

                _binding.itemButton.text = data.description
                // adapterPosition is read when the tap happens, not at bind time, so it reflects
                // moves made since binding.
                _binding.itemButton.setOnClickListener {
                    listener.onClick(adapterPosition, data)
                }

                // The last item is drawn with inverted colors
                if (adapterPosition == shareable.size - 1) {
                    // For example, with four items only position 3 gets a white icon and text on a
                    // black background.
                    _binding.itemButton.setIconTintResource(R.color.whiteClear100)
                    _binding.itemButton.setTextColor(ContextCompat.getColor(context,R.color.whiteClear100))
                    _binding.itemButton.setBackgroundColor(ContextCompat.getColor(context,R.color.blackSpace100))
                } else {
                    // Icon tint and text color are set in both branches, so a recycled holder
                    // never keeps the other branch's colors.
                    _binding.itemButton.setIconTintResource(R.color.blueTech50)
                    _binding.itemButton.setTextColor(ContextCompat.getColor(context,R.color.blackSpace100))
                    _binding.itemButton.backgroundTintList = ContextCompat.getColorStateList(context,R.color.graymMood10)
                }
            }

        }

    }
}
