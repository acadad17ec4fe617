/*
 * Fills the returns tab the same way as the other state tabs, using the returns label and the view
 * model's return list and page fetch. A tapped row opens DetailOrderNordatoActivity.
 */
package nordato.nordato.com.nordato.view.profile.order.nordato.fragment

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.view.profile.order.base.StateOrderFragment
import nordato.nordato.com.nordato.view.profile.order.detailorder.DetailOrderNordatoActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.NordatoOrderHistoryActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.viewholder.FinishedOrderViewHolder

/**
 * App orders returned (order/get-return-order).
 */
class ReturnOrderNordato : StateOrderFragment(DetailOrderNordatoActivity::class.java) {
    override val factory = FinishedOrderViewHolder.Factory(R.string.tab_pengembalian)
    override fun orders() = viewModel.listReturnOrder
    override fun fetchPage(page: Int) = viewModel.getReturnOrder(page)
    /**
     * Reload goes through the host, which must be a NordatoOrderHistoryActivity.
     */
    override fun reload() = (activity as NordatoOrderHistoryActivity).fetchDataNetworkReturnOrder()
}
