/*
 * Hosts a two-tab pager for sharing products or catalogs and shows an onboarding dialog on the
 * first visit or once 30 days have passed. The last-shown timestamp in sharedPreference, with -1L
 * meaning never shown, drives both checks. forceShowing stores a new timestamp as soon as it
 * decides to show, whereas a first showing is recorded only when the user confirms. Page
 * selections are reported to TrackerHelper with the page index.
 */
package nordato.nordato.com.nordato.view.catalog

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.adapter.ViewPagerAdapterEva
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.databinding.ActivityBagikanCaraEvaBinding
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.widget.DialogClickListener
import nordato.nordato.com.nordato.widget.DynamicDialog
import java.util.Calendar
import java.util.Date

class ShareByEvaActivity : BaseActivityCompat<CatalogViewModel, ActivityBagikanCaraEvaBinding>(CatalogViewModel::class) {
    override fun getLayoutRes(): Int = R.layout.activity_bagikan_cara_eva
    override fun showMessage(message: String) {
    }

    /**
     * This is 86,400,000 ms, which still fits in an Int; dividing the Long difference by it gives
     * whole elapsed days.
     */
    val milisPerDay = 24 * 60 * 60 * 1000

    override fun setupToolbar() {
        setSupportActionBar(dataBinding.appBar.toolbarMain)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.arrow_back)
        }
        dataBinding.appBar.appbarTitle.text = getString(R.string.str_bagikan_produk_cara_eva)
    }

    fun neverShowed() = sharedPreference.getLastTimeShow() == -1L

    // Shows the onboarding again once 30 days have passed since it was last shown
    fun forceShowing(): Boolean {
        var result = false
        if (sharedPreference.getLastTimeShow() != -1L) {
            val currentCalendar = Calendar.getInstance()
            // Setting a Date and reading timeInMillis returns the same epoch millis, so the check
            // is a plain millisecond difference. Example: a timestamp 31 days old gives
            // 2,678,400,000 / 86,400,000 = 31, which is at least 30, so the dialog is forced and
            // the timestamp reset.
            currentCalendar.time = Date(sharedPreference.getLastTimeShow())
            val secondMillisLast = currentCalendar.timeInMillis

            currentCalendar.time = Date()
            if (((currentCalendar.timeInMillis - secondMillisLast) / milisPerDay).toInt() >= 30) {
                sharedPreference.setLastTimeShow(Date().time)
                result = true
            }
        }
        return result
    }

    override fun initView(savedInstanceState: Bundle?) {
        val viewPagerAdapterEva = ViewPagerAdapterEva(this)

        // Kotlin's infix or does not short-circuit, so forceShowing runs even on a first visit,
        // where its -1L check makes it return false.
        if (neverShowed() or forceShowing()) {
            DynamicDialog()
                .setRootView(R.layout.layout_dynamic_dialog)
                .setTitle(null)
                .setImage(R.drawable.banner_bagikan_produk_cara_eva)
                .setMessage(getString(R.string.msg_eva))
                .setNegativeButton(null)
                .setPositiveButton(R.id.ya_mengerti)
                .setCallbackListener(object : DialogClickListener {
                    override fun btnPositive() {
                        TrackerHelper.getInstance(this@ShareByEvaActivity)
                            .trackEvent(getString(R.string.evm_eva_page_confirm_onboarding))
                        // Because the time is recorded only on confirm, a first dialog closed
                        // without confirming appears again on the next visit.
                        sharedPreference.setLastTimeShow(Date().time)
                    }

                    override fun btnNegative() {
                    }
                }).show(this)
        }

        dataBinding.viewpagerShare.apply {
            adapter = viewPagerAdapterEva
            // Swiping is disabled, so the user changes pages through the attached tabs.
            isUserInputEnabled = false
            offscreenPageLimit = 2
        }

        dataBinding.viewpagerShare.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                TrackerHelper.getInstance(this@ShareByEvaActivity)
                    .trackEventWithParameter(
                        "evm_view_eva_page" to hashMapOf(
                            "page" to position
                        )
                    )
            }
        })

        TabLayoutMediator(dataBinding.tabEva, dataBinding.viewpagerShare, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                // Position 0 is the product tab, and every other position gets the catalog title.
                tab.text = if (position == 0) {
                    getString(R.string.product_tab_title)
                } else {
                    getString(R.string.product_tab_catalog)
                }
            }
        }).attach()
    }
}
