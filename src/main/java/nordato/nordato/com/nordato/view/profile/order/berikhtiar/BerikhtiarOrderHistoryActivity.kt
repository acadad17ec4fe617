/*
 * Shows an order-history screen: a ViewPager of fragments under a TabLayout, with tabs for
 * pending, finish, processed, sent, optionally finished, and expired orders. initView builds the
 * pages, links the tabs and loads the first list. Each later page change goes through
 * onPageSelected, which maps the page index to a fetch method. That method requests page 1 from
 * the view model and observes a LiveData list, handing the result to the matching fragment. The
 * featureFinishedOrder flag decides whether the finished tab exists, so adapter order, tab labels
 * and index routing must all follow it.
 */
package nordato.nordato.com.nordato.view.profile.order.berikhtiar

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.adapter.ViewPagerAdapter
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.data.remote.model.transaction.DataPendingOrder
import nordato.nordato.com.nordato.databinding.FragmentOrderHistoryBinding
import nordato.nordato.com.nordato.view.profile.order.TransactionViewModel
import nordato.nordato.com.nordato.view.profile.order.berikhtiar.fragments.ExpiredOrderIkhtiar
import nordato.nordato.com.nordato.view.profile.order.berikhtiar.fragments.FinishOrderIkhtiar
import nordato.nordato.com.nordato.view.profile.order.berikhtiar.fragments.FinishedOrderIkhtiar
import nordato.nordato.com.nordato.view.profile.order.berikhtiar.fragments.PendingOrderIkhtiar
import nordato.nordato.com.nordato.view.profile.order.berikhtiar.fragments.ProcessedOrderIkhtiar
import nordato.nordato.com.nordato.view.profile.order.berikhtiar.fragments.SentOrderIkhtiar

class BerikhtiarOrderHistoryActivity : BaseActivityCompat<TransactionViewModel,
  FragmentOrderHistoryBinding>(TransactionViewModel::class),
  ViewPager.OnPageChangeListener {
  /**
   * Assigned in initView; every fetch method reads fragments from it by index, so none may run
   * before initView.
   */
  lateinit var adapter: ViewPagerAdapter

  override fun showMessage(message: String) {}

  override fun getLayoutRes(): Int
    = R.layout.fragment_order_history

  override fun initView(savedInstanceState: Bundle?) {
    dataBinding.viewpagerProfileSetting.apply {
      // Asks parent views not to intercept the pager's touch events, so horizontal swipes reach
      // the pager.
      requestDisallowInterceptTouchEvent(true)
      // Keeps one page on each side of the current one alive, so neighbouring fragments stay
      // added.
      offscreenPageLimit = 1
    }

    // Throws NullPointerException if the stored feature flags, or this value, are null, so the
    // flags must be saved before this screen opens.
    val enabled = sharedPreference.getFeatureFlags()?.sectionSlaOrder
      ?: throw NullPointerException()

    // Work hours are requested only when the section is enabled and the view model holds no value
    // yet.
    if (enabled && viewModel.slaWorkHour.value == null) {
      viewModel.getSlaWorkHour_2()
    }

    // The order of addFragment calls fixes the page indices that setupTabIndicator, the getItem
    // casts and the onPageSelected routing all rely on.
    adapter = ViewPagerAdapter(supportFragmentManager)
    this.adapter.addFragment(PendingOrderIkhtiar())
    this.adapter.addFragment(FinishOrderIkhtiar())
    this.adapter.addFragment(ProcessedOrderIkhtiar())
    this.adapter.addFragment(SentOrderIkhtiar())
    // With the flag on there are six pages and expired is at index 5. With it off there are five
    // and expired is at index 4.
    if (isFinishedOrderEnabled()) {
      this.adapter.addFragment(FinishedOrderIkhtiar())
    }
    this.adapter.addFragment(ExpiredOrderIkhtiar())

    dataBinding.apply {

      viewpagerProfileSetting.adapter = adapter
      viewpagerProfileSetting.addOnPageChangeListener(this@BerikhtiarOrderHistoryActivity)
      // setupWithViewPager creates the tabs from the adapter, so setupTabIndicator has to run
      // after it to find tabs to decorate.
      slidingTabs.setupWithViewPager(viewpagerProfileSetting)
      setupTabIndicator(slidingTabs)
      // Loads the starting page directly, because the listener reacts only to later page changes.
      fetchDataNetworkPendingOrder()
    }




  }

  /**
   * Shows the title in the app bar's own TextView, hides the default title and adds an up button
   * with a custom drawable.
   */
  override fun setupToolbar() {
    dataBinding.appBar.apply {

      appbarTitle.text = getString(R.string.menu_transaction_store)
      setSupportActionBar(toolbarMain)
      supportActionBar?.setDisplayShowTitleEnabled(false)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
      supportActionBar?.setHomeAsUpIndicator(R.drawable.oval_back_button)
    }

  }

  fun setupTabIndicator(tab: TabLayout) {
    // Each tab gets its own custom_tab TextView with the icon drawn above the text. One view
    // cannot be shared between tabs.
    var label = (LayoutInflater.from(this).inflate(R.layout.custom_tab, null) as TextView)
      .apply {
        this.text = getString(R.string.tab_belum_bayar)
        setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_pending, 0, 0)
      }

    (tab.getTabAt(0))?.setCustomView(label)

    label = (LayoutInflater.from(this).inflate(R.layout.custom_tab, null) as TextView)
      .apply {
        this.text = getString(R.string.tab_sudah_bayar)
        setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_paid, 0, 0)
      }
    (tab.getTabAt(1))?.setCustomView(label)

    label = (LayoutInflater.from(this).inflate(R.layout.custom_tab, null) as TextView)
      .apply {
        this.text = getString(R.string.tab_diproses)
        setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_proceed, 0, 0)
      }
    (tab.getTabAt(2))?.setCustomView(label)

    label = (LayoutInflater.from(this).inflate(R.layout.custom_tab, null) as TextView)
      .apply {
        this.text = getString(R.string.tab_dikirim)
        setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_sent, 0, 0)
      }
    (tab.getTabAt(3))?.setCustomView(label)

    // A tab at index 4 exists for the finished list only when the flag is on. Otherwise index 4 is
    // the expired tab, labelled below.
    if (isFinishedOrderEnabled()) {
      label = (LayoutInflater.from(this).inflate(R.layout.custom_tab, null) as TextView)
        .apply {
          this.text = getString(R.string.tab_selesai)
          setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_finished, 0, 0)
        }
      (tab.getTabAt(4))?.setCustomView(label)
    }

    // The expired label goes to the index from getAfterReceivedTabIndex(), 5 or 4, matching where
    // initView added that fragment.
    label = (LayoutInflater.from(this).inflate(R.layout.custom_tab, null) as TextView)
      .apply {
        this.text = getString(R.string.tab_kadaluarsa)
        setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_expired, 0, 0)
      }
    (tab.getTabAt(getAfterReceivedTabIndex()))?.setCustomView(label)
  }

  fun fetchDataNetworkFinishOrder() {
    viewModel.getFinishOrderIkhtiar(page = 1)
    // The callback hides the loading dialog and gives the list to the fragment at index 1 only
    // while it is added, as page 1.
    viewModel.listFinishIkhtiarOrder.observe(this) { orderList ->

      hideDialog()
      (adapter.getItem(1) as FinishOrderIkhtiar).let { finish ->
        if (finish.isAdded) {
          finish.setAdapter(
            currentPage = 1,
            data = orderList as MutableList<DataPendingOrder>
          )

        }
      }
    }
  }

  fun fetchDataNetworkPendingOrder() {
    viewModel.getPendingOrderIkhtiar(page = 1)
    // Earlier observers are removed first, so repeated selections of this tab leave one callback
    // on this list.
    viewModel.listPendingOrderInformationIkhtiar.removeObservers(this)
    viewModel.listPendingOrderInformationIkhtiar.observe(this) { orderList ->

      hideDialog()
      (adapter.getItem(0) as PendingOrderIkhtiar).let { pending ->
        if (pending.isAdded) {
          pending.setAdapter(
            currentPage = 1,
            data = orderList
          )

        }
      }
    }
  }

  fun fetchDataNetworkExpiredOrder() {
    // Only this fetch opens the dialog itself. Every observer callback hides it when its list
    // arrives.
    showDialog()
    viewModel.getExpiredOrderIkhtiar(page = 1)
    // The fragment is read at getAfterReceivedTabIndex(), because the expired page shifts with the
    // finished flag.
    viewModel.listExpiredIkhtiarOrder.observe(this) { orderList ->

      hideDialog()
      (adapter.getItem(getAfterReceivedTabIndex()) as ExpiredOrderIkhtiar).let { expiredOrderIkhtiar ->
        if (expiredOrderIkhtiar.isAdded) {
          expiredOrderIkhtiar.setAdapter(
            currentPage = 1,
            data = orderList as MutableList<DataPendingOrder>
          )

        }
      }
    }
  }

  fun fetchDataNetworkProcessedOrder() {
    viewModel.getProcessedOrderIkhtiar(page = 1)
    // Results go to the fragment at index 2, cast to ProcessedOrderIkhtiar, and only while it is
    // added.
    viewModel.listProcessedOrder.observe(this) { orderList ->

      hideDialog()
      (adapter.getItem(2) as ProcessedOrderIkhtiar).let { proceedOrderIkhtiar ->
        if (proceedOrderIkhtiar.isAdded) {
          proceedOrderIkhtiar.setAdapter(
            currentPage = 1,
            data = orderList as MutableList<DataPendingOrder>
          )

        }
      }
    }
  }

  fun fetchDataNetworkSentOrder() {
    viewModel.getSentOrderIkhtiar(page = 1)
    // Results go to the fragment at index 3, cast to SentOrderIkhtiar, and only while it is added.
    viewModel.listSentOrder.observe(this) { orderList ->

      hideDialog()
      (adapter.getItem(3) as SentOrderIkhtiar).let { sentOrderIkhtiar ->
        if (sentOrderIkhtiar.isAdded) {
          sentOrderIkhtiar.setAdapter(
            currentPage = 1,
            data = orderList as MutableList<DataPendingOrder>
          )

        }
      }
    }
  }

  fun fetchDataNetworkFinishedOrder() {
    // Reached only from onPageSelectedWithFinishedOrder, where index 4 holds FinishedOrderIkhtiar.
    viewModel.getFinishedOrderIkhtiar(page = 1)
    viewModel.listFinishedIkhtiarOrder.observe(this) { orderList ->

      hideDialog()
      (adapter.getItem(4) as FinishedOrderIkhtiar).let { finishedOrderIkhtiar ->
        if (finishedOrderIkhtiar.isAdded) {
          finishedOrderIkhtiar.setAdapter(
            currentPage = 1,
            data = orderList as MutableList<DataPendingOrder>
          )

        }
      }
    }
  }

  // The expired tab moves one position right when the finished tab is shown
  fun getAfterReceivedTabIndex(): Int {
    // For example, with featureFinishedOrder true this gives 5, and with it false it gives 4.
    return if (isFinishedOrderEnabled()) 5 else 4
  }

  fun isFinishedOrderEnabled(): Boolean {
    // Reads the flag again on every call. It throws NullPointerException if the feature flags or
    // this value are missing.
    return sharedPreference.getFeatureFlags()?.featureFinishedOrder ?: throw NullPointerException()
  }

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

  }

  /**
   * The mapping is chosen on each selection, so it follows the current value of the flag.
   */
  override fun onPageSelected(index: Int) {
    if (isFinishedOrderEnabled()) {
      onPageSelectedWithFinishedOrder(index)
    } else {
      onPageSelectedWithoutFinishedOrder(index)
    }
  }

  override fun onPageScrollStateChanged(state: Int) {}

  /**
   * Indices 0 to 5 follow the six-page order from initView. Any other index falls back to the
   * pending list.
   */
  fun onPageSelectedWithFinishedOrder(index: Int) {
    when (index) {
      0 -> {
        fetchDataNetworkPendingOrder()
      }
      1 -> {
        fetchDataNetworkFinishOrder()
      }
      2 -> {
        fetchDataNetworkProcessedOrder()
      }
      3 -> {
        fetchDataNetworkSentOrder()
      }
      4 -> {
        fetchDataNetworkFinishedOrder()
      }
      5 -> {
        fetchDataNetworkExpiredOrder()
      }
      else -> fetchDataNetworkPendingOrder()
    }
  }

  /**
   * With five pages, index 4 is the expired tab. Unknown indices fall back to the pending list.
   */
  fun onPageSelectedWithoutFinishedOrder(index: Int) {
    when (index) {
      0 -> {
        fetchDataNetworkPendingOrder()
      }
      1 -> {
        fetchDataNetworkFinishOrder()
      }
      2 -> {
        fetchDataNetworkProcessedOrder()
      }
      3 -> {
        fetchDataNetworkSentOrder()
      }
      4 -> {
        fetchDataNetworkExpiredOrder()
      }
      else -> fetchDataNetworkPendingOrder()
    }
  }

}
