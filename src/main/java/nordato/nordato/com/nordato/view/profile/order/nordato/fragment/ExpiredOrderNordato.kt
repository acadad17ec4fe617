/*
 * Shows the expired orders of the order history screen in a paged list. onViewReady builds the
 * adapter and observes the view model's expired-order data, and each emission is passed to
 * setAdapter for the current page. Scrolling to the last item requests the next page. A refresh
 * resets paging to page 1 and asks the host activity to fetch again, so the host must be a
 * NordatoOrderHistoryActivity or the casts fail.
 */
package nordato.nordato.com.nordato.view.profile.order.nordato.fragment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.remote.model.transaction.DataPendingOrder
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.view.profile.order.adapter.SimpleOrderAdapter
import nordato.nordato.com.nordato.view.profile.order.base.NewBaseOrderHistoryFragment
import nordato.nordato.com.nordato.view.profile.order.detailorder.DetailOrderNordatoActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.NordatoOrderHistoryActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.viewholder.ExpiredOrderViewHolder
import org.jetbrains.anko.internals.AnkoInternals

class ExpiredOrderNordato : NewBaseOrderHistoryFragment() {

    /**
     * When shown, the loading bar becomes visible only for page 2 onward, so the first load does
     * not show it. Hiding both stops the animation and removes the bar from layout.
     */
    fun loadingBar(show: Boolean) {
        if (show) {
            dataBinding.loadingbar.startAnimation()
            if (currentPage > 1) dataBinding.loadingbar.visible()
        } else {
            dataBinding.loadingbar.stopAnimation()
            dataBinding.loadingbar.gone()
        }
    }

    /**
     * The getter builds a new listener object each time it is read.
     */
    override val onScrollListener: RecyclerView.OnScrollListener
        get() = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (allowFetch) {
                    // The request fires once the last loaded item is fully visible. With an empty
                    // list both sides can be -1 (RecyclerView.NO_POSITION), which also triggers a
                    // fetch.
                    if (lm?.findLastCompletelyVisibleItemPosition() == (list.size - 1)) {
                        dataBinding.loadingbar.visible()
                        // Post-increment: with currentPage 2, page 2 is requested and currentPage
                        // becomes 3. Clearing allowFetch stops further requests while this one is
                        // pending.
                        viewModel.getExpiredOrder(currentPage++)
                        allowFetch = false
                    }
                }
            }
        }

    override fun onRefresh() {
        // Paging restarts at page 1 before the activity refetches.
        currentPage = 1
        (activity as NordatoOrderHistoryActivity).fetchDataNetworkExpiredOrder()
    }

    override fun onViewReady() {
        // Both the row tap and the bottom-view tap open the order detail screen with the item's
        // orderCode under KEY_ORDER_CODE.
        orderAdapter = SimpleOrderAdapter(list, object : ItemClickListener.Transaction {
            override fun seeDetail(item: DataPendingOrder) {
                startActivity(AnkoInternals.createIntent(requireActivity(), DetailOrderNordatoActivity::class.java,
                    arrayOf("KEY_ORDER_CODE" to item.orderCode)))
            }

            override fun onBottomViewClick(item: DataPendingOrder) {
                startActivity(AnkoInternals.createIntent(requireActivity(), DetailOrderNordatoActivity::class.java,
                    arrayOf("KEY_ORDER_CODE" to item.orderCode)))
            }
        }, ExpiredOrderViewHolder.Factory())

        // Tied to the view lifecycle, so updates stop when the view is destroyed. Each emission
        // hides the activity's dialog and hands the data to setAdapter as the current page.
        viewModel.listExpiredOrder.observe(viewLifecycleOwner, Observer {
            (activity as NordatoOrderHistoryActivity).hideDialog()
            setAdapter(currentPage, it as MutableList<DataPendingOrder>)
        })
    }

    override fun initView(view: View) {}
    override fun setupToolbar(activity: AppCompatActivity) {}
}
