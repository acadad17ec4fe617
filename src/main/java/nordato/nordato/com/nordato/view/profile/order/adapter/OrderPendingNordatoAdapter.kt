/*
 * Shows pending orders whose rows keep the pay button, wired to onPayClicked, while a tap
 * elsewhere on the row opens the order. Layout, recycling and removal follow the same path as the
 * Ikhtiar adapter: one binding per row, one server time string and one loadedAt shared by every
 * holder, and stopCountdown on recycle.
 */
package nordato.nordato.com.nordato.view.profile.order.adapter

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseAdapter
import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.remote.model.transaction.DataPendingOrder
import nordato.nordato.com.nordato.databinding.RowPendingOrderBinding
import nordato.nordato.com.nordato.utils.MMKVHelper
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.view.profile.order.base.BasePendingOrderViewHolder

import org.koin.core.KoinComponent
import org.koin.core.inject

class OrderPendingNordatoAdapter(
    private val mServerTime: String?,
    val list: MutableList<DataPendingOrder>,
    private val itemClickListener: ItemClickListener.PendingOrderNordatoItem
) : BaseAdapter<DataPendingOrder, OrderPendingNordatoAdapter.OrderViewHolderNordato>(list) {

    /**
     * The device clock when the list and its server time came; rows count on from there.
     */
    private val loadedAt = SystemClock.elapsedRealtime()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolderNordato {
        val binding = RowPendingOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderViewHolderNordato(binding, itemClickListener, mServerTime)
    }

    /**
     * Recycled rows have stopCountdown called before they show another order.
     */
    override fun onViewRecycled(holder: OrderViewHolderNordato) = holder.stopCountdown()

    /**
     * Inner so the holder can edit the adapter's list and call notifyDataSetChanged.
     */
    inner class OrderViewHolderNordato(
        binding: RowPendingOrderBinding,
        val callback: ItemClickListener.PendingOrderNordatoItem,
        mServerTime: String?

    ) : BasePendingOrderViewHolder(binding, mServerTime, loadedAt), KoinComponent {

        // Fetched from Koin lazily, on first use in bindData.
        private val pref: MMKVHelper by inject()

        override fun deleteData(data: DataPendingOrder) {
            // Removes the first equal entry; when there is no match, the full redraw still runs.
            list.remove(data)
            notifyDataSetChanged()
        }

        override fun bindData(data: DataPendingOrder) {
            // Set before the COD check; for COD orders this button is hidden, so the listener
            // cannot fire.
            binding.layoutPay.setOnClickListener { callback.onPayClicked(data) }
            binding.sectionPaymentCountdown.textInstruction.text =
                context?.getString(R.string.txt_selesaikan_bayar_sebelum)


            // The user's COD flag decides whether the COD image or the pay button is shown.
            if (data.isUserCOD(pref.getUserFlagCOD())) {
                binding.codImg.visible()
                binding.layoutPay.gone()
            } else {
                binding.codImg.gone()
                binding.layoutPay.visible()
            }

            // CALL DETAIL TRANSACTION
            binding.root.setOnClickListener { callback.onItemClicked(data) }
        }

    }
}
