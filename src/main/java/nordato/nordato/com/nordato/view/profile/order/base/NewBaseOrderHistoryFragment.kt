/*
 * Holds the paging state every order tab shares. list is the one backing list the adapters show,
 * currentPage is the next page to ask for, and allowFetch lets only one request run at a time. The
 * subclass's scroll listener fetches and clears allowFetch. The answer comes back through
 * setAdapter, which merges it into list and sets allowFetch again when the page had rows.
 * onViewCreated attaches whatever orderAdapter holds at that moment.
 */
package nordato.nordato.com.nordato.view.profile.order.base

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseFragmentViewModel
import nordato.nordato.com.nordato.data.remote.model.transaction.DataPendingOrder
import nordato.nordato.com.nordato.databinding.FragmentChildFinishorderBinding
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.openIntent
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.view.MainActivity
import nordato.nordato.com.nordato.view.profile.order.TransactionViewModel
import nordato.nordato.com.nordato.view.profile.order.adapter.SimpleOrderAdapter

/**
 * One state tab of an order history: a paged list of orders that loads the next page when its
 * last row shows. The subclass builds orderAdapter in onViewReady and supplies the scroll
 * listener that fetches.
 */
abstract class NewBaseOrderHistoryFragment :
    BaseFragmentViewModel<TransactionViewModel, FragmentChildFinishorderBinding>(TransactionViewModel::class),
    SwipeRefreshLayout.OnRefreshListener {

    var lm: LinearLayoutManager? = null
    var orderAdapter: SimpleOrderAdapter? = null
    var allowFetch = true
    var currentPage = 1
    /**
     * Adapters are given this instance, so it is cleared and filled in place; assigning a new list
     * would leave them showing the old one.
     */
    var list: MutableList<DataPendingOrder> = mutableListOf()

    abstract val onScrollListener: RecyclerView.OnScrollListener

    override fun getLayoutRes(): Int = R.layout.fragment_child_finishorder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lm = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Any message shows the same fixed failure toast; the message's text is not used.
        viewModel.message.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireActivity(), getString(R.string.gagal_mengambil_data), Toast.LENGTH_SHORT).show()
        })
        dataBinding.slaHeader.gone()
        dataBinding.slaContent.gone()
        dataBinding.refreshLayout.setOnRefreshListener(this)
        dataBinding.listOrder.layoutManager = lm
        dataBinding.listOrder.adapter = orderAdapter
        dataBinding.listOrder.addOnScrollListener(onScrollListener)
        dataBinding.btnStartOrder.setOnClickListener {
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity before MainActivity opens.
            activity?.finishAffinity()
            activity?.openIntent(MainActivity::class.java)
        }
    }

    fun showLoadingBar(show: Boolean) {
        if (show) {
            dataBinding.loadingbar.startAnimation()
            // While page 1 loads, including after a refresh resets currentPage, the bar animates
            // but stays hidden.
            if (currentPage > 1) dataBinding.loadingbar.visible()
        } else {
            dataBinding.loadingbar.stopAnimation()
            dataBinding.loadingbar.gone()
        }
    }

    /**
     * Page 1 replaces the list and moves on to page 2; a later page appends. An empty page keeps
     * paging off.
     */
    fun setAdapter(currentPage: Int, data: MutableList<DataPendingOrder>) {
        dataBinding.loadingbar.gone()
        this.currentPage = currentPage
        // E.g. a first page of 10 orders: currentPage becomes 2, list holds those 10 and
        // allowFetch is true, so reaching row 9 asks for page 2.
        if (currentPage == 1) {
            this.currentPage++
            list.clear()
        }
        if (data.isNotEmpty()) {
            dataBinding.emptyTransactionView.gone()
            dataBinding.listOrder.visible()
            list.addAll(data)
            orderAdapter?.notifyDataSetChanged()
            allowFetch = true
        } else if (list.isEmpty()) {
            dataBinding.emptyTransactionView.visible()
            dataBinding.listOrder.gone()
            orderAdapter?.notifyDataSetChanged()
        }
        if (dataBinding.refreshLayout.isRefreshing) dataBinding.refreshLayout.isRefreshing = false
    }
}
