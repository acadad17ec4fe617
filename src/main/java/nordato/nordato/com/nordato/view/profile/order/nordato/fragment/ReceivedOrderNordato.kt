/*
 * Shows the user's received orders as a paged RecyclerView, with pull-to-refresh and an optional
 * SLA notice section that a feature flag turns on. Each emission of viewModel.listReceivedOrder
 * goes through setAdapter. On page 1 it replaces the rows in the shared list, and on later pages
 * it appends to them. Reaching the end of the list requests the next page through
 * viewModel.getReceivedOrder. The allowFetch flag blocks further requests until setAdapter
 * receives a non-empty page. Refresh is delegated to the host activity, which is cast to
 * NordatoOrderHistoryActivity.
 */
package nordato.nordato.com.nordato.view.profile.order.nordato.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseFragmentViewModel
import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.remote.model.transaction.DataPendingOrder
import nordato.nordato.com.nordato.databinding.FragmentChildFinishorderBinding
import nordato.nordato.com.nordato.databinding.RowSlaItemBinding
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.openIntent
import nordato.nordato.com.nordato.utils.extensions.toDp
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.view.MainActivity
import nordato.nordato.com.nordato.view.order.OrderReviewActivity
import nordato.nordato.com.nordato.view.profile.order.TransactionViewModel
import nordato.nordato.com.nordato.view.profile.order.adapter.ListOrderNordatoAdapter
import nordato.nordato.com.nordato.view.profile.order.detailorder.DetailOrderNordatoActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.NordatoOrderHistoryActivity

import org.jetbrains.anko.intentFor

class ReceivedOrderNordato : BaseFragmentViewModel<TransactionViewModel, FragmentChildFinishorderBinding>(TransactionViewModel::class), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in onViewCreated. The scroll listener reads the last completely visible position
     * from it.
     */
    var lm: LinearLayoutManager? = null
    var orderAdapter: ListOrderNordatoAdapter? = null
    /**
     * Cleared when a page request is sent and set again only when setAdapter receives a non-empty
     * page. An empty page therefore leaves it false, and scrolling requests no more pages.
     */
    var allowFetch = true
    /**
     * The next page to request. For example, setAdapter(1, ...) turns it into 2, the scroll
     * listener then requests page 2 and moves it to 3, and the next end-of-list scroll requests
     * page 3.
     */
    var currentPage = 1
    /**
     * The same list instance is handed to ListOrderNordatoAdapter, so it is changed in place and
     * the adapter is notified afterwards.
     */
    var list: MutableList<DataPendingOrder> = mutableListOf()
    /**
     * Its size decides which margins getSLALayoutParam gives each row.
     */
    var listOfSLALabel: List<String> = listOf()

    /**
     * When showing, the bar is always animated but is made visible only beyond page 1. Hiding both
     * stops the animation and hides the bar.
     */
    fun loadingBar(show: Boolean) {
        if (show) {
            dataBinding.loadingbar.startAnimation()
            if (currentPage > 1) {
                dataBinding.loadingbar.visible()
            }
        } else {
            dataBinding.loadingbar.stopAnimation()
            dataBinding.loadingbar.gone()
        }
    }

    /**
     * Resetting to page 1 makes the next setAdapter call clear the list before adding the new
     * data.
     */
    override fun onRefresh() {
        currentPage = 1
        (activity as NordatoOrderHistoryActivity).fetchDataNetworkReceivedOrder()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_child_finishorder

    override fun initView(view: View) {
    }

    override fun setupToolbar(activity: AppCompatActivity) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lm = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        viewModel.run {
            // Any non-null message shows the same generic failure toast, and the message text
            // itself is not displayed.
            message.observe(this@ReceivedOrderNordato, Observer {
                if (it != null) {
                    val toast = Toast.makeText(requireActivity(), getString(R.string.gagal_mengambil_data), Toast.LENGTH_SHORT)
                    toast.show()
                }
            })
        }

        // If there are no feature flags, this throws instead of falling back to a default. When
        // the flag is false, the SLA views stay hidden.
        val isShowSla= sharedPreference.getFeatureFlags()?.sectionSlaOrder ?: throw NullPointerException()
        if(!isShowSla){
            hideSla()
        }
        dataBinding.refreshLayout.setOnRefreshListener(this)
        dataBinding.listOrder.run {
            layoutManager = lm
            adapter = orderAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Request the next page once the last item is fully visible
                    if (allowFetch) {
                        val pos = lm?.findLastCompletelyVisibleItemPosition()
                        val itemCounts = list.size
                        // The fetch fires only when the last item of the accumulated list is fully
                        // visible.
                        if (pos == itemCounts - 1) {
                            dataBinding.loadingbar.visible()
                            // The post-increment sends the current page number and then advances
                            // the field.
                            viewModel.getReceivedOrder(currentPage++)
                            allowFetch = false
                        }
                    }
                }
            })

        }

        dataBinding.btnStartOrder.setOnClickListener {
            // The whole task stack is finished before MainActivity is opened.
            activity?.finishAffinity()
            activity?.openIntent(MainActivity::class.java)
        }

    }

    fun hideSla(){
        dataBinding.apply {
            slaHeader.gone()
            slaContent.gone()
        }
    }

    /**
     * Wraps one inflated SLA row in its own LinearLayout, using margins chosen by the row's
     * position.
     */
    fun getSLAItem(index: Int, label: String): LinearLayout {
        val params = getSLALayoutParam(index)

        return LinearLayout(context).apply {
            layoutParams = params
            addView(createSLABinding(label,this).root)
        }
    }

    /**
     * With one label, the row gets 16dp above and below. With two labels, index 0 gets a 6dp
     * bottom margin, and index 1, the last, gets 6dp on top and 16dp below. Rows in the middle get
     * 6dp on each side.
     */
    fun getSLALayoutParam(index:Int): LinearLayout.LayoutParams {
        return if (listOfSLALabel.size == 1) {
            LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                setMargins(
                    0, 16.toDp(requireContext()),
                    0, 16.toDp(requireContext())
                )
            }
        } else if (index == 0) {
            LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                setMargins(
                    0, 0,
                    0, 6.toDp(requireContext())
                )
            }
        } else if (index == listOfSLALabel.size - 1) {
            LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                setMargins(
                    0, 6.toDp(requireContext()),
                    0, 16.toDp(requireContext())
                )
            }
        } else {
            LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                setMargins(
                    0, 6.toDp(requireContext()),
                    0, 6.toDp(requireContext())
                )
            }
        }
    }

    fun createSLABinding(label: String, root: ViewGroup): RowSlaItemBinding {
        // attachToRoot is false, so the row is added only by the caller's addView.
        return RowSlaItemBinding.inflate(layoutInflater, root, false).apply {
            slaText.text = label
        }
    }

    override fun onViewReady() {
        val isShowSla= sharedPreference.getFeatureFlags()?.sectionSlaOrder ?: throw NullPointerException()
        if(isShowSla){
            // Each emission rebuilds listOfSLALabel and adds its rows to slaList.
            sharedviewModel.slaWorkHour.observe(viewLifecycleOwner, Observer {
                // The first label puts the emitted work-hour value into a string resource, and the
                // second is a fixed string.
                listOfSLALabel = listOf(
                    String.format(getString(R.string.sla_order_req), it),
                    getString(R.string.sla_order_cannot_be_retured_refunded)
                )
                listOfSLALabel.forEachIndexed { index, s ->
                    dataBinding.slaList.addView(getSLAItem(index, s))
                }
            })
        }
        // The adapter is built over the same list that setAdapter changes in place.
        orderAdapter = ListOrderNordatoAdapter(list, object : ItemClickListener.OrderItem {
            override fun giveRating() {
                startActivity(requireActivity().intentFor<OrderReviewActivity>())
            }

            override fun seeDetails(item: DataPendingOrder) {
                // The detail screen gets the order code under the "KEY_ORDER_CODE" extra.
                startActivity(requireActivity().intentFor<DetailOrderNordatoActivity>("KEY_ORDER_CODE" to item.orderCode))
            }
        }, "SENT")
        viewModel.listReceivedOrder.observe(viewLifecycleOwner, Observer<List<DataPendingOrder>> {
            (activity as NordatoOrderHistoryActivity).hideDialog()
            // The field currentPage is passed in, so setAdapter learns here whether this emission
            // is the first page.
            setAdapter(currentPage, it as MutableList<DataPendingOrder>)
        })
    }

    /**
     * Hides the loading bar, merges the data into list, switches between the list and the empty
     * view, and ends any refresh.
     */
    fun setAdapter(currentPage: Int, data: MutableList<DataPendingOrder>) {
        dataBinding.loadingbar.gone()
        this.currentPage = currentPage
        // Page 1 means a first load or a refresh, so the old rows are dropped and the counter
        // moves straight to 2.
        if (currentPage == 1) {
            this.currentPage = currentPage + 1
            list.clear()
        }
        if (data.isNotEmpty()) {
            dataBinding.emptyTransactionView.visibility = View.GONE
            dataBinding.listOrder.visibility = View.VISIBLE
            data.forEach {
                list.add(it)
            }
            orderAdapter?.notifyDataSetChanged()
            allowFetch = true
        } else if (data.isEmpty() && list.isEmpty()) {
            dataBinding.emptyTransactionView.visibility = View.VISIBLE
            dataBinding.listOrder.visibility = View.GONE

        }

        // Stops the pull-to-refresh spinner once the data has been handled.
        if (dataBinding.refreshLayout.isRefreshing) {
            dataBinding.refreshLayout.isRefreshing = false
        }
    }

}
