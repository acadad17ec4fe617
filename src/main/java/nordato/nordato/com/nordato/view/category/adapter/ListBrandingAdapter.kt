package nordato.nordato.com.nordato.view.category.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.category.DataCategoryBrand
import nordato.nordato.com.nordato.databinding.RowListBrandBinding
import nordato.nordato.com.nordato.utils.GlideApp
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener

/**
 * The brands of a category as logo and name; a tap hands the brand to the listener. It shows the
 * list it is given, so the caller refills that list and notifies.
 */
class ListBrandingAdapter(
    private val context: Context,
    private val brands: List<DataCategoryBrand>,
    private val listener: ItemListener
) : RecyclerView.Adapter<ListBrandingAdapter.BrandHolder>() {

    interface ItemListener {
        fun openBrandProduct(data: DataCategoryBrand)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BrandHolder(RowListBrandBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = brands.size

    override fun onBindViewHolder(holder: BrandHolder, position: Int) {
        val brand = brands[position]
        holder.binding.header.text = brand.name
        GlideApp.with(context)
            .load(brand.logoUrl)
            .placeholder(R.drawable.brand_placeholder)
            .into(holder.binding.imgBrand)
        holder.binding.root.setOnSafeClickListener { listener.openBrandProduct(brand) }
    }

    class BrandHolder(val binding: RowListBrandBinding) : RecyclerView.ViewHolder(binding.root)
}
