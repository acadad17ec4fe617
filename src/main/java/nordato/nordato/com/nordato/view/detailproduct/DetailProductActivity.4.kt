package nordato.nordato.com.nordato.view.detailproduct

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import com.midtrans.sdk.corekit.utilities.Utils
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.callback.IntentLinkHandler
import nordato.nordato.com.nordato.common.widget.LollipopFixedWebView
import nordato.nordato.com.nordato.data.local.entity.profile.DataAddressEntity
import nordato.nordato.com.nordato.data.remote.config.DataChips
import nordato.nordato.com.nordato.data.remote.model.product.DataProductDetail
import nordato.nordato.com.nordato.data.remote.model.product.ModelDetailProductResponse
import nordato.nordato.com.nordato.databinding.ActivityDetailProductBinding
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.askPermission
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.extensions.withClickableSpan
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.ProductAdapter
import nordato.nordato.com.nordato.view.address.AddressViewModel
import nordato.nordato.com.nordato.view.detailproduct.adapter.SubVarianceAdapter
import nordato.nordato.com.nordato.view.detailproduct.adapter.VarianceAdapter
import nordato.nordato.com.nordato.widget.CustomInformation
import nordato.nordato.com.nordato.widget.ShareContent

class DetailProductActivity : BaseActivityCompat<DetailProductViewModel, ActivityDetailProductBinding>(),
        ProductAdapter.AdapterListener,
        IntentLinkHandler, CustomInformation.ClickListener, ShareContent.ShareListener {

    override val viewModel: DetailProductViewModel by viewModel()
    override val layoutId: Int
        get() = R.layout.activity_detail_product
    val addressViewModel: AddressViewModel by viewModel()

    lateinit var adapterSubVariant: SubVarianceAdapter
    lateinit var adapterVariant: VarianceAdapter
    lateinit var bottomSheetBadge: BottomSheetDialog
    lateinit var bottomSheetCOD: BottomSheetDialog
    lateinit var listBadge: List<DataChips>
    var mDataProduct: ModelDetailProductResponse? = null
    /**
     * Holds either null or a DataProductDetail. Every reader casts it to that type, so storing
     * anything else makes those casts throw.
     */
    var mShareProduct: Any? = null
    lateinit var whatsappIntent: Intent
    var pageSource: String = ""
    /**
     * Has no value until preventCheckout() sets it.
     */
    var mAllowAddCart = MutableLiveData<Boolean>()
    /**
     * Stays null unless the intent carries KEY_PRODUCT_CATALOG.
     */
    var currentProductSlug: String? = null

    override fun draw(savedInstanceState: Bundle?) {

        bottomSheetCOD = BottomSheetDialog(this, R.style.BottomSheetDialog)
        bottomSheetBadge = BottomSheetDialog(this, R.style.BottomSheetDialog)
        setupSheetCod()
        setupSheetBadge()

        dataBinding.info.setOnSafeClickListener { bottomSheetCOD.show() }
        dataBinding.layoutInfoBadges.setOnSafeClickListener { bottomSheetBadge.show() }

        // onBackPressed() sets the same result again, so the caller receives the product slug
        // whether the user leaves by toolbar or by back.
        dataBinding.toolbarProduct.setNavigationOnClickListener {
            val data = Intent().apply {
                putExtra(AppConstants.PRODUCT_SLUG, mDataProduct?.productInfo?.slug)
            }
            setResult(RESULT_OK, data)
            onBackPressed()
        }



        // Exactly one of the two info views stays visible and opens the COD sheet: the
        // share-layout one for premium users, the top one otherwise. This branch replaces the
        // listener set on info earlier.
        if (sharedPreference.isPremium) {
            dataBinding.info.gone()
            dataBinding.shareProdukLayout.layInfoNoreturn.info.setOnSafeClickListener { bottomSheetCOD.show() }
        } else {
            dataBinding.info.setOnSafeClickListener { bottomSheetCOD.show() }
            dataBinding.shareProdukLayout.layInfoNoreturn.info.gone()
        }

        // Both sticky buttons reload the product detail for the current slug. Only the second
        // passes false, which keeps the two requests distinguishable.
        dataBinding.stickyButton.btnAddChart.setOnSafeClickListener {
            viewModel.getDetailProduct(currentProductSlug)
        }
        dataBinding.stickyButton.btnNextCheckout.setOnSafeClickListener {
            viewModel.getDetailProduct(currentProductSlug, false)
        }

        dataBinding.shareProdukLayout.btnSharepartial.setOnSafeClickListener {
            if (!Utils.isNetworkAvailable(this)) {
                showMessage(getString(R.string.msg_tdk_ada_koneksi_internet))
                return@setOnSafeClickListener
            }
            if (mShareProduct != null) {
                val productSharing = mShareProduct as DataProductDetail
                viewModel.getProductDescription(productSharing.modelSlug)
                TrackerHelper.getInstance(this).trackProductSharing(productSharing.toDataDetailShare())
            }
        }

        dataBinding.stickyButton.btnDownload.setOnSafeClickListener {
            startDownloadImage()
        }

        dataBinding.shareProdukLayout.btnDownload.setOnSafeClickListener {
            startDownloadImage()
        }

        handleIntentData()
        handleObservable(viewModel.getListAddressResult, { setPrimaryAddress(it) }, { hideDialog() }, { showDialog() })
        handleObservable(viewModel.getProduct, { consumeData(it) }, { hideDialog() }, { showDialog() })
        handleObservable(viewModel.shareModelResult, { shareProduct(it) })
        handleObservable(viewModel.pdfResult, { generatePdfResult(it) })
        handleObservable(viewModel.addProductResult, { addProductResult(it) })
        handleObservable(viewModel.errorBundleResult, { setErrorPopup(it) })
        handleObservable(viewModel.configSLA, { consumeConfigSla(it) })
        // Any address change closes this screen.
        handleObservable(addressViewModel.addressChanged, { if (it) finish() }, { hideDialog() }, { showDialog() })

        initViewData()
    }



    private fun askAllPermission(listener: Permitter.Listener<String>?) {
        val readImage = Permission.askRequestedPermission(this, AppConstants.READ_EXTERNAL_STORAGE, listener)
        val writeImage = Permission.askRequestedPermission(this, AppConstants.WRITE_EXTERNAL_STORAGE, listener)

        // Both permission requests are made before the && is evaluated, so the user is asked for
        // read and write together. The download starts here only if both report granted; otherwise
        // only the listener hears the outcome.
        val isReadAndWriteEnabled = readImage && writeImage

        if (isReadAndWriteEnabled) {
            downloadImageNotVideo()
        }
    }

    private fun getListAddress() {
        if (sharedPreference.isLogin) {
            addressViewModel.getListAddress()
        } else {
            skipSelectAddress()
        }
    }

    fun skipSelectAddress() {
        addressViewModel.getListAddress()
    }


    private fun addProductResult(resource: Resource<out ModelAddProduct?>) {
        if (resource is Resource.Success) {
            // data maybe null if isDonation is true
            if (resource.data != null) {
                val response = resource.data
                val productCart = response.productCart

                TrackerHelper.getInstance(this).trackAddProductToCartSuccessEvent(productCart)
            }

            // Only the next-checkout button opens the cart. Any other button name shows the
            // add-to-cart snackbar and keeps the user on this screen.
            val isButtonPaymentSelected = (resource.data as ModelAddProduct).buttonName == DataResponse.TYPE_BUTTON_NEXT_CHECKOUT
            if (isButtonPaymentSelected) {
                startActivity<CartActivity>()
            } else {
                callSnackBarAddCartSuccess(this)
            }
        } else {
            // Every non-Success resource lands here, so each one is tracked and reported as a
            // failed add-to-cart.
            TrackerHelper.getInstance(this).trackEventWithParameter(getString(R.string.evm_product_add_to_cart_failed_event) to hashMapOf(
                    getString(R.string.param_reason) to DataError.FAILED
            ))

            showMessage(getString(R.string.msg_failed_request))
        }
    }


    private fun generatePdf(model: DataMessageBundle?) {
        model?.imageReferal
    }

    private fun generatePdfResult(it: Resource<out DataMessageBundle?>) {
        if (it.data == null) {
            generatePdf(null)
        } else {
            val data = it.data as DataMessageBundle
            generatePdf(data)
        }
    }

    fun setPrimaryAddress(it: Resource<out List<DataAddressEntity>?>) {
        // Loading and error resources are ignored here.
        if (it is Resource.Success) {
            // find returns the first entry with isDefault == 1. If several are marked default, the
            // earliest in the list wins. If none is, nothing is added to the cart.
            val primaryAddress = it.data!!
                    .find { item ->
                        item.isDefault == 1
                    }

            if (primaryAddress != null) {
                // The cart add and the shipment address change both use the same primary address
                // id.
                addressViewModel.addToCart(currentProductSlug, primaryAddress.id.toString(), pageSource)
                addressViewModel.changeShipmentAddress(addressId = primaryAddress.id.toString())
            } else {
                hideDialog()
                // The missing-address message is shown only for non-donation products. Donation
                // products fail silently here.
                if (mDataProduct?.isDonation!!.not()) {
                    showMessage(getString(R.string.msg_belum_punya_alamat_utama))
                }
            }
        }
    }

    fun handleIntentData() {
        intent?.apply {
            // Both extras are read independently. If both are present, the model preview and the
            // product preview both start.
            getStringExtra("KEY_CATALOG")?.let {
                previewModel(it)
            }
            getStringExtra("KEY_PRODUCT_CATALOG")?.let {
                // Set before the preview request, because the sticky buttons and the share
                // fallbacks reload by this slug later.
                currentProductSlug = it
                viewModel.previewProduct(currentProductSlug)
            }
        }
    }

    private fun shareProduct(data: Resource<out DataMessageBundle?>) {
        if (data is Resource.Success) {
            val mShareModel = data.data?.data as DataModelShare?
            try {
                // A failed cast or intent setup is printed and swallowed, so a share error never
                // ends the screen.
                if (mShareProduct != null) {
                    val productSharing = mShareProduct as DataProductDetail
                    val slug = productSharing.slug
                    whatsappIntent = Intent()
                    whatsappIntent.setPackage(AppConstants.WHATSAPP_PACKAGE_NAME)
                    whatsappIntent.action = Intent.ACTION_SEND

                    TrackerHelper.getInstance(this)
                            .trackWhatsappShare(productSharing.toDataDetailShare())


                    // Clearing the pending item here means later share() or shareOtherApps() calls
                    // fall back to currentProductSlug instead of reusing this product.
                    mShareProduct = null
                    viewModel.getProductDescription(slug)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun setupSheetCod() {
        val view: View = layoutInflater.inflate(R.layout.layout_sheet_webview, null)
        // Translucent status and navigation flags let the sheet content draw behind the system
        // bars.
        bottomSheetCOD.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        bottomSheetCOD.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        bottomSheetCOD.setContentView(view)
        view.findViewById<LollipopFixedWebView>(R.id.webview).settings.javaScriptEnabled = true
        view.findViewById<LollipopFixedWebView>(R.id.webview).settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        view.findViewById<LollipopFixedWebView>(R.id.webview).isVerticalScrollBarEnabled = true
        view.findViewById<LollipopFixedWebView>(R.id.webview).settings.javaScriptEnabled = true
        view.findViewById<LollipopFixedWebView>(R.id.webview).webChromeClient = WebChromeClient()
        view.findViewById<LollipopFixedWebView>(R.id.webview).webViewClient = WebViewClient()
        view.findViewById<LollipopFixedWebView>(R.id.webview).loadUrl("https://shop.example/terms/cod")
    }

    fun setupSheetBadge() {
        // The SLA text is requested once, while the sheet is built. consumeConfigSla fills
        // txtBadgeDesc from the first config entry only.
        viewModel.getConfigSLA(getString(R.string.config_sla))
        val view: View = layoutInflater.inflate(R.layout.layout_sheet_badge, null)
        bottomSheetBadge.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        bottomSheetBadge.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        bottomSheetBadge.setContentView(view)
        bottomSheetBadge.findViewById<ImageButton>(R.id.btn_close)!!.setOnSafeClickListener { bottomSheetBadge.dismiss() }
        // Badges are laid out in rows that wrap onto new lines and align to the start edge.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.alignItems = AlignItems.FLEX_START
        dataBinding.listBadge.layoutManager = layoutManager
    }

    fun consumeData(data: ModelDetailProductResponse) {
        handleProductInformation(data)
    }

    private fun consumeConfigSla(data: Resource<List<DataConfig>?>) {
        if (data is Resource.Success) {
            // A null or empty config list leaves the badge description unchanged.
            if (data.data?.isNotEmpty() == true) {
                data.data?.get(0)?.let {
                    dataBinding.txtBadgeDesc.text = it.value
                }
            }
        }
    }

    fun handlePopUpMembership() {
        TrackerHelper
                .getInstance(this)
                .trackEventWithParameter(getString(R.string.evm_view_confirmation_premium_user) to hashMapOf(
                        getString(R.string.param_is_premium) to true,
                        getString(R.string.param_source) to pageSource
                ))

        // This replaces the whole layout, so the product views from dataBinding are no longer
        // shown. Both buttons finish the activity and differ only in the tracked action.
        setContentView(R.layout.activity_already_membership)
        val text = SpannableString(getString(R.string.lihat_keuntungan_reseller_premium_disini))
        text.withClickableSpan("disini",
                ContextCompat.getColor(this, R.color.blueTech50),
                Typeface.create(ResourcesCompat.getFont(this, R.font.roboto_medium), Typeface.NORMAL),
                membershipSpanListener(this))
        val info = findViewById<MaterialTextView>(R.id.info)
        info.text = text
        info.movementMethod = LinkMovementMethod.getInstance()
        findViewById<View>(R.id.btnBack).setOnSafeClickListener {
            TrackerHelper
                    .getInstance(this)
                    .trackEventWithParameter(getString(R.string.evm_confirmation_premium_user_click_action) to hashMapOf(
                            getString(R.string.param_action) to "Back"
                    ))

            this@DetailProductActivity.finish()
        }
        findViewById<View>(R.id.btnMulai).setOnSafeClickListener {
            TrackerHelper
                    .getInstance(this)
                    .trackEventWithParameter(getString(R.string.evm_confirmation_premium_user_click_action) to hashMapOf(
                            getString(R.string.param_action) to "Continue Shopping"
                    ))

            this@DetailProductActivity.finish()
        }
    }

    /**
     * Out of stock: the add button shows the sold-out label, is disabled, and mAllowAddCart
     * becomes false.
     */
    fun preventCheckout() {
        dataBinding.stickyButton.btnAddChart.text = getString(R.string.stok_habis)
        dataBinding.txtStokHabis.visible()
        dataBinding.stickyButton.btnAddChart.disabledState()
        mAllowAddCart.value = false
    }

    override fun addProduct(item: DataProductDetail, isReseller: Boolean) {
        addProduct(item)
    }

    override fun shareProduct(item: DataProductDetail, isReseller: Boolean) {
        viewModel.shareProduct(item)
    }

    override fun shareProductWA(item: DataProductDetail) {
        if (item.stockReadiness) {
            shareProductOther(item)
        } else {
            TrackerHelper.getInstance(this)
                    .trackEventWithParameter(getString(R.string.evm_share_click) to hashMapOf(
                            getString(R.string.param_destination_click) to "WhatsApp",
                            getString(R.string.param_share_token) to "",
                            getString(R.string.param_product_id) to item.id,
                            getString(R.string.param_product_name) to item.name,
                            getString(R.string.product_kondition) to if (item.stockReadiness) "Ready" else "Poin"
                    ))

            viewModel.shareProduct(item)
        }
    }

    override fun shareProductOther(item: DataProductDetail) {
        // Remembered so the next share callback uses this item's slug. The first share(),
        // shareOtherApps() or shareProduct() call that reads it clears it again.
        mShareProduct = item
        viewModel.shareModel(item.modelSlug)
        whatsappIntent = Intent(Intent.ACTION_SEND)
        whatsappIntent.type = getString(R.string.text_plain)
        val link = "https://reseller.example/${sharedPreference.username}${getString(R.string.path_share_url)}${item.slug}"
        viewModel.getProductDescription(item.modelSlug)
    }



    override fun onBackPressed() {
        val data = Intent().apply {
            putExtra(AppConstants.PRODUCT_SLUG, mDataProduct?.productInfo?.slug)
        }
        setResult(RESULT_OK, data)
        super.onBackPressed()
    }

    override fun setCallback(type: String, message: String) {
        // The callback URL is stored before navigating, so MainActivity can read it from
        // preferences as well as from the extras.
        sharedPreference.callbackUrl = message
        TrackerHelper
                .getInstance(this)
                .trackEventWithParameter(getString(R.string.evm_open_deeplink_event) to hashMapOf(
                        getString(R.string.param_deeplink_url) to message,
                        getString(R.string.param_is_open_deeplink) to true
                ))

        val i = Intent(this, MainActivity::class.java)
        // CLEAR_TOP reuses an existing MainActivity in the task and removes the activities above
        // it. This screen then finishes too.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.putExtra("type", type)
        i.putExtra("message", message)
        startActivity(i)
        this.finish()
    }

    override fun onClick(view: View) {
        // Shares only when the product has a referral link. share() ignores an empty string.
        mDataProduct?.productInfo?.linkReferrals?.let { share(it) }
    }

    override fun share(data: String) {
        // An empty link does nothing, including no tracking. Connectivity is checked before
        // anything is tracked or requested.
        if (data.isNotEmpty()) {
            if (!Utils.isNetworkAvailable(this)) {
                showMessage(getString(R.string.msg_tdk_ada_koneksi_internet))
                return
            }

            TrackerHelper.getInstance(this).trackLinkReferralEngagement(true)

            if (mShareProduct != null) {
                // Unlike shareOtherApps(), this passes false explicitly.
                viewModel.getImageOnly((mShareProduct as DataProductDetail).slug, false)
                mShareProduct = null
            } else {
                viewModel.getImageOnly(currentProductSlug, false)
            }
        }
    }

    override fun shareOtherApps(data: String) {

        // The share list is built before the empty-data and network checks, so it runs even when
        // the rest of this method returns early.
        shareGroup(viewModel.getListShareActivities(data))


        if (data.isNotEmpty()) {
            if (!Utils.isNetworkAvailable(this)) {
                showMessage(getString(R.string.msg_tdk_ada_koneksi_internet))
                return
            }

            TrackerHelper.getInstance(this).trackLinkReferralEngagement(true)

            if (mShareProduct != null) {
                viewModel.getImageOnly((mShareProduct as DataProductDetail).slug)
                mShareProduct = null
            } else {
                viewModel.getImageOnly(currentProductSlug)
            }
        }
    }

    /**
     * Scrolls to the top so the warning is visible. The size warning takes precedence, and the
     * colour warning is shown only once a size is chosen.
     */
    fun showWarning() {
        dataBinding.scrollView.fullScroll(View.FOCUS_UP)
        if (adapterVariant.currentSizeId == null) {
            dataBinding.sectionVariant.pilihukuranwarn.visible()

        } else {
            if (adapterSubVariant.currentColorId == null) {
                dataBinding.sectionVariant.pilihwarnawarn.visible()
            }
        }
    }

    /**
     * Snaps the target item to the requested edge on both axes. Nothing happens if the
     * RecyclerView has no layout manager.
     */
    fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
        // snaps the target item to the requested edge on both axes
        val smoothScroller = object : LinearSmoothScroller(this.context) {
            override fun getVerticalSnapPreference(): Int = snapMode
            override fun getHorizontalSnapPreference(): Int = snapMode
        }
        smoothScroller.targetPosition = position
        layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * Connectivity is checked before tracking or asking for permission. The download itself runs
     * only in the granted callback.
     */
    fun startDownloadImage() {
        if (!Utils.isNetworkAvailable(this)) {
            showMessage(getString(R.string.msg_tdk_ada_koneksi_internet))
            return
        }

        trackDownloadProductImage(this)

        askPermission(handleGranted = {
            downloadImageNotVideo()
        })
    }

}
