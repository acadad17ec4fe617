/*
 * Runs the paging of NewBaseOrderHistoryFragment without StateOrderFragment, because its rows need
 * the server time sent with each page. The observer receives an OrderInformation, and page 1
 * builds an OrderPendingIkhtiarAdapter from its params.serverTime over the shared list. Later
 * pages only add rows to that list and notify the adapter already attached. A tap on a row or on
 * its contact action opens DetailOrderIkhtiarActivity.
 */
package nordato.nordato.com.nordato.view.profile.order.berikhtiar.fragments

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.remote.model.transaction.DataPendingOrder
import nordato.nordato.com.nordato.data.remote.model.transaction.OrderInformation
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.view.profile.order.adapter.OrderPendingIkhtiarAdapter
import nordato.nordato.com.nordato.view.profile.order.base.NewBaseOrderHistoryFragment
import nordato.nordato.com.nordato.view.profile.order.berikhtiar.BerikhtiarOrderHistoryActivity
import nordato.nordato.com.nordato.view.profile.order.detailorder.DetailOrderIkhtiarActivity

import org.jetbrains.anko.internals.AnkoInternals

/**
 * Store orders the buyer has not paid yet (order/get-pending-ikhtiar-order). The buyer is
 * reached from the order's detail.
 */
class PendingOrderIkhtiar : NewBaseOrderHistoryFragment() {

    fun loadingBar(show: Boolean) = showLoadingBar(show)

    override val onScrollListener: RecyclerView.OnScrollListener
        get() = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (allowFetch && lm?.findLastCompletelyVisibleItemPosition() == list.size - 1) {
                    dataBinding.loadingbar.visible()
                    // The same fetch step as StateOrderFragment: getPendingOrderIkhtiar gets the
                    // current page and currentPage moves one past it.
                    viewModel.getPendingOrderIkhtiar(currentPage++)
                    allowFetch = false
                }
            }
        }

    override fun onRefresh() {
        currentPage = 1
        (activity as BerikhtiarOrderHistoryActivity).fetchDataNetworkPendingOrder()
    }

    override fun onViewReady() {
        // A currentPage of 2 is taken as a first page, so the list is replaced and a new adapter
        // is built.
        viewModel.listPendingOrderInformationIkhtiar.observe(viewLifecycleOwner, Observer { setAdapter(if (currentPage == 2) 1 else currentPage, it) })
    }

    fun setAdapter(currentPage: Int, data: OrderInformation?) {
        // orderAdapter is never set in this class, so the base overload's notify does nothing; the
        // attached adapter is notified or replaced below.
        setAdapter(currentPage, data?.data.orEmpty().toMutableList())
        val current = dataBinding.listOrder.adapter
        // E.g. after a refresh currentPage is 1, so a new adapter is built with that answer's
        // server time; an answer for page 3 only notifies.
        if (currentPage > 1 && current != null) {
            current.notifyDataSetChanged()
            return
        }
        dataBinding.listOrder.adapter = OrderPendingIkhtiarAdapter(data?.params?.serverTime, list,
            object : ItemClickListener.OrderItem {
                override fun onContactClicked(item: DataPendingOrder) = openDetail(item)
                override fun onItemClicked(item: DataPendingOrder) = openDetail(item)
            })
    }

    fun openDetail(item: DataPendingOrder) {
        startActivity(AnkoInternals.createIntent(requireActivity(), DetailOrderIkhtiarActivity::class.java,
            arrayOf("KEY_ORDER_CODE" to item.orderCode)))
    }

    override fun onDestroyView() {
        // Letting the list go recycles its rows, which stops their countdowns.
        dataBinding.listOrder.adapter = null
        super.onDestroyView()
    }

    override fun initView(view: View) {}

    override fun setupToolbar(activity: AppCompatActivity) {}
}
