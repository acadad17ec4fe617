/*
 * Fills the sent tab with FinishedOrderViewHolder rows under the sent label, so they show
 * thumbnails, totals and a detail link but no steps. Data comes from the view model's sent list
 * and page fetch.
 */
package nordato.nordato.com.nordato.view.profile.order.nordato.fragment

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.view.profile.order.base.StateOrderFragment
import nordato.nordato.com.nordato.view.profile.order.detailorder.DetailOrderNordatoActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.NordatoOrderHistoryActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.viewholder.FinishedOrderViewHolder

/**
 * App orders on their way (order/get-sent-order).
 */
class SentOrderNordato : StateOrderFragment(DetailOrderNordatoActivity::class.java) {
    override val factory = FinishedOrderViewHolder.Factory(R.string.tab_dikirim)
    override fun orders() = viewModel.listSentOrder
    override fun fetchPage(page: Int) = viewModel.getSentOrder(page)
    /**
     * Throws on the cast if the host is not a NordatoOrderHistoryActivity.
     */
    override fun reload() = (activity as NordatoOrderHistoryActivity).fetchDataNetworkSentOrder()
}
