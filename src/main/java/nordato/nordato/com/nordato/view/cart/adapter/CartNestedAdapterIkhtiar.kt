/*
 * Shows one order as a single summary row: the order and total-payment titles, discount and
 * donation lines, the receiver's address, weight and totals, plus a nested vertical list of every
 * product detail in the order. onBindViewHolder passes the whole DataIkhtiar to
 * HeaderHolder.bindData, which fills the views and builds a DetailAdapterIkhtiar over
 * getAllOrderDetail's flattened list. getCourierPrice works out the shipping cost shown in the row
 * from the order totals. Item clicks in the nested list reach the ClickListener given to the
 * constructor.
 */
package nordato.nordato.com.nordato.view.cart.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.DataIkhtiar
import nordato.nordato.com.nordato.data.remote.model.DataIkhtiarOrderDetail
import nordato.nordato.com.nordato.data.remote.model.DataOrderIkhtiarReceipt
import nordato.nordato.com.nordato.databinding.RowHeaderCartDetailBinding
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.visible
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * datas and isExpired are public vars, so callers can swap them, but the row only shows new values
 * once it is bound again.
 */
class CartNestedAdapterIkhtiar(
    var datas: DataIkhtiar,
    private val clickListener: ClickListener,
    var isExpired: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set during binding for the shipped, received and pending statuses.
     */
    private var atLeastOneChildNotNull = false

    /**
     * The adapter always has exactly one row, so only position 0 is ever bound.
     */
    override fun getItemCount(): Int = 1

    inner class HeaderHolder(
        private val bind: RowHeaderCartDetailBinding,
        val clickListener: ClickListener
    ): RecyclerView.ViewHolder(bind.root) {
        @SuppressLint("WrongConstant")
        fun bindData(data: DataIkhtiar) = with(bind.root.context) {
            bind.orderText.text = getString(R.string.judul_pesanan)
            bind.totalOrderText.text = getString(R.string.txt_total_pesanan)

            // The status label is compared with localized resource strings, so it only matches
            // when the server label equals the text for the current locale.
            when (data.statusLabel) {
                getString(R.string.tab_dikirim),
                getString(R.string.tab_diterima),
                getString(R.string.txt_transaksi_tertunda) -> {
                    // With one row, adapterPosition is 0 here, so this reads the first receipt's
                    // first detail; an empty receipt or detail list would throw an
                    // IndexOutOfBoundsException.
                    val listOfWaybill = data.orderReceipt
                        ?.get(adapterPosition)
                        ?.orderDetail
                        ?.get(0)
                        ?.waybill
                    // a filled waybill on the first detail clears the flag, otherwise any receipt waybill sets it
                    atLeastOneChildNotNull = if (listOfWaybill != null && listOfWaybill != "") {
                        false
                    } else {
                        // Throws if orderReceipt is null, which the safe calls above allowed.
                        data.orderReceipt!!.any {
                            it?.waybill != null
                        }
                    }
                }

                else -> isExpired
            }

            /* detail order */
            with(bind.additionalIncomeContainer) { gone() }
            with(bind.adminFeeContainer) { gone() }
            bind.txtBiayaPengiriman.text = data.courierPriceLabel
            bind.discountTransaction.text = String.format("-%s", data.totalDiscountLabel)
            when (data.totalDiscount) {
                // The container is hidden only when the discount is exactly 0.0.
                0.0 -> with(bind.discountTransactionContainer) { gone() }
                else -> with(bind.discountTransactionContainer) { visible() }
            }

            /** sedekah/donation */
            bind.infaq.text = data.donationLabel
            when (data.donation) {
                0 -> with(bind.infaqContainer) { gone() }
                else -> with(bind.infaqContainer) { visible() }
            }
            /* end of detail order */

            bind.txtReceiverName.text = data.userAddress?.receiverName
            bind.txtAddressName.text = data.userAddress?.addressName
            // A null address part or postal code appears as the text "null".
            bind.txtAddress.text = String.format(
                "%s, kodepos: %d",
                data.userAddress?.fullAddress, data.userAddress?.postalCode
            )

            // The badge shows only when isDefault is 1, so null or any other value hides it.
            when (data.userAddress?.isDefault) {
                1 -> bind.badgeMainAddress.visible()
                else -> bind.badgeMainAddress.gone()
            }

            bind.txtTotal.text = data.totalPaymentCourierLabel
            bind.txtBeratTotal.text = String.format("%d gr", data.totalWeight)
            // This replaces the courierPriceLabel set earlier, so the computed value is what stays
            // on screen.
            bind.txtBiayaPengiriman.text = getCourierPrice(data)
            with(bind.kurir) { gone() }
            with(bind.txtSubtotal2) {
                text = data.totalPriceLabel
            }
            with(bind.listDetailProduk) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // The anonymous listener forwards both callbacks to the holder's clickListener.
                adapter = DetailAdapterIkhtiar(
                    bind.root.context,
                    getAllOrderDetail(data.orderReceipt).toMutableList(),
                    object : ClickListener {
                        override fun openResi(waybill: String?, courierCode: String?) {
                            clickListener.openResi(waybill, courierCode)
                        }

                        override fun shareAgain(productId: Long) {
                            clickListener.shareAgain(productId)
                        }
                    },
                    stockLocation = "data.stockLocationLabel",
                    stockLocationAddress = "data.stockLocationDistrictName"
                )
            }
        }
    }

    /**
     * Concatenates every receipt's orderDetail in receipt order, e.g. receipts with 2 and 3
     * details give 5 items; a null list, receipt or orderDetail throws a NullPointerException.
     */
    fun getAllOrderDetail(list: List<DataOrderIkhtiarReceipt?>?): List<DataIkhtiarOrderDetail> {
        val allOrderDetail = arrayListOf<List<DataIkhtiarOrderDetail>>()
        list!!.forEach {
            allOrderDetail.add(it!!.orderDetail!!.toList())
        }
        return allOrderDetail.flatten()
    }

    /**
     * For example, totalPaymentCourier 120000, donation 2000, totalDiscount 5000.0 and totalPrice
     * 100000 give 120000 - 2000 + 5000 - 100000 = 23000, shown in Indonesian rupiah format with no
     * decimals. A null field throws a NullPointerException.
     */
    fun getCourierPrice(data: DataIkhtiar): String {
        val amount = (data.totalPaymentCourier!! - data.donation!! + data.totalDiscount!!.roundToInt()) - data.totalPrice!!
        return NumberFormat.getCurrencyInstance(Locale("in","ID")).apply {
            maximumFractionDigits = 0
        }.format(amount.toLong())
    }

    interface ClickListener {
        fun openResi(waybill: String?, courierCode: String?)
        fun shareAgain(productId: Long)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowHeaderCartDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeaderHolder(binding, clickListener)
    }

    /**
     * The cast holds because onCreateViewHolder only ever makes a HeaderHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as HeaderHolder).bindData(datas)

}
