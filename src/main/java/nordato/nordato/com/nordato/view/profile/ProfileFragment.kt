/*
 * Builds the reseller account screen: a profile header, a horizontally paged bar-chart summary, a
 * sectioned menu list, a loyalty card and an invite button. onViewReady assembles the menu
 * sections, adapters, observers and click handlers once. onResume asks the view model again for
 * profile, store, chart and loyalty data every time the screen comes back. Menu taps arrive as the
 * tapped child's label and are matched against the same string resources that built the sections.
 * Photo changes run through a Dexter permission check, ImagePickerActivity and onActivityResult,
 * which uploads the bitmap and previews it through the shared Glide target.
 */
package nordato.nordato.com.nordato.view.profile

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.fastjson.JSON
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties
import com.onesignal.OneSignal

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseFragmentViewModel
import nordato.nordato.com.nordato.data.local.entity.profile.DataProfileEntity
import nordato.nordato.com.nordato.data.local.entity.profile.ProfileMenuChild
import nordato.nordato.com.nordato.data.local.entity.profile.ProfileMenuSection
import nordato.nordato.com.nordato.data.remote.model.loyalty.LoyaltyUserData
import nordato.nordato.com.nordato.data.remote.model.profile.DetailDataSummary
import nordato.nordato.com.nordato.databinding.FragmentProfileBinding
import nordato.nordato.com.nordato.utils.GlideApp
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.AmplitudeLog
import nordato.nordato.com.nordato.utils.extensions.openIntent
import nordato.nordato.com.nordato.utils.extensions.getWhatsappPackage
import nordato.nordato.com.nordato.utils.extensions.logEvent
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.extensions.invisible
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.MainActivity
import nordato.nordato.com.nordato.view.SplashActivity
import nordato.nordato.com.nordato.view.address.ListAddressActivity
import nordato.nordato.com.nordato.view.mystore.MyStoreActivity
import nordato.nordato.com.nordato.view.profile.bank.BankAccountActivity
import nordato.nordato.com.nordato.view.profile.chart.BarChartSummaryListAdapter
import nordato.nordato.com.nordato.view.profile.chart.DetailChartActivity
import nordato.nordato.com.nordato.view.profile.edit.EditProfileActivity
import nordato.nordato.com.nordato.view.profile.edit.ImagePickerActivity
import nordato.nordato.com.nordato.view.profile.help.HelpActivity
import nordato.nordato.com.nordato.view.profile.information.InformationPageActivity
import nordato.nordato.com.nordato.view.profile.korireseller.KoriActivity
import nordato.nordato.com.nordato.view.profile.order.berikhtiar.BerikhtiarOrderHistoryActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.NordatoOrderHistoryActivity
import nordato.nordato.com.nordato.view.profile.order.tracking.TrackingItemNordatoActivity
import nordato.nordato.com.nordato.view.profile.password.ChangePasswordActivity
import nordato.nordato.com.nordato.view.profile.referral.ReferralActivity
import nordato.nordato.com.nordato.view.profile.tutorial.TutorialPageActivity
import nordato.nordato.com.nordato.view.profile.withdraw.WithdrawActivity
import nordato.nordato.com.nordato.view.webview.WebViewLoyalty
import nordato.nordato.com.nordato.widget.CustomAskDialog

import java.io.IOException

import org.jetbrains.anko.support.v4.intentFor
import org.jetbrains.anko.support.v4.startActivity

import timber.log.Timber

/**
 * Registers itself as the click handler for the invite and upload views and as the refresh
 * listener of swipeContainer, so onClick and onRefresh below receive those events.
 */
class ProfileFragment : BaseFragmentViewModel<ProfileViewModel, FragmentProfileBinding>(ProfileViewModel::class), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Treated as "not loaded" while null: getProfileData, goToMyStore and the store menu then call
     * getProfileUser instead of navigating, and the user has to tap again once it is filled.
     */
    var dataProfile: DataProfileEntity? = null

    /**
     * Created in setChartAdapter and also handed to the view model through chartAdapter, so both
     * sides work on the same instance.
     */
    private lateinit var mAdapter: BarChartSummaryListAdapter

    /**
     * Assigned in setAdapter, which onViewReady calls only after sectionList is complete; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var menuAdapter: ListMenusAdapter

    /**
     * Built in onViewReady and used by onActivityResult to show the picked photo, so an image
     * result must not arrive before onViewReady has run.
     */
    lateinit var target: SimpleTarget<Drawable>

    /**
     * Sent as the "SPOT" extra when the statistic menu opens DetailChartActivity; the let block
     * runs only while it is non-null.
     */
    private val point: Int? = 4

    /**
     * Request code shared by the camera and gallery launches; onActivityResult tells it apart from
     * updateProfile (33) and the settings code 101, so the three values must stay distinct.
     */
    private val requestImage = 100

    /**
     * Holds the three fixed sections from getSectionList plus the optional About section, in that
     * order, and is the list passed to ListMenusAdapter.
     */
    private lateinit var sectionList: MutableList<ProfileMenuSection>

    /**
     * Set in onActivityResult after the edit screen returns: false for RESULT_OK, true for result
     * code 1.
     */
    var shouldReloadProfilePic: Boolean = true

    /**
     * Titles of the three fixed sections built in getSectionList.
     */
    private val mAccount = "Akun"
    private val mTransaction = "Transaksi"
    private val mSecurity = "Keamanan"
    /**
     * A var because onCreate replaces it with "Tentang " followed by the app name, before
     * onViewReady uses it as the About section title.
     */
    private var mAbout = "Tentang"

    /**
     * Only hidden in onPause, and only when it is non-null.
     */
    private var dialog: CustomAskDialog? = null

    /**
     * Updated only when eldpMembership emits Resource.Success; loading or error states keep
     * whatever value it held before.
     */
    var eldpUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment would never receive onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
        mAbout = String.format("Tentang " + getString(R.string.app_name))
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_profile
    }

    override fun setupToolbar(activity: AppCompatActivity) {
        Timber.d("setupToolbar")
    }

    override fun initView(view: View) {
    }

    /**
     * Order matters here: setChartAdapter runs before observers that drive the chart frame,
     * sectionList is built before setAdapter, and target is created before any photo result can
     * arrive.
     */
    override fun onViewReady() {
        setVersionName()
        setChartAdapter()
        dataBinding.slideLeft.gone()
        // A lifecycle owner lets LiveData used in binding expressions update the views; fragment
        // and viewModel are the variables the layout reads.
        dataBinding.lifecycleOwner = this
        dataBinding.fragment = this
        dataBinding.viewModel = viewModel

        val colorDrawableBackground = ColorDrawable(ContextCompat
            .getColor(requireContext(),R.color.colorPrimary))

        // Sends the vendor resource strings to the view model before the loads that onResume
        // starts.
        viewModel.setBrandVendor(getString(R.string.brand_vendor))
        viewModel.setStoreVendor(getString(R.string.store_vendor))
        // eldpUrl keeps the nested value of a successful membership response, which may itself be
        // null.
        observe(viewModel.eldpMembership) {
            if (it is Resource.Success) {
                eldpUrl = it.data?.data?.value
            }
        }

        // When no feature flags are stored, only the three fixed sections are shown.
        sectionList = getSectionList()
        val featureFlags = sharedPreference.getFeatureFlags()
        if (featureFlags != null) {
            val sectionInformationBanner = featureFlags.sectionInformationBanner
            Timber.e("info banner activated $sectionInformationBanner")

            // The About section is appended after the fixed ones, so it is always last; each child
            // label is one of the strings matched in setAdapter.
            if (sectionInformationBanner) {
                sectionList.add(
                    ProfileMenuSection(
                        mAbout, mutableListOf(
                            ProfileMenuChild(
                                R.drawable.wakaf_nordato,
                                resources.getString(R.string.menu_wakaf)
                            ),
                            ProfileMenuChild(
                                R.drawable.nordato_fanpage,
                                resources.getString(R.string.menu_fanpage)
                            ),
                            ProfileMenuChild(
                                R.drawable.nordato_blog,
                                resources.getString(R.string.menu_nordato_blog)
                            ),
                            ProfileMenuChild(
                                R.drawable.komunitas_reseller_nordato,
                                resources.getString(R.string.reseller_community)
                            ),
                            ProfileMenuChild(
                                R.drawable.video,
                                resources.getString(R.string.menu_video_tutorial)
                            )
                        )
                    )
                )
            }
        }


        setAdapter()
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when another fling
        // listener is already set, so attaching only when none exists keeps a rebuilt view from
        // crashing; the helper snaps one chart page per swipe.
        if (dataBinding.listBarchart.onFlingListener == null)
            PagerSnapHelper().attachToRecyclerView(dataBinding.listBarchart)
        // While a photo loads the header shows a dark transparent placeholder, and a successful
        // load replaces it with the result.
        target = object : SimpleTarget<Drawable>() {
            override fun onLoadStarted(placeholder: Drawable?) {
                dataBinding.imgProfile.setImageDrawable(ContextCompat.getDrawable(context!!,android.R.drawable.screen_background_dark_transparent))
            }
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                dataBinding.imgProfile.setImageDrawable(resource)
            }
            // On failure upload1 is shown again so the user can retry, and the header falls back
            // to the same placeholder.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                dataBinding.upload1.visible()
                dataBinding.imgProfile.setImageDrawable(ContextCompat.getDrawable(requireContext(), android.R.drawable.screen_background_dark_transparent))
            }
        }
        // Refreshing reloads the chart summary and moves the pager back to page 0, with the arrows
        // set to match.
        dataBinding.chartToolbar.findViewById<ImageButton>(R.id.update).setOnSafeClickListener {
            viewModel.getChartSummary()
            resetSlide()
        }
        dataBinding.btnCopyUsername.setOnSafeClickListener {
            val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // If the profile is not loaded yet, getProfileData starts a reload and nothing is
            // copied or logged.
            val username = getProfileData()?.username ?: return@setOnSafeClickListener
            val clip = ClipData.newPlainText("resellerusername", username)
            Toast.makeText(context, "ID reseller anda berhasil disalin", Toast.LENGTH_SHORT).show()
            clipboard.setPrimaryClip(clip)
            logEvent(getString(R.string.event_profile_referral_copy))
        }
        // Hides the chart frame when noActivity reports all four totals as zero and shows it
        // otherwise; a null emission leaves the frame as it was.
        viewModel.dataSummaryBar.observe(this, Observer { data ->
            if (data != null) {
                if (data.data?.noActivity()!!) {
                    dataBinding.frameChart.gone()
                } else {
                    dataBinding.frameChart.visible()
                }
            }
        })
        // The empty observer only keeps this LiveData active while the fragment lives; its values
        // are not used here.
        viewModel.getSummaryData.observe(this, Observer { })

        // The arrows assume two chart pages: left jumps to position 0 and right to position 1, and
        // each hides itself and shows the other.
        dataBinding.slideLeft.setOnSafeClickListener {
            dataBinding.listBarchart.scrollToPosition(0)
            dataBinding.slideLeft.invisible()
            dataBinding.slideRight.visible()
        }
        dataBinding.slideRight.setOnSafeClickListener {
            dataBinding.listBarchart.scrollToPosition(1)
            dataBinding.slideLeft.visible()
            dataBinding.slideRight.invisible()
        }

        dataBinding.listBarchart.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }
            // Positive dx means the list moved toward later pages, so the left arrow becomes
            // useful; dx of 0, as in a layout pass, leaves the arrows unchanged.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dx > 0) {
                    dataBinding.slideLeft.visible()
                    dataBinding.slideRight.invisible()
                } else if (dx < 0) {
                    dataBinding.slideLeft.invisible()
                    dataBinding.slideRight.visible()
                }
            }
        })

        // Profile responses go to ProfileResponseObserver, which gets this fragment so it can
        // update it.
        viewModel.infoProfile.observe(this, ProfileResponseObserver(this))
        viewModel.error.observe(this, Observer {
            Toast.makeText(
                context, it,
                Toast.LENGTH_SHORT
            ).show()
        })

        // A stored value of exactly 1031 hides the invite button; null or any other value leaves
        // it alone here.
        val isSpecialReseller = sharedPreference.isSpecialReseller()
        if(isSpecialReseller != null && isSpecialReseller == 1031){
            dataBinding.ajakTeman.gone()
        }

        // Both views report to onClick below, which dispatches on the view id.
        dataBinding.ajakTeman.setOnClickListener(this)
        dataBinding.swipeContainer.setOnRefreshListener(this)

        dataBinding.upload1.setOnClickListener(this)
        // Clears the picker's cache each time the view is ready, before any new photo is picked.
        ImagePickerActivity.clearCache(requireActivity())
    }

    /**
     * Inflates the profile menu only when the host MainActivity has the profile tab selected; on
     * other tabs this fragment adds no items.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val mainActivity = activity as MainActivity?
        if (mainActivity != null) {
            if (mainActivity.getSelectedMenu() == R.id.tab_profile) {
                inflater.inflate(R.menu.profile_menus, menu)
                super.onCreateOptionsMenu(menu, inflater)
            }
        }
    }

    /**
     * Matches the tapped label against string resources, so a label must equal its resource text
     * exactly to reach its branch.
     */
    fun setAdapter() {
        menuAdapter = ListMenusAdapter(requireActivity(), sectionList, object : ListMenusAdapter.OnMenuClick {
            override fun openMenus(action: String) {
                when (action) {
                    getString(R.string.menu_statistic) -> {
                        logEvent(getString(R.string.event_profile_stats_view))
                        point?.let { activity?.openIntent(DetailChartActivity::class.java, "SPOT", it) }
                    }
                    getString(R.string.menu_store) -> {
                        logEvent(getString(R.string.event_profile_store_view))
                        // Without a loaded profile the store page is not opened; a reload starts
                        // instead, and a later tap opens it.
                        if (dataProfile != null) {
                            startActivity<MyStoreActivity>("URL" to "https://shop.example/".plus(getProfileData()?.username))
                        } else {
                            viewModel.getProfileUser()
                        }
                    }
                    getString(R.string.menu_wakaf) -> {
                        logEvent(getString(R.string.event_profile_wakaf_view))
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("https://charity.example")
                        activity?.startActivity(intent)
                    }
                    getString(R.string.menu_nordato_blog) -> {
                        logEvent(getString(R.string.event_profile_blog))
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("https://blog.example/")
                        activity?.startActivity(intent)
                    }
                    getString(R.string.menu_transaction_app) -> {
                        activity?.openIntent(NordatoOrderHistoryActivity::class.java)
                    }
                    getString(R.string.menu_transaction_store) -> {
                        activity?.openIntent(BerikhtiarOrderHistoryActivity::class.java)
                    }
                    getString(R.string.menu_withdrawal) -> {
                        logEvent(getString(R.string.event_transaction_credit_withdraw), "source", "profile")
                        activity?.openIntent(WithdrawActivity::class.java)
                    }
                    getString(R.string.menu_change_password) -> {
                        logEvent(getString(R.string.event_profile_change_password))
                        startActivity<ChangePasswordActivity>()
                    }
                    getString(R.string.menu_bank_account) -> {
                        activity?.openIntent(BankAccountActivity::class.java)
                    }
                    getString(R.string.menu_list_addresses) -> {
                        activity?.openIntent(ListAddressActivity::class.java)
                    }
                    getString(R.string.menu_referral) -> {
                        logEvent(getString(R.string.event_profile_referral_view))
                        activity?.openIntent(ReferralActivity::class.java)
                    }
                    getString(R.string.menu_help) -> {
                        logEvent(getString(R.string.event_profile_help_view))
                        activity?.openIntent(HelpActivity::class.java)
                    }
                    getString(R.string.menu_fanpage) -> {
                        logEvent(getString(R.string.event_profile_fb_view))
                        startActivity<InformationPageActivity>()
                    }
                    getString(R.string.menu_video_tutorial) -> {
                        logEvent(getString(R.string.event_profile_tutorial_view))
                        startActivity<TutorialPageActivity>()
                    }
                    // Sends the current profile as a fastjson string with source "Profile"; the
                    // edit screen's answer returns to onActivityResult under updateProfile.
                    getString(R.string.menu_list_change_profile) -> {
                        startActivityForResult(
                            Intent(context, EditProfileActivity::class.java)
                                .putExtra("KEY_PROFILE", JSON.toJSONString(dataProfile))
                                .putExtra("KEY_SOURCE", "Profile"),
                            updateProfile
                        )
                    }
                    getString(R.string.reseller_community) -> {
                        AmplitudeLog()
                            .event(getString(R.string.amplitude_website_kori))
                            .submit()
                        startActivity<KoriActivity>()
                    }
                    else -> {
                        // Any label without a branch above falls here and logs the user out, so a
                        // new menu child needs its own branch before it is added to a section.
                        Timber.d("logout")
                        logout()
                    }
                }
            }
        })
        dataBinding.listMenus.adapter = menuAdapter
        dataBinding.listMenus.layoutManager = LinearLayoutManager(dataBinding.listMenus.context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Runs on every resume, so each return to this screen logs the account event to both trackers
     * and reloads the data below.
     */
    override fun onResume() {
        super.onResume()
        Timber.d("onResume ${this.isVisible}")

        AmplitudeLog()
            .event(
                getString(R.string.amplitude_event_account)
            )
            .submit()
        val moEHelper = MoEHelper.getInstance(requireContext())
        moEHelper.trackEvent(
            getString(R.string.amplitude_event_account),
            Properties()
        )

        // Profile, store info, chart summary and loyalty class are requested again each time,
        // which keeps the screen current after returning from edit or withdraw screens.
        viewModel.getProfileUser()
        viewModel.getStoreInfo()
        viewModel.getChartSummary()

        viewModel.getLoyaltyClass()
        observe(viewModel.loyaltyUser, ::bindLoyaltyUser)

        // If feature flags are missing, the invite button is hidden, as with the all-off defaults.
        val ajakTeman = sharedPreference.getFeatureFlags()?.sectionInviteFriend ?: false
        if(!ajakTeman) dataBinding.ajakTeman.gone()

        // The toolbar is installed as the action bar only while the fragment is visible, so a
        // hidden tab does not take over the host's action bar.
        if (isVisible) {
            val activity: AppCompatActivity = requireActivity() as AppCompatActivity
            activity.setSupportActionBar(view!!.findViewById(R.id.toolbarMain))
        }
    }

    /**
     * Does the same as the edit-profile menu entry and returns true so the tap counts as handled;
     * other items return false and pass on.
     */
    @SuppressLint("RestrictedApi")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_edit_profile -> {
                logEvent(getString(R.string.event_profile_edit))
                startActivityForResult(
                    Intent(context, EditProfileActivity::class.java)
                        .putExtra("KEY_PROFILE", com.alibaba.fastjson.JSON.toJSONString(dataProfile))
                        .putExtra("KEY_SOURCE", "Profile"),
                    updateProfile
                )
                true
            }
            else -> false
        }
    }

    /**
     * Restores the first-page state: pager at position 0, left arrow gone, right arrow visible.
     */
    fun resetSlide() {
        dataBinding.listBarchart.scrollToPosition(0)
        dataBinding.slideLeft.gone()
        dataBinding.slideRight.visible()
    }

    // Requests the profile again when it has not been loaded yet
    fun getProfileData(): DataProfileEntity? {
        var data = dataProfile
        if (data == null) {
            viewModel.getProfileUser()
            data = null
        }
        // Callers get null while a reload is pending and are expected to return early without
        // acting.
        return data
    }

    /**
     * True only when all four totals are 0L. For example, pastGMVNordato = 5 with the rest zero
     * gives false, and the chart stays visible.
     */
    fun DetailDataSummary.noActivity(): Boolean =
        this.pastGMVIkhtiar == 0L &&
                this.pastGMVNordato == 0L &&
                this.totalPastGMV == 0L &&
                this.totalCurrentGMV == 0L

    /**
     * A tap on a chart page opens DetailChartActivity with the tapped page position as "MODE".
     */
    fun setChartAdapter() {
        mAdapter = BarChartSummaryListAdapter("BARCHART",requireActivity(), object : BarChartSummaryListAdapter.ClickListener {
                override fun openDetail(position: Int, dataPosition: Int) {
                    startActivity(intentFor<DetailChartActivity>("MODE" to position))
                }
            })
        dataBinding.listBarchart.adapter = mAdapter
        dataBinding.listBarchart.layoutManager = LinearLayoutManager(dataBinding.listBarchart.context, LinearLayoutManager.HORIZONTAL, false)
        // The view model gets this adapter, so chart data reaches the list through the view model
        // instead of through this fragment.
        viewModel.chartAdapter(mAdapter)
    }

    /**
     * Only the invite and upload views reach this handler; any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ajakTeman -> {
                logEvent(getString(R.string.event_profile_invite_friend))
                sharetoWA()
            }
            R.id.upload1 -> {
                // Asks for camera and storage write access together; the picker opens only if both
                // are granted.
                Dexter.withActivity(activity)
                    .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                            if (report.areAllPermissionsGranted()) {
                                showImagePickerOptions()
                            }
                            // Checked apart from the grant check, so a permanently denied
                            // permission leads to the settings dialog; a plain denial does
                            // nothing.
                            if (report.isAnyPermissionPermanentlyDenied) {
                                showSettingsDialog()
                            }
                        }
                        override fun onPermissionRationaleShouldBeShown(
                            permissions: List<PermissionRequest>, token: PermissionToken?
                        ) {
                            // Continues the system request without showing an explanation first.
                            token?.continuePermissionRequest()
                        }
                    }).check()
            }
        }
    }

    /**
     * Shows the two-choice picker with the title "Ganti Foto Profil" and starts the camera or
     * gallery flow from the chosen callback.
     */
    fun showImagePickerOptions() {
        ImagePickerActivity.showImagePickerOptions(requireContext(), "Ganti Foto Profil", object : ImagePickerActivity.PickerOptionListener {
            override fun onTakeCameraSelected() {
                launchCameraIntent()
            }
            override fun onChooseGallerySelected() {
                launchGalleryIntent()
            }
        })
    }

    /**
     * Option 0 asks ImagePickerActivity for the camera and option 1, in the gallery launcher, for
     * the gallery; both lock the crop to 16 by 9, and the bundle keys must match what that
     * activity reads.
     */
    fun launchCameraIntent() {
        val intent = Intent(requireContext(), ImagePickerActivity::class.java)
        intent.putExtras(bundleOf(
            "image_picker_option" to 0,
            "lock_aspect_ratio" to true,
            "aspect_ratio_x" to 16,
            "aspect_ratio_Y" to 9))
        startActivityForResult(intent, requestImage)
    }

    fun launchGalleryIntent() {
        val intent = Intent(requireContext(), ImagePickerActivity::class.java)
        intent.putExtras(
            bundleOf(
            "image_picker_option" to 1,
            "lock_aspect_ratio" to true,
            "aspect_ratio_x" to 16,
            "aspect_ratio_Y" to 9))
        startActivityForResult(intent,requestImage)
    }

    /**
     * Results are routed by request code; any code not listed, such as the settings code 101, is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d(requestCode.toString())
        when (requestCode) {
            // RESULT_OK, which is -1, reloads the profile without reloading the photo, and 1,
            // which equals Activity.RESULT_FIRST_USER, reloads it with the photo; other result
            // codes do nothing.
            updateProfile-> when (resultCode) {
                Activity.RESULT_OK -> {
                    shouldReloadProfilePic = false
                    viewModel.getProfileUser()
                }
                1 -> {
                    shouldReloadProfilePic = true
                    viewModel.getProfileUser()
                }
            }
            // A cancelled pick changes nothing; only RESULT_OK reads the "path" Uri that the
            // picker returns.
            requestImage -> if (resultCode == Activity.RESULT_OK) {
                // The Uri is decoded into a bitmap for upload first, so an IOException skips both
                // the upload and the preview.
                val uri: Uri? = data?.getParcelableExtra("path")
                try {
                    var bitmap: Bitmap = MediaStore.Images.Media.getBitmap(
                        activity?.contentResolver,
                        uri
                    )
                    viewModel.uploadImage(bitmap)
                    // The preview bypasses Glide's disk and memory caches, so a new photo saved
                    // under a reused Uri is not replaced by a cached older image.
                    GlideApp.with(this)
                        .load(uri.toString())
                        .apply(RequestOptions()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .error(ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.gray_bd))))
                        .into(target)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The positive button closes the dialog and opens the app's settings page; the negative button
     * only closes it.
     */
    fun showSettingsDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Hak Akses untuk merubah foto")
        builder.setMessage(String.format(getString(R.string.ask_permission), getString(R.string.app_name)))
        builder.setPositiveButton("Buka Pengaturan", object : DialogInterface.OnClickListener {
            override fun onClick(p0: DialogInterface?, p1: Int) {
                p0?.cancel()
                openSettings()
            }
        })
        builder.setNegativeButton("Batal", DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.cancel() })
        builder.show()
    }

    /**
     * Targets this app's details page through a package: Uri; the permission is checked again the
     * next time upload1 is tapped.
     */
    fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.data = uri
        startActivityForResult(intent, 101)
    }

    /**
     * Applies the same rule as the store menu entry: it opens the store only when the profile is
     * loaded and otherwise starts a reload.
     */
    fun goToMyStore(view: View) {
        logEvent(getString(R.string.event_profile_store_view))
        if (dataProfile != null) {
            startActivity<MyStoreActivity>("URL" to "https://shop.example/".plus(getProfileData()?.username))
        } else {
            viewModel.getProfileUser()
        }
    }

    fun goToHelp(view: View) {
        logEvent(getString(R.string.event_profile_help_view))
        activity?.openIntent(HelpActivity::class.java)
    }

    /**
     * Hides the dialog on pause so it does not stay on screen while the fragment is in the
     * background.
     */
    override fun onPause() {
        super.onPause()
        dialog?.hideDialog()
    }

    /**
     * Returns a new list each call with Akun, Transaksi and Keamanan in that order; child labels
     * are the strings setAdapter matches, so a label changed here must also change there.
     */
    fun getSectionList(): MutableList<ProfileMenuSection> {
        val sections = mutableListOf<ProfileMenuSection>()

        sections.add(
            ProfileMenuSection(
                mAccount, mutableListOf(
                    ProfileMenuChild(R.drawable.change_profile, resources.getString(R.string.menu_list_change_profile)),
                    ProfileMenuChild(R.drawable.address_list, resources.getString(R.string.menu_list_addresses)),
                    ProfileMenuChild(R.drawable.my_referral, resources.getString(R.string.menu_referral))
                )
            )
        )
        sections.add(
            ProfileMenuSection(
                mTransaction, mutableListOf(
                    ProfileMenuChild(R.drawable.my_statistic, resources.getString(R.string.menu_statistic)),
                    ProfileMenuChild(R.drawable.nordato_transaction, resources.getString(R.string.menu_transaction_app)),
                    ProfileMenuChild(R.drawable.ikhitiar_transaction, resources.getString(R.string.menu_transaction_store)),
                    ProfileMenuChild(R.drawable.credit_disburse, resources.getString(R.string.menu_withdrawal)),
                    ProfileMenuChild(R.drawable.account_number, resources.getString(R.string.menu_bank_account))
                )
            )
        )
        sections.add(
            ProfileMenuSection(
                mSecurity,
                mutableListOf(
                    ProfileMenuChild(R.drawable.change_password, resources.getString(R.string.menu_change_password))
                )
            )
        )

        return sections
    }

    /**
     * Swipe refresh reloads only the profile and store info, not the chart or loyalty data.
     */
    override fun onRefresh() {
        viewModel.getProfileUser()
        viewModel.getStoreInfo()
        // The spinner stops after a fixed 2000 ms whether or not the loads have finished.
        dataBinding.refreshLayout.postDelayed({ dataBinding.swipeContainer.isRefreshing = false }, 2000L)
    }

    /**
     * Shows "v" plus the installed version name, so versionName "1.2.3" is displayed as "v1.2.3".
     */
    @SuppressLint("SetTextI18n")
    fun setVersionName() {
        val pInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
        dataBinding.txtVersioning.text = ("v"+pInfo.versionName)
    }

    /**
     * Opens the tracking screen with the waybill and courier code, marked as a starter-kit
     * shipment with isStarterKit = 1.
     */
    fun goToStarterKitTracking(view: View, waybill: String?, courierCode: String?, orderCode: String?) {
        activity?.startActivity(intentFor<TrackingItemNordatoActivity>(
            "waybill" to waybill,
            "courierCode" to courierCode,
            "isStarterKit" to 1
        ))
    }

    @Suppress("SENSELESS_COMPARISON")
    fun sharetoWA(){
        val pm = requireActivity().packageManager
        val appWA = pm.getWhatsappPackage()
        if (appWA != null) {
            val waIntent = Intent(Intent.ACTION_SEND)
            waIntent.type = getString(R.string.text_plain)
            waIntent.setPackage(appWA)
            // The referral link is domain_nordato followed by "registration?referralId=" and the
            // username. For username "abc" it ends in "registration?referralId=abc". The whole
            // link is then inserted into the bingung_pandemi text.
            val username = getProfileData()?.username ?: return
            val link = String.format(getString(R.string.bingung_pandemi),
                getString(R.string.domain_nordato).plus("registration?")
                    .plus("referralId=")
                    .plus(username))
            waIntent.putExtra(Intent.EXTRA_TEXT, link)
            waIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Any exception from starting the share is caught here, so a failed start shows
            // nothing to the user.
            try { requireActivity().startActivity(waIntent) }catch (ex:Exception){}
        } else {
            val msgWhatsAppNotInstalled = getString(R.string.msg_silakan_install_whatsapp)
            Toast.makeText(requireActivity(), msgWhatsAppNotInstalled, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs in this order: tracker logout, sign-out event, push tags set to empty, local data
     * cleared and the logout flag set, tracker user id reset, then SplashActivity starts.
     */
    fun logout() {
        MoEHelper.getInstance(context).logoutUser()
        logEvent(getString(R.string.event_sign_out))
        OneSignal.sendTag("reseller","")
        OneSignal.sendTag("userId","")
        // clearAllSharedData runs before isLogout(true), so the logout flag is written after the
        // wipe and is kept.
        sharedPreference.apply {
            clearAllSharedData()
            isLogout(true)
        }
        TrackerHelper.getInstance(requireContext()).setUserId("")
        // Finishing the host activity removes it from the back stack, so Back cannot return to the
        // logged-out profile.
        startActivity<SplashActivity>()
        requireActivity().finish()
    }

    /**
     * Called for each loyaltyUser emission; the click listener is replaced each time, so a tap
     * always uses the latest data.
     */
    fun bindLoyaltyUser(data: LoyaltyUserData) {
        dataBinding.cardLoyaltyStatus.setOnSafeClickListener {
            // The tracked event carries the loyalty data, its classConfig and a section parameter
            // naming the account page, and is sent before the loyalty web view opens.
            TrackerHelper.getInstance(requireContext()).trackEvent2(getString(R.string.evm_click_loyalty_status_section), *arrayOf(data, data.classConfig, hashMapOf(
                getString(R.string.param_section) to getString(R.string.value_section_account_page)
            )))
            startActivity(intentFor<WebViewLoyalty>("URL" to "https://main-site.example/point"))
        }
    }

    /**
     * newInstanceProfile gives the fragment an empty arguments bundle.
     */
    companion object {
        /**
         * Request code for both edit-profile launches; onActivityResult matches it to reload the
         * profile.
         */
        const val updateProfile = 33
        fun newInstanceProfile() = ProfileFragment().apply {
            arguments = Bundle()
        }
    }
}
