/*
 * Plugs the store's orders in process into StateOrderFragment. listProcessedOrder feeds the rows,
 * getProcessedOrderIkhtiar fetches pages, and reload asks BerikhtiarOrderHistoryActivity, which
 * must be the host for its cast, to load again.
 */
package nordato.nordato.com.nordato.view.profile.order.berikhtiar.fragments

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.view.profile.order.base.StateOrderFragment
import nordato.nordato.com.nordato.view.profile.order.detailorder.DetailOrderIkhtiarActivity
import nordato.nordato.com.nordato.view.profile.order.berikhtiar.BerikhtiarOrderHistoryActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.viewholder.FinishedOrderViewHolder

/**
 * Store orders being processed (order/get-processed-ikhtiar-order).
 */
class ProcessedOrderIkhtiar : StateOrderFragment(DetailOrderIkhtiarActivity::class.java) {
    /**
     * Rows are FinishedOrderViewHolder built with the tab_diproses string resource.
     */
    override val factory = FinishedOrderViewHolder.Factory(R.string.tab_diproses)
    override fun orders() = viewModel.listProcessedOrder
    override fun fetchPage(page: Int) = viewModel.getProcessedOrderIkhtiar(page)
    override fun reload() = (activity as BerikhtiarOrderHistoryActivity).fetchDataNetworkProcessedOrder()
}
