/*
 * Runs the onboarding slider screen, which also has buttons to log in or to join as a reseller.
 * initView first calls setupSlider, which asks the shared view model for onboarding content and
 * observes its onBoarding LiveData. Each value that arrives sets the greeting and rebuilds the
 * auto-scrolling pager from the returned items, and initFragment turns each item into a
 * walkthrough fragment. The login and join buttons log analytics events before they navigate, and
 * the info link opens a web view screen.
 */
package nordato.nordato.com.nordato.view.walkthrough

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.ogaclejapan.smarttablayout.utils.v4.FragmentStatePagerItemAdapter

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.data.remote.config.OnBoardingData
import nordato.nordato.com.nordato.data.remote.config.OnBoardingResponse
import nordato.nordato.com.nordato.databinding.ActivityWalkthroughBinding
import nordato.nordato.com.nordato.utils.extensions.AmplitudeLog
import nordato.nordato.com.nordato.utils.extensions.openIntent
import nordato.nordato.com.nordato.utils.extensions.logEvent
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.login.LoginActivity
import nordato.nordato.com.nordato.view.welcome.MitraNordatoWebView
import nordato.nordato.com.nordato.view.welcome.WelcomeViewModel

import org.jetbrains.anko.startActivity

class WalkThroughActivity :
    BaseActivityCompat<WelcomeViewModel, ActivityWalkthroughBinding>(WelcomeViewModel::class) {
    private var liveDatahandler: MutableLiveData<OnBoardingResponse> = MutableLiveData()
    override fun getLayoutRes(): Int {
        return R.layout.activity_walkthrough
    }

    override fun setupToolbar() {
    }

    /**
     * The welcome-page tracking call runs right after the observer is registered, so it fires once
     * per initView whether or not onboarding data has arrived.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupSlider()
        TrackerHelper.getInstance(this).trackEvent(getString(R.string.evm_view_welcome_page))
        dataBinding.txtLoginReseller.setOnSafeClickListener {
            AmplitudeLog().event(getString(R.string.amplitude_event_login)).submit()
            logEvent(getString(R.string.event_sign_in))
            TrackerHelper.getInstance(this).trackEvent(getString(R.string.evm_view_login_page))
            startActivity<LoginActivity>()
        }

        dataBinding.btnMulaiReseller.setOnSafeClickListener {
            logEvent(getString(R.string.event_sign_up_form))
            TrackerHelper.getInstance(this).trackEvent(getString(R.string.evm_onboard_click_join_reseller))
            // The join-reseller screen is resolved by name under the app's own package
            Intent().apply {
                component = ComponentName(
                    packageName,
                    "$packageName.joinReseller"
                )
                startActivity(this)
            }
        }
        dataBinding.linearInfoDetail.setOnClickListener {
            openIntent(MitraNordatoWebView::class.java)
        }
    }

    fun setupSlider() {
        // The fetch is requested before observing, and its results reach the screen only through
        // the observer below.
        viewModel.getOnBoarding_2()
        viewModel.onBoarding.observe(this, Observer {
            dataBinding.textGreeting.text = it.greeting

            val adapter = FragmentPagerItems.with(applicationContext)
            // The page list takes a fragment class plus its arguments, not an instance, so
            // initFragment is called here only to read those two values, and the adapter creates
            // the real fragments later.
            for (i in it.data.indices) {
                adapter.add(
                    it.data[i].title,
                    initFragment(it.data[i]).javaClass,
                    initFragment(it.data[i]).arguments
                )
            }

            // A new adapter is built for every value that arrives, so a second onBoarding value
            // replaces all the pages rather than adding to them.
            val pagerAdapter = FragmentStatePagerItemAdapter(supportFragmentManager, adapter.create())

            dataBinding.viewPager.setOffscreenPageLimit(3)
            dataBinding.viewPager.adapter = pagerAdapter
            // The indicator is attached only after the adapter is set, so it can read the page
            // count.
            dataBinding.viewPager.startAutoScroll(10000)
            dataBinding.viewPager.interval = 10000
            dataBinding.wormDotsIndicator.setViewPager(dataBinding.viewPager)
        })
    }

    override fun showMessage(message: String) {
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.show()
    }

    /**
     * Packs the item's title, text and image under the keys title, desc and image, which
     * WalkThroughFragment has to read back with those same keys.
     */
    fun initFragment(item: OnBoardingData): WalkThroughFragment =
        WalkThroughFragment.newInstance(
            bundleOf(
                "title" to item.title,
                "desc" to item.text,
                "image" to item.image
            )
        )

}
