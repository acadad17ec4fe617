/*
 * Shows a user's orders in a swipeable pager of status tabs and loads each tab's list from
 * TransactionViewModel when that tab is selected. initView builds the pages in a fixed order, and
 * setupTabIndicator and both onPageSelected mappings rely on that same index order. The
 * finished-order feature flag inserts one page at index 5, so every later page shifts by one, and
 * getAfterReceivedTabIndex gives that shifted start. Each fetch method shows a dialog, asks the
 * view model for data and observes a LiveData whose value hides the dialog and fills the matching
 * fragment if it is attached.
 */
package nordato.nordato.com.nordato.view.profile.order.nordato

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.adapter.ViewPagerAdapter
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.data.remote.model.transaction.DataPendingOrder
import nordato.nordato.com.nordato.databinding.FragmentOrderHistoryBinding
import nordato.nordato.com.nordato.view.profile.order.TransactionViewModel
import nordato.nordato.com.nordato.view.profile.order.nordato.fragment.ExpiredOrderNordato
import nordato.nordato.com.nordato.view.profile.order.nordato.fragment.FinishedOrderNordato
import nordato.nordato.com.nordato.view.profile.order.nordato.fragment.PaidOrderNordato
import nordato.nordato.com.nordato.view.profile.order.nordato.fragment.PendingOrderNordato
import nordato.nordato.com.nordato.view.profile.order.nordato.fragment.ProcessedOrderNordato
import nordato.nordato.com.nordato.view.profile.order.nordato.fragment.ReceivedOrderNordato
import nordato.nordato.com.nordato.view.profile.order.nordato.fragment.RefundOrderNordato
import nordato.nordato.com.nordato.view.profile.order.nordato.fragment.ReturnOrderNordato
import nordato.nordato.com.nordato.view.profile.order.nordato.fragment.SentOrderNordato

/**
 * Hosts the order-status pager and listens for its page changes so that selecting a tab triggers
 * that tab's network fetch.
 */
class NordatoOrderHistoryActivity : BaseActivityCompat<TransactionViewModel, FragmentOrderHistoryBinding>(
    TransactionViewModel::class), ViewPager.OnPageChangeListener {

    /**
     * Assigned in initView, so the loading observer and every fetch method must run only after
     * initView.
     */
    lateinit var adapter: ViewPagerAdapter
    /**
     * Holds the starting tab from the intent; the position parameters of the page callbacks shadow
     * this field.
     */
    private var position = 0
    /**
     * Makes sure listFinishOrder gets only one observer, while fetchDataNetworkFinishOrder still
     * sends a request on every call.
     */
    private var finishOrderObserved = false

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to 0, the first page in the pager, when the intent carries no GOTOPOSITION
        // extra.
        position = intent.getIntExtra("GOTOPOSITION",0)
        // Asks the pager's ancestor views not to intercept its touch events.
        dataBinding.viewpagerProfileSetting.requestDisallowInterceptTouchEvent(true)

        // The !! requires the feature flags object and this field to be non-null here. The SLA
        // hours are requested only when the section is enabled and the view model holds no value
        // yet.
        if (sharedPreference.getFeatureFlags()?.sectionSlaOrder!!
            && viewModel.slaWorkHour.value == null) {
            viewModel.getSlaWorkHour_2()
        }

        this.adapter = ViewPagerAdapter(supportFragmentManager)

        // This insertion order fixes the page indices: pending 0, paid 1, processed 2, sent 3,
        // received 4, then finished 5 if enabled, then refund, return and expired.
        this.adapter.addFragment(PendingOrderNordato())
        this.adapter.addFragment(PaidOrderNordato())
        this.adapter.addFragment(ProcessedOrderNordato())
        this.adapter.addFragment(SentOrderNordato())
        this.adapter.addFragment(ReceivedOrderNordato())
        if (isFinishedOrderEnabled()) {
            this.adapter.addFragment(FinishedOrderNordato())
        }
        this.adapter.addFragment(RefundOrderNordato())
        this.adapter.addFragment(ReturnOrderNordato())
        this.adapter.addFragment(ExpiredOrderNordato())
        dataBinding.viewpagerProfileSetting.adapter = adapter
        dataBinding.viewpagerProfileSetting.addOnPageChangeListener(this)
        // setupWithViewPager creates one tab per adapter page, so setupTabIndicator must run after
        // it to find those tabs.
        dataBinding.slidingTabs.setupWithViewPager(dataBinding.viewpagerProfileSetting)
        setupTabIndicator(dataBinding.slidingTabs)
        // The first page is fetched directly because it is shown at start and is not reported
        // through onPageSelected.
        fetchDataNetworkPendingOrder()

        // Sends each loading flag only to the fragment of the tab currently selected, so a page
        // that is not selected keeps its own bar state.
        viewModel.loading.observe(this,object : Observer<Boolean> {
            override fun onChanged(load: Boolean) {
                val fragment = adapter.getItem(dataBinding.slidingTabs.selectedTabPosition)
                if (fragment is ExpiredOrderNordato) fragment.loadingBar(load!!)
                else if (fragment is PaidOrderNordato) fragment.loadingBar(load!!)
                else if (fragment is PendingOrderNordato) fragment.loadingBar(load!!)
                else if (fragment is ProcessedOrderNordato) fragment.loadingBar(load!!)
                else if (fragment is ReceivedOrderNordato) fragment.loadingBar(load!!)
                else if (fragment is FinishedOrderNordato) fragment.loadingBar(load!!)
                else if (fragment is RefundOrderNordato) fragment.loadingBar(load!!)
                else if (fragment is ReturnOrderNordato) fragment.loadingBar(load!!)
                else if (fragment is SentOrderNordato) fragment.loadingBar(load!!)
            }

        })
        // Jump to the requested tab once the pager has laid out
        dataBinding.viewpagerProfileSetting.postDelayed({
            // Moving to a different page triggers onPageSelected, which fetches that page's data;
            // a requested position of 0 relies on the earlier pending fetch.
            dataBinding.viewpagerProfileSetting.setCurrentItem(position)
        },300)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_order_history

    /**
     * Only onPageSelected drives fetching, so the scroll callbacks are left empty.
     */
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun showMessage(message: String) {}

    /**
     * Gives every tab an inflated custom_tab TextView with a label and a top icon, at indices that
     * match the adapter order. With the finished tab enabled, the last three tabs go to 6, 7 and
     * 8; with it disabled, they go to 5, 6 and 7. getTabAt yields null for a missing index, and
     * the ?. then skips that tab.
     */
    fun setupTabIndicator(tab: TabLayout){

        var tabPending = LayoutInflater.from(this).inflate(R.layout.custom_tab, null) as TextView
        tabPending.text = getString(R.string.tab_belum_bayar)
        tabPending.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_pending, 0, 0)
        tab.getTabAt(0)?.setCustomView(tabPending)

        var tabPaid = LayoutInflater.from(this).inflate(R.layout.custom_tab, null) as TextView
        tabPaid.text = getString(R.string.tab_sudah_bayar)
        tabPaid.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_paid, 0, 0)
        tab.getTabAt(1)?.setCustomView(tabPaid)

        var tabProceeded = LayoutInflater.from(this).inflate(R.layout.custom_tab, null) as TextView
        tabProceeded.text = getString(R.string.tab_diproses)
        tabProceeded.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_proceed, 0, 0)
        tab.getTabAt(2)?.setCustomView(tabProceeded)

        var tabSend = LayoutInflater.from(this).inflate(R.layout.custom_tab, null) as TextView
        tabSend.text = getString(R.string.tab_dikirim)
        tabSend.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_sent, 0, 0)
        tab.getTabAt(3)?.setCustomView(tabSend)

        var tabReceived = LayoutInflater.from(this).inflate(R.layout.custom_tab, null) as TextView
        tabReceived.text = getString(R.string.tab_diterima)
        tabReceived.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_received, 0, 0)
        tab.getTabAt(4)?.setCustomView(tabReceived)

        // The finished tab exists only under the flag, so index 5 is set only then; otherwise
        // index 5 goes to tabCanceled below.
        if (isFinishedOrderEnabled()) {
            var tabFinished = LayoutInflater.from(this).inflate(R.layout.custom_tab, null) as TextView
            tabFinished.text = getString(R.string.tab_selesai)
            tabFinished.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_finished, 0, 0)
            tab.getTabAt(5)?.setCustomView(tabFinished)
        }

        // tabCanceled labels the RefundOrderNordato page, which sits at
        // getAfterReceivedTabIndex().
        var tabCanceled = LayoutInflater.from(this).inflate(R.layout.custom_tab, null) as TextView
        tabCanceled.text = getString(R.string.tab_dibatalkan)
        tabCanceled.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_canceled, 0, 0)
        tab.getTabAt(getAfterReceivedTabIndex())?.setCustomView(tabCanceled)

        var tabReturn = LayoutInflater.from(this).inflate(R.layout.custom_tab, null) as TextView
        tabReturn.text = getString(R.string.tab_pengembalian)
        tabReturn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_retur, 0, 0)
        tab.getTabAt(getAfterReceivedTabIndex() + 1)?.setCustomView(tabReturn)

        var tabExpired = LayoutInflater.from(this).inflate(R.layout.custom_tab, null) as TextView
        tabExpired.text = getString(R.string.tab_kadaluarsa)
        tabExpired.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_expired, 0, 0)
        tab.getTabAt(getAfterReceivedTabIndex() + 2)?.setCustomView(tabExpired)
    }

    /**
     * The title is shown in the layout's own appbarTitle view, so the built-in action bar title is
     * hidden, while the up button uses a custom drawable.
     */
    override fun setupToolbar() {
        dataBinding.appBar.appbarTitle.text = getString(R.string.menu_transaction_app)
        setSupportActionBar(dataBinding.appBar.toolbarMain)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.oval_back_button)
    }

    /**
     * Requests page 1 of the data behind the tab at index 1. The observer fills PaidOrderNordato
     * and is attached only on the first call.
     */
    fun fetchDataNetworkFinishOrder() {
        showDialog()
        viewModel.getFinishOrder(1)
        if (finishOrderObserved) return
        finishOrderObserved = true
        viewModel.listFinishOrder.observe(this, Observer { list ->
            hideDialog()
            // Tab 1 shows PaidOrderNordato, filled from the finish-order request.
            val fragment = adapter.getItem(1) as PaidOrderNordato
            // A fragment that is not attached yet is skipped and gets no list from this emission.
            if (fragment.isAdded) {
                fragment.setAdapter(1, list as MutableList<DataPendingOrder>)
            }
        })
    }

    /**
     * Finds the refund page through getAfterReceivedTabIndex, so the cast holds whether or not the
     * finished tab exists, for example index 6 with it and 5 without.
     */
    fun fetchDataNetworkRefundOrder() {
        showDialog()
        viewModel.getRefundOrder(1)
        viewModel.listRefundOrder.observe(this, Observer { list ->
            hideDialog()
            val fragment = adapter.getItem(getAfterReceivedTabIndex()) as RefundOrderNordato
            if (fragment.isAdded) {
                fragment.setAdapter(1, list as MutableList<DataPendingOrder>)
            }

        })
    }

    fun fetchDataNetworkExpiredOrder() {
        showDialog()
        viewModel.getExpiredOrder(1)
        viewModel.listExpiredOrder.observe(this, Observer { list ->
            hideDialog()
            // The expired page is two places after the refund page, so index 8 with the finished
            // tab or 7 without.
            val fragment = adapter.getItem(getAfterReceivedTabIndex() + 2) as ExpiredOrderNordato
            if (fragment.isAdded) {
                fragment.setAdapter(1, list as MutableList<DataPendingOrder>)
            }
        })
    }

    fun fetchDataNetworkReturnOrder() {
        showDialog()
        viewModel.getReturnOrder(1)
        viewModel.listReturnOrder.observe(this, Observer { list ->
            hideDialog()
            // The return page comes right after the refund page, so index 7 with the finished tab
            // or 6 without.
            val fragment = adapter.getItem(getAfterReceivedTabIndex() + 1) as ReturnOrderNordato
            if (fragment.isAdded) {
                fragment.setAdapter(1, list as MutableList<DataPendingOrder>)
            }
        })
    }

    fun fetchDataNetworkProcessedOrder() {
        showDialog()
        viewModel.getProcessedOrder(1)
        viewModel.listProcessedOrder.observe(this, Observer { list ->
            hideDialog()
            val fragment = adapter.getItem(2) as ProcessedOrderNordato
            if (fragment.isAdded) {
                fragment.setAdapter(1, list as MutableList<DataPendingOrder>)
            }
        })
    }

    fun fetchDataNetworkSentOrder() {
        showDialog()
        viewModel.getSentOrder(1)
        viewModel.listSentOrder.observe(this, Observer { list ->
            hideDialog()
            val fragment = adapter.getItem(3) as SentOrderNordato
            if (fragment.isAdded) {
                fragment.setAdapter(1, list as MutableList<DataPendingOrder>)
            }
        })
    }

    fun fetchDataNetworkReceivedOrder() {
        showDialog()
        // Unlike the other requests, this one passes no page number.
        viewModel.getReceivedOrder()
        viewModel.listReceivedOrder.observe(this, Observer { list ->
            hideDialog()
            val fragment = adapter.getItem(4) as ReceivedOrderNordato
            if (fragment.isAdded) {
                fragment.setAdapter(1, list as MutableList<DataPendingOrder>)
            }
        })
    }

    /**
     * Called from initView for the first page, from both selection mappings for index 0, and as
     * their fallback for any index they do not match.
     */
    fun fetchDataNetworkPendingOrder() {
        showDialog()
        viewModel.getPendingOrder(1)
        viewModel.listPendingOrderInformation.observe(this, Observer { list ->
            hideDialog()
            val fragment = adapter.getItem(0) as PendingOrderNordato
            if (fragment.isAdded) {
                fragment.setAdapter(1, list)
            }
        })
    }

    /**
     * Casts getItem(5) to FinishedOrderNordato, which holds only when the finished tab exists. It
     * is reached only from onPageSelectedWithFinishedOrder.
     */
    fun fetchDataNetworkFinishedOrder() {
        showDialog()
        viewModel.getFinishedOrder(1)
        viewModel.listFinishedOrder.observe(this, Observer { list ->
            hideDialog()
            val fragment = adapter.getItem(5) as FinishedOrderNordato
            if (fragment.isAdded) {
                fragment.setAdapter(1, list as MutableList<DataPendingOrder>)
            }
        })
    }

    /**
     * Gives the index of the first page after the received page (4) and the optional finished page
     * (5), for example 6 with the flag on and 5 with it off.
     */
    fun getAfterReceivedTabIndex(): Int {
        return if (isFinishedOrderEnabled()) 6
                else 5
    }

    /**
     * Reads the flag fresh on each call, and the !! requires both the flags object and the field
     * to be present.
     */
    fun isFinishedOrderEnabled(): Boolean {
        return sharedPreference.getFeatureFlags()?.featureFinishedOrder!!
    }

    /**
     * Picks the index mapping that matches the page layout built in initView.
     */
    override fun onPageSelected(position: Int) {
        if (isFinishedOrderEnabled()) {
            onPageSelectedWithFinishedOrder(position)
        } else {
            onPageSelectedWithoutFinishedOrder(position)
        }
    }

    /**
     * The page layout with the finished tab has nine pages (0 to 8), with finished at 5 and each
     * page after it moved up by one.
     */
    fun onPageSelectedWithFinishedOrder(position: Int) {
        when(position) {
            0 -> fetchDataNetworkPendingOrder()
            1 -> fetchDataNetworkFinishOrder()
            2 -> fetchDataNetworkProcessedOrder()
            3 -> fetchDataNetworkSentOrder()
            4 -> fetchDataNetworkReceivedOrder()
            5 -> fetchDataNetworkFinishedOrder()
            6 -> fetchDataNetworkRefundOrder()
            7 -> fetchDataNetworkReturnOrder()
            8 -> fetchDataNetworkExpiredOrder()
            else -> fetchDataNetworkPendingOrder()
        }
    }

    /**
     * The page layout without the finished tab has eight pages (0 to 7), so refund, return and
     * expired take indices 5, 6 and 7.
     */
    fun onPageSelectedWithoutFinishedOrder(position: Int) {
        when(position) {
            0 -> fetchDataNetworkPendingOrder()
            1 -> fetchDataNetworkFinishOrder()
            2 -> fetchDataNetworkProcessedOrder()
            3 -> fetchDataNetworkSentOrder()
            4 -> fetchDataNetworkReceivedOrder()
            5 -> fetchDataNetworkRefundOrder()
            6 -> fetchDataNetworkReturnOrder()
            7 -> fetchDataNetworkExpiredOrder()
            else -> fetchDataNetworkPendingOrder()
        }
    }
}
