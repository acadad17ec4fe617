/*
 * Shows pending orders in a list whose rows reuse the pending-order row layout, with the pay
 * button relabelled as a contact-the-buyer button. The adapter inflates one binding per row and
 * gives each holder the same server time string and the loadedAt it captured once when built, so
 * every row shares one clock origin. Holders remove rows from the adapter's own list and redraw
 * the whole list.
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

class OrderPendingIkhtiarAdapter(
    private val mServerTime: String?,
    var list: MutableList<DataPendingOrder>,
    val itemClickListener: ItemClickListener.OrderItem
) : BaseAdapter<DataPendingOrder, OrderPendingIkhtiarAdapter.OrderViewHolderIkhtiar>(list) {

    /**
     * The device clock when the list and its server time came; rows count on from there.
     */
    private val loadedAt = SystemClock.elapsedRealtime()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolderIkhtiar {
        val binding = RowPendingOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderViewHolderIkhtiar(binding, itemClickListener, mServerTime)
    }

    /**
     * Each recycled row has stopCountdown called before it is rebound to another order.
     */
    override fun onViewRecycled(holder: OrderViewHolderIkhtiar) = holder.stopCountdown()

    /**
     * Inner so the holder can reach the adapter's list, notifyDataSetChanged and loadedAt.
     */
    inner class OrderViewHolderIkhtiar(
        binding: RowPendingOrderBinding,
        val callback: ItemClickListener.OrderItem,
        mServerTime: String?

    ) : BasePendingOrderViewHolder(binding, mServerTime, loadedAt), KoinComponent {

        // Resolved from Koin lazily, on first access inside bindData.
        private val pref: MMKVHelper by inject()

        override fun deleteData(data: DataPendingOrder) {
            // Removes the first entry equal to data; if none matches, nothing is removed but the
            // whole list is still redrawn.
            list.remove(data)
            notifyDataSetChanged()
        }

        /**
         * Same row layout as the Nordato list, relabelled: the pay button becomes a contact
         * button.
         */
        override fun bindData(data: DataPendingOrder) {
            binding.textPay.text = context?.getString(R.string.txt_hubungi_pembeli)
            binding.textPacket.gone()
            binding.sectionPaymentCountdown.textInstruction.text =
                context?.getString(R.string.txt_hubungi_pembeli_4_bayar)


            // COD orders show the COD image and hide the contact button, so its listener below
            // cannot be tapped; all other orders show the button.
            if (data.isUserCOD(pref.getUserFlagCOD())) {
                binding.codImg.visible()
                binding.layoutPay.gone()
            } else {
                binding.codImg.gone()
                binding.layoutPay.visible()
            }

            // Listeners are reset on every bind so a recycled row acts on the order it now shows.
            binding.layoutPay.setOnClickListener { callback.onContactClicked(data) }
            // CALL DETAIL TRANSACTION
            binding.root.setOnClickListener { callback.onItemClicked(data) }
        }

    }
}
