/*
 * Shows the cart's order lines in a RecyclerView, one row per OrderDetail, and passes every user
 * action on a row to a ProductItemClick listener without changing the list itself.
 * onCreateViewHolder inflates a RowMidCartBinding, and onBindViewHolder hands the item at that
 * position to DetailVH.bindData, which fills the row and wires its quantity buttons, quantity
 * field, note editor, image and delete button. The readOnly flag and the warehouse labels are
 * shared by all rows. Quantity changes are sent to the listener as requested values, and the shown
 * quantity only changes when the row is bound again.
 */
package nordato.nordato.com.nordato.view.cart.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.cart.OrderDetail
import nordato.nordato.com.nordato.databinding.RowMidCartBinding
import nordato.nordato.com.nordato.utils.GlideApp
import nordato.nordato.com.nordato.utils.GlideRequests
import nordato.nordato.com.nordato.utils.MMKVHelper
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.visible

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

import org.koin.core.KoinComponent
import org.koin.core.inject

class DetailAdapterCart(
        var context: Context,
        var readOnly: Boolean,
        var stockLocationLabel: String,
        var stockLocationDistrictName: String,
        var detail: List<OrderDetail>,
        var listener: ProductItemClick
) :
        RecyclerView.Adapter<DetailAdapterCart.DetailVH>(), KoinComponent {

    /**
     * Resolved lazily through Koin on first access; rows read only the user's COD flag from it.
     */
    val pref: MMKVHelper by inject()
    /**
     * A single Glide request manager, tied to the constructor context, loads the image of every
     * row.
     */
    private var glide: GlideRequests = GlideApp.with(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailVH {
        val binding =
                RowMidCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DetailVH(binding, listener)
    }

    override fun getItemCount(): Int {
        return detail.size
    }

    override fun onBindViewHolder(holder: DetailVH, position: Int) {
        holder.bindData(detail[position])
    }

    interface ProductItemClick {
        fun addChecked(order: OrderDetail)
        fun removeChecked(order: OrderDetail)
        /**
         * qty may be null (Done pressed on text that is not a number), negative, or above
         * maxQuantity; no check happens before this call.
         */
        fun updateQty(order: OrderDetail, qty: Int?)
        fun removeProduct()

        /**
         * open product detail
         **/
        fun openProduct(order: OrderDetail)

        /**
         * action save keterangan
         **/
        fun changeNote(note: String, order: OrderDetail)
    }

    inner class DetailVH(var binding: RowMidCartBinding, var listener: ProductItemClick) :
            RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n", "CheckResult")
        fun bindData(order: OrderDetail) {
            val binding = this.binding

            // A maxQuantity of 0 means no stock: the quantity controls are hidden and the image is
            // dimmed and replaced further down.
            if (order.maxQuantity != 0) {
                binding.quantityView.qtyWrapper.visible()
            } else {
                binding.quantityView.qtyWrapper.gone()
            }

            binding.badgeIsCod.visibility = if (order.isUserCOD(pref.getUserFlagCOD())) View.VISIBLE else View.GONE

            // Debounce emits only after 500 ms without taps. The count is then read from the
            // field, which does not change locally, so three quick taps on a field showing 4 send
            // updateQty(order, 3) once.
            RxView.clicks(binding.quantityView.decrementBtn)
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                // Empty or non-numeric text counts as 0, so a decrement then sends
                                // -1; no lower bound is applied here.
                                val qty = binding.quantityView.qtyValue.text.toString().toIntOrNull() ?: 0
                                listener.updateQty(order, qty - 1)
                            },
                            { it.printStackTrace() }
                    )

            RxView.clicks(binding.quantityView.incrementBtn)
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                // The same parsing applies, so an empty field sends 1; maxQuantity
                                // is not checked before the call.
                                val qty = binding.quantityView.qtyValue.text.toString().toIntOrNull() ?: 0
                                listener.updateQty(order, qty + 1)
                            },
                            { it.printStackTrace() }
                    )

            binding.warehouseName.text = stockLocationLabel
            binding.warehouseAddress.text = stockLocationDistrictName
            binding.quantityView.qtyValue.setText(order.quantity.toString())
            // Both note views start from the same note, and a null note shows as empty text.
            binding.inputKeterangan.setText(order.note ?: "")
            binding.inputNote.setText(order.note ?: "")
            binding.txtProductName.text = order.productName
            binding.txtProductVariance.text =
                    "Variasi: ${order.productColorLabel}, ${order.productSizeLabel}"
            // The "0.#" pattern keeps at most one decimal, so a weight of 2.0 shows as "2" and
            // 1.26 shows as "1.3".
            binding.txtWeightPerItem.text = "per barang - ${DecimalFormat("0.#").format(order.weight)}"
            binding.txtTotalProductPrice.text = order.afterDiscountPriceLabel.toString()

            // The save icon is shown only while the note has text, checked 300 ms after the last
            // edit.
            RxTextView.textChangeEvents(binding.inputNote)
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { event ->
                        binding.layoutInputNote.isEndIconVisible = event.text().isNotEmpty()
                    }

            // Every bind resets the row to the read-only preview, so a recycled row never opens
            // with the editor showing.
            binding.layoutInputNote.gone()
            binding.inputKeterangan.visible()
            // tapping the note preview switches to the editable note field
            binding.inputKeterangan.setOnSafeClickListener {
                binding.inputKeterangan.gone()
                binding.layoutInputNote.visible()
            }
            // The current text goes to changeNote, but inputKeterangan is not updated here, so the
            // preview keeps the old note until the row is bound again.
            binding.layoutInputNote.setEndIconOnClickListener {
                listener.changeNote(binding.inputNote.text.toString(), order)
                binding.layoutInputNote.gone()
                binding.inputKeterangan.visible()
            }

            binding.imgCart.setOnSafeClickListener { listener.openProduct(order) }

            binding.quantityView.warning.text = "Stok Tersedia ${order.maxQuantity}"
            // Pressing Done on the keyboard sends the typed value. Unlike the buttons, text that
            // is not a number gives null instead of 0.
            RxTextView.editorActions(binding.quantityView.qtyValue)
                    .filter { it == EditorInfo.IME_ACTION_DONE }
                    .subscribe(
                            {
                                listener.updateQty(order, binding.quantityView.qtyValue.text.toString().toIntOrNull())
                            },
                            { it.printStackTrace() }
                    )

            // In readOnly mode only typing into the quantity field is blocked; the buttons and the
            // delete action keep their handlers.
            if (readOnly) {
                binding.quantityView.qtyValue.isEnabled = false
            }

            if (order.maxQuantity != 0) {
                binding.quantityView.qtyValue.visible()
                binding.imgCart.alpha = 1f
                // DiskCacheStrategy.DATA stores the downloaded source data on disk rather than the
                // resized result.
                glide.load(order.productLogo)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                        .into(binding.imgCart)
            } else {
                binding.imgCart.alpha = 0.5f
                glide.load(R.drawable.stokempty).into(binding.imgCart)
            }

            // removeProduct takes no argument, so the only call that names this order is the
            // removeChecked call just before it.
            binding.btnDeleteProduct.setOnSafeClickListener {
                listener.removeChecked(order)
                listener.removeProduct()
            }
            // Clears any plain click listener on the quantity field; the editor-action
            // subscription above is unaffected.
            binding.quantityView.qtyValue.setOnClickListener(null)
        }
    }
}
