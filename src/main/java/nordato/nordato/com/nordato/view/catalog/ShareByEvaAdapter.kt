/*
 * Shows a growing list of image URL strings, one row each, loading every URL into the row's image
 * with Glide and no fade animation. Callers add URLs through setProductPreview, which redraws the
 * list; rows are inflated from ItemProductEvaBinding and bound by position from productList.
 */
package nordato.nordato.com.nordato.view.catalog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nordato.nordato.com.nordato.databinding.ItemProductEvaBinding
import nordato.nordato.com.nordato.utils.GlideApp

class ShareByEvaAdapter() : RecyclerView.Adapter<ShareByEvaAdapter.ProductViewHolder>() {

    /**
     * Holds whichever holder was attached to the window last; every attach overwrites it.
     */
    var banners:ProductViewHolder? = null
    var productList:ArrayList<String> = ArrayList()

    override fun onViewAttachedToWindow(holder: ProductViewHolder) {
        banners = holder
    }
    fun setProductPreview(listProduct:List<String>) {
        // Appends rather than replaces: nothing ever clears the list, so passing the same URLs
        // twice shows them twice.
        productList.addAll(listProduct)
        // Rebinds every row, since the positions of the added items are not reported separately.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ItemProductEvaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    override fun getItemCount(): Int = productList.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bindData(productList[position])
    }

    inner class ProductViewHolder(var _binding: ItemProductEvaBinding) : RecyclerView.ViewHolder(_binding.root) {

        fun bindData(imageUrl: String){
            with(_binding.productImage) {
                GlideApp.with(context)
                    .load(imageUrl)
                    .dontAnimate()
                    .into(_binding.productImage)
            }
        }

    }
}
