package nordato.nordato.com.nordato.view.profile.order.nordato.fragment

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.midtrans.sdk.corekit.core.MidtransSDK
import com.midtrans.sdk.corekit.core.TransactionRequest

import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.remote.model.transaction.DataPendingOrder
import nordato.nordato.com.nordato.data.remote.model.transaction.OrderInformation
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.view.profile.order.adapter.OrderPendingNordatoAdapter
import nordato.nordato.com.nordato.view.profile.order.base.NewBaseOrderHistoryFragment
import nordato.nordato.com.nordato.view.profile.order.detailorder.DetailOrderNordatoActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.NordatoOrderHistoryActivity

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Unpaid app orders (order/get-pending-order), each counting down to its expiry against the
 * server's time. Paying starts the payment flow for the order; the detail screen gets the order
 * and the same pay action as sticky events.
 */
class PendingOrderNordato : NewBaseOrderHistoryFragment() {

    private val payment = object : ItemClickListener.TransactionPaymentCallback {
        override fun pay(item: DataPendingOrder) = payOrder(item)
    }

    /** The first load's state is posted before the pager lays this page out; the page has no bar until then. */
    fun loadingBar(show: Boolean) { if (view != null) showLoadingBar(show) }

    override val onScrollListener: RecyclerView.OnScrollListener
        get() = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (allowFetch && lm?.findLastCompletelyVisibleItemPosition() == list.size - 1) {
                    dataBinding.loadingbar.visible()
                    viewModel.getPendingOrder(currentPage++)
                    allowFetch = false
                }
            }
        }

    override fun onRefresh() {
        currentPage = 1
        (activity as NordatoOrderHistoryActivity).fetchDataNetworkPendingOrder()
    }

    override fun onViewReady() {
        viewModel.listPendingOrderInformation.observe(viewLifecycleOwner, Observer { setAdapter(if (currentPage == 2) 1 else currentPage, it) })
    }

    fun setAdapter(currentPage: Int, data: OrderInformation?) {
        setAdapter(currentPage, data?.data.orEmpty().toMutableList())
        val current = dataBinding.listOrder.adapter
        if (currentPage > 1 && current != null) {
            current.notifyDataSetChanged()
            return
        }
        dataBinding.listOrder.adapter = OrderPendingNordatoAdapter(data?.params?.serverTime, list,
            object : ItemClickListener.PendingOrderNordatoItem {
                override fun onPayClicked(item: DataPendingOrder) = payOrder(item)

                override fun onItemClicked(item: DataPendingOrder) {
                    EventBus.getDefault().postSticky(item)
                    EventBus.getDefault().postSticky(payment)
                    startActivity(AnkoInternals.createIntent(requireActivity(), DetailOrderNordatoActivity::class.java,
                        arrayOf("KEY_ORDER_CODE" to item.orderCode)))
                }
            })
    }

    /**
     * The amount is the digits of the order's total label, e.g. "Rp150.000" is 150000. When the
     * flow ends the list is loaded again.
     */
    fun payOrder(item: DataPendingOrder) {
        val amount = item.totalPaymentCourierLabel?.filter { it.isDigit() }?.toDoubleOrNull() ?: 0.0
        MidtransSDK.getInstance().apply {
            transactionRequest = TransactionRequest(item.orderCode ?: "", amount)
            setTransactionFinishedCallback { if (isAdded) onRefresh() }
        }.startPaymentUiFlow(requireContext())
    }

    override fun onDestroyView() {
        // Letting the list go recycles its rows, which stops their countdowns.
        dataBinding.listOrder.adapter = null
        super.onDestroyView()
    }

    override fun initView(view: View) {}

    override fun setupToolbar(activity: AppCompatActivity) {}
}
