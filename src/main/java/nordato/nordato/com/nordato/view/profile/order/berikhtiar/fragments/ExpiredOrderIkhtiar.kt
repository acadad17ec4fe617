/*
 * Plugs the store's expired orders into StateOrderFragment. Rows come from
 * ExpiredOrderViewHolder.Factory, data from listExpiredIkhtiarOrder and pages from
 * getExpiredOrderIkhtiar, with details opening DetailOrderIkhtiarActivity.
 */
package nordato.nordato.com.nordato.view.profile.order.berikhtiar.fragments

import nordato.nordato.com.nordato.view.profile.order.base.OrderViewHolderFactory
import nordato.nordato.com.nordato.view.profile.order.base.StateOrderFragment
import nordato.nordato.com.nordato.view.profile.order.berikhtiar.BerikhtiarOrderHistoryActivity
import nordato.nordato.com.nordato.view.profile.order.detailorder.DetailOrderIkhtiarActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.viewholder.ExpiredOrderViewHolder

/**
 * Store orders the buyer never paid (order/get-expired-ikhtiar-order).
 */
class ExpiredOrderIkhtiar : StateOrderFragment(DetailOrderIkhtiarActivity::class.java) {
    override val factory: OrderViewHolderFactory = ExpiredOrderViewHolder.Factory()
    override fun orders() = viewModel.listExpiredIkhtiarOrder
    override fun fetchPage(page: Int) = viewModel.getExpiredOrderIkhtiar(page)
    /**
     * The cast requires the tab to be hosted by BerikhtiarOrderHistoryActivity; any other host
     * makes a refresh throw ClassCastException.
     */
    override fun reload() = (activity as BerikhtiarOrderHistoryActivity).fetchDataNetworkExpiredOrder()
}
