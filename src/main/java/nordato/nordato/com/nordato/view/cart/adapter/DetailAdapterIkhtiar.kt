/*
 * Adapter that shows each item of an order's detail list as one cart row with product name,
 * variant, prices, weight, note and image. onBindViewHolder passes each list entry to
 * DetailViewHolder.bindData, which fills the row binding and sends button clicks to the supplied
 * ClickListener. One Glide request manager, built from the context when the adapter is created,
 * loads the image for every row.
 */
package nordato.nordato.com.nordato.view.cart.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.DataIkhtiarOrderDetail
import nordato.nordato.com.nordato.databinding.RowMidCartDetailBinding
import nordato.nordato.com.nordato.utils.GlideApp
import nordato.nordato.com.nordato.utils.GlideRequests
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.visible

import org.jetbrains.anko.textColor

class DetailAdapterIkhtiar(
    var context: Context,
    var detail: List<DataIkhtiarOrderDetail>,
    private val clickListener: CartNestedAdapterIkhtiar.ClickListener,
    val stockLocation: String,
    val stockLocationAddress: String
) : RecyclerView.Adapter<DetailAdapterIkhtiar.DetailViewHolder>() {
    private var glide: GlideRequests = GlideApp.with(context)
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): DetailViewHolder {
        val binding = RowMidCartDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DetailViewHolder(binding, clickListener)
    }

    override fun getItemCount(): Int {
        return detail.size
    }

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        holder.bindData(detail[position])
    }

    override fun getItemId(position: Int): Long {
        // Uses the hash of the item's id as the row ID, so a null id gives 0.
        return detail[position].id?.hashCode()?.toLong() ?: 0
    }

    inner class DetailViewHolder(
        var binding: RowMidCartDetailBinding,
        private val clickListener: CartNestedAdapterIkhtiar.ClickListener) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Keeps the note view's original colors so a recycled row that showed the gray placeholder
         * can get its normal color back.
         */
        private val defaultNoteColors = binding.textNote.textColors

        @SuppressLint("SetTextI18n", "CheckResult")
        fun bindData(order: DataIkhtiarOrderDetail?) = binding.run {
            // The button is shown only for a non-empty waybill and hidden otherwise, because a
            // recycled row may still show the previous row's button.
            if (!(order?.waybill.isNullOrEmpty())) {
                resiCheckBtn.visible()
                resiCheckBtn.setOnClickListener {
                    // toString() turns a null courierCode into the text "null".
                    clickListener.openResi(order?.waybill, order?.courierCode.toString())
                }
            } else {
                resiCheckBtn.gone()
            }
            // Only a null note gets the gray placeholder; an empty note shows as blank text in the
            // default color.
            if (order?.note == null) {
                textNote.text =
                    context.getString(R.string.txt_tdk_ada_catatan)
                textNote.textColor = ContextCompat.getColor(context, R.color.beautyGray)
            } else {
                textNote.text = order.note.toString()
                textNote.setTextColor(defaultNoteColors)
            }
            buyAgainBtn.setOnClickListener {
                // The !! throws at click time if the order or its productId is null.
                clickListener.shareAgain(order?.productId!!)
            }
            reviewBtn.gone()
            buyAgainBtn.text =
                context.getString(R.string.btn_bagikan_lagi)
            txtProductName.text = order?.productName
            txtProductVariance.text =
                order?.productColorLabel.toString() + " - " + order?.productSizeLabel.toString()
            txtTotalProductPrice.text = order?.totalPriceLabel.toString()
            // For example, labels "10.000" and "500" with quantity 2 give "10.000 x 2 barang (500
            // gram)".
            txtWeightPerItem.text =
                order?.afterDiscountPriceLabel.toString() + " x " + order?.quantity + " barang (" + order?.totalWeightLabel + " gram)"
            txtProductName.text = order?.productName
            // DATA keeps the original downloaded image on disk, not the resized result.
            glide.load(order?.productLogo)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(imgCart)
        }
    }

}
