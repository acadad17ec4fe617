/*
 * Hosts the main screen: a bottom navigation bar drives a ViewPager2 of tab pages, and a toolbar
 * menu shows cart and notification badges plus a contact-center entry. initView fetches the
 * profile, badges and the latest app version through MainViewModel, while onResume refreshes
 * badges and remote config on every return. Badge TextViews come from the menu's action views in
 * onPrepareOptionsMenu, so LiveData observers update them only after the menu exists. Profile data
 * is written into sharedPreference and forwarded to MoEngage and TrackerHelper. EventBus registers
 * in onStart and unregisters in onDestroy, and a sticky "ACTION" event switches to the store tab.
 */
package nordato.nordato.com.nordato.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.example.ymwebview.BotEventListener
import com.example.ymwebview.YMBotPlugin
import com.example.ymwebview.models.BotEventsModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.moe.pushlibrary.MoEHelper
import com.moengage.inapp.MoEInAppHelper

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.data.remote.model.DataProfileShort
import nordato.nordato.com.nordato.databinding.ActivityMainNavigationBinding
import nordato.nordato.com.nordato.utils.extensions.setSafeCurrentItem
import nordato.nordato.com.nordato.utils.extensions.isLowRamDevice
import nordato.nordato.com.nordato.utils.extensions.logEvent
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.cart.CartCheckoutActivity
import nordato.nordato.com.nordato.view.notification.NotificationActivity
import nordato.nordato.com.nordato.widget.CustomAskDialog

import kotlinx.android.synthetic.main.activity_main_navigation.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivityCompat<MainViewModel, ActivityMainNavigationBinding>(MainViewModel::class),
    BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Created in setupPage; it must run before anything reads the pager's adapter.
     */
    private lateinit var contentAdapter: MainNavigationAdapter
    /**
     * Stay null until onPrepareOptionsMenu finds the badge views, so observers firing earlier
     * change nothing.
     */
    private var textCartItemCount: TextView? = null
    private var textNotificationCount: TextView? = null
    /**
     * Request code passed to startActivityForResult when opening NotificationActivity.
     */
    private var starterKitNotification: Int = 66

    override fun getLayoutRes() = R.layout.activity_main_navigation

    override fun initView(savedInstanceState: Bundle?) {
        getProfileShort()
        loadBadge()
        setupPage()
        setupBottomNavMenu()
        viewModel.getUpdateApps()
        // A missing response or versionCode counts as 0, so it never prompts; a server value of 42
        // against an installed 41 shows the dialog.
        viewModel.versionApp.observe(this, {
            // A server versionCode above the installed one asks for the update; the dialog can't be cancelled.
            if ((it?.data?.versionCode ?: 0) > packageManager.getPackageInfo(packageName, 0).versionCode)
                CustomAskDialog(this, getString(R.string.update_title), getString(R.string.update_message),
                    getString(R.string.btn_perbarui), getString(R.string.keluar), false, ForceUpdateClickListener(this)).showDialog()
        })
    }

    override fun setupToolbar() {
    }

    override fun onResume() {
        super.onResume()
        loadBadge()
        loadConfig()
    }

    fun setupPage() {
        // Uses the activity lifecycle, so pages follow this activity rather than a fragment.
        contentAdapter = MainNavigationAdapter(supportFragmentManager, lifecycle)
        dataBinding.viewPager.run {
            adapter = contentAdapter
            // Swiping is off, so pages change only through onNavigationItemSelected.
            isUserInputEnabled = false
            // Low-RAM devices keep one page on each side alive; others keep up to five, which
            // avoids rebuilding tabs on switch at the cost of memory.
            offscreenPageLimit = if (this@MainActivity.isLowRamDevice()) {
                1
            } else {
                5
            }
        }
    }

    override fun onStart() {
        // The in-app message call runs before super.onStart.
        MoEInAppHelper.getInstance().showInApp(applicationContext)
        super.onStart()
        // onStart runs on every return to the foreground, and registering an already registered
        // subscriber would fail, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register in onStart; the subscriber stays registered across onStop.
        EventBus.getDefault().unregister(this)
    }

    /** event bus listener for action extras **/
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(notify : String){
        // Because the subscription is sticky, an "ACTION" posted before this activity registered
        // is still delivered on registration.
        if(notify == "ACTION") {
            //set active menu store
            bottomMenu.selectedItemId = R.id.tab_mystore
            // Removing the sticky copy stops it from switching tabs again on the next
            // registration; the sticky "REFRESHSTORE" then reaches store subscribers even if they
            // register later.
            EventBus.getDefault().removeStickyEvent( "ACTION" )
            EventBus.getDefault().postSticky("REFRESHSTORE")
        }
    }

    fun setupBottomNavMenu(){
        bottomMenu.run {
            // Registers this activity for tab selections; the icon tint is cleared so menu icons
            // keep their own colours.
            setOnNavigationItemSelectedListener(this@MainActivity)
            itemIconTintList = null
        }
    }

    /**
     * Each tab id maps to a fixed page index 0 to 4, switched without animation;
     * setSafeCurrentItem is used instead of setting currentItem directly.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.tab_home -> {
                viewPager.setSafeCurrentItem(0, false)
            }
            R.id.tab_category -> {
                viewPager.setSafeCurrentItem(1, false)
            }
            R.id.tab_mystore -> {
                logEvent(getString(R.string.event_my_store_view))
                viewPager.setSafeCurrentItem(2, false)
            }
            R.id.tab_transaction -> {
                viewPager.setSafeCurrentItem(3, false)
            }
            R.id.tab_profile -> {
                viewPager.setSafeCurrentItem(4, false)
            }
            else -> {
            }
        }
        // Returning true even for unknown ids still shows the item as selected.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.main_control_menu, menu)

        // The menu is assumed non-null; a null menu throws here.
        val cartMenu = menu!!.findItem(R.id.action_cart)
        val notifMenu = menu.findItem(R.id.action_notif)
        val contactCenterMenu = menu.findItem(R.id.action_cs)

        // Cart opens with SINGLE_TOP, so an existing cart screen on top of the stack is reused
        // instead of stacked.
        cartMenu.actionView.setOnSafeClickListener {
            startActivity(Intent(this, CartCheckoutActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            })
        }

        notifMenu.actionView.setOnClickListener {
            startActivityForResult(Intent(this, NotificationActivity::class.java), starterKitNotification)
        }

        contactCenterMenu.actionView.setOnSafeClickListener {
            startContactCenter()
        }

        // Evaluated only when the menu is created: the entry shows on the home tab when the flag
        // is exactly true, and a missing flag hides it.
        contactCenterMenu.isVisible = (dataBinding.bottomMenu.selectedItemId == R.id.tab_home &&
                sharedPreference.getFeatureFlags()?.featureContactCenter == true)

        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val cartMenu = menu!!.findItem(R.id.action_cart)
        val notifMenu = menu.findItem(R.id.action_notif)

        // Re-read on every prepare, since the menu's action views may be recreated.
        textCartItemCount = cartMenu?.actionView?.findViewById(R.id.action_badge) as TextView?
        textNotificationCount = notifMenu?.actionView?.findViewById(R.id.action_badge) as TextView?

        textCartItemCount?.apply {
            // The visibility checks skip redundant gone/visible calls. Counts at or above
            // maximumBadge are capped: with maximumBadge 99, 120 shows "99+" and 98 shows "98".
            if (cartBadge == 0) {
                if (visibility != android.view.View.GONE) {
                    gone()
                }
            } else {
                if (visibility != android.view.View.VISIBLE) {
                    visible()
                }
                text = if (cartBadge < maximumBadge) cartBadge.toString() else "${maximumBadge}+"
            }
        }

        textNotificationCount?.apply {
            if (notificationBadge == 0) {
                if (visibility != android.view.View.GONE) {
                    gone()
                }
            } else {
                if (visibility != android.view.View.VISIBLE) {
                    visible()
                }
                text = if (notificationBadge < maximumBadge) notificationBadge.toString() else "${maximumBadge}+"
            }
        }
        // Badges are refreshed on each prepare, so the toolbar reflects cartBadge and
        // notificationBadge whenever the menu is redrawn.
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Runs on every onResume; removing observers first keeps one observer, otherwise each resume
     * would add another and the caption would be saved repeatedly.
     */
    fun loadConfig() {
        viewModel.getConfigSharingCaption()
        viewModel.sharingCaption.removeObservers(this)
        viewModel.sharingCaption.observe(this, {
            // Stores the fetched sharing caption in sharedPreference; the premium product config
            // request has no observer here.
            sharedPreference.setSharingCaption(it.data.value)
        })
        viewModel.getConfigPremiumProduct()
    }

    /**
     * Called from initView and onResume; removeObservers before observe keeps a single observer
     * per LiveData despite the repeated calls.
     */
    fun loadBadge() {
        viewModel.getCartCounter()
        viewModel.cartValue.removeObservers(this)
        viewModel.cartValue.observe(this, {
            textCartItemCount?.apply {
                // Visibility follows the emitted count while the text comes from cartBadge, using
                // the same cap as onPrepareOptionsMenu.
                when (it) {
                    0 -> {
                        if (visibility != android.view.View.GONE) {
                            gone()
                        }
                    }
                    else -> {
                        if (visibility != android.view.View.VISIBLE) {
                            visible()
                        }
                        text = if (cartBadge < maximumBadge) cartBadge.toString() else "${maximumBadge}+"
                    }
                }
            }
        })
        viewModel.getNotification()
        viewModel.notificationCounter.removeObservers(this)
        viewModel.notificationCounter.observe(this, {
            textNotificationCount?.apply {
                // A null data or totalUnread does not equal 0, so the badge is shown in that case;
                // the text comes from notificationBadge.
                if (it.data?.totalUnread == 0) {
                    if (visibility != android.view.View.GONE) {
                        gone()
                    }
                } else {
                    if (visibility != android.view.View.VISIBLE) {
                        visible()
                    }
                    text = if (notificationBadge < maximumBadge) notificationBadge.toString() else "${maximumBadge}+"
                }

            }
        })
    }


    fun getProfileShort() {
        viewModel.getProfileShort()
        // The observe extension passes each emitted profile to saveUserInformation.
        observe(viewModel.mutableProfileSort, ::saveUserInformation)
    }


    fun saveUserInformation(dataProfileShort: DataProfileShort) {
        // Writes each non-null profile field into sharedPreference, converting numeric fields with
        // toInt; a whitelistCod of 1 turns on the COD flag, any other value turns it off.
        sharedPreference.hasLogin()
        dataProfileShort.brandId?.let { brandId ->
            sharedPreference.saveBrand(brandId.toInt())
        }
        dataProfileShort.brandId?.let { brandId ->
            sharedPreference.isSpecialReseller(brandId.toInt())
        }
        dataProfileShort.telephone?.let { sharedPreference.saveTelephone(it) }
        dataProfileShort.username?.let { sharedPreference.saveUsername(it) }
        dataProfileShort.id?.let { sharedPreference.saveUserID(it) }
        dataProfileShort.brandId?.let { brandId ->
            sharedPreference.saveBrand(brandId.toInt())
        }
        dataProfileShort.email?.let { sharedPreference.saveEmail(it) }
        dataProfileShort.whitelistCod?.let { sharedPreference.setUserFlagCOD(it.toInt() == 1) }
        dataProfileShort.clusterId?.let { sharedPreference.setClusterID(it.toInt()) }
        dataProfileShort.hasTargetMarket?.let { sharedPreference.hasInputTargetMarket(it.toInt()) }
        // id is required here; a profile without an id throws at this line.
        TrackerHelper.getInstance(this).setUserId(dataProfileShort.id!!)

        val mMoEHelper = MoEHelper.getInstance(this)

        // Reseller level is set only when zoneStatusLabel exists, while user flavor is always sent
        // as "nordatoFree".
        dataProfileShort.zoneStatusLabel?.let { zoneLabel ->
            mMoEHelper.setUserAttribute(getString(R.string.mo_attr_reseller_level),
                zoneLabel)
        }

        mMoEHelper.setUserAttribute(getString(R.string.mo_attr_user_flavor), "nordatoFree")

        dataProfileShort.telephone?.let { mMoEHelper.setNumber(it) }
        dataProfileShort.name?.let { mMoEHelper.setFullName(it) }
        dataProfileShort.username?.let { userName ->
            mMoEHelper.setUserAttribute(getString(R.string.mo_attr_user_id),
                userName)
        }

        // Promo code and activation date are always sent; missing values go out as empty text.
        TrackerHelper.getInstance(this)
            .run {
                setUserIdentity(mutableListOf(Pair(getString(R.string.amplitude_param_promo_code),
                    dataProfileShort.registrationStatus?.promoCode.orEmpty()),
                    Pair(getString(R.string.amplitude_param_activation_date),
                        dataProfileShort.activationDate.orEmpty())))
            }
    }

    /**
     * Returns the bottom bar's selected item id, matching the tab ids handled in
     * onNavigationItemSelected.
     */
    fun getSelectedMenu() = bottomMenu.selectedItemId


    fun startContactCenter() {
        val instance = YMBotPlugin.getInstance()
        // The stored telephone is sent both as UserId and as mobile-phone; any field may be null
        // when not yet saved.
        val attrMap: HashMap<String, String?> =
            hashMapOf("UserId" to sharedPreference.getTelephone(),
                "mobile-phone" to sharedPreference.getTelephone(),
                "full-name" to sharedPreference.getUsername(),
                "platform" to "Android-App")

        val configuration: HashMap<String, Any?> =
            hashMapOf("enableSpeech" to false,
                "enableHistory" to true,
                "actionBarColor" to ContextCompat.getColor(applicationContext,
                    R.color.blueTech05),
                "statusBarColor" to ContextCompat.getColor(applicationContext,
                    R.color.redPassion80))

        // The configuration map is serialised with mapToString before init; the listener ignores
        // both success and failure.
        instance.init(YMBotPlugin.mapToString(configuration),
            object : BotEventListener {
                override fun onSuccess(botEventsModel: BotEventsModel?) {
                }

                override fun onFailure(error: String?) {
                }
            })
        // Payload and bot id are set after init and before startChatBot opens the chat from this
        // activity.
        instance.setPayload(attrMap)
        instance.setBotId("YOUR_YM_BOT_ID")
        instance.startChatBot(this)

        // start Tracker
        TrackerHelper.getInstance(applicationContext)
            .trackEventWithParameter(Pair(getString(R.string.evm_click_contact_center),
                hashMapOf(Pair(getString(R.string.param_source),
                    "Tombol Atas Loyalty Point")))
            )
    }

    /**
     * Empty override, so messages routed here from the base activity are not shown.
     */
    override fun showMessage(message: String) {
    }
}
