/*
 * Builds a two-tab notification screen on a ViewPager through the BaseActivityCompat hooks, using
 * dataBinding for the toolbar, pager and tab layout. Both tabs use the same fragment class and
 * differ only by a type argument (1 and 2). Selecting a page logs two analytics events tagged with
 * that tab's category.
 */
package nordato.nordato.com.nordato.view.notification

import android.os.Bundle
import android.view.MenuItem

import androidx.viewpager.widget.ViewPager

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.databinding.ActivityViewPagerBinding
import nordato.nordato.com.nordato.utils.extensions.logEvent
import nordato.nordato.com.nordato.view.notification.tab.TabNordatoNotificationFragment

import io.wax911.emojify.EmojiManager

class NotificationActivity : BaseActivityCompat<NotificationViewModel, ActivityViewPagerBinding>(NotificationViewModel::class) {


    override fun setupToolbar() {
        setSupportActionBar(dataBinding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun showMessage(message: String) {
    }

    /**
     * Home finishes the activity, and the item is still passed to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initView(savedInstanceState: Bundle?) {
        EmojiManager.initEmojiData(this)
        // Each instanceOfTabNordato call is used only for its class and argument Bundle. The
        // adapter then creates its own fragment from these, so type 1 ("Aplikasi") or 2 ("Toko
        // Saya") reaches the tab through its arguments.
        val adapter = FragmentPagerItemAdapter(supportFragmentManager,
            FragmentPagerItems.with(this).apply {
                add("Aplikasi", TabNordatoNotificationFragment.instanceOfTabNordato(1)::class.java, TabNordatoNotificationFragment.instanceOfTabNordato(1).arguments)
                add("Toko Saya", TabNordatoNotificationFragment.instanceOfTabNordato(2)::class.java, TabNordatoNotificationFragment.instanceOfTabNordato(2).arguments)
            }.create()
        )

        dataBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Position 0 maps to "aplikasi" and 1 to "toko_saya". Each selection logs both the
            // view event and the history event with the same category, and any other position logs
            // nothing.
            override fun onPageSelected(position: Int) {
                if (position == 0){
                    logEvent(getString(R.string.event_notification_history_view),"item_category","aplikasi")
                    logEvent(getString(R.string.event_notification_history),"item_category","aplikasi")
                }else if(position == 1){
                    logEvent(getString(R.string.event_notification_history_view),"item_category","toko_saya")
                    logEvent(getString(R.string.event_notification_history),"item_category","toko_saya")
                }
            }

        })

        dataBinding.apply {
            // With only two pages, a limit of 2 keeps both tab fragments alive after either one is
            // shown.
            viewpager.offscreenPageLimit = 2
            viewpager.adapter = adapter

            // Runs after the adapter is assigned, so the tabs take their titles from it.
            tabsLayout.setupWithViewPager(viewpager)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_view_pager
    }


}
