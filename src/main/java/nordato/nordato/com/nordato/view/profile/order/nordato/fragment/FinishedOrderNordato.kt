/*
 * Shows the user's finished orders as a paged list, with swipe-to-refresh, a button that restarts
 * at MainActivity and an optional block of SLA labels. Pages come from
 * TransactionViewModel.listFinishedOrder and pass through setAdapter, which either replaces or
 * extends the shared list. currentPage and allowFetch are shared between the scroll listener,
 * onRefresh and setAdapter. Together they make sure only one page request is in flight at a time.
 * Refreshing goes through the host NordatoOrderHistoryActivity rather than the view model
 * directly.
 */
package nordato.nordato.com.nordato.view.profile.order.nordato.fragment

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
import nordato.nordato.com.nordato.view.profile.order.detailorder.DetailOrderNordatoActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.NordatoOrderHistoryActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.viewholder.FinishedOrderViewHolder

import org.jetbrains.anko.internals.AnkoInternals

class FinishedOrderNordato :
    BaseFragmentViewModel<TransactionViewModel, FragmentChildFinishorderBinding>(TransactionViewModel::class),
    SwipeRefreshLayout.OnRefreshListener {


  /**
   * Also read by the scroll listener to find the last completely visible row.
   */
  var lm: LinearLayoutManager? = null
  var orderAdapter: SimpleOrderAdapter? = null
  /**
   * Set to false when a page is requested from scrolling. It is set back to true only when
   * setAdapter receives a non-empty page, so an empty page leaves further scroll-paging off.
   */
  var allowFetch: Boolean = true
  /**
   * The next page number to request, incremented each time a page is requested from scrolling.
   */
  var currentPage: Int = 1
  /**
   * Handed to SimpleOrderAdapter in onViewReady; setAdapter clears or appends to it and then calls
   * notifyDataSetChanged.
   */
  var list: MutableList<DataPendingOrder> = mutableListOf()
  var listOfSLALabel: List<String> = emptyList()

  /**
   * onRefresh does not touch allowFetch; that flag is re-enabled only by a later non-empty page.
   */
  override fun onRefresh() {
    // Resetting to page 1 makes the next result replace the list rather than append to it. The
    // host must be an NordatoOrderHistoryActivity, or the cast throws.
    currentPage = 1
    (activity as NordatoOrderHistoryActivity).fetchDataNetworkFinishedOrder()
  }

  fun createSLABinding(label: String, root: ViewGroup): RowSlaItemBinding {
    val sla = RowSlaItemBinding.inflate(layoutInflater, root, false)
    sla.slaText.text = label
    return sla
  }

  /**
   * Wraps each SLA row in its own LinearLayout so that getSLALayoutParam can set per-position
   * margins.
   */
  fun getSLAItem(index: Int, label: String): LinearLayout {
    val parentBinding = LinearLayout(context)
    parentBinding.layoutParams = getSLALayoutParam(index)
    parentBinding.addView(
        createSLABinding(label, parentBinding).root
    )
    return parentBinding
  }

  override fun getLayoutRes(): Int
    = R.layout.fragment_child_finishorder

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    lm = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    // Any non-null message shows the same fixed failure toast; the message text itself is not
    // shown.
    viewModel.message.observe(this, Observer {
      it?.let {
        val t = Toast.makeText(requireActivity(), getString(R.string.gagal_mengambil_data), Toast.LENGTH_SHORT)
        t.show()
      }
    })

    // Both this line and onViewReady need getFeatureFlags() to return a value; a null result makes
    // the !! throw.
    if (!sharedPreference.getFeatureFlags()?.sectionSlaOrder!!) hideSla()
    dataBinding.refreshLayout.setOnRefreshListener(this)

    // for infinite scrolling
    with(dataBinding.listOrder) {
      layoutManager = lm
      adapter = orderAdapter
      addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          super.onScrolled(recyclerView, dx, dy)
          if (allowFetch) {
            lm?.let { lmng ->
              if ((lmng.findLastCompletelyVisibleItemPosition() == list.size - 1)) {
                // bottom of list!
                dataBinding.loadingbar.visible()
                // Requests the current page and post-increments it. For example, with currentPage
                // 2 this requests page 2 and leaves currentPage at 3.
                viewModel.getFinishedOrder(currentPage++)
                allowFetch = false
              }
            }
          }
        }
      })
    }

    dataBinding.btnStartOrder.setOnClickListener {
      // Closes this task's activities before opening MainActivity.
      this.activity?.finishAffinity()
      activity?.openIntent(MainActivity::class.java)
    }
  }

  override fun initView(view: View) {
  }

  fun hideSla() {
    dataBinding.run {
      slaHeader.gone()
      slaContent.gone()
    }
  }

  /**
   * The cases are checked in order, so a single label gets 16 above and below even though its
   * index is 0. With the two labels built in onViewReady, index 0 gets only 6 below, and index 1
   * gets 6 above and 16 below.
   */
  fun getSLALayoutParam(index: Int): LinearLayout.LayoutParams {
    val layoutParam = when {
      // has single
      listOfSLALabel.size == 1 -> LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
      ).apply {
        setMargins(
            0,
            16.toDp(requireContext()),
            0,
            16.toDp(requireContext())
        )
      }
      // is first
      index == 0 -> LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
      ).apply {
        setMargins(0, 0, 0, 6.toDp(requireContext()))
      }
      // is last
      index == listOfSLALabel.size - 1 -> LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
      ).apply {
        setMargins(
            0,
            6.toDp(requireContext()),
            0,
            16.toDp(requireContext())
        )
      }
      // is neither first or last
      else -> LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
      ).apply {
        setMargins(
            0,
            6.toDp(requireContext()),
            0,
            6.toDp(requireContext())
        )
      }
    }

    return layoutParam
  }

  override fun onViewReady() {
    // Each emission of slaWorkHour builds two labels, formats the work-hour value into the first,
    // and adds one row per label to slaList.
    if (sharedPreference.getFeatureFlags()?.sectionSlaOrder!!) {
      sharedviewModel.slaWorkHour.observe(viewLifecycleOwner, Observer {
        this.listOfSLALabel = listOf(
            String.format(getString(R.string.sla_order_req), it),
            getString(R.string.sla_order_cannot_be_retured_refunded)
        )

        listOfSLALabel.forEachIndexed { index, s ->
          dataBinding.slaList.addView(
              getSLAItem(index, s)
          )
        }
      })
    }

    orderAdapter = SimpleOrderAdapter(list, object : ItemClickListener.Transaction {
      // Both callbacks open the same detail screen with the order code and status true.
      override fun onBottomViewClick(item: DataPendingOrder) {
        startActivity(AnkoInternals.createIntent(requireActivity(), DetailOrderNordatoActivity::class.java,
            arrayOf("KEY_ORDER_CODE" to item.orderCode, "status" to true)))
      }

      override fun seeDetail(item: DataPendingOrder) {
        startActivity(AnkoInternals.createIntent(requireActivity(), DetailOrderNordatoActivity::class.java,
            arrayOf("KEY_ORDER_CODE" to item.orderCode, "status" to true)))
      }
    }, FinishedOrderViewHolder.Factory())

    viewModel.listFinishedOrder.observe(viewLifecycleOwner, Observer {
      (activity as NordatoOrderHistoryActivity).hideDialog()
      // Passes the fragment's own currentPage, so setAdapter can tell a first page from an
      // appended one.
      setAdapter(currentPage, it as MutableList<DataPendingOrder>)
    })
  }

  /**
   * The bar is made visible only after page 1; hiding it also stops its animation.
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

  fun setAdapter(currentPage: Int, data: MutableList<DataPendingOrder>) {
    dataBinding.loadingbar.visibility = View.GONE
    // Example: after a refresh, currentPage is 1, so it becomes 2 and the list is replaced. A
    // later scroll requests page 2 and moves currentPage to 3 before the result arrives, so that
    // result is appended.
    this.currentPage = currentPage
    if (currentPage == 1) {
      this.currentPage++
      list.clear()
      list.size
    }

    if (data.isNotEmpty()) {
      dataBinding.emptyTransactionView.visibility = View.GONE
      dataBinding.listOrder.visibility = View.VISIBLE
      data.forEach { list.add(it) }
      orderAdapter?.notifyDataSetChanged()
      allowFetch = true
    } else if (data.isEmpty() && list.isEmpty()) {
      dataBinding.emptyTransactionView.visibility = View.VISIBLE
      dataBinding.listOrder.visibility = View.GONE
    }

    // Stops the swipe spinner whether or not the page had data.
    if (dataBinding.refreshLayout.isRefreshing) dataBinding.refreshLayout.isRefreshing = false
  }


  override fun setupToolbar(activity: AppCompatActivity) {
  }
}
