/*
 * Shows a paged list of finished Ikhtiar orders, with pull-to-refresh, an empty state and an SLA
 * notes block that a feature flag controls. Scrolling to the last fully visible row asks
 * TransactionViewModel for the next page. Each result arrives through listFinishedIkhtiarOrder in
 * setAdapter, which appends to the shared list, or restarts it when the page counter is 1. The
 * allowFetch and currentPage fields carry the paging state between the scroll listener, the
 * message observer and setAdapter. Tapping a row opens DetailOrderIkhtiarActivity with the order
 * code.
 */
package nordato.nordato.com.nordato.view.profile.order.berikhtiar.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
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
import nordato.nordato.com.nordato.view.profile.order.TransactionViewModel
import nordato.nordato.com.nordato.view.profile.order.adapter.SimpleOrderAdapter
import nordato.nordato.com.nordato.view.profile.order.berikhtiar.BerikhtiarOrderHistoryActivity
import nordato.nordato.com.nordato.view.profile.order.detailorder.DetailOrderIkhtiarActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.viewholder.FinishedOrderViewHolder

import org.jetbrains.anko.internals.AnkoInternals

class FinishedOrderIkhtiar : BaseFragmentViewModel<TransactionViewModel, FragmentChildFinishorderBinding>(
    TransactionViewModel::class
),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in onViewCreated and read by the scroll listener to find the last fully visible row.
     */
    var lm : LinearLayoutManager? = null
    var orderAdapter : SimpleOrderAdapter? = null
    /**
     * Gate for the scroll listener. It is cleared when a page is requested and set again only by a
     * non-empty page or a message emission, so an empty page after earlier rows stops further
     * paging.
     */
    var allowFetch = true
    /**
     * Page number the next scroll request will send; a value of 1 also tells setAdapter to drop
     * the existing rows.
     */
    var currentPage = 1
    /**
     * Rows on screen. The same list object goes to SimpleOrderAdapter in onViewReady; setAdapter
     * clears it or appends to it and then calls notifyDataSetChanged.
     */
    var list = mutableListOf<DataPendingOrder>()
    /**
     * getSLALayoutParam reads this list's size, so it must be assigned before any SLA row is
     * built.
     */
    var listOfSLALabel = listOf<String>()

    /**
     * Resetting the counter makes the next emission into setAdapter replace the list rather than
     * append to it; the host activity runs the fetch and must be a BerikhtiarOrderHistoryActivity
     * for this cast.
     */
    override fun onRefresh() {
        currentPage = 1
        (activity as BerikhtiarOrderHistoryActivity).fetchDataNetworkFinishedOrder()
    }

    override fun getLayoutRes():Int{
        return R.layout.fragment_child_finishorder
    }

    override fun initView(view: View) {
    }

    override fun setupToolbar(activity: AppCompatActivity) {

    }

    /**
     * The row is inflated with attachToRoot false because getSLAItem adds the root itself; a root
     * that already had a parent would make addView throw.
     */
    fun createSLABinding(label:String,root:ViewGroup) : RowSlaItemBinding{
        return RowSlaItemBinding
            .inflate(layoutInflater,root,false)
            .apply {
                slaText.text = label
        }
    }

    /**
     * Wraps one label row in its own LinearLayout whose margins depend on the label's position in
     * listOfSLALabel.
     */
    fun getSLAItem(index:Int,label: String):LinearLayout{
        return LinearLayout(context).apply{
            layoutParams = getSLALayoutParam(index)
            addView(
                createSLABinding(label,this).root
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lm = LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
        // Every emission, null included, ends the loading and refresh indicators and steps the
        // counter back; only a non-null value shows the toast.
        viewModel.message.observe(this, Observer {
            it?.let {
                Toast.makeText(context, getString(R.string.gagal_mengambil_data), Toast.LENGTH_SHORT).show()
            }
            // A failed page (its message is posted empty) can be asked for again.
            dataBinding.loadingbar.visibility = View.GONE
            dataBinding.refreshLayout.isRefreshing = false
            allowFetch = true
            currentPage--
        })

        // The same flag is checked in onViewReady, which fills the SLA rows only when it is on.
        if(!sharedPreference.getFeatureFlags()?.sectionSlaOrder!!){
            hideSla()
        }

        dataBinding.refreshLayout.setOnRefreshListener(this)

        with(dataBinding.listOrder){
            layoutManager = lm
            adapter = orderAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (allowFetch){
                        // With an empty list, list.size - 1 is -1, the same value as
                        // RecyclerView.NO_POSITION when no row is fully visible, so the check can
                        // also match before any row exists.
                        lm?.let{
                            // Pagination fires once the last row is fully visible. It requests the
                            // current page, then advances the counter, and blocks further requests
                            // until setAdapter receives a non-empty page or the request fails (a
                            // failure steps the counter back, so that page is asked for again).
                            if (it.findLastCompletelyVisibleItemPosition() == list.size - 1){
                                dataBinding.loadingbar.visible()
                                // The post-increment sends the old value: with the counter at 2,
                                // page 2 is requested and the counter becomes 3.
                                viewModel.getFinishedOrderIkhtiar(currentPage++)
                                allowFetch = false
                            }
                        }
                    }
                }
            })
        }

        dataBinding.btnStartOrder.setOnClickListener {
            // finishAffinity closes the host and the activities below it in the task before
            // MainActivity opens, so Back does not return to the order history.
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
     * The single-label case is tested first so that a lone row gets 16dp top and bottom, not
     * first-row margins. With the two labels built in onViewReady, index 0 gets a 6dp bottom
     * margin and index 1 gets 6dp top and 16dp bottom, which leaves 12dp between them.
     */
    fun getSLALayoutParam(index:Int):LinearLayout.LayoutParams{
        return when{
            listOfSLALabel.size == 1 ->{
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0,16.toDp(requireContext()),0,16.toDp(requireContext()))
                }
            }
            index == 0->{
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0,0,0,6.toDp(requireContext()))
                }
            }

            index == listOfSLALabel.size - 1 ->{
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0,6.toDp(requireContext()),0,16.toDp(requireContext()))
                }
            }

            else ->{
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0,6.toDp(requireContext()),0,6.toDp(requireContext()))
                }
            }
        }
    }

    override fun onViewReady() {
        dataBinding.emptyTransactionLabel.text = getString(R.string.setelah_belanja_itr)

        if(sharedPreference.getFeatureFlags()?.sectionSlaOrder!!){
            // The first label is filled with the work-hour value, the second is fixed. Rows in
            // slaList are replaced on every emission.
            sharedviewModel.slaWorkHour.observe(viewLifecycleOwner, Observer {
                // The first label's format string takes the emitted work-hour value; the list is
                // replaced before the rows are rebuilt, so the margin logic sees the new size.
                listOfSLALabel = listOf(
                    String.format(
                        getString(R.string.sla_order_req),
                        it
                    ),
                    getString(R.string.sla_order_cannot_be_retured_refunded)
                )

                dataBinding.slaList.removeAllViews()
                listOfSLALabel.forEachIndexed { index, s ->
                    dataBinding.slaList.addView(getSLAItem(index, s))
                }

            })
        }


        // Both callbacks open the same detail screen and pass the order code under KEY_ORDER_CODE.
        orderAdapter =
            SimpleOrderAdapter(list, object : ItemClickListener.Transaction {
                override fun onBottomViewClick(item: DataPendingOrder) {
                    startActivity(
                        AnkoInternals.createIntent(
                            requireActivity(),
                            DetailOrderIkhtiarActivity::class.java,
                            arrayOf("KEY_ORDER_CODE" to item.orderCode)
                        )
                    )
                }

                override fun seeDetail(item: DataPendingOrder) {
                    startActivity(
                        AnkoInternals.createIntent(
                            requireActivity(),
                            DetailOrderIkhtiarActivity::class.java,
                            arrayOf("KEY_ORDER_CODE" to item.orderCode)
                        )
                    )
                }
            }, FinishedOrderViewHolder.Factory())

        // The field currentPage is passed as it stands, already advanced by the scroll listener.
        // It is 1 only after onRefresh or before the first scroll request.
        viewModel.listFinishedIkhtiarOrder.observe(viewLifecycleOwner, Observer {
            setAdapter(currentPage, it as MutableList<DataPendingOrder>)
        })
    }

    /**
     * Trace: after a refresh the counter is 1, so the list is cleared and the counter becomes 2.
     * The next scroll requests page 2 and leaves 3, and the result is appended.
     */
    fun setAdapter(currentPage: Int, data: List<DataPendingOrder>) {
        dataBinding.loadingbar.visibility = View.GONE
        this.currentPage = currentPage
        if (this.currentPage == 1){
            this.currentPage++
            list.clear()
            list.size
        }

        // Only a non-empty page reopens paging; new rows are appended after the existing ones.
        if (data.isNotEmpty()){
            dataBinding.emptyTransactionView.visibility = View.GONE
            dataBinding.listOrder.visibility = View.VISIBLE
            data.forEach {
                list.add(it)
            }
            orderAdapter?.notifyDataSetChanged()
            allowFetch = true
        } else if(data.isEmpty() && list.isEmpty()) {
            dataBinding.emptyTransactionView.visibility = View.VISIBLE
            dataBinding.listOrder.visibility = View.GONE
        }

        // The refresh spinner is stopped here on success; on failure the message observer stops
        // it.
        if (dataBinding.refreshLayout.isRefreshing){
            dataBinding.refreshLayout.isRefreshing = false
        }
    }
}
