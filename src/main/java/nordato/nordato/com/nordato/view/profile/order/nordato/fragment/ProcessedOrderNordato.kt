/*
 * Fills the processed tab of the order history by giving StateOrderFragment four things: a row
 * factory labelled with this tab's name, the view model's list, its page fetch and the host's
 * reload. A tapped row opens DetailOrderNordatoActivity.
 */
package nordato.nordato.com.nordato.view.profile.order.nordato.fragment

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.view.profile.order.base.StateOrderFragment
import nordato.nordato.com.nordato.view.profile.order.detailorder.DetailOrderNordatoActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.NordatoOrderHistoryActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.viewholder.FinishedOrderViewHolder

/**
 * App orders being processed (order/get-processed-order).
 */
class ProcessedOrderNordato : StateOrderFragment(DetailOrderNordatoActivity::class.java) {
    override val factory = FinishedOrderViewHolder.Factory(R.string.tab_diproses)
    override fun orders() = viewModel.listProcessedOrder
    override fun fetchPage(page: Int) = viewModel.getProcessedOrder(page)
    /**
     * Needs a NordatoOrderHistoryActivity host; with any other host the cast fails.
     */
    override fun reload() = (activity as NordatoOrderHistoryActivity).fetchDataNetworkProcessedOrder()
}
