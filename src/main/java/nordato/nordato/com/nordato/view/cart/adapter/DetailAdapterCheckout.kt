/*
 * Shows the orders of a checkout in a RecyclerView, one row per OrderDetail. Every row repeats the
 * warehouse label and district given to the constructor. Each row also shows the order's price,
 * quantity, weight, note, variant and total, plus a COD badge that depends on a flag read from the
 * Koin-injected MMKVHelper. The product image is loaded with Glide and is dimmed and swapped for
 * an empty-stock image when maxQuantity is 0. Tapping the image sends the row's order to the
 * ProductItemClick listener.
 */
package nordato.nordato.com.nordato.view.cart.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.cart.OrderDetail
import nordato.nordato.com.nordato.databinding.RowMidCheckoutBinding
import nordato.nordato.com.nordato.utils.GlideApp
import nordato.nordato.com.nordato.utils.GlideRequests
import nordato.nordato.com.nordato.utils.MMKVHelper
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.visible

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * getItemCount and onBindViewHolder read detail each time they run, so the rows follow whichever
 * list is assigned to it.
 */
class DetailAdapterCheckout(var context: Context, var stockLocationLabel: String,
                            var stockLocationDistrictName: String, var detail: List<OrderDetail>,
                            var listener: ProductItemClick
  ) : RecyclerView.Adapter<DetailAdapterCheckout.DetailVH>(),KoinComponent  {
    /**
     * Resolved lazily through Koin on first use; its COD flag is checked for every bound row.
     */
    val pref:MMKVHelper by inject();

    private var glide: GlideRequests = GlideApp.with(context)


    /**
     * The second parameter is the view type, not a position; every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): DetailVH {
        return DetailVH(
            RowMidCheckoutBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener

        )
    }

    override fun getItemCount(): Int {
        return detail.size
    }

    override fun onBindViewHolder(holder: DetailVH, position: Int) {
        holder.bindData(detail[position])

    }


    /**
     * Inner, so bindData can read the adapter's pref, glide and warehouse fields.
     */
    inner class DetailVH(var binding: RowMidCheckoutBinding,
                         var listener: ProductItemClick
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n", "CheckResult")
        fun bindData(order: OrderDetail) {
            with(binding) {

                // Both branches are set because a recycled holder keeps the visibility it had for
                // its previous order.
                binding.badgeIsCod.visibility = if (order.isUserCOD(pref.getUserFlagCOD())) View.VISIBLE else View.GONE

                // a note is present, so drop the placeholder background
                if (order.note!=null){
                    // Resource id 0 removes the background; an empty note still counts as non-null
                    // here, unlike the isNullOrEmpty check below.
                    txtKeterangan.setBackgroundResource(0)
                }

               warehouseName.text = stockLocationLabel.toString();
               warehouseAddress.text =  stockLocationDistrictName

                if (!order.note.isNullOrEmpty()){
                    txtKeterangan.visible();
                }else{
                    txtKeterangan.gone();
                }

                // For example, "Rp10.000", quantity 2 and "500 g" give "Rp10.000 x 2 Barang (500
                // g)".
                txtProductRealPriceAndQuantity.text = order.afterDiscountPriceLabel + " x " + order.quantity +" Barang" + " (" + order.totalWeightLabel + ")";
                txtKeterangan.text = order.note ?: ""
                txtProductName.text = order.productName
                txtProductVariance.text = "Variasi ${order.productColorLabel} - ${order.productSizeLabel}"
                txtTotalProductPrice.text = order.totalPriceLabel.toString()

                imgCart.setOnSafeClickListener { listener.openProduct(order) }

                // out of stock items are dimmed and show the empty-stock image
                if (order.maxQuantity == null || order.maxQuantity != 0) {
                    imgCart.alpha = 1f
                    glide.load(order.productLogo).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                        .into(imgCart)
                }else{
                    imgCart.alpha = .5f
                    glide.load(R.drawable.stokempty).into(imgCart)
                }
            }
        }

    }


    /**
     * Receives the OrderDetail of the row whose image was tapped.
     */
    interface ProductItemClick {
        fun openProduct(order: OrderDetail)
    }

}
