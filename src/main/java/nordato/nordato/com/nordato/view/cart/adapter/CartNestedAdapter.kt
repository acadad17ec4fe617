/*
 * For each receipt it fills a header with the receiver, address label, phone, address with postal
 * code, a main-address badge and a courier line. It then builds a nested vertical list of the
 * receipt's order lines with DetailAdapterCart. Each nested adapter gets an ItemClick tied to the
 * header's position. That ItemClick filters quantity changes and pairs a named line with the later
 * remove call before it forwards to callback. readOnly also goes to the nested adapter, while
 * showCourier only shows or hides the courier line. callback may be null, and then every action is
 * dropped.
 */
package nordato.nordato.com.nordato.view.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.data.remote.model.cart.DataOrderReceipt
import nordato.nordato.com.nordato.data.remote.model.cart.OrderDetail
import nordato.nordato.com.nordato.databinding.RowHeaderCartBinding
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.visible

/**
 * The cart: one row per receipt (shipping address and courier) holding its order lines. Item
 * actions go to callback; readOnly locks the quantities and hides the address change.
 */
class CartNestedAdapter(
    private val readOnly: Boolean,
    private val showCourier: Boolean,
    private val datas: List<DataOrderReceipt>,
    private val callback: ItemCartListener?
) : RecyclerView.Adapter<CartNestedAdapter.HeaderHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderHolder =
        HeaderHolder(RowHeaderCartBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: HeaderHolder, position: Int) {
        holder.bindData(datas[position])
    }

    inner class HeaderHolder(val bind: RowHeaderCartBinding) : RecyclerView.ViewHolder(bind.root) {

        fun bindData(receipt: DataOrderReceipt) = with(bind) {
            txtReceiverName.text = receipt.userAddress?.receiverName
            txtAddressName.text = receipt.userAddress?.addressName
            txtPhone.text = receipt.userAddress?.telephone
            // For example, fullAddress "Jl A" and postalCode 12345 give "Jl A, Kodepos: 12345.".
            txtAddress.text = "${receipt.userAddress?.fullAddress}, Kodepos: ${receipt.userAddress?.postalCode}."
            // Only isDefault equal to 1 shows the badge; null or any other value hides it.
            if (receipt.userAddress?.isDefault == 1) badgeMainAddress.visible() else badgeMainAddress.gone()

            if (readOnly) btnChangeAddress.gone() else btnChangeAddress.visible()
            // The listener is set even when readOnly hides the button.
            btnChangeAddress.setOnSafeClickListener { callback?.changeAddress(receipt) }

            // For example, courier A, service B and etd "2-3" give "A - B (2-3 hari)".
            shippingInfo.text = "${receipt.courierName} - ${receipt.serviceName} (${receipt.etd} hari)"
            if (showCourier) shippingInfo.visible() else shippingInfo.gone()
            shippingInfo.setOnSafeClickListener {
                // A missing subdistrict is sent as 0 and a missing weight as 0.0. The codes go
                // through toString, so a null code arrives as the text "null".
                callback?.changeCourier(
                    receipt.orderReceiptCode.toString(), receipt.userAddress?.subdistrictId ?: 0,
                    receipt.totalWeight ?: 0.0, receipt.isFreeShipping(), receipt.serviceCode.toString()
                )
            }

            // The layout manager and the adapter are built anew on every bind, so a recycled
            // header never keeps another receipt's lines.
            listDetailProduk.layoutManager =
                LinearLayoutManager(listDetailProduk.context, LinearLayoutManager.VERTICAL, false)
            // The position taken here is the one that every later updateQty from these lines
            // reports.
            listDetailProduk.adapter = DetailAdapterCart(
                listDetailProduk.context, readOnly, receipt.stockLocationLabel,
                receipt.stockLocationDistrictName, receipt.orderDetail ?: listOf(), ItemClick(adapterPosition)
            )
        }
    }

    /**
     * Turns the line actions of one receipt into cart actions. A delete names its line through
     * removeChecked just before removeProduct.
     */
    private inner class ItemClick(private val position: Int) : DetailAdapterCart.ProductItemClick {
        /**
         * Holds the line named last by addChecked or removeChecked. Each call just overwrites it.
         */
        private var checked: OrderDetail? = null

        override fun addChecked(order: OrderDetail) {
            checked = order
        }

        override fun removeChecked(order: OrderDetail) {
            checked = order
        }

        override fun updateQty(order: OrderDetail, qty: Int?) {
            // Quantities below 1 are refused; deleting is a separate action.
            if (qty != null && qty > 0 && qty != order.quantity) {
                // A null or unchanged quantity is ignored too. For example, going from 2 to 3
                // writes 3 into the shared OrderDetail before the callback runs.
                order.quantity = qty
                callback?.updateQty(order, position, qty)
            }
        }

        override fun removeProduct() {
            // Does nothing if no line was named first. checked is not cleared afterwards, so a
            // second call removes the same line again.
            checked?.let { callback?.removeCart(it) }
        }

        override fun openProduct(order: OrderDetail) {
            callback?.openProduct(order)
        }

        override fun changeNote(note: String, order: OrderDetail) {
            callback?.changeNote(note, order)
        }
    }

    /**
     * Receipt-level actions (address, courier) and line-level ones; the position in updateQty is
     * the index of the receipt row.
     */
    interface ItemCartListener {
        fun changeAddress(data: DataOrderReceipt)
        fun removeCart(data: OrderDetail)
        fun updateQty(data: OrderDetail, position: Int, qty: Int?)
        fun changeNote(note: String, data: OrderDetail)
        fun changeCourier(receiptCode: String, subDistrict: Int, weight: Double, isFreeDelivery: Boolean, oldCour: String)
        fun openProduct(data: OrderDetail)
    }
}
