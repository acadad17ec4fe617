/*
 * Shows one chip per colour of a model and reports taps to a VarianceSelectionListener. Three
 * pieces of state decide how a row is drawn: the colour list from setData, the size from
 * setListAvailableColor and currentColorId. Every setter except setListener rebinds all rows. The
 * listener is optional: until setListener is called, taps that would select or warn do nothing.
 */
package nordato.nordato.com.nordato.view.detailproduct.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.data.remote.model.product.ColorVariance
import nordato.nordato.com.nordato.data.remote.model.product.VarianceProduct
import nordato.nordato.com.nordato.databinding.RowVariantBinding
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener

/**
 * The colours of a model. Until a size is selected every colour counts as available; after that
 * only the colours that size holds in stock can be tapped.
 */
class SubVarianceAdapter : RecyclerView.Adapter<SubVarianceAdapter.SubVarianceVH>() {

    private var list: List<ColorVariance> = ArrayList()
    private var listener: VarianceSelectionListener? = null
    private var selectedSize: VarianceProduct? = null
    /**
     * Renames the property's generated setter on the JVM so it does not clash with
     * setCurrentColorId(String?), which has the same signature. Assigning the property directly
     * does not rebind rows; setCurrentColorId does.
     */
    @set:JvmName("assignCurrentColorId")
    var currentColorId: String? = null

    fun setData(datas: List<ColorVariance>) {
        list = datas
        notifyDataSetChanged()
    }

    fun setListener(listener: VarianceSelectionListener) {
        this.listener = listener
    }

    fun setCurrentColorId(colorId: String?) {
        currentColorId = colorId
        notifyDataSetChanged()
    }

    /**
     * Once a size is given, selectedSize stays non-null for this adapter; only another size
     * replaces it.
     */
    fun setListAvailableColor(data: VarianceProduct) {
        selectedSize = data
        notifyDataSetChanged()
    }

    /**
     * -1 when no colour matches the current one.
     */
    fun getPositionIndex(): Int = list.indexOfFirst { it.colorId == currentColorId }

    fun getListSubVariance(): List<ColorVariance> = list

    /**
     * The id is derived from colorId's hash, so a colour keeps the same id across setData calls,
     * and two colours whose ids hash alike share an id.
     */
    override fun getItemId(position: Int): Long = list[position].colorId.hashCode().toLong()

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubVarianceVH =
        SubVarianceVH(RowVariantBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SubVarianceVH, position: Int) {
        holder.onBind(list[position])
    }

    inner class SubVarianceVH(var binding: RowVariantBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(color: ColorVariance) {
            // This size's entry for this colour, matched by colorId; null when the size does not
            // list the colour.
            val product = selectedSize?.data?.find { it.colorId == color.colorId }
            // For example, with no size selected, every colour is enabled. With a size selected,
            // red with quantity 0 and a blue the size does not list are both disabled, and only
            // colours with quantity above 0 stay enabled.
            val available = selectedSize == null || (product != null && product.quantity > 0)
            binding.txtVariant.text = color.colorName
            binding.txtVariant.isSelected = color.colorId == currentColorId
            binding.txtVariant.isEnabled = available
            // Selection needs a stocked entry, so with no size selected a tap does nothing at all.
            // currentColorId changes here without a rebind, so the highlight moves only when the
            // adapter next rebinds.
            binding.root.setOnSafeClickListener {
                if (product != null && product.quantity > 0) {
                    currentColorId = color.colorId
                    listener?.selectSubVariance(product)
                } else if (!available) listener?.variantNotAvailable()
            }
        }
    }
}
