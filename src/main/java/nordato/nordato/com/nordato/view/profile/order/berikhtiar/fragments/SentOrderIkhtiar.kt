/*
 * Plugs the store's shipped orders into StateOrderFragment. listSentOrder feeds the rows,
 * getSentOrderIkhtiar fetches pages, and reload goes through BerikhtiarOrderHistoryActivity, which
 * must host the tab for the cast to hold.
 */
package nordato.nordato.com.nordato.view.profile.order.berikhtiar.fragments

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.view.profile.order.base.StateOrderFragment
import nordato.nordato.com.nordato.view.profile.order.detailorder.DetailOrderIkhtiarActivity
import nordato.nordato.com.nordato.view.profile.order.berikhtiar.BerikhtiarOrderHistoryActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.viewholder.FinishedOrderViewHolder

/**
 * Store orders on their way (order/get-sent-ikhtiar-order).
 */
class SentOrderIkhtiar : StateOrderFragment(DetailOrderIkhtiarActivity::class.java) {
    /**
     * Rows are FinishedOrderViewHolder built with the tab_dikirim string resource.
     */
    override val factory = FinishedOrderViewHolder.Factory(R.string.tab_dikirim)
    override fun orders() = viewModel.listSentOrder
    override fun fetchPage(page: Int) = viewModel.getSentOrderIkhtiar(page)
    override fun reload() = (activity as BerikhtiarOrderHistoryActivity).fetchDataNetworkSentOrder()
}
