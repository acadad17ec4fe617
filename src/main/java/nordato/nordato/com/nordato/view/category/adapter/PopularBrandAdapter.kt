/*
 * Binds a list of popular brands to rows that show the brand name and its logo, with a placeholder
 * drawable while the logo loads. A tap hands the bound DataPopularBrand to ItemClick.openProduct.
 * The list is fixed at construction, and the adapter has no method to replace it.
 */
package nordato.nordato.com.nordato.view.category.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.category.DataPopularBrand
import nordato.nordato.com.nordato.databinding.RowListBrandBinding
import nordato.nordato.com.nordato.utils.GlideApp
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener

class PopularBrandAdapter(
        var context: Context,
        private var secondChild: List<DataPopularBrand>,
        var listener: ItemClick
) : androidx.recyclerview.widget.RecyclerView.Adapter<PopularBrandAdapter.SubCategoryVH>(
) {
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): SubCategoryVH {
        val binding: RowListBrandBinding = RowListBrandBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return SubCategoryVH(binding, listener)
    }

    interface ItemClick {
        fun openProduct(
                cat: DataPopularBrand
        )
    }

    /**
     * Uses the hash of the brand id, so every brand with a null id gets item id 0.
     */
    override fun getItemId(position: Int): Long {
        return if (secondChild.get(position).id != null)
            secondChild.get(position).id.hashCode().toLong()
        else
            0
    }

    override fun getItemCount(): Int {
        return secondChild.size
    }

    override fun onBindViewHolder(holder: SubCategoryVH, position: Int) {
        holder.bindData(secondChild[position])
    }

    /**
     * The position doubles as the view type, so each holder is only reused for the row at the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class SubCategoryVH(var binding: RowListBrandBinding, var listener: ItemClick) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n", "CheckResult")
        fun bindData(
                cat: DataPopularBrand
        ) {
            binding.header.text = cat.name

            GlideApp.with(binding.root.context)
                    .load(cat.logoUrl)
                    .placeholder(R.drawable.brand_placeholder)
                    .into(binding.imgBrand)


            // The whole bound DataPopularBrand is passed on, not just its id.
            binding.root.setOnSafeClickListener {
                listener.openProduct(cat)
            }
        }
    }

}
