/*
 * Shows one chip per size of a model and reports taps through the same VarianceSelectionListener
 * as the colour list. A size counts as available when any of its colour entries has quantity above
 * 0. Tapping an available size records it in currentSizeId and hands the whole VarianceProduct,
 * with its colours, to selectVariance.
 */
package nordato.nordato.com.nordato.view.detailproduct.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.data.remote.model.product.VarianceProduct
import nordato.nordato.com.nordato.databinding.RowVariantBinding
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener

/**
 * The sizes of a model. The current size is drawn selected; a size with no stock in any colour is
 * drawn disabled and reports variantNotAvailable when tapped.
 */
class VarianceAdapter : RecyclerView.Adapter<VarianceAdapter.VarianceVH>() {

    private var list: List<VarianceProduct> = ArrayList()
    private var listener: VarianceSelectionListener? = null
    /**
     * Renames the generated setter so it does not clash with setCurrentSizeId(String?). A direct
     * assignment skips the rebind.
     */
    @set:JvmName("assignCurrentSizeId")
    var currentSizeId: String? = null

    fun setData(datas: List<VarianceProduct>) {
        list = datas
        notifyDataSetChanged()
    }

    fun setListener(listener: VarianceSelectionListener) {
        this.listener = listener
    }

    fun setCurrentSizeId(sizeId: String?) {
        currentSizeId = sizeId
        notifyDataSetChanged()
    }

    /**
     * Selecting the current size again hands its colours to the listener, as a tap would.
     */
    fun setAutoSelect(autoSelect: Boolean) {
        // Reads the list, currentSizeId and the listener, so it belongs after setData,
        // setCurrentSizeId and setListener. Nothing happens when autoSelect is false or no size
        // has the current id.
        if (autoSelect) list.find { it.sizeId == currentSizeId }?.let { listener?.selectVariance(it) }
    }

    fun getListSizeVariance(): List<VarianceProduct> = list

    override fun getItemId(position: Int): Long = list[position].sizeId.hashCode().toLong()

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VarianceVH =
        VarianceVH(RowVariantBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VarianceVH, position: Int) {
        holder.onBind(list[position])
    }

    inner class VarianceVH(var binding: RowVariantBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(data: VarianceProduct) {
            // For example, colour quantities [0, 0, 3] make the size available, while [0, 0] or an
            // empty list disable it.
            val available = data.data.any { it.quantity > 0 }
            binding.txtVariant.text = data.sizeName
            binding.txtVariant.isSelected = data.sizeId == currentSizeId
            binding.txtVariant.isEnabled = available
            binding.root.setOnSafeClickListener {
                if (available) {
                    // Set without notifyDataSetChanged, so the old and new chips keep their drawn
                    // selection until the next rebind.
                    currentSizeId = data.sizeId
                    listener?.selectVariance(data)
                } else listener?.variantNotAvailable()
            }
        }
    }
}
