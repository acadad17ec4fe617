/*
 * Shows one header row per order receipt, each holding a nested vertical list of that receipt's
 * order lines drawn by DetailAdapterNordato. onCreateViewHolder inflates the header binding, and
 * onBindViewHolder hands each receipt to HeaderHolder.bindData, which fills the address, fee,
 * courier and total fields and then builds the nested adapter. Actions raised from product rows in
 * the nested list are passed through the holder to the single ClickListener given to this adapter.
 * The atLeastOneChildNotNull field is shared by all rows and written during binding, so it holds
 * the result from the last qualifying receipt that was bound.
 */
package nordato.nordato.com.nordato.view.cart.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.cart.DataOrderReceipt
import nordato.nordato.com.nordato.data.remote.model.cart.OrderDetail
import nordato.nordato.com.nordato.databinding.RowHeaderCartDetailBinding
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.visible
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class CartNestedAdapterNordato(
    val context: Context, val datas: List<DataOrderReceipt>,
    var clickListener: ClickListener,
    val isExpired : Boolean = false
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Written only for receipts whose status matches one of three labels and never reset, so other
     * rows leave the previous value in place.
     */
    var atLeastOneChildNotNull = false
    /**
     * With the Indonesian locale the grouping separator is a dot and the pattern has no fraction
     * digits, so 1500000 formats as "1.500.000".
     */
    val formatter = NumberFormat.getInstance(Locale("in", "ID")) as DecimalFormat
    init{
        formatter.applyPattern("#,###,###,###")
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = RowHeaderCartDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return HeaderHolder(view, clickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HeaderHolder).bindData(datas[position], position + 1)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

   inner class HeaderHolder(var bind : RowHeaderCartDetailBinding,
                            var clickListener: ClickListener) : RecyclerView.ViewHolder(bind.root) {

        @SuppressLint("SetTextI18n")
        fun bindData(receipt: DataOrderReceipt, position: Int) {
            bind.apply {

                txtReceiverName.text = receipt.userAddress?.receiverName
                txtAddressName.text = receipt.userAddress?.addressName
                txtPhone.text = receipt.userAddress?.telephone
                txtAddress.text = String.format("%s, kodepos: %d", receipt.userAddress?.fullAddress, receipt.userAddress?.postalCode)

                // A missing address makes the comparison false, which hides the badge.
                if (receipt.userAddress?.isDefault == 1){
                    badgeMainAddress.visible()
                } else {
                    badgeMainAddress.gone()
                }
                orderText.text = "Pesanan ${receipt.userAddress?.receiverName}"

                // For cash on delivery the margin and admin fee rows are shown as formatted
                // numbers and the courier fee is shown without margin; otherwise the server's
                // ready-made courier label is used and the extra rows are hidden.
                if (receipt.isCOD == 1) {
                    additionalIncomeContainer.visible()
                    adminFeeContainer.visible()
                    additionalIncome.text = formatter.format(receipt.margin)
                    adminFee.text = formatter.format(receipt.adminFee)
                    txtBiayaPengiriman.text = formatter.format(receipt.courierPriceWithoutMargin)

                } else {
                    additionalIncomeContainer.gone()
                    adminFeeContainer.gone()
                    txtBiayaPengiriman.text = receipt.courierPriceLabel
                }

                // The status text from the server is compared with the app's own string resources,
                // so it only matches when the texts are identical.
                if (receipt.statusLabel == context.getString(R.string.tab_dikirim) ||
                        receipt.statusLabel == context.getString(R.string.tab_diterima) ||
                        receipt.statusLabel == context.getString(R.string.txt_transaksi_tertunda)) {

                    // These statuses need orderDetail to be non-null and non-empty. If the first
                    // line has a non-empty waybill the flag is false. Otherwise it is true when
                    // any line's waybill is non-null, and an empty string counts as non-null.
                    atLeastOneChildNotNull =
                            if (receipt.orderDetail?.get(0)?.waybill != null && receipt.orderDetail?.get(0)?.waybill != "") {
                                false
                            } else {
                                receipt.orderDetail!!.any { orderDetail -> orderDetail.waybill != null}
                            }
                }

                txtTotal.text = receipt.subtotalCourierLabel
                txtBeratTotal.text = receipt.totalWeightLabel
                kurir.text = "%s/%s".format(receipt.courierName, receipt.serviceCode)
                txtSubtotal2.text = receipt.subtotalLabel

                // A recycled holder gets a new layout manager and nested adapter on every bind, so
                // the inner list always shows the current receipt.
                listDetailProduk.layoutManager = LinearLayoutManager(listDetailProduk.context,
                    LinearLayoutManager.VERTICAL,false)
                // The cast needs orderDetail to be a MutableList, and the nested adapter gets that
                // same list object.
                listDetailProduk.adapter =DetailAdapterNordato(listDetailProduk.context,
                    receipt.orderDetail as MutableList<OrderDetail>,
                    object : DetailAdapterNordato.ClickListener{
                        override fun buyAgain(productId: Long) {
                            clickListener.buyAgain(productId)
                        }

                        override fun giveRating(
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
                            detailProductId: Long,
                            desc: String
                        ) {
                            // the description of the rated item is passed through as given
                            clickListener.giveRating(dateReviewed, isRating, receiptCode, imageUrl, priceRating, qualityRating, speedRating, stockRating, comment, productName, detailProductId, desc)
                        }

                        override fun openReceipt(waybill: String?, courierCode: String?) {
                            clickListener.openReceipt(waybill, courierCode)
                        }

                    }, receipt.stockLocationLabel, receipt.stockLocationDistrictName )
            }
        }
    }

    /**
     * Implemented by the host screen, which receives buy-again, rating and waybill-tracking
     * actions from any product row in any receipt.
     */
    interface ClickListener {
        fun buyAgain(productId: Long)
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
                detailProductId: Long,
                desc: String
        )

        fun openReceipt(waybill: String?, courierCode: String?)
    }
}
