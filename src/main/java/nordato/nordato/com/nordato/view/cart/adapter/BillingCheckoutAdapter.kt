/*
 * RecyclerView adapter that renders one billing row per order receipt. Rows arrive either all at
 * once through setBilling, which replaces the whole list, or one at a time through updateDataWith,
 * which swaps a single receipt in place. BillHolder fills each row, hiding the admin-fee and
 * margin sections when their amounts are zero. A shared Indonesian-locale formatter turns the raw
 * amounts into grouped text.
 */
package nordato.nordato.com.nordato.view.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nordato.nordato.com.nordato.data.remote.model.cart.DataOrderReceipt
import nordato.nordato.com.nordato.databinding.RowTagihanBinding
import nordato.nordato.com.nordato.utils.extensions.gone
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class BillingCheckoutAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<DataOrderReceipt> = mutableListOf()
    /**
     * Shared by every holder. Under the Indonesian locale the grouping separator is a dot, so
     * 15000 formats as "15.000".
     */
    val formatter = NumberFormat.getInstance(Locale("in", "ID")) as DecimalFormat

    init {
        formatter.applyPattern("#,###,###,###")
    }

    fun setBilling(data: List<DataOrderReceipt>) {
        items.clear()
        items.addAll(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            RowTagihanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BillHolder(view)
    }

    /**
     * Requires a receipt with the same orderReceiptCode to be present already. The match keeps its
     * position: a receipt at index 2 is replaced at index 2 and only that row is rebound.
     */
    fun updateDataWith(data: DataOrderReceipt) {
        val v = items.find {
            it.orderReceiptCode == data.orderReceiptCode
        }
        val i = items.indexOf(v)
        items.removeAt(i)
        items.add(i, data)
        notifyItemChanged(i)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v = items[position]
        (holder as BillHolder).onBind(v)
    }

    inner class BillHolder(var bind: RowTagihanBinding) : RecyclerView.ViewHolder(bind.root) {

        fun onBind(receipt: DataOrderReceipt) {

            // Each section is both hidden and re-shown because holders are recycled. A holder that
            // hid its admin-fee views for one receipt must show them again for the next.
            if (receipt.adminFee == 0L) {
                bind.adminFeeLabel.gone()
                bind.adminFee.gone()
                bind.dottedDivider3.gone()
            } else {
                bind.adminFeeLabel.visibility = View.VISIBLE
                bind.adminFee.visibility = View.VISIBLE
                bind.dottedDivider3.visibility = View.VISIBLE
            }

            if (receipt.margin == 0L) {
                bind.additionalIncome.gone()
                bind.additionalIncomeLabel.gone()
                bind.dottedDivider4.gone()
            } else {
                bind.additionalIncome.visibility = View.VISIBLE
                bind.additionalIncomeLabel.visibility = View.VISIBLE
                bind.dottedDivider4.visibility = View.VISIBLE
            }

            bind.receiverName.text = receipt.userAddress?.addressName
            bind.totalPriceLabel.text = receipt.subtotalLabel
            bind.productWeight.text = "${receipt.totalQuantity} Barang - ${receipt.totalWeightLabel}"

            // For "COD JNE" the price is formatted locally from courierPriceWithoutMargin with no
            // "Rp" prefix. Every other courier shows the prebuilt courierPriceLabel.
            if (receipt.courierName == "COD JNE") {
                bind.shippingPriceLabel.text = formatter.format(receipt.courierPriceWithoutMargin)
            } else {
                bind.shippingPriceLabel.text = "${receipt.courierPriceLabel}"
            }

            // These texts are set even when the zero checks above have hidden the views.
            bind.adminFeeLabel.text = "Rp" + formatter.format(receipt.adminFee)
            bind.additionalIncomeLabel.text = "Rp" + formatter.format(receipt.margin)
            bind.shippingDesc.text =
                "${receipt.courierName} - ${receipt.serviceName} (${receipt.etd})"
            bind.totalPesanan.text = "Total Pesanan ${receipt.userAddress?.receiverName}"
            bind.totalPesananLabel.text = receipt.subtotalCourierLabel
        }
    }

}
