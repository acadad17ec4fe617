/*
 * Plugs the app's paid orders into StateOrderFragment, with details opening
 * DetailOrderNordatoActivity. listFinishOrder feeds the rows, getFinishOrder fetches pages, and
 * reload goes through NordatoOrderHistoryActivity, which must host the tab.
 */
package nordato.nordato.com.nordato.view.profile.order.nordato.fragment

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.view.profile.order.base.StateOrderFragment
import nordato.nordato.com.nordato.view.profile.order.detailorder.DetailOrderNordatoActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.NordatoOrderHistoryActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.viewholder.FinishedOrderViewHolder

/**
 * App orders paid and waiting to be processed (v2/order/nordato/paid).
 */
class PaidOrderNordato : StateOrderFragment(DetailOrderNordatoActivity::class.java) {
    /**
     * Rows are FinishedOrderViewHolder built with tab_sudah_bayar, the same label the store's paid
     * tab uses.
     */
    override val factory = FinishedOrderViewHolder.Factory(R.string.tab_sudah_bayar)
    override fun orders() = viewModel.listFinishOrder
    override fun fetchPage(page: Int) = viewModel.getFinishOrder(page)
    override fun reload() = (activity as NordatoOrderHistoryActivity).fetchDataNetworkFinishOrder()
}
