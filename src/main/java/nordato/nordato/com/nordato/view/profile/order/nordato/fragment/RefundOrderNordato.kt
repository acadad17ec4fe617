/*
 * Fills the cancelled tab with the same finished-style row under the cancelled label. It uses the
 * view model's refund list and page fetch, leaves the reload to the host activity, and opens
 * DetailOrderNordatoActivity for a tapped row.
 */
package nordato.nordato.com.nordato.view.profile.order.nordato.fragment

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.view.profile.order.base.StateOrderFragment
import nordato.nordato.com.nordato.view.profile.order.detailorder.DetailOrderNordatoActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.NordatoOrderHistoryActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.viewholder.FinishedOrderViewHolder

/**
 * App orders cancelled and refunded (order/get-refund-order).
 */
class RefundOrderNordato : StateOrderFragment(DetailOrderNordatoActivity::class.java) {
    override val factory = FinishedOrderViewHolder.Factory(R.string.tab_dibatalkan)
    override fun orders() = viewModel.listRefundOrder
    override fun fetchPage(page: Int) = viewModel.getRefundOrder(page)
    /**
     * The cast ties this fragment to a NordatoOrderHistoryActivity host.
     */
    override fun reload() = (activity as NordatoOrderHistoryActivity).fetchDataNetworkRefundOrder()
}
