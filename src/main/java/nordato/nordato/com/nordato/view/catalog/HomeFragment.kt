/*
 * Builds the catalog home screen out of independent sections. Each section is loaded through
 * CatalogViewModel, and most are switched on or off by feature flags read from sharedPreference.
 * onViewReady and fetchData start the requests and register LiveData observers; each bind method
 * then fills, shows or hides its own views when its data arrives, while child fragments fill the
 * flash-sale and product-row containers. Clicks on any banner or section item are routed by the
 * item's typeLabel to a product, promo, info, catalog, search or link screen, with matching
 * analytics. onResume re-runs the per-visit work: impression resets, the profile-completion chain
 * and the loyalty fetch. Two view fade helpers end the file.
 */
package nordato.nordato.com.nordato.view.catalog

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.amplitude.api.Identify
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseFragmentViewModel
import nordato.nordato.com.nordato.data.remote.Banner
import nordato.nordato.com.nordato.data.remote.BannerData
import nordato.nordato.com.nordato.data.remote.config.Config
import nordato.nordato.com.nordato.data.remote.config.ValueConfig
import nordato.nordato.com.nordato.data.remote.model.DataProfileShort
import nordato.nordato.com.nordato.data.remote.model.GetProfileResponse
import nordato.nordato.com.nordato.data.remote.model.additional.onboardingnotif.DataOnboardingNotif
import nordato.nordato.com.nordato.data.remote.model.additional.sharebyeva.EntryPointResponse
import nordato.nordato.com.nordato.data.remote.model.banner.ConfigBannerResponse
import nordato.nordato.com.nordato.data.remote.model.banner.DataConfigBanner
import nordato.nordato.com.nordato.data.remote.model.category.DataCategoryParent
import nordato.nordato.com.nordato.data.remote.model.loyalty.LoyaltyUserData
import nordato.nordato.com.nordato.data.remote.model.product.FilterItem
import nordato.nordato.com.nordato.data.remote.model.product.flashsale.GetFlashSaleResponse
import nordato.nordato.com.nordato.data.remote.repository.OnBoardingState
import nordato.nordato.com.nordato.databinding.CardVoucherBinding
import nordato.nordato.com.nordato.databinding.FragmentHomeBinding
import nordato.nordato.com.nordato.utils.GlideApp
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.binding.setImage
import nordato.nordato.com.nordato.utils.extensions.AmplitudeLog
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.isOnScreen
import nordato.nordato.com.nordato.utils.extensions.lazyAddView
import nordato.nordato.com.nordato.utils.extensions.lazyInflate
import nordato.nordato.com.nordato.utils.extensions.logEvent
import nordato.nordato.com.nordato.utils.extensions.logProduct
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.openIntent
import nordato.nordato.com.nordato.utils.extensions.replaceChild
import nordato.nordato.com.nordato.utils.extensions.setOnClickWithAnalyticListener
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.recylerview.AppBarManager
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.MainActivity
import nordato.nordato.com.nordato.view.address.AddNewAddressActivity
import nordato.nordato.com.nordato.view.cart.adapter.TabbedViewpagerAdapter
import nordato.nordato.com.nordato.view.catalog.category.HorizontalCatalog
import nordato.nordato.com.nordato.view.catalog.flashsale.FlashSaleOffFragment
import nordato.nordato.com.nordato.view.catalog.flashsale.FlashSaleOnFragment
import nordato.nordato.com.nordato.view.catalog.section.AdapterListener
import nordato.nordato.com.nordato.view.catalog.section.ClickBrandListener
import nordato.nordato.com.nordato.view.catalog.section.ClickCategoryListener
import nordato.nordato.com.nordato.view.catalog.section.InfoBannerAdapter
import nordato.nordato.com.nordato.view.catalog.section.PopularBrandSection
import nordato.nordato.com.nordato.view.catalog.section.PopularCategorySection
import nordato.nordato.com.nordato.view.catalog.section.SecondBannerAdapter
import nordato.nordato.com.nordato.view.catalog.section.ThirdBannerAdapter
import nordato.nordato.com.nordato.view.category.brand.TabbedBrandActivity
import nordato.nordato.com.nordato.view.detailproduct.DetailProductActivity
import nordato.nordato.com.nordato.view.onboarding.OnBoardingVideoActivity
import nordato.nordato.com.nordato.view.profile.edit.EditProfileActivity
import nordato.nordato.com.nordato.view.promo.DetailInfoActivity
import nordato.nordato.com.nordato.view.promo.DetailPromoActivity
import nordato.nordato.com.nordato.view.search.SearchModelActivity
import nordato.nordato.com.nordato.view.search.SearchZoomActivity
import nordato.nordato.com.nordato.view.webview.EldpActivity
import nordato.nordato.com.nordato.view.webview.WebViewCookieActivity
import nordato.nordato.com.nordato.view.webview.WebViewLoyalty
import nordato.nordato.com.nordato.widget.DialogClickListener
import nordato.nordato.com.nordato.widget.DynamicDialog
import nordato.nordato.com.nordato.widget.SmoothAppBarBehavior
import io.reactivex.disposables.CompositeDisposable
import java.util.Timer
import java.util.TimerTask
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.singleTop
import org.jetbrains.anko.startActivity
import org.json.JSONObject
import org.koin.android.ext.android.inject
import retrofit2.Response
import timber.log.Timber

/**
 * Acts as the click listener for the primary banner slider (onClickBanner) and for the secondary,
 * tertiary and information banner adapters (onClick, registered through their setListener calls).
 * It is also the AppBarManager that expands, collapses and measures around the app bar. The class
 * is open, like the two layout-manager factories near the end, so a subclass can replace them.
 */
open class HomeFragment : BaseFragmentViewModel<CatalogViewModel, FragmentHomeBinding>(
    CatalogViewModel::class
), BannerRecyclerAdapter.AdapterListener,
    AdapterListener, AppBarManager {

    /**
     * Disposed in onDestroy together with the banner timer.
     */
    private var localRx = CompositeDisposable()

    /**
     * Read by getVisibleHeightForRecyclerViewInPx, which casts fragments[selected] to
     * TabbedCatalogueFragment; reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tabbedAdapter: TabbedViewpagerAdapter

    /**
     * Index into tabbedAdapter.fragments of the tab whose sort bar is subtracted in
     * getVisibleHeightForRecyclerViewInPx, so it has to be a valid index in that list.
     */
    var selected: Int = 0

    /**
     * One Timer for the whole fragment lifetime; its tasks run on the Timer's own background
     * thread, which is why the slide task posts to the slider. It is cancelled only in onDestroy,
     * and after that it cannot schedule again.
     */
    private val timerBannerSlide = Timer()

    /**
     * The task currently scheduled on timerBannerSlide, kept so the next autoScrollBanner call can
     * cancel it and only one slide task is active at a time.
     */
    private var bannerSlideTask: TimerTask? = null

    /**
     * Injected lazily by Koin; used only for the ShareByEva entry point in getEvaShareSection.
     */
    private val additionalFeature: AdditionalFeatureViewModel by inject()

    /**
     * Request code compared in onActivityResult; an OK result for it records in preferences that a
     * target market was entered.
     */
    val actionTargetMarket = 77


    /**
     * One-shot impression guards, each cleared right after its section is tracked once.
     * resetImpression, run on every resume, sets allowTrackNewBanner back to true;
     * allowTrackOnBoarding is not touched there.
     */
    private var allowTrackNewBanner: Boolean = true
    private var allowTrackOnBoarding: Boolean = true

    private var bannersImpressionSecondary = mutableListOf<DataConfigBanner>()
    private var bannersImpressionTertiary = mutableListOf<DataConfigBanner>()
    private var bannersImpressionInfo = mutableListOf<DataConfigBanner>()

    /**
     * Set from the first new-user banner in bindAdditionalBannerView when it has a bannerUrl;
     * while it is null, trackImpressionAdditionalBanner logs nothing.
     */
    private var newDealsBannerInformation: DataConfigBanner? = null

    /**
     * The last onboarding notice received with data; trackImpressionOnboardingNotif reads its type
     * and title.
     */
    var onBoardingNotifData: DataOnboardingNotif? = null

    /**
     * Replaced each time a non-empty information-banner response arrives.
     */
    private var infoBannerAdapter: InfoBannerAdapter? = null

    /**
     * typeLabel values matched by the click handlers; an item whose typeLabel equals none of them
     * opens nothing, though onClick and onClickBanner still log it first.
     */
    private val mProduct = "product"
    private val mModel = "model"
    private val mPromo = "promo"
    private val mCatalog = "catalog"
    private val mSearch = "search"
    private val mLink = "link"
    /**
     * Request code checked in onActivityResult: an OK result carrying a PROMO_LABEL extra copies
     * that code to the clipboard.
     */
    private val promoSize = 15
    private val mInfo = "info"
    /**
     * Request code passed when opening detail, product and promo screens from banners and
     * sections; onActivityResult has no branch for it.
     */
    private val showDetail = 67
    /**
     * Null until PromoCardInflater receives the inflated card; bindConfigData, bindLoyaltyUser and
     * bindCouponCount all reach it through ?., so data that arrives earlier leaves the card
     * unfilled.
     */
    var cardVoucher: CardVoucherBinding? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_home
    }

    private var listCategory: List<DataCategoryParent> = arrayListOf()

    var couponCount: String? = null

    /**
     * The same list instance is held by bannerRecyclerAdapter, so it is only cleared and refilled
     * in place, never reassigned; autoScrollBanner also reads its size as the bound for slide
     * positions.
     */
    private var listBannerData = mutableListOf<BannerData>()

    /**
     * Built once with listBannerData; getBannerImage sets it as the slider's adapter again on
     * every banner emission.
     */
    var bannerRecyclerAdapter = BannerRecyclerAdapter(listBannerData)

    /**
     * Replaced each time a non-empty secondary-banner response arrives; thirdBannerAdapter below
     * works the same way for the tertiary banners.
     */
    var secondBannerAdapter: SecondBannerAdapter? = null

    var thirdBannerAdapter: ThirdBannerAdapter? = null

    /**
     * True after the edit-profile screen (request code 33) returns anything but RESULT_OK.
     * onActivityResult runs before onResume, so the posted checkProfileCompletion of that resume
     * is skipped and the screen does not reopen straight away; onPause clears the flag so the next
     * resume checks again.
     */
    private var fromProfileCancellation: Boolean = false

    /**
     * Lets this fragment add items to the options menu through onCreateOptionsMenu.
     */
    override fun initView(view: View) {
        setHasOptionsMenu(true)
    }

    /**
     * Starts the profile chain. configState leads to bindProfileCompletionStateConfig, which
     * fetches the full profile for bindProfileData, and the short profile goes to
     * bindUserOnBoardingFree. The chain is skipped while fromProfileCancellation is true.
     */
    fun checkProfileCompletion() {
        if (!fromProfileCancellation) {
            viewModel.getProfileCompletionStateConfig()
            viewModel.getProfileShort()
        }
    }

    /**
     * Cancelling the Timer drops the scheduled slide task and ends its thread, so no further slide
     * ticks are posted once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerBannerSlide.cancel()
        localRx.dispose()
    }

    // Moves the banner slider one item forward every 4 seconds, back to the start after the last one
    fun autoScrollBanner() {
        // The first run is after 4000 ms, then one every 4000 ms. currentVisibleItem++ is a
        // post-increment, so with 3 banners the slider goes to positions 0, 1 and 2, and then the
        // counter reads 3. Once the counter reaches listBannerData.size, every tick scrolls to 0
        // and the counter is left as it is. Each call to this method cancels the task scheduled by
        // the previous call before scheduling a new one on the same Timer.
        bannerSlideTask?.cancel()
        val task = object : TimerTask() {
            override fun run() {
                // TimerTask.run executes on the Timer thread, so the scroll is posted to the
                // slider to run on the main thread.
                dataBinding.homeBannerSlider.post {
                    if (bannerRecyclerAdapter.currentVisibleItem < listBannerData.size) {
                        dataBinding.homeBannerSlider.smoothScrollToPosition(bannerRecyclerAdapter.currentVisibleItem++)
                    } else {
                        dataBinding.homeBannerSlider.smoothScrollToPosition(0)
                    }
                }
            }
        }
        bannerSlideTask = task
        timerBannerSlide.scheduleAtFixedRate(task, 4000, 4000)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewReady() {
        // Lets the layout's binding expressions observe LiveData in viewModel with this fragment's
        // lifecycle.
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel
        fetchData()
        // Replaces the app bar's layout params with new CoordinatorLayout params (full width,
        // wrap-content height) whose behavior is SmoothAppBarBehavior; other params from the
        // layout are not carried over.
        val params = CoordinatorLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.behavior = SmoothAppBarBehavior()
        dataBinding.appBarmain.layoutParams = params
        // bindAdditionalBannerView chooses the section by response index: 0 new user, 1 secondary,
        // 2 tertiary, 3 information. The order of these four keys has to stay in step with that
        // mapping.
        viewModel.getAdditionalBannerHome(
            listOf(
                getString(R.string.new_user_banner),
                getString(R.string.secondary_banner),
                getString(R.string.tertiary_banner),
                getString(R.string.information_banner)
            )
        )
        // Each observer calls one bind method; configData, couponCount, bannerData and configState
        // drop null values before binding, the others pass the value straight through.
        observe(viewModel.mutableProfileSort, this::bindUserOnBoardingFree)
        observe(viewModel.configData) { it?.let(this::bindConfigData) }
        observe(viewModel.loyaltyUser, this::bindLoyaltyUser)
        observe(viewModel.couponCount) { it?.let(this::bindCouponCount) }
        observe(viewModel.bannerData) { it?.let(this::bindAdditionalBannerView) }
        observe(viewModel.configState) { it?.let(this::bindProfileCompletionStateConfig) }
        observe(viewModel.dataProfile, this::bindProfileData)
        observe(viewModel.onBoardingNotif, this::bindSectionOnboardingNotif)
        // Posted, so the flag-driven sections are set up after onViewReady returns, on the main
        // thread, while the view exists.
        view?.post {
            checkFeatureFlags()
        }
        // getFeatureFlags() must not return null here or the !! throws NullPointerException; the
        // same holds for every flag this class reads with !!.
        if (sharedPreference.getFeatureFlags()?.sectionHomepageTopVoucher!!) {
            getPromoSection()
        }
    }

    /**
     * Requests the four promo config entries, whose responses reach bindConfigData through
     * configData. It then hands card_voucher to lazyInflate with PromoCardInflater as the callback
     * that stores and attaches it. bindConfigData fills the voucher row only once cardVoucher is
     * set.
     */
    fun getPromoSection() {
        viewModel.getConfigPromo(
            listOf<String>(
                getString(R.string.evm_homepage_voucher),
                getString(R.string.evm_homepage_challange),
                getString(R.string.evm_homepage_promo),
                getString(R.string.evm_homepage_challange_number)
            )
        )
        dataBinding.frameVoucher.run {
            tag = "frame voucher"
            requireContext().lazyInflate(
                R.layout.card_voucher, null, PromoCardInflater(this@HomeFragment)
            )
        }
    }

    /**
     * Saves the point value and fills the challenge row of the voucher card from the loyalty data
     * fetched on each resume; if the card is not inflated yet, only the point is saved. The click
     * listener is replaced on each emission and captures that emission's data for tracking before
     * it opens the loyalty web view.
     */
    fun bindLoyaltyUser(data: LoyaltyUserData) {
        sharedPreference.saveLoyaltyPoint(data._point)
        cardVoucher?.sectionTantangan?.apply {
            logoTantangan?.let { it.setImage(data.classConfig.template.badgeUrl) }
            txtCountTantangan?.text = data.classConfig.name
            txtDetailTantangan?.text = data.point.toString()
            root?.setOnSafeClickListener {
                TrackerHelper.getInstance(requireContext()).trackEvent2(
                    getString(R.string.evm_click_loyalty_status_section), data, data.classConfig,
                    hashMapOf(getString(R.string.param_section) to getString(R.string.value_section_homepage))
                )
                startActivity(
                    requireActivity().intentFor<WebViewLoyalty>(
                        "URL" to "https://store.example/point"
                    )
                )
            }
        }
    }


    @SuppressLint("CheckResult")
    fun trackImpressionAdditionalBanner() {
        // Called from ToolbarOffsetListener on every app bar offset change, on the thread that
        // listener subscribes on. It logs the impression at most once per reset, and only while
        // the new-user banner is on screen and its data is known.
        if (dataBinding.bannerNewUser.isOnScreen()) {
            newDealsBannerInformation?.let {
                if (allowTrackNewBanner) {
                    // The position is fixed at 0 because bindAdditionalBannerView shows only the
                    // first new-user banner.
                    TrackerHelper.getInstance(requireContext()).trackImpression(
                        getString(R.string.evm_homepage_impress_banner),
                        hashMapOf(
                            getString(R.string.param_user_id) to sharedPreference.getUserID(),
                            getString(R.string.param_banner_name) to it.name,
                            getString(R.string.param_banner_position) to 0,
                            getString(R.string.param_banner_section) to "new_deals_banner",
                            getString(R.string.param_banner_id) to it.id
                        )
                    )
                    // Cleared so later offset changes log nothing until resetImpression runs.
                    allowTrackNewBanner = false
                }
            }
        }
    }


    /**
     * The Boolean is not read: any non-null configState value triggers the full-profile fetch that
     * feeds bindProfileData.
     */
    fun bindProfileCompletionStateConfig(config: Boolean) {
        viewModel.getProfile()
    }

    /**
     * The event name is the banner_view resource with section substituted by String.format. For
     * example, a format "view_%s" with section "secondary" would give "view_secondary". position
     * is the adapter position passed to onClick.
     */
    fun logAdditionalBanner(section: String, position: Int, dataConfigBanner: DataConfigBanner) {
        val event = getString(R.string.banner_view)
        TrackerHelper.getInstance(requireContext()).trackEventWithParameter(
            String.format(event, section) to hashMapOf(
                getString(R.string.amplitude_param_banner_title) to dataConfigBanner.name,
                getString(R.string.amplitude_param_banner_position) to position
            )
        )
    }

    /**
     * Shows the confirmation first, then puts promoCode on the clipboard as plain text with the
     * label "store". activity must be non-null here, because the cast result is used without a
     * null check.
     */
    fun copyPromoCode(promoCode: String) {
        Snackbar.make(dataBinding.root, "Kode promo berhasil disalin", Snackbar.LENGTH_SHORT).show()
        val clipboard = activity?.getSystemService(AppCompatActivity.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("store", promoCode)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Posted to the view. While the stored profile state is not complete, it opens
     * EditProfileActivity with request code 33, passing the profile data as a fastjson string
     * under KEY_PROFILE and "Catalog" as KEY_SOURCE. The result of that screen sets
     * fromProfileCancellation in onActivityResult.
     */
    fun bindProfileData(it: GetProfileResponse) {
        view?.post {
            if (!sharedPreference.isStateCompleted()) {
                startActivityForResult(
                    Intent(context, EditProfileActivity::class.java)
                        .putExtra(
                            "KEY_PROFILE", JSON.toJSONString(it.data)
                        ).putExtra("KEY_SOURCE", "Catalog"), 33
                )
            }
        }

    }

    /**
     * Follows the same one-shot pattern as the banner impression, for the onboarding notice
     * section. type and title go through toString(), so a null value is sent as the text "null".
     */
    fun trackImpressionOnboardingNotif() {
        if (dataBinding.sectionBoardingNotif.isOnScreen()) {
            onBoardingNotifData?.let {
                if (allowTrackOnBoarding) {
                    TrackerHelper.getInstance(requireContext()).trackEventWithParameter(
                        getString(R.string.evm_impress_notif_dialog) to hashMapOf(
                            getString(R.string.dialog_type) to it.type.toString(),
                            getString(R.string.title_dialog) to it.title.toString()
                        )
                    )
                    allowTrackOnBoarding = false
                }
            }
        }
    }


    /**
     * Wires the search bar to SearchZoomActivity with page 0 and adds a ToolbarOffsetListener to
     * the app bar; each call adds one more listener, and none is removed here.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setupToolbar(activity: AppCompatActivity) {
        dataBinding.toolbarSearch.setOnSafeClickListener {
            activity.startActivity<SearchZoomActivity>("page" to 0)
        }
        dataBinding.appBarmain.addOnOffsetChangedListener(
            ToolbarOffsetListener(this)
        )
    }


    /**
     * Inflates the home menu only while MainActivity reports the home tab as selected. The host
     * must be a MainActivity or absent, since the as-cast throws for any other activity.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        (activity as MainActivity?)?.run {
            if (getSelectedMenu() == R.id.tab_home) {
                inflater.inflate(R.menu.home_control_menu, menu)
                super.onCreateOptionsMenu(menu, inflater)
            }
        }

    }

    /**
     * On every resume, the home toolbar becomes the support action bar and a home page view goes
     * to three analytics calls; the posted block then refreshes the per-visit state.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.setSupportActionBar(view?.findViewById<Toolbar>(R.id.toolbar_home))
        AmplitudeLog().attrs(Identify()).event(getString(R.string.amplitude_event_home)).submit()
        logEvent(getString(R.string.event_home_page_view))
        MoEHelper.getInstance(requireContext()).trackEvent(
            getString(R.string.amplitude_event_home), Properties()
        )

        // Posted to the view. The onboarding notice is fetched only when its flag is set (read
        // with !!); after that, impressions are reset, the profile chain is checked and the
        // loyalty class is fetched for bindLoyaltyUser.
        view?.post {
            if (sharedPreference.getFeatureFlags()?.sectionOnboardingNotif!!) {
                getOnboardingNotif()
            }
            resetImpression()
            checkProfileCompletion()
            viewModel.getLoyaltyClass()
        }
    }

    /**
     * The dialog appears only for the exact label "free". Until the user presses one of its
     * buttons, which marks free onboarding complete, each short-profile emission can show it
     * again.
     */
    fun bindUserOnBoardingFree(dataProfileShort: DataProfileShort) {
        if (dataProfileShort.membershipStatusLabel == "free") {
            if (!sharedPreference.isBoardingFreeComplete()) {
                showRegularOnboarding()
            }
        }
    }


    /**
     * Sends along the target-market value kept in preferences, which onActivityResult sets for
     * request code actionTargetMarket.
     */
    fun getOnboardingNotif() {
        viewModel.getOnBoardingNotification(sharedPreference.hasInputTargetMarket())
    }

    /**
     * Loading and failure leave the section as it is; a success with null data fades it out.
     */
    fun bindSectionOnboardingNotif(it: Resource<DataOnboardingNotif>) {
        when (it) {
            is Resource.Loading -> {
            }
            is Resource.Failure -> {
            }
            is Resource.Success -> {
                if (it.data != null) {
                    onBoardingNotifData = it.data
                    // A hidden section is animated into view. In both cases the row layout is
                    // inflated in place of the one shown before.
                    if (dataBinding.sectionBoardingNotif.visibility == View.GONE) {
                        dataBinding.sectionBoardingNotif.animateVisible()
                    }
                    // Clearing first keeps a single row in the section when notices arrive more
                    // than once.
                    dataBinding.sectionBoardingNotif.removeAllViews()
                    requireContext().lazyInflate(
                        R.layout.row_onboarding, null, OnboardingNotifBinder(this, it)
                    )
                } else dataBinding.sectionBoardingNotif.animateGone()
            }
        }
    }

    /**
     * Handles each config response in turn. Unsuccessful responses and those without a title are
     * skipped, because return@forEach acts as continue, and the title picks the branch. Titles not
     * listed, and the two challenge titles, change nothing.
     */
    fun bindConfigData(data: List<Response<Config>>) {
        val dataVoucher = cardVoucher?.sectionCoupon

        data.forEach {
            if (it.isSuccessful) {
                Timber.d("homeconfig ${it.body()?.data?.title}")
                when (it.body()?.data?.title ?: return@forEach) {
                    "Nordato Homepage Voucher" -> {
                        // Parses the config's value string into ValueConfig with fastjson; this
                        // local data shadows the parameter.
                        val data = JSON.parseObject(it.body()?.data?.value, ValueConfig::class.java)
                        dataVoucher?.logoCoupon?.let {
                            // the signature changes once a day so the icon is refreshed daily
                            GlideApp.with(requireContext()).load(data.icon)
                                .signature(ObjectKey(System.currentTimeMillis() / (24 * 60 * 60 * 1000))).into(it)
                        }
                        dataVoucher?.txtCountCoupon?.text = data.label
                        dataVoucher?.txtDetailCoupon?.text = data.subLabel
                        // The label is set before the count is requested because bindCouponCount
                        // prepends the count to the current text; a label "coupons" and a count
                        // "3" give "3 coupons".
                        viewModel.getCouponCount()
                        // Drops the link's first character before appending it to the base URL, so
                        // "/coupon" is stored as base plus "coupon"; an empty link makes substring
                        // throw.
                        sharedPreference.saveCoupon("https://store.example/" + data.link.substring(1, data.link.length))
                        dataVoucher?.root?.setOnSafeClickListener(
                            CouponSectionClickListener(
                                data,
                                this,
                                dataVoucher,
                                "https://store.example/"
                            )
                        )
                    }
                    "Nordato Homepage Promo" -> {
                        val data = JSON.parseObject(it.body()?.data?.value, ValueConfig::class.java)
                        // Uses the same cache signature as the voucher icon. Epoch milliseconds
                        // integer-divided by 86,400,000 (24·60·60·1000) steps once per day at UTC
                        // midnight, and the icon is fetched again then.
                        GlideApp.with(requireContext()).load(data.icon)
                            .signature(ObjectKey(System.currentTimeMillis() / (24 * 60 * 60 * 1000)))
                            .into(dataBinding.sectionIndicator.imgShowAllByBrand)
                        dataBinding.sectionIndicator.btnShowAllByBrand.text = data.label
                        dataBinding.sectionIndicator.btnShowAllByBrand.setOnSafeClickListener(
                            PromoSeeAllClickListener(
                                data,
                                this, dataVoucher, "https://store.example/"
                            )
                        )
                    }
                    "Nordato Homepage challenge Number" -> {
                    }
                    "Nordato Homepage Challenge" -> {
                    }
                }
            }
        }
    }

    /**
     * Prepends the count and a space to whatever the coupon label shows now; while the card is not
     * inflated it does nothing.
     */
    fun bindCouponCount(data: String) {
        Timber.d("homeconfig coup $data")
        cardVoucher?.sectionCoupon?.txtCountCoupon?.apply {
            text = "$data " + text
        }
    }

    /**
     * Sets up the sections that do not wait for checkFeatureFlags: the banner slider, the two
     * view-all buttons, flash sale, popular category and brand, and the sliding catalog tabs.
     */
    @SuppressLint("CheckResult")
    fun fetchData() {
        getBannerImage()
        val role = sharedPreference.isSpecialReseller()
        // withBrand is 0 only when isSpecialReseller() returns exactly 1031; null or any other
        // value gives 1. The result is passed on to getSlidingTabCatalog.
        val withBrand = if (role == null || role != 1031) 1 else 0
        // Switches MainActivity's bottom navigation to the category tab instead of opening a new
        // screen; nothing happens if the activity or the menu view is missing.
        dataBinding.title1right.setOnSafeClickListener {
            logEvent(getString(R.string.event_home_category_view_all))
            AmplitudeLog().event(getString(R.string.amplitude_event_open_all_popular_category)).submit()
            MoEHelper.getInstance(requireContext()).trackEvent(
                getString(R.string.amplitude_event_open_all_popular_category), Properties()
            )
            (activity as MainActivity?)?.findViewById<BottomNavigationView?>(R.id.bottomMenu)
                ?.selectedItemId = R.id.tab_category
        }
        dataBinding.showMoreBrand.setOnClickWithAnalyticListener(
            getString(R.string.event_home_brand_view_all)
        ) {
            AmplitudeLog().event(getString(R.string.amplitude_event_open_all_popular_brand)).submit()
            MoEHelper.getInstance(requireContext()).trackEvent(
                getString(R.string.amplitude_event_open_all_popular_brand), Properties()
            )

            activity?.openIntent(TabbedBrandActivity::class.java)
        }
        // When the flags are null, the flash sale is not fetched and nothing throws here; the
        // observer below is registered either way.
        sharedPreference.getFeatureFlags()?.let {
            Timber.e("flash sale activated ${it.sectionFlashSale}")
            if (it.sectionFlashSale) {
                viewModel.getFlash()
            }
        }
        // isLive() == 1 shows the live flash-sale fragment; otherwise isExist() == 1 shows the
        // countdown one. Anything else, including a null response or null data, hides the
        // container.
        viewModel.flashSale.observe(this, object : Observer<GetFlashSaleResponse?> {
            override fun onChanged(t: GetFlashSaleResponse?) {
                if (t?.data?.isLive() == 1) {
                    initFlashSale()
                } else if (t?.data?.isExist() == 1) {
                    countDownFlashSale()
                } else {
                    hideFlashSale()
                }
            }
        })
        initCategory()
        initBrand()
        initSlidingCatalog(withBrand)

    }

    /**
     * Puts a HorizontalCatalog filtered by "recentlysold" into its container; initRecommendation,
     * initNewItem and initTopProducts below do the same with their own filter and container.
     */
    fun initRecentlySold() {
        replaceChild(
            R.id.fragmentRecentlySold, HorizontalCatalog.newInstanceCatalog(
                bundleOf("CATEGORYFILTER" to "recentlysold")
            )
        )
    }

    fun hideFlashSale(){
        dataBinding.fragmentFlashsale.gone()
    }

    /**
     * Shows the container and swaps in the live fragment only while this fragment is added
     * (isAdded), so a flash-sale value that arrives after it is detached does nothing.
     */
    fun initFlashSale() {
        if (isAdded) {
            dataBinding.fragmentFlashsale.visible()
            replaceChild(
                R.id.fragmentFlashsale, FlashSaleOnFragment.newInstanceCatalog(
                    bundleOf("CATEGORYFILTER" to "flashsale")
                )
            )
        }
    }

    /**
     * Swaps in the countdown fragment under the same isAdded guard; it leaves the container's
     * visibility as it is.
     */
    fun countDownFlashSale(){
        if (isAdded) {
            replaceChild(
                R.id.fragmentFlashsale, FlashSaleOffFragment.newInstanceCatalog(
                    bundleOf("CATEGORYFILTER" to "flashsale")
                )
            )
        }
    }

    fun initRecommendation() {
        replaceChild(
            R.id.fragmentRekomendasi, HorizontalCatalog.newInstanceCatalog(
                bundleOf("CATEGORYFILTER" to "rekomendasi")
            )
        )
    }

    /**
     * onFlingListener is reset to null so that the check below attaches the PagerSnapHelper and
     * the page indicator the first time banners arrive. The snap helper then installs a fling
     * listener, so later emissions skip the attach. The shimmer stays until the first non-null
     * Banner.
     */
    fun getBannerImage() {
        dataBinding.homeBannerSlider.onFlingListener = null
        viewModel.getBanner()
        dataBinding.homeBannerSlider.showShimmerAdapter()
        viewModel.listBannerData
            .observe(viewLifecycleOwner, object : Observer<Banner?> {
                // Each emission clears and refills the shared list, reinstalls the adapter with a
                // new horizontal layout manager and restarts auto-scroll; a null Banner leaves the
                // list empty and the shimmer showing.
                override fun onChanged(t: Banner?) {
                    listBannerData.clear()
                    bannerRecyclerAdapter.setListener(this@HomeFragment)
                    dataBinding.homeBannerSlider.run {
                        layoutManager = getLinearLayoutManager()
                        adapter = bannerRecyclerAdapter
                    }
                    t?.let { banner ->
                        for (data in banner.data) {
                            // Entries must be non-null; a null entry throws at !!.
                            listBannerData.add(data!!)
                        }
                        bannerRecyclerAdapter.notifyDataSetChanged()
                        // Restarting auto-scroll cancels the previous timer task first, so
                        // repeated emissions keep a single task.
                        autoScrollBanner()
                        if (dataBinding.homeBannerSlider.onFlingListener == null) {
                            PagerSnapHelper().attachToRecyclerView(dataBinding.homeBannerSlider)
                            dataBinding.sectionIndicator.indicator.attachToRecyclerView(dataBinding.homeBannerSlider)
                        }
                        dataBinding.homeBannerSlider.hideShimmerAdapter()
                    }
                }
            })
    }


    fun initNewItem() {
        replaceChild(
            R.id.fragmentTerbaru, HorizontalCatalog.newInstanceCatalog(
                bundleOf("CATEGORYFILTER" to "terbaru")
            )
        )
    }

    fun initTopProducts() {
        replaceChild(
            R.id.fragmentHighCommission, HorizontalCatalog.newInstanceCatalog(
                bundleOf("CATEGORYFILTER" to "top")
            )
        )
    }

    /**
     * Opens the catalog screen with the built filter under ONFILTERINGCATALOG and a page source
     * naming the section the click came from.
     */
    fun openCatalogWrapper(filter: FilterItem, pageSource: String) {
        startActivity(
            requireActivity().intentFor<CatalogWrapperActivity>(
                "page_source" to pageSource,
                "ONFILTERINGCATALOG" to filter
            )
        )
    }

    /**
     * Renders the popular-brand section into its RecyclerView and routes clicks on its items by
     * typeLabel with the popular-brand page source. initCategory and onClick route the same types
     * with their own sources.
     */
    fun initBrand() {
        val section =
            PopularBrandSection(requireContext(), this, object : ClickBrandListener {
                override fun openBrand(item: DataConfigBanner) {
                    when (item.typeLabel) {
                        mProduct -> {
                            Timber.i("click produk " + item.value[0]?.value)
                            logEvent(getString(R.string.event_product_view), "source", "home_banner")
                            // value[0] must exist, be non-null and hold a Long; the !! and the as
                            // Long cast throw otherwise. The id goes as a string under
                            // KEY_PRODUCT_CATALOG, while the model branch below sends it under
                            // KEY_CATALOG with SPOT 0.
                            startActivityForResult(
                                requireActivity().intentFor<DetailProductActivity>(
                                    "page_source" to getString(R.string.source_section_homepage_popular_brand),
                                    "KEY_PRODUCT_CATALOG" to (item.value[0]!!.value as Long).toString()
                                ).singleTop(), showDetail
                            )
                        }
                        mModel -> {
                            logEvent(getString(R.string.event_product_view), "source", "home_banner")
                            startActivityForResult(
                                requireActivity().intentFor<DetailProductActivity>(
                                    "page_source" to getString(R.string.source_section_homepage_popular_brand),
                                    "KEY_CATALOG" to (item.value[0]!!.value as Long).toString(), "SPOT" to 0
                                ).singleTop(), showDetail
                            )
                        }
                        mPromo -> {
                            Timber.i("click promo " + item.value)
                            Timber.i("click promo " + item.id)
                            // The promo id comes from value[0], whereas the info branch below uses
                            // the item's own id.
                            startActivityForResult(
                                requireActivity().intentFor<DetailPromoActivity>(
                                    "promoId" to (item.value[0]!!.value as Long).toString(),
                                    "HEADER" to item.name,
                                    "type" to 2
                                ).singleTop(), showDetail
                            )
                        }
                        mInfo -> {
                            Timber.i("click info " + item.value)
                            Timber.i("click info " + item.id)
                            startActivity(
                                requireActivity().intentFor<DetailInfoActivity>(
                                    "promoId" to item.id.toString(),
                                    "type" to 1,
                                    "HEADER" to item.name
                                ).singleTop()
                            )
                        }
                        mCatalog -> {
                            Timber.i("click catalog " + item.value[0]?.value)
                            // Builds the filter from label/value pairs. Entries with a null value
                            // are skipped, unknown labels are ignored, and "tagsIds" and "tagId"
                            // both write tagId, so the later one wins. For example, [brandId 12,
                            // minPrice 50000] gives brandId 12 and minPrice "50000". orderBy,
                            // isPO, isCOD and brandId must hold Int values, or the cast throws.
                            val filter = FilterItem()
                            for (banner in item.value) {
                                if (banner?.value == null) continue
                                when (banner.label) {
                                    "tagsIds" -> filter.tagId = banner.value.toString()
                                    "minPrice" -> filter.minPrice = banner.value.toString()
                                    "orderBy" -> filter.orderBy = banner.value as Int
                                    "typeId" -> filter.categoryId = banner.value.toString()
                                    "isPO" -> filter.isPO = banner.value as Int
                                    "isCOD" -> filter.isCOD = banner.value as Int
                                    "tagId" -> filter.tagId = banner.value.toString()
                                    "brandId" -> filter.brandId = banner.value as Int
                                    "maxPrice" -> filter.maxPrice = banner.value.toString()
                                    "pinnedModelId" ->
                                        filter.pinnedModelId = banner.value.toString()
                                }

                            }
                            filter.name = item.name
                            openCatalogWrapper(
                                filter,
                                getString(R.string.source_brand)
                            )
                        }
                        mSearch -> {
                            Timber.i("click search " + item.value[0]?.value)
                            startActivity(
                                requireActivity().intentFor<SearchModelActivity>(
                                    "query" to item.value[0]?.value.toString()
                                ).singleTop()
                            )
                        }
                        mLink -> {
                            Timber.i("click link " + item.value[0]?.value)
                            val url = item.value[0]?.value.toString()
                            val uri = Uri.parse(url)
                            // The first path segment picks the target: "eldp" or "reseller-zone"
                            // opens EldpActivity in the app, so a URL whose path is /eldp/abc
                            // (segments [eldp, abc]) goes there. Any other URL, including one
                            // without a path, falls through to ACTION_VIEW.
                            when (uri?.pathSegments?.firstOrNull()) {
                                "eldp" -> {
                                    startActivity(
                                        requireActivity().intentFor<EldpActivity>(
                                            "URL" to url
                                        )
                                    )
                                    // Returns from openBrand so the generic ACTION_VIEW intent
                                    // below is not started as well.
                                    return
                                }
                                "reseller-zone" -> {
                                    startActivity(
                                        requireActivity().intentFor<EldpActivity>(
                                            "URL" to url
                                        )
                                    )
                                    return
                                }
                            }
                            // Other URLs go to whichever app handles ACTION_VIEW, with CLEAR_TOP
                            // and SINGLE_TOP set.
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(url)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        }
                        else -> {
                        }
                    }
                }
            }).viewModel(viewModel)
        section.recyclerView(dataBinding.recyclerPopularBrand).render()
    }

    /**
     * Requests the tab list with the withBrand value from fetchData; SlidingCatalogObserver
     * handles the result while this fragment's lifecycle is active.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initSlidingCatalog(withBrand: Int) {
        viewModel.getSlidingTabCatalog(withBrand)
        viewModel.dataListMenu.observe(this, SlidingCatalogObserver(this))
    }

    /**
     * Routes the same way as initBrand, with the popular-category page source. Here
     * value[0]?.value is cast with as Long, so a missing value still throws at the cast, only
     * without the !!.
     */
    fun initCategory() {

        val section =
            PopularCategorySection(requireContext(), this, object : ClickCategoryListener {
                override fun openCategory(item: DataConfigBanner) {
                    when (item.typeLabel) {
                        mProduct -> {
                            Timber.i("click produk " + item.value[0]?.value)
                            logEvent(getString(R.string.event_product_view), "source", "home_banner")

                            startActivityForResult(
                                requireActivity().intentFor<DetailProductActivity>(
                                    "page_source" to getString(R.string.source_section_homepage_popular_category),
                                    "KEY_PRODUCT_CATALOG" to (item.value[0]?.value as Long).toString()
                                ).singleTop(), showDetail
                            )
                        }
                        mModel -> {
                            logEvent(getString(R.string.event_product_view), "source", "home_banner")
                            startActivityForResult(
                                requireActivity().intentFor<DetailProductActivity>(
                                    "page_source" to getString(R.string.source_section_homepage_popular_category),
                                    "KEY_CATALOG" to (item.value[0]?.value as Long).toString(), "SPOT" to 0
                                ).singleTop(), showDetail
                            )
                        }
                        mPromo -> {
                            Timber.i("click promo " + item.value)
                            Timber.i("click promo " + item.id)
                            startActivityForResult(
                                requireActivity().intentFor<DetailPromoActivity>(
                                    "promoId" to (item.value[0]?.value as Long).toString(),
                                    "HEADER" to item.name,
                                    "type" to 2
                                ).singleTop(), showDetail
                            )
                        }
                        mInfo -> {
                            Timber.i("click info " + item.value)
                            Timber.i("click info " + item.id)
                            startActivity(
                                requireActivity().intentFor<DetailInfoActivity>(
                                    "promoId" to item.id.toString(),
                                    "type" to 1,
                                    "HEADER" to item.name
                                ).singleTop()
                            )
                        }
                        mCatalog -> {
                            Timber.i("click catalog " + item.value[0]?.value)
                            // The filter is built exactly as in initBrand; only the page source
                            // passed below differs.
                            val filter = FilterItem()
                            for (banner in item.value) {
                                if (banner?.value == null) continue
                                when (banner.label) {
                                    "tagsIds" -> filter.tagId = banner.value.toString()
                                    "minPrice" -> filter.minPrice = banner.value.toString()
                                    "orderBy" -> filter.orderBy = banner.value as Int
                                    "typeId" -> filter.categoryId = banner.value.toString()
                                    "isPO" -> filter.isPO = banner.value as Int
                                    "isCOD" -> filter.isCOD = banner.value as Int
                                    "tagId" -> filter.tagId = banner.value.toString()
                                    "brandId" -> filter.brandId = banner.value as Int
                                    "maxPrice" -> filter.maxPrice = banner.value.toString()
                                    "pinnedModelId" ->
                                        filter.pinnedModelId = banner.value.toString()
                                }
                            }
                            filter.name = item.name
                            openCatalogWrapper(
                                filter,
                                getString(R.string.source_category)
                            )
                        }
                        mSearch -> {
                            Timber.i("click search " + item.value[0]?.value)
                            startActivity(
                                requireActivity().intentFor<SearchModelActivity>(
                                    "query" to item.value[0]?.value.toString()
                                ).singleTop()
                            )
                        }
                        // Link handling matches initBrand: eldp and reseller-zone paths open
                        // EldpActivity, and every other URL goes to ACTION_VIEW.
                        mLink -> {
                            val url = item.value[0]?.value.toString()
                            val uri = Uri.parse(url)
                            when (uri?.pathSegments?.firstOrNull()) {
                                "eldp" -> {
                                    startActivity(
                                        requireActivity().intentFor<EldpActivity>(
                                            "URL" to url
                                        )
                                    )
                                    return
                                }
                                "reseller-zone" -> {
                                    startActivity(
                                        requireActivity().intentFor<EldpActivity>(
                                            "URL" to url
                                        )
                                    )
                                    return
                                }
                            }
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(url)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        }
                        else -> {
                        }
                    }
                }
            }).viewModel(viewModel)
        section.recyclerView(dataBinding.recyclerPopularCategory).render()
    }


    /**
     * Click handler for the secondary, tertiary and information banner adapters. The banner is
     * logged first with the adapter's section and position, then the item is routed by typeLabel
     * with the additional-banner page source.
     */
    override fun onClick(section: String, view: View, position: Int, item: DataConfigBanner) {
        logAdditionalBanner(section, position, item)
        when (item.typeLabel) {
            mProduct -> {
                Timber.i("click produk " + item.value[0]?.value)
                logEvent(getString(R.string.event_product_view), "source", "home_banner")
                startActivityForResult(
                    requireActivity().intentFor<DetailProductActivity>(
                        "page_source" to getString(R.string.source_section_homepage_additional_banner),
                        "KEY_PRODUCT_CATALOG" to (item.value[0]!!.value as Long).toString()
                    ).singleTop(), showDetail
                )
            }
            mModel -> {
                logEvent(getString(R.string.event_product_view), "source", "home_banner")
                startActivityForResult(
                    requireActivity().intentFor<DetailProductActivity>(
                        "page_source" to getString(R.string.source_section_homepage_additional_banner),
                        "KEY_CATALOG" to (item.value[0]!!.value as Long).toString(), "SPOT" to 0
                    ).singleTop(), showDetail
                )
            }
            mPromo -> {
                startActivityForResult(
                    requireActivity().intentFor<DetailPromoActivity>(
                        "promoId" to (item.value[0]!!.value as Long).toString(),
                        "HEADER" to item.name,
                        "type" to 2
                    ).singleTop(), showDetail
                )
            }
            // Info items open DetailInfoActivity with the item's own id and type 1, and no result
            // is awaited.
            mInfo -> {
                startActivity(
                    requireActivity().intentFor<DetailInfoActivity>(
                        "promoId" to item.id.toString(),
                        "type" to 1,
                        "HEADER" to item.name
                    ).singleTop()
                )
            }
            mCatalog -> {
                Timber.i("click catalog " + item.value[0]?.value)
                val filter = FilterItem()
                for (banner in item.value) {
                    if (banner?.value == null) continue
                    when (banner.label) {
                        "tagsIds" -> filter.tagId = banner.value.toString()
                        "minPrice" -> filter.minPrice = banner.value.toString()
                        "orderBy" -> filter.orderBy = banner.value as Int
                        "typeId" -> filter.categoryId = banner.value.toString()
                        "isPO" -> filter.isPO = banner.value as Int
                        "isCOD" -> filter.isCOD = banner.value as Int
                        "tagId" -> filter.tagId = banner.value.toString()
                        "brandId" -> filter.brandId = banner.value as Int
                        "maxPrice" -> filter.maxPrice = banner.value.toString()
                        "pinnedModelId" ->
                            filter.pinnedModelId = banner.value.toString()
                    }
                }
                filter.name = item.name
                openCatalogWrapper(
                    filter, getString(R.string.source_banner_tertiary)
                )
            }
            mSearch -> {
                Timber.i("click search " + item.value[0]?.value)
                startActivity(
                    requireActivity().intentFor<SearchModelActivity>(
                        "query" to item.value[0]?.value.toString()
                    ).singleTop()
                )
            }
            mLink -> {
                val url = item.value[0]?.value.toString()
                val uri = Uri.parse(url)
                when (uri?.pathSegments?.firstOrNull()) {
                    "eldp" -> {
                        startActivity(
                            requireActivity().intentFor<EldpActivity>(
                                "URL" to url
                            )
                        )
                        return
                    }
                    "reseller-zone" -> {
                        startActivity(
                            requireActivity().intentFor<EldpActivity>(
                                "URL" to url
                            )
                        )
                        return
                    }
                }
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
        }
    }

    /**
     * Click handler for the primary slider: it logs the banner, then routes by typeLabel with the
     * primary-banner page source.
     */
    override fun onClickBanner(view: View, position: Int, item: BannerData) {
        logBanner(position, item)
        when (item.typeLabel) {
            mProduct -> {
                logEvent(getString(R.string.event_product_view), "source", "home_banner")
                startActivityForResult(
                    requireActivity().intentFor<DetailProductActivity>(
                        "page_source" to getString(R.string.source_section_homepage_primary_banner),
                        "KEY_PRODUCT_CATALOG" to (item.value[0]!!.value as Long).toString()
                    ).singleTop(), showDetail
                )
            }
            mModel -> {
                logEvent(getString(R.string.event_product_view), "source", "home_banner")
                // Model and promo ids here use toString() on the raw value without an as Long
                // cast, so a Long 123 becomes "123" and a Double 123.0 becomes "123.0".
                startActivityForResult(
                    requireActivity().intentFor<DetailProductActivity>(
                        "page_source" to getString(R.string.source_section_homepage_primary_banner),
                        "KEY_CATALOG" to item.value[0]!!.value.toString(), "SPOT" to 0
                    ).singleTop(), showDetail
                )
            }
            mPromo -> {
                startActivityForResult(
                    requireActivity().intentFor<DetailPromoActivity>(
                        "promoId" to item.value[0]!!.value.toString(),
                        "HEADER" to item.name,
                        "type" to 2
                    ).singleTop(), showDetail
                )
            }
            // Info items here open DetailPromoActivity with type 1 and the item's own id.
            mInfo -> {
                startActivity(
                    requireActivity().intentFor<DetailPromoActivity>(
                        "promoId" to item.id.toString(),
                        "type" to 1,
                        "HEADER" to item.name
                    ).singleTop()
                )
            }
            mCatalog -> {
                val filter = FilterItem()
                for (banner in item.value) {
                    if (banner?.value == null) continue
                    when (banner.label) {
                        "tagsIds" -> filter.tagId = banner.value.toString()
                        "minPrice" -> filter.minPrice = banner.value.toString()
                        "orderBy" -> filter.orderBy = banner.value as Int
                        "typeId" -> filter.categoryId = banner.value.toString()
                        "isPO" -> filter.isPO = banner.value as Int
                        "isCOD" -> filter.isCOD = banner.value as Int
                        "tagId" -> filter.tagId = banner.value.toString()
                        "brandId" -> filter.brandId = banner.value as Int
                        "maxPrice" -> filter.maxPrice = banner.value.toString()
                        "pinnedModelId" ->
                            filter.pinnedModelId = banner.value.toString()
                    }
                }
                filter.name = item.name
                openCatalogWrapper(
                    filter, getString(R.string.source_banner_primary)
                )
            }
            mSearch -> {
                startActivity(
                    requireActivity().intentFor<SearchModelActivity>(
                        "query" to item.value[0]?.value.toString()
                    ).singleTop()
                )
            }
            mLink -> {
                val url = item.value[0]?.value.toString()
                val uri = Uri.parse(url)
                when (uri?.pathSegments?.firstOrNull()) {
                    "eldp" -> {
                        startActivity(
                            requireActivity().intentFor<EldpActivity>(
                                "URL" to url
                            )
                        )
                        return
                    }
                    "reseller-zone" -> {
                        startActivity(
                            requireActivity().intentFor<EldpActivity>(
                                "URL" to url
                            )
                        )
                        return
                    }
                }
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
        }
    }

    /**
     * Sends one banner open to three trackers: a product log with the banner id, name and category
     * label, an Amplitude event with title and position as JSON, and a MoEngage event with the
     * same two attributes.
     */
    fun logBanner(position: Int, item: BannerData) {
        logProduct(
            item.id.toString(),
            item.name, item.categoryLabel,
            R.string.event_home_banner_view
        )
        val param = JSONObject()
        param.put(getString(R.string.amplitude_param_banner_title), item.name)
        param.put(getString(R.string.amplitude_param_banner_position), position)
        AmplitudeLog()
            .event(getString(R.string.amplitude_event_open_home_banner), param)
            .submit()
        val properties = Properties()
        properties.addAttribute(
            getString(R.string.amplitude_param_banner_title),
            item.name
        )
        properties.addAttribute(
            getString(R.string.amplitude_param_banner_position),
            position
        )
        MoEHelper.getInstance(requireContext()).trackEvent(
            getString(R.string.amplitude_event_open_home_banner), properties
        )
    }

    /**
     * Expands with animation; collapseAppBar below collapses the same way.
     */
    override fun expandAppBar() {
        dataBinding.appBarmain.setExpanded(true, true)
    }

    override fun collapseAppBar() {
        dataBinding.appBarmain.setExpanded(false, true)
    }

    /**
     * Returns the height left for the tab's list: the window's decor view height minus the app bar
     * and the selected tab's sort bar, e.g. 2000 − (600 + 120) = 1280 px. tabbedAdapter must be
     * set, selected must be in range, and that fragment must be a TabbedCatalogueFragment whose
     * view exists.
     */
    override fun getVisibleHeightForRecyclerViewInPx(): Int {
        val adapter = tabbedAdapter
        val fragment = adapter.fragments[selected] as TabbedCatalogueFragment
        return requireActivity().window.decorView.height - (dataBinding.appBarmain.height + fragment.view!!.findViewById<LinearLayout>(R.id.frameSort).height)
    }


    /**
     * Fetches the onboarding state and reacts to it; each call adds another observer on
     * onBoardingState.
     */
    fun getUserState() {
        viewModel.getUserState()
        viewModel.onBoardingState.observe(this, Observer {
            when (it) {
                // Only the video and primary-address states start a screen; all other states are
                // ignored.
                OnBoardingState.USER_SHOULD_PLAY_VIDEO -> onBoardingPlayVideo()
                OnBoardingState.USER_SHOULD_FILL_PRIMARY_ADDRESS -> onBoardingFillPrimaryAddress()
                else -> {}
            }
        })
    }

    /**
     * Opens the address form with STARTERKIT and NOKIT set to true, adding CLEAR_TASK and
     * SINGLE_TOP to the intent.
     */
    fun onBoardingFillPrimaryAddress() {
        requireActivity().intentFor<AddNewAddressActivity>(
            "STARTERKIT" to true, "NOKIT" to true
        ).run {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(this)
        }

    }

    /**
     * Opens the onboarding video with the same flags; the free-member dialog's negative button
     * also leads here.
     */
    fun onBoardingPlayVideo() {
        requireActivity().intentFor<OnBoardingVideoActivity>().run {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(this)
        }
    }

    /**
     * Clears the cancellation flag so the next resume runs the profile check again.
     */
    override fun onPause() {
        super.onPause()
        fromProfileCancellation = false
    }


    /**
     * Handles three request codes independently: actionTargetMarket, promoSize and 33 (edit
     * profile). Other codes, such as showDetail, only reach super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == actionTargetMarket) {
            if (resultCode == AppCompatActivity.RESULT_OK) {
                sharedPreference.hasInputTargetMarket(1)
            }
        }
        if (requestCode == promoSize) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // A result without PROMO_LABEL copies nothing.
                    val promoCode = data.getStringExtra("PROMO_LABEL")
                    if (promoCode != null) {
                        copyPromoCode(promoCode)
                    }
                }
            }
        }

        if (requestCode == 33) {
            // Any result other than OK, such as the user backing out, sets the flag. OK clears it,
            // shows a message and runs the check again at once.
            fromProfileCancellation = resultCode != Activity.RESULT_OK
            if (resultCode == Activity.RESULT_OK) {
                showAlert("Profile telah dilengkapi, selamat berikhtiar..")
                checkProfileCompletion()
            }
        }
    }

    /**
     * Requests the entry-point config and binds it; each call adds another observer on
     * entryPointResponse.
     */
    fun getEvaShareSection() {
        additionalFeature.getConfigEntryPoint()
        observe(
            additionalFeature.entryPointResponse,
            this::bindSectionShareByEva
        )
    }

    /**
     * Only a success inflates the section, and ShareByEvaBinder then fills the preview list and
     * attaches it; loading and failure change nothing.
     */
    fun bindSectionShareByEva(it: Resource<EntryPointResponse>) {
        when (it) {
            is Resource.Loading -> {
            }
            is Resource.Failure -> {
            }
            is Resource.Success -> {
                requireContext().lazyInflate(
                    R.layout.section_bagikan_cara_eva, null, ShareByEvaBinder(this@HomeFragment, it)
                )
            }
        }
    }

    /**
     * Runs once after onViewReady and reads every flag with !!. A false sectionShowAllPromo hides
     * the promo button and icon, but PromoCardInflater shows them again when the top-voucher value
     * is 1.
     */
    fun checkFeatureFlags() {
        if (sharedPreference.getFeatureFlags()?.sectionOnBoarding!!) {
            getUserState()
        }
        if (sharedPreference.getFeatureFlags()?.sectionShareByEva!!) {
            getEvaShareSection()
        }
        if (!sharedPreference.getFeatureFlags()?.sectionShowAllPromo!!) {
            dataBinding.sectionIndicator.btnShowAllByBrand.gone()
            dataBinding.sectionIndicator.imgShowAllByBrand.gone()
        }
        if(sharedPreference.getFeatureFlags()?.sectionInformationBanner!!) {
            setupZrs()
        }
        if (sharedPreference.getFeatureFlags()?.sectionRecentlySold!!) {
            initRecentlySold()
        }
        if (sharedPreference.getFeatureFlags()?.sectionRecommendation!!) {
            initRecommendation()
        }
        if (sharedPreference.getFeatureFlags()?.sectionLatest!!) {
            initNewItem()
        }
        if (sharedPreference.getFeatureFlags()?.sectionBestseller!!) {
            initTopProducts()
        }
    }

    /**
     * Shows the onboarding dialog for free members
     * */
    fun showRegularOnboarding() {
        // Both buttons mark free onboarding complete; the negative one, labelled with the videos
        // string, also opens the onboarding video.
        DynamicDialog()
            .setRootView(R.layout.layout_dynamic_dialog)
            .setImage(R.drawable.welcome_eva_and_momo)
            .setTitle(getString(R.string.regular_title_seller))
            .setMessage(getString(R.string.regular_message_seller))
            .setNegativeButton(R.id.negativeButton, getString(R.string.lihat_vids))
            .setPositiveButton(R.id.ya_mengerti)
            .setCallbackListener(object : DialogClickListener {
                override fun btnPositive() {
                    sharedPreference.onboardingFreeComplete()
                }

                override fun btnNegative() {
                    sharedPreference.onboardingFreeComplete()
                    onBoardingPlayVideo()
                }
            }).show(requireActivity())
    }

    /**
     * Called only when sectionInformationBanner is on. It adds the Lottie layout to frameFab, and
     * ZrsFabBinder wires the click to openWebview and the slide-out on collapse.
     */
    fun setupZrs(){
        dataBinding.frameFab.lazyAddView(
            requireContext(), R.layout.zrs_lottie_animation, ZrsFabBinder(this)
        )
    }

    /**
     * Logs the open to three trackers, then opens the cookie web view on a fixed URL in a new
     * task.
     */
    fun openWebview() {
        logEvent(getString(R.string.event_home_zona_reseller))
        AmplitudeLog().event(getString(R.string.amplitude_event_zrs)).submit()
        MoEHelper.getInstance(requireContext()).trackEvent(
            getString(R.string.amplitude_event_zrs), Properties()
        )
        val url = "https://store.example/reseller-zone?webview=1"
        startActivity(
            requireActivity().intentFor<WebViewCookieActivity>(
                "URL" to url
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }

    /**
     * The response index picks the section, matching the key order sent in onViewReady, and an
     * unsuccessful response or a false flag hides that section. For 0, only the first banner is
     * used, and only if it has a bannerUrl. For 3, an empty or null list hides the container. For
     * 1 and 2, an empty list leaves visibility as it was.
     */
    fun bindAdditionalBannerView(configBannerResponse: List<Response<ConfigBannerResponse>>) {
        configBannerResponse.forEachIndexed { index, data ->
            when (index) {
                0 -> {
                    if (data.isSuccessful) {
                        if (sharedPreference.getFeatureFlags()?.sectionNewUser!!) {
                            val dataSection = data.body()?.data
                            // Null or empty data yields no banner, which hides the view below.
                            val dataNewUser = if (dataSection.isNullOrEmpty()) null else dataSection[0]
                            if (dataNewUser?.bannerUrl != null) {
                                // Stored for the one-shot impression log in
                                // trackImpressionAdditionalBanner.
                                newDealsBannerInformation = dataNewUser
                                dataBinding.bannerNewUser.visible()
                                // Glide.with(this) ties the load to the fragment's lifecycle; the
                                // default banner template is shown while loading and on error.
                                GlideApp.with(this).load(dataNewUser.bannerUrl)
                                    .placeholder(R.drawable.banner_full_template_default)
                                    .error(R.drawable.banner_full_template_default)
                                    .into(dataBinding.bannerNewUser)
                                dataBinding.bannerNewUser.setOnSafeClickListener(
                                    NewUserBannerClickListener(
                                        data,
                                        this
                                    )
                                )
                            } else {
                                dataBinding.bannerNewUser.gone()
                            }

                        } else dataBinding.bannerNewUser.gone()
                    } else dataBinding.bannerNewUser.gone()
                }
                1 -> {
                    if (data.isSuccessful) {
                        if (sharedPreference.getFeatureFlags()?.sectionSecondaryBanner!!) {
                            // Inside run, this is the banner list, which is why the listener is
                            // given as this@HomeFragment.
                            data.body()?.data?.run {
                                if (isNotEmpty()) {
                                    dataBinding.secondBannerContainer.visible()
                                    secondBannerAdapter = SecondBannerAdapter(this)
                                    dataBinding.recyclerSecondBanner.run {
                                        adapter = secondBannerAdapter
                                        // Three columns, so five banners fill one row of three and
                                        // one row of two.
                                        layoutManager = getGridLayoutManager(3)
                                    }
                                    secondBannerAdapter?.setListener(this@HomeFragment)
                                }
                            }
                        } else dataBinding.secondBannerContainer.gone()
                    } else dataBinding.secondBannerContainer.gone()
                }
                2 -> {
                    if (data.isSuccessful) {
                        if (sharedPreference.getFeatureFlags()?.sectionTertiaryBanner!!) {
                            data.body()?.data?.run {
                                if (isNotEmpty()) {
                                    dataBinding.recyclerThirdBanner.visible()
                                    thirdBannerAdapter = ThirdBannerAdapter(this)
                                    dataBinding.recyclerThirdBanner.run {
                                        adapter = thirdBannerAdapter
                                        layoutManager = LinearLayoutManager(requireContext())
                                    }
                                    thirdBannerAdapter?.setListener(this@HomeFragment)
                                }
                            }
                        } else dataBinding.recyclerThirdBanner.gone()
                    } else dataBinding.recyclerThirdBanner.gone()
                }
                3 -> {
                    if (data.isSuccessful) {
                        if (sharedPreference.getFeatureFlags()?.sectionInformationBanner!!) {
                            // takeIf turns an empty list into null, so the ?: branch hides the
                            // container.
                            data.body()?.data?.takeIf { it.isNotEmpty() }?.run {
                                dataBinding.informationBannerContainer.visible()
                                infoBannerAdapter = InfoBannerAdapter(this)
                                dataBinding.recyclerInformationBanner.run {
                                    adapter = infoBannerAdapter
                                    setHasFixedSize(true)
                                    layoutManager = LinearLayoutManager(
                                        requireContext(), RecyclerView.HORIZONTAL, false
                                    )
                                }
                                infoBannerAdapter?.setListener(this@HomeFragment)
                            } ?: run {
                                dataBinding.informationBannerContainer.gone()
                            }
                        } else dataBinding.informationBannerContainer.gone()
                    } else dataBinding.informationBannerContainer.gone()
                }
            }
        }
    }

    /**
     * Open factories, so a subclass can supply other layout managers; the slider uses the
     * horizontal LinearLayoutManager and the secondary banners a grid.
     */
    open fun getGridLayoutManager(span: Int): GridLayoutManager {
        return GridLayoutManager(requireContext(), span)
    }

    open fun getLinearLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }


    /**
     * Runs on each resume so the new-user banner impression can be logged again once per visit.
     */
    fun resetImpression() {
        allowTrackNewBanner = true
        bannersImpressionSecondary.clear()
        bannersImpressionTertiary.clear()
        bannersImpressionInfo.clear()
    }

}

/**
 * Fades the view to alpha 0 and sets it gone when the fade ends; the listener is set on the view's
 * animator, which the view reuses for later animate() calls.
 */
fun View.animateGone() {
    animate().alpha(0f).setListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(p0: Animator?) {
            this@animateGone.gone()
        }

        override fun onAnimationStart(p0: Animator?) {
        }

        override fun onAnimationCancel(p0: Animator?) {
        }

        override fun onAnimationRepeat(p0: Animator?) {
        }
    })
}

/**
 * Fades to alpha 1 and calls visible() only when the fade ends, so a gone view appears at full
 * alpha once the animation finishes.
 */
fun View.animateVisible() {
    animate().alpha(1f).setListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(p0: Animator?) {
            this@animateVisible.visible()
        }

        override fun onAnimationStart(p0: Animator?) {
        }

        override fun onAnimationCancel(p0: Animator?) {
        }

        override fun onAnimationRepeat(p0: Animator?) {
        }
    })
}
