/*
 * Plugs the store's paid orders into StateOrderFragment. It reads listFinishIkhtiarOrder, pages
 * with getFinishOrderIkhtiar and reloads through BerikhtiarOrderHistoryActivity, which must be the
 * host for the cast in reload to hold.
 */
package nordato.nordato.com.nordato.view.profile.order.berikhtiar.fragments

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.view.profile.order.base.StateOrderFragment
import nordato.nordato.com.nordato.view.profile.order.detailorder.DetailOrderIkhtiarActivity
import nordato.nordato.com.nordato.view.profile.order.berikhtiar.BerikhtiarOrderHistoryActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.viewholder.FinishedOrderViewHolder

/**
 * Store orders paid by the buyer (v2/order/ikhtiar/paid).
 */
class FinishOrderIkhtiar : StateOrderFragment(DetailOrderIkhtiarActivity::class.java) {
    /**
     * Rows are FinishedOrderViewHolder built with the tab_sudah_bayar string resource.
     */
    override val factory = FinishedOrderViewHolder.Factory(R.string.tab_sudah_bayar)
    override fun orders() = viewModel.listFinishIkhtiarOrder
    override fun fetchPage(page: Int) = viewModel.getFinishOrderIkhtiar(page)
    override fun reload() = (activity as BerikhtiarOrderHistoryActivity).fetchDataNetworkFinishOrder()
}
