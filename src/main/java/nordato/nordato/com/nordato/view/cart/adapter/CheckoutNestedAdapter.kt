/*
 * Shows one checkout row per DataOrderReceipt, with its delivery address, courier choice, shipping
 * price, total bill and a nested list of products drawn by DetailAdapterCheckout. onBindViewHolder
 * first decides whether the row shows a shimmer placeholder instead of its totals and courier
 * button, then CheckoutHolder.onBind fills the views from the receipt. Callers mark a row as
 * reloading by finding its index with getPosition, passing that index to setPosition and setting
 * isLoading, then refreshing the adapter. Taps on the courier button and on products are forwarded
 * to the ItemCartListener.
 */
package nordato.nordato.com.nordato.view.cart.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.cart.DataOrderReceipt
import nordato.nordato.com.nordato.data.remote.model.cart.OrderDetail
import nordato.nordato.com.nordato.databinding.RowHeaderCheckoutBinding
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.visible
import java.text.NumberFormat
import java.util.Locale

class CheckoutNestedAdapter(
    data: List<DataOrderReceipt>,
    var listener: ItemCartListener,
    val isConfigOn: Boolean

) :
    RecyclerView.Adapter<CheckoutNestedAdapter.CheckoutHolder>() {
    /**
     * Read together with selectedPosition in onBindViewHolder to choose which rows show the
     * shipping shimmer.
     */
    var isLoading = false
    private val items = data
    /**
     * Formats the per-receipt total as Indonesian rupiah currency.
     */
    private var formatRupiah: NumberFormat =
        NumberFormat.getCurrencyInstance(Locale("in", "ID"))
    /**
     * A value of -1 means no row is selected, so while isLoading is true every row shows the
     * shimmer.
     */
    private var selectedPosition = -1

    inner class CheckoutHolder(var view: RowHeaderCheckoutBinding) :
        RecyclerView.ViewHolder(view.root) {
        @SuppressLint("SetTextI18n")
        fun onBind(data: DataOrderReceipt) {
            val baseContext = view.rootView.context
            with(view) {
                txtPhone.text = data.userAddress?.telephone
                // Only an isDefault value of exactly 1 shows the main-address badge; null or any
                // other value hides it.
                if (data.userAddress?.isDefault == 1){
                    badgeMainAddress.visible()
                } else {
                    badgeMainAddress.gone()
                }
                txtReceiverName.text = data.userAddress?.receiverName
                txtAddressName.text = data.userAddress?.addressName

                if (data.isFreeShipping()) {
                    view.textChangeCourier.text = baseContext.getString(R.string.gratis_ongkir)
                }

                // Marketplace receipts show the waybill section and hide the change-courier text,
                // although the text is still set further down.
                if (data.isMarketplace()){
                    layoutAwb.visible()
                    textChangeCourier.gone()
                    textEditAwb.visible()
                    data.waybill?.let {
                        view.textAwbCode.text = it.uppercase()
                    }
                } else {
                    layoutAwb.gone()
                    textChangeCourier.visible()
                    textEditAwb.gone()
                }

                // This runs after the free-shipping text above and keeps that text when shipping
                // is free.
                if (data.isMarketplaceAble() && isConfigOn && !data.isFreeShipping()){
                    view.textChangeCourier.text = baseContext.getString(R.string.ganti_kurir_isi_kode_booking)
                } else if (!data.isFreeShipping()) {
                    view.textChangeCourier.text = baseContext.getString(R.string.ganti_kurir)
                }

                shippingInfo.text =
                    "${data.courierName} - ${data.serviceName} (${data.etd.toString()} hari)"
                // The marketplace flags are sent as false whenever isConfigOn is off, whatever the
                // receipt says.
                changeShipping.setOnSafeClickListener {
                    listener.changeCourier(
                        data.orderReceiptCode!!,
                        data.userAddress!!.subdistrictId!!,
                        data.totalWeight!!,
                        data.isFreeShipping(),
                        data.serviceCode!!,
                        if (isConfigOn) data.isMarketplaceAble() else false,
                        if (isConfigOn) data.isMarketplace() else false,
                        data.waybill
                    )
                }
                totalProductByAddress.text =
                    "${data.totalQuantity.toString()} barang - ${data.totalWeightLabel}"
                // The bill is subtotal plus courier price, and it is written only when both are
                // non-null, e.g. 150000 plus 20000 is formatted as 170000 rupiah.
                data.subtotal?.toDouble()?.let { totalX ->
                    data.courierPrice?.toLong()?.let { shippingPrice ->
                        totalBillPerReceipt.text =
                            formatRupiah.format(totalX.plus(shippingPrice))
                    }
                }
                view.txtShippingPrice.text = data.courierPriceLabel
                // The check compares the display label from the server with the exact text "Rp0",
                // so a free shipping price only turns pink when the label matches that string.
                if (view.txtShippingPrice.text == "Rp0"){
                    view.txtShippingPrice.setTextColor(ContextCompat.getColor(baseContext, R.color.pinkBlithe50))

                } else {
                    view.txtShippingPrice.setTextColor(ContextCompat.getColor(baseContext, R.color.blackSpace80))
                }
                txtAddress.text = "${data.userAddress?.fullAddress}, ${"Kodepos: "}${data.userAddress?.postalCode}."
                // A new layout manager and a new product adapter are built on every bind, so a
                // recycled row always shows the products of the receipt it is bound to.
                listDetailProduk.layoutManager =
                    LinearLayoutManager(listDetailProduk.context, LinearLayoutManager.VERTICAL, false)

                with(listDetailProduk) {
                    adapter = DetailAdapterCheckout(
                        baseContext, data.stockLocationLabel, data.stockLocationDistrictName,
                        data.orderDetail as MutableList<OrderDetail>, object : DetailAdapterCheckout.ProductItemClick {
                            override fun openProduct(order: OrderDetail) {
                                listener.openProduct(order)
                            }
                        })
                }
            }

        }


    }

    /**
     * Returns -1 when no receipt has the code, and passing -1 to setPosition makes every row
     * shimmer while loading.
     */
    fun getPosition(orderReceiptCode: String?): Int {
        return items.indexOfFirst {
            it.orderReceiptCode == orderReceiptCode
        }
    }

    fun setPosition(pos: Int) {
        selectedPosition = pos
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckoutHolder {

        val from = LayoutInflater.from(parent.context)
        val binding = RowHeaderCheckoutBinding.inflate(from, parent, false)
        return CheckoutHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface ItemCartListener {
        fun changeCourier(
            receiptCode: String, subDistrict: Int, weight: Double,
            isFreeDelivery: Boolean, oldCour: String, isMarketplaceAble: Boolean,
            isMarketplace: Boolean, waybill: String?
        )

        fun shareBill(data: DataOrderReceipt)
        fun openProduct(order: OrderDetail)
    }

    override fun onBindViewHolder(holder: CheckoutHolder, position: Int) {
        // With selectedPosition 2 and isLoading true, only row 2 swaps its totals for the shimmer;
        // with selectedPosition -1, every row does.
        if ((selectedPosition == position && isLoading) || (selectedPosition == -1 && isLoading)) {
            holder.view.frameTotal.gone()
            holder.view.changeShipping.gone()
            holder.view.shippingSeparator.gone()
            holder.view.frameShippingShimmer.visible()
        } else {
            holder.view.frameTotal.visible()
            holder.view.changeShipping.visible()
            holder.view.shippingSeparator.visible()
            holder.view.frameShippingShimmer.gone()
        }
        // Bound after the loading state is set, so the visibility set in onBind for marketplace
        // views is not overridden here.
        holder.onBind(items[position])
    }


}
