/*
 * Shows the home screen: a toolbar with a search entry and a horizontal banner carousel that snaps
 * to one banner at a time and advances by itself every four seconds. When the view is ready it
 * asks CatalogViewModel for banners and observes listBannerData. Each emission refills the list
 * shared with the adapter, restarts the auto-scroll task and attaches the snap helper and page
 * indicator once. The scroll task runs on its own Timer thread, posts each scroll to the
 * RecyclerView, and the Timer is cancelled in onDestroy.
 */
package nordato.nordato.com.nordato.view.home

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseFragmentViewModel
import nordato.nordato.com.nordato.data.local.entity.home.SectionHome
import nordato.nordato.com.nordato.data.local.entity.home.SectionTypeCategory
import nordato.nordato.com.nordato.data.local.entity.home.SectionTypeRecommendation
import nordato.nordato.com.nordato.data.remote.BannerData
import nordato.nordato.com.nordato.databinding.FragmentHome2Binding
import nordato.nordato.com.nordato.utils.extensions.openIntent
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.view.MainActivity
import nordato.nordato.com.nordato.view.catalog.BannerRecyclerAdapter
import nordato.nordato.com.nordato.view.catalog.CatalogViewModel
import nordato.nordato.com.nordato.view.search.SearchActivity

import java.util.Timer
import java.util.TimerTask

import timber.log.Timber

class HomeFragment2 : BaseFragmentViewModel<CatalogViewModel, FragmentHome2Binding>(CatalogViewModel::class), BannerRecyclerAdapter.AdapterListener {
    /**
     * Shared by reference with bannerRecyclerAdapter, so it is cleared and refilled in place and
     * the adapter sees the new items after notifyDataSetChanged.
     */
    private var listBannerData: ArrayList<BannerData> = arrayListOf()
    private var bannerRecyclerAdapter = BannerRecyclerAdapter(listBannerData)
    /**
     * One Timer thread drives every scroll task; once cancelled in onDestroy it cannot schedule
     * again.
     */
    private val timerBannerSlide: Timer = Timer()
    /**
     * Keeps the current repeating task so autoScrollBanner can cancel it before scheduling a new
     * one; otherwise every banner emission would add another task.
     */
    private var bannerSlideTask: TimerTask? = null

    override fun getLayoutRes() = R.layout.fragment_home2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun initView(view: View) {
        setHasOptionsMenu(true)
    }

    /**
     * Starts banner loading, then builds two recommendation sections and one category section and
     * logs each through Timber.
     */
    override fun onViewReady() {
        getBannerImage()

        var listSection = arrayListOf<SectionHome>()
        listSection.add(SectionHome(
            SectionTypeRecommendation(
                R.drawable.terbaru,
                "Produk Terbaru Pisun",
                "Kasamelayanaas Ablahuuu"
            )
        ))

        listSection.add(SectionHome(
            SectionTypeRecommendation(
                R.drawable.terlaris,
                "Produk Laris Maniez",
                "Kasamelayanaas Ablahuuu 666420"
            )
        ))

        listSection.add(SectionHome(
            SectionTypeCategory("Keabsahan Immortallity")
        ))

        listSection.forEach { Timber.d("blah! > $it") }
    }

    /**
     * Makes toolbarHome the activity's action bar; tapping the search field opens SearchActivity
     * through the safe-click wrapper.
     */
    override fun setupToolbar(activity: AppCompatActivity) {
        activity.setSupportActionBar(dataBinding.toolbarHome)

        dataBinding.toolbarSearch.setOnSafeClickListener {
            activity.openIntent(SearchActivity::class.java)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // When the fragment has no activity, the safe call yields null, which never equals
        // tab_home, so no menu is inflated.
        if ((activity as MainActivity?)?.getSelectedMenu() == R.id.tab_home) {
            inflater.inflate(R.menu.home_control_menu, menu)
            super.onCreateOptionsMenu(menu, inflater)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.setSupportActionBar(dataBinding.toolbarHome)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling discards all scheduled tasks, so no scroll is posted after the fragment is
        // destroyed.
        timerBannerSlide.cancel()
    }

    fun getBannerImage() {
        // Cleared so the null check in the observer attaches a PagerSnapHelper on the first
        // emission; later emissions find the helper's listener already set and skip attaching.
        dataBinding.homeBannerSlider.onFlingListener = null
        viewModel.getBanner()
        // Each emission clears the shared list, reapplies listener, layout manager and adapter,
        // copies every banner, notifies the adapter and restarts auto-scroll.
        viewModel.listBannerData.observe(viewLifecycleOwner, { banner ->
            listBannerData.clear()
            bannerRecyclerAdapter.setListener(this)
            dataBinding.homeBannerSlider.run {
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = bannerRecyclerAdapter
            }
            for (data in banner.data) {
                listBannerData.add(data!!)
            }
            bannerRecyclerAdapter.notifyDataSetChanged()
            autoScrollBanner()
            // PagerSnapHelper throws if the RecyclerView already has a fling listener, so the snap
            // helper and indicator are attached only while none is set.
            if (dataBinding.homeBannerSlider.onFlingListener == null) {
                PagerSnapHelper().attachToRecyclerView(dataBinding.homeBannerSlider)
                dataBinding.sectionIndicator.indicator.attachToRecyclerView(dataBinding.homeBannerSlider)
            }
        })
    }

    /**
     * Every 4000 ms, after a first delay of 4000 ms, scrolls to the adapter's currentVisibleItem
     * and bumps it by one, or back to 0 once it reaches the list size. With three banners, ticks
     * scroll to 0, 1 and 2 and leave the value at 3; the next tick fails 3 < 3 and scrolls to 0.
     */
    fun autoScrollBanner() {
        bannerSlideTask?.cancel()
        timerBannerSlide.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // run executes on the Timer thread, so the scroll is posted to the view's UI
                // thread.
                dataBinding.homeBannerSlider.post {
                    if (bannerRecyclerAdapter.currentVisibleItem < listBannerData.size) {
                        dataBinding.homeBannerSlider.smoothScrollToPosition(
                            bannerRecyclerAdapter.currentVisibleItem
                                .also { bannerRecyclerAdapter.currentVisibleItem = it + 1 })
                    } else dataBinding.homeBannerSlider.smoothScrollToPosition(0)
                }
            }
        }.also { bannerSlideTask = it }, 4000, 4000)
    }

    override fun onClickBanner(view: View, position: Int, item: BannerData) {}
}
