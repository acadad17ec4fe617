package nordato.nordato.com.nordato.view.detailproduct.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.databinding.RowRatingOptionBinding
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener

/**
 * The star filter above the rating list: all ratings, then 5 down to 1 star. The first option is
 * picked when the adapter is built, so the first page loads at once.
 */
class RatingAdapterOption(private val listener: ClickListener) :
    RecyclerView.Adapter<RatingAdapterOption.OptionVH>() {

    // label to the value sent as the rating filter; "" asks for every rating
    private val options = listOf("Semua" to "") + (5 downTo 1).map { "$it \u2605" to "$it" }
    private var selected = 0

    init {
        listener.changeOption(options[selected].second)
    }

    override fun getItemCount(): Int = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionVH =
        OptionVH(RowRatingOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: OptionVH, position: Int) {
        holder.binding.txtOption.text = options[position].first
        holder.binding.txtOption.isSelected = position == selected
        holder.binding.root.setOnSafeClickListener {
            val current = holder.adapterPosition
            if (current != selected) {
                selected = current
                notifyDataSetChanged()
                listener.changeOption(options[current].second)
            }
        }
    }

    class OptionVH(val binding: RowRatingOptionBinding) : RecyclerView.ViewHolder(binding.root)

    interface ClickListener {
        fun changeOption(value: String)
    }
}
