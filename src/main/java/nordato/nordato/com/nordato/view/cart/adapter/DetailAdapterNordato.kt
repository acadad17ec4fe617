/*
 * Shows one row per order detail: product image, name, variant, price and weight line, note, and
 * the warehouse name and address. The host supplies the warehouse values once, so every row shows
 * the same ones. onCreateViewHolder inflates a row binding and onBindViewHolder passes
 * detail[position] to bindData. bindData fills the views and wires the waybill, review and
 * buy-again buttons to the host's ClickListener.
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
import nordato.nordato.com.nordato.data.remote.model.cart.OrderDetail
import nordato.nordato.com.nordato.databinding.RowMidCartDetailBinding
import nordato.nordato.com.nordato.utils.GlideApp
import nordato.nordato.com.nordato.utils.GlideRequests
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.visible
import org.jetbrains.anko.setTextColor

class DetailAdapterNordato(
    var context: Context,
    var detail: List<OrderDetail>,
    private var clickListener: ClickListener,
    val stockLocation: String,
    val stockLocationAddress: String
) : RecyclerView.Adapter<DetailAdapterNordato.DetailViewHolder>() {

    /**
     * Built once from the constructor context and shared by every holder's image load.
     */
    private var glide: GlideRequests = GlideApp.with(context)

    interface ClickListener {
        fun buyAgain(productId: Long)
        // The review fields come from order.userReview, so they are all null when the order has no
        // review yet.
        fun giveRating(
            dateReviewed: String?,
            isRating: Int,
            receiptCode: String,
            imageUrl: String?,
            priceRating: Int?,
            qualityRating: Int?,
            speedRating: Int?,
            stockRating: Int?,
            comment: String?,
            productName: String,
            orderReceiptId: Long,
            desc: String
        )

        fun openReceipt(waybill: String?, courierCode: String?)
    }


    override fun onCreateViewHolder(parent: ViewGroup, position: Int): DetailViewHolder {
        val view =
            RowMidCartDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DetailViewHolder(view, clickListener)
    }

    override fun getItemCount(): Int {
        return detail.size
    }

    /**
     * position indexes detail directly, so the list must not change without notifying the adapter.
     */
    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        holder.apply {
            bindData(detail[position])
        }
    }

    inner class DetailViewHolder(
        var binding: RowMidCartDetailBinding,
        private var clickListener: ClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured when the holder is created, before any bind turns the note gray, so a recycled
         * row can get its original color back.
         */
        private val defaultNoteColor = binding.textNote.textColors

        @SuppressLint("SetTextI18n", "CheckResult")
        fun bindData(
            order: OrderDetail
        ) = with(binding) {
            val receiptNumber = order.waybill
            // A null or empty waybill hides the button, and any other value shows it. Both
            // branches run on every bind, so a recycled row never keeps a stale button.
            if (receiptNumber.isNullOrEmpty()) {
                resiCheckBtn.gone()
            } else {
                resiCheckBtn.visible()
                resiCheckBtn.setOnClickListener {
                    // courierCode.toString() on a null value passes the text "null" rather than
                    // null.
                    clickListener.openReceipt(order.waybill, order.courierCode.toString())

                }
            }

            // Only rows whose statusShipment equals 100 show the review button; all other rows
            // hide it.
            if (order.statusShipment == 100) {
                reviewBtn.visible()
                reviewBtn.setOnClickListener {
                    // The !! checks run only when the button is tapped, so a null orderDetailCode,
                    // productName or id throws then, not during binding.
                    clickListener.giveRating(
                        dateReviewed = order.userReview?.date,
                        isRating = order.isRating,
                        receiptCode = order.orderDetailCode!!,
                        imageUrl = order.productLogo,
                        priceRating = order.userReview?.price,
                        qualityRating = order.userReview?.quality,
                        speedRating = order.userReview?.shipmentSpeed,
                        stockRating = order.userReview?.stock,
                        comment = order.userReview?.description,
                        productName = order.productName!!,
                        orderReceiptId = order.id!!,
                        desc = "${order.productColorLabel} - ${order.productSizeLabel}"
                    )
                }
            } else {
                reviewBtn.gone()
            }

            // A null note shows the placeholder string in gray; a non-null note is shown as its
            // toString() text.
            if (order.note == null
            ) {
                textNote.text =
                    context.getString(R.string.txt_tdk_ada_catatan)
                textNote.setTextColor(ContextCompat.getColor(context, R.color.beautyGray))
            } else {
                textNote.text = order.note.toString()
            }

            buyAgainBtn.setOnClickListener {
                // productId!! is read at tap time from the order captured for this bind.
                clickListener.buyAgain(order.productId!!)
            }
            // For example, afterDiscountPriceLabel "Rp10.000", quantity 2 and totalWeightLabel
            // "500" give "Rp10.000 x 2 barang (500 gram)".
            txtWeightPerItem.text =
                "${order.afterDiscountPriceLabel} x ${order.quantity} barang (${order.totalWeightLabel} gram)"
            txtProductName.text = order.productName
            // The same "color - size" text is passed as desc to giveRating.
            txtProductVariance.text = "${order.productColorLabel} - ${order.productSizeLabel}"
            txtTotalProductPrice.text = order.totalPriceLabel.toString()
            warehouseName.text = stockLocation
            warehouseAddress.text = stockLocationAddress
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
            glide.load(order.productLogo)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imgCart)
            // Sets the note again, and for a non-null note it also restores the captured default
            // color, so a row recycled from a gray placeholder is shown normally.
            if (order.note == null) {
                textNote.text =
                    context.getString(R.string.txt_tdk_ada_catatan)
                textNote.setTextColor(ContextCompat.getColor(context, R.color.beautyGray))
            } else {
                textNote.text = order.note.toString()
                textNote.setTextColor(defaultNoteColor)
            }
        }
    }
}
