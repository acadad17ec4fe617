/*
 * Shows the detail page for one product and runs every action on it. A model or product slug
 * arrives through intent extras or deep-link callbacks and is sent to the view model.
 * bindingProductInformation hands the loaded response to handleProductInformation, which fills in
 * price, stock, description, images, badges and variants and re-registers the action buttons for
 * that product. Variant and colour taps go through changeModel or changeProduct, which reload
 * through the same observers, and the changeModelProduct flag decides whether the variant section
 * is rebuilt. Cart, store, share, download, rating and suggestion features each start a view model
 * request whose LiveData is wired in initView to one bind method here, with fields such as
 * mDataProduct, mShareProduct, currentModelSlug and mAllowAddCart carrying state between those
 * callbacks.
 */
package nordato.nordato.com.nordato.view.detailproduct

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.esafirm.rxdownloader.RxDownloader
import com.facebook.share.widget.ShareDialog
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.midtrans.sdk.corekit.utilities.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.adapter.SmallCatalogListAdapter
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.callback.IntentLinkHandler
import nordato.nordato.com.nordato.common.CommonInfoViewModel
import nordato.nordato.com.nordato.common.widget.LollipopFixedWebView
import nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity
import nordato.nordato.com.nordato.data.local.entity.profile.DataAddressEntity
import nordato.nordato.com.nordato.data.remote.config.BadgeProductResponse
import nordato.nordato.com.nordato.data.remote.config.DataChips
import nordato.nordato.com.nordato.data.remote.config.DataConfig
import nordato.nordato.com.nordato.data.remote.model.cart.AddToCartResponse
import nordato.nordato.com.nordato.data.remote.model.product.DataMessageBundle
import nordato.nordato.com.nordato.data.remote.model.product.DataProductDescription
import nordato.nordato.com.nordato.data.remote.model.product.DataProductDetail
import nordato.nordato.com.nordato.data.remote.model.product.DataRating
import nordato.nordato.com.nordato.data.remote.model.product.DataSubVariant
import nordato.nordato.com.nordato.data.remote.model.product.GetModelResponse
import nordato.nordato.com.nordato.data.remote.model.product.ModelAddProduct
import nordato.nordato.com.nordato.data.remote.model.product.ModelDetailProductResponse
import nordato.nordato.com.nordato.data.remote.model.product.ProductImage
import nordato.nordato.com.nordato.data.remote.model.product.VarianceProduct
import nordato.nordato.com.nordato.databinding.ActivityDetailProductBinding
import nordato.nordato.com.nordato.utils.CustomTypefaceSpan
import nordato.nordato.com.nordato.utils.GlideApp
import nordato.nordato.com.nordato.utils.IntentDeeplinkHandler
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.askPermission
import nordato.nordato.com.nordato.utils.extensions.getWhatsappPackage
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.invisible
import nordato.nordato.com.nordato.utils.extensions.logCheckout
import nordato.nordato.com.nordato.utils.extensions.logEvent
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.openIntent
import nordato.nordato.com.nordato.utils.extensions.scrollPercentage
import nordato.nordato.com.nordato.utils.extensions.setOnClickWithAnalyticListener
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.extensions.withClickableSpan
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.MainActivity
import nordato.nordato.com.nordato.view.SplashActivity
import nordato.nordato.com.nordato.view.ProductAdapter
import nordato.nordato.com.nordato.view.address.AddressViewModel
import nordato.nordato.com.nordato.view.address.SelectAddressActivity
import nordato.nordato.com.nordato.view.cart.CartCheckoutActivity
import nordato.nordato.com.nordato.view.category.CategoryActivity
import nordato.nordato.com.nordato.view.detailproduct.adapter.BadgeProductAdapter
import nordato.nordato.com.nordato.view.detailproduct.adapter.RatingAdapter
import nordato.nordato.com.nordato.view.detailproduct.adapter.SubVarianceAdapter
import nordato.nordato.com.nordato.view.detailproduct.adapter.VarianceAdapter
import nordato.nordato.com.nordato.view.detailproduct.adapter.VarianceSelectionListener
import nordato.nordato.com.nordato.view.detailproduct.shipmentcost.ShipmentCostCheckActivity
import nordato.nordato.com.nordato.widget.CustomAskDialog
import nordato.nordato.com.nordato.widget.CustomImageZoomDialog
import nordato.nordato.com.nordato.widget.CustomInformation
import nordato.nordato.com.nordato.widget.ShareContent
import nordato.nordato.com.nordato.widget.Type
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Besides the base activity, it takes the callbacks of four listeners: the image slider adapter
 * (onClick, track, fullScreen, exitFullScreen), deep-link resolution (the handleIntent and
 * handleUrlNotFound methods), the information dialog button (btnAction) and the share sheet
 * (onShareWithImage, onChoose, onComplete).
 */
class DetailProductActivity :
    BaseActivityCompat<DetailProductViewModel, ActivityDetailProductBinding>(DetailProductViewModel::class),
    ProductAdapter.AdapterListener,
    IntentLinkHandler,
    CustomInformation.ClickListener,
    ShareContent.ShareListener {

    private val emptyVal = ""
    /**
     * Set by previewModel and changeModel, reset to an empty string by changeProduct. The
     * suggestion binders compare each catalog slug against it, so it decides which item is left
     * out of "other products" lists.
     */
    var currentModelSlug: String? = null
    /**
     * Product slug used for the cart, address selection, sharing images and the shipment-cost
     * screen. Each load overwrites it with params.productId, KEY_PRODUCT_CATALOG and changeProduct
     * set it, and changeModel clears it.
     */
    var currentProductSlug: String? = null
    /**
     * Decides what the add-to-store button does. It is true once a product is in the store, which
     * makes the next tap ask to remove it. Loading sets it from isShared == 1, showAlert sets it
     * to the add result, and removeFromStore sets it to the opposite of the delete result.
     */
    var hasAddedToStore: Boolean = false

    /**
     * String form of productModelId from the last load. It is used for the rating request and the
     * extras passed to the rating screen.
     */
    var currentProductModelID = ""
    var pageSource = ""
    var source: String = ""
    var isMarketsignal: Boolean = false
    /**
     * When true, back navigation starts MainActivity instead of running the default back
     * behaviour.
     */
    var shouldUpToHome = false
    /**
     * One list instance is handed to ProductAdapter and to the zoom dialog. bindingProductImage
     * clears and refills it in place rather than replacing it, so every holder sees the new
     * images.
     */
    var mListImage: MutableList<ProductImage> = mutableListOf()
    lateinit var adapterSubVariant: SubVarianceAdapter
    lateinit var adapterVariant: VarianceAdapter
    lateinit var whatsappIntent: Intent
    /**
     * Full chip list from the badge config response. It stays null until bindBadgeSla succeeds,
     * and it is filtered against the current product before it reaches adapterBadge.
     */
    var listBadge: MutableList<DataChips>? = null
    var adapterBadge: BadgeProductAdapter? = null
    private var imgUri: Uri? = null
    /**
     * Starts true, so the first load rebinds the variant section. handleProductInformation resets
     * it to false after doing so, and only changeModel sets it back to true. Loads started by
     * changeProduct therefore keep the current variant labels and selection.
     */
    var changeModelProduct: Boolean = true
    lateinit var adapterBanner: ProductAdapter
    lateinit var variantLlm: LinearLayoutManager
    lateinit var subVariantLlm: LinearLayoutManager
    /**
     * Customer service number for the WhatsApp question link. It stays empty until the remote
     * config observer in initView delivers a value.
     */
    var phoneNumberCS: String = emptyVal
    var mProductDetail: DataProductDetail? = null
    var mDataProduct: ModelDetailProductResponse? = null
    val snapHelper = PagerSnapHelper()
    /**
     * Pending product for a share flow, stored as Any and cast back to DataProductDetail where it
     * is used. share, shareOtherApps and shareProduct(Resource) consume it and then reset it to
     * null.
     */
    var mShareProduct: Any? = null
    private val shareContentDialog = ShareContent.Companion
    /**
     * Drives the add-to-cart button through allowUserToCheckout. The click handler reads it with
     * !!, so while no value has been set, the click throws inside its try block and does nothing
     * else.
     */
    var mAllowAddCart: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * True only when the SPOT int extra is 0. The extra defaults to 1 when it is missing.
     */
    var mHaveParentActivity: Boolean = false
    /**
     * Written by the RxDownloader callbacks and read on completion to pick the success or failure
     * toast. It is a single flag shared by all downloads started together.
     */
    private var mSuccessDownloaded = false
    private val mShareALL = 0
    private var mShareMode: Int = 0
    val commonInfoViewModel: CommonInfoViewModel by viewModel()
    val addressViewModel: AddressViewModel by viewModel()
    private val remoteConfig: FirebaseRemoteConfig by inject()
    lateinit var bottomSheetCOD: BottomSheetDialog
    lateinit var bottomSheetBadge: BottomSheetDialog
    var currentActionBtnColor: Int = 0
    var isAutoSelectAllowed: Boolean = false
    /**
     * Guards the spotlight tour within this activity instance; the shared preference flag guards
     * it across launches.
     */
    private var isSpotShown: Boolean = true
    var mModelName: String? = emptyVal
    var mAdapterByBrand: SmallCatalogListAdapter? = null
    lateinit var mAdapterBySuggestion: SmallCatalogListAdapter
    var mDataByBrand: MutableList<DataCatalogEntity> = arrayListOf()
    var mDataBySuggestion: MutableList<DataCatalogEntity> = arrayListOf()
    /**
     * Passed as the string "6" in the SORTEDBYCATEGORY extra when opening the full brand or
     * category list.
     */
    private val topProduct = 6
    /**
     * Analytics parameters filled in per load by handleProductInformation. The map is never
     * cleared, so a key whose new value is null keeps the previous product's value.
     */
    var paramProduct: MutableMap<String, Any> = mutableMapOf()





    /**
     * Binds one loaded product onto the whole page. It runs for every successful detail load,
     * including reloads after a variant change. The click listeners set here are replaced on each
     * call, so they always capture the newest data. It also triggers the rating and same-brand
     * suggestion requests for the product.
     */
    fun handleProductInformation(data: ModelDetailProductResponse) {
        mDataProduct = data
        dataBinding.sectionOngkir.warehouseName.text = data.data.warehouseTitle
        dataBinding.layoutCategoryRecommendation.titleSuggestion.text =
            String.format(getString(R.string.produk_lain_dari), data.data.typeLabel)
        dataBinding.toolbarTitle.text = data.data.name
        adapterVariant.setData(data.data.variances)
        adapterSubVariant.setData(data.data.colorVariances)
        mProductDetail = data.data
        currentModelSlug = data.data.modelSlug
        currentProductSlug = data.params.productId
        currentProductModelID = data.data.productModelId.toString()
        // Rating is fetched per product model. The result comes back through ratingProductValue to
        // bindUserRating.
        viewModel.getProductRating(currentProductModelID)

        dataBinding.sectionOngkir.shipmentCostContainer.setOnSafeClickListener {
            // The volume extra joins length, width and height in that order, with " cm * " between
            // them and a trailing " cm".
            startActivity<ShipmentCostCheckActivity>(
                "productId" to currentProductSlug,
                "WAREHOUSE_LABEL" to data.data.warehouseTitle,
                "WEIGHT" to data.data.weightLabel,
                "VOLUME" to "${data.data.length} cm * ${data.data.width} cm * ${data.data.height} cm"
            )
        }

        dataBinding.backBtn.setOnClickListener {
            finish()
        }
        dataBinding.downloadBtn.setOnClickListener {
            logEvent(getString(R.string.event_product_download))
            startDownloadImage()
        }

        dataBinding.shareBtn.setOnClickListener {
            mShareMode = mShareALL
            ProductShareClickListener(this).onClick(it)
        }

        dataBinding.cartBtn.setOnClickWithAnalyticListener(getString(R.string.event_cart_view)) {
            openIntent(CartCheckoutActivity::class.java)
        }

        dataBinding.goToBrand.setOnSafeClickListener {
            startActivity<CategoryActivity>(
                "page_source" to getString(R.string.source_brand),
                "brandName" to data.data.brandLabel,
                "brandId" to data.data.brandId.toString(),
                "type" to "brand"
            )
        }

        dataBinding.buttonAddToStore.setOnSafeClickListener {
            // Logged-out users are sent to the splash screen with the my-store page extra instead
            // of changing the store. For logged-in users the removal asks for confirmation first,
            // while adding calls the view model directly. The outcomes arrive through isDelete and
            // isAdded.
            if (sharedPreference.isLogin()) {
                if (hasAddedToStore) {
                    logEvent(getString(R.string.event_remove_from_store))
                    AlertDialog
                        .Builder(this)
                        .setTitle(getString(R.string.generic_confirmation_label))
                        .setMessage(getString(R.string.remove_product_from_store_msg))
                        .setPositiveButton(getString(R.string.yes_label)) { _, _ ->
                            viewModel.deleteFromStore(data.data.productModelId.toString())
                        }
                        .setNegativeButton(getString(R.string.no_label), null)
                        .show()
                } else {
                    logEvent(getString(R.string.event_add_to_store))
                    viewModel.addToStore(data.data.modelSlug)
                }
            } else {
                openIntent(
                    SplashActivity::class.java, "page",
                    getString(R.string.my_store_page)
                )
            }
        }

        // The shipping-rule notice is shown only when all three dimensions are non-zero. A single
        // zero dimension hides the whole container.
        if (data.data.width.isConsideredZero() || data.data.height.isConsideredZero() || data.data.length.isConsideredZero()) {
            dataBinding.expeditionWarningContainer.gone()
        }
        else {
            val text = SpannableStringBuilder().apply {
                append(getString(R.string.ketentuan_ongkir))
                // Bolds the first 17 characters of the ketentuan_ongkir string. The string must be
                // at least 17 characters long, or setSpan throws for an end index past the text.
                setSpan(
                    CustomTypefaceSpan(
                        Typeface.create(
                            ResourcesCompat.getFont(this@DetailProductActivity, R.font.roboto_bold),
                            Typeface.BOLD
                        )
                    ), 0, 17, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            dataBinding.expeditionWarningContainer.visible()
            dataBinding.expeditionWarningTxt.text = text
        }

        dataBinding.frametextdeskripsi.visible()

        // Starts the same-brand suggestion request. The result returns through
        // listDataProductByBrand to bindingBrandSuggestion.
        showOtherProductByBrand(data.data.brandId.toString(),data.data.typeId.toString())

        // Badges shown depend on the stock location and on COD availability
        Timber.v("check stock location ${data.data.stockLocation}")
        // Keeps the same chip rules as bindBadgeSla. When stockLocation is not 1, warehouse chips
        // are dropped, and when isCOD is not 1, whitelist chips are dropped. For example,
        // stockLocation 2 with isCOD 1 keeps every chip except warehouse ones, and stockLocation 1
        // with isCOD 1 passes the whole list. The two calls cover either arrival order: whichever
        // of the product and the badge list arrives second does the filtering.
        if (data.data.stockLocation != 1) {
            if (data.data.isCOD != 1) {
                dataBinding.isCod.gone()
                // filter builds a new list, so the adapter receives a filtered copy and listBadge
                // itself stays complete for later products.
                listBadge?.filter { !it.warehouse && !it.whitelist }?.let { filterBadge ->
                    adapterBadge?.setData(filterBadge as MutableList<DataChips>)
                }
            } else {
                dataBinding.isCod.visible()
                listBadge?.filter { !it.warehouse }?.let { filterBadge ->
                    adapterBadge?.setData(filterBadge as MutableList<DataChips>)
                }
            }
        } else {
            if (data.data.isCOD != 1) {
                dataBinding.isCod.gone()
                listBadge?.filter { !it.whitelist }?.let { filterBadge ->
                    adapterBadge?.setData(filterBadge as MutableList<DataChips>)
                }
            } else {
                dataBinding.isCod.visible()
                listBadge?.let {
                    adapterBadge?.setData(it as MutableList<DataChips>)
                }
            }
        }

        adapterBadge?.notifyDataSetChanged()
        dataBinding.brandContainer.visible()
        dataBinding.layoutBrandRecommendation.titleBrand.text =
            String.format(getString(R.string.produk_lain_dari), data.data.brandLabel)

        // Each non-null product field is stored under its analytics key, and the model id is
        // always stored.
        paramProduct.let {
            mDataProduct?.data?.let {
                it.name?.let { name ->
                    paramProduct.put(getString(R.string.amplitude_param_product_name), name)
                }
            }

            mDataProduct?.data?.let {
                it.typeLabel?.let { category ->
                    paramProduct.put(getString(R.string.amplitude_param_product_category), category)
                }
            }

            mDataProduct?.data?.let {
                it.warehouseTitle?.let { shippingFrom ->
                    paramProduct.put(getString(R.string.amplitude_param_shipping_from), shippingFrom)
                }
            }

            mDataProduct?.data?.let {
                it.brandLabel?.let { brandName ->
                    paramProduct.put(getString(R.string.amplitude_param_brand_name), brandName)
                }
            }

            mDataProduct?.data?.let {
                it.modelName?.let { modelName ->
                    paramProduct.put(getString(R.string.amplitude_param_model_name), modelName)
                }
            }

            mDataProduct?.data?.let {
                // Tag titles are joined with joinToString's default ", " separator, so tags A and
                // B become "A, B".
                it.productTag?.let { modelTag ->
                    modelTag.joinToString {  tag -> tag.title }.let { tags ->
                        paramProduct.put(getString(R.string.amplitude_param_product_tags), tags)
                    }
                }
            }

            mDataProduct?.data?.let {
                paramProduct.put(getString(R.string.amplitude_param_model_id), it.productModelId)
            }
        }
        // A zero in the display flags hides the variant frame or the price and commission section.
        // bindingVariant, which runs later in this call when variants are rebound, makes the
        // variant frame visible again when there is more than one sub-genre.
        data.params.display.variances.varianceNotAvailable()
        data.params.display.price.commissionNotAvailable()

        // An empty or null description hides the copy button and leaves the description text
        // untouched. A weight of exactly 0.0 shows the description alone. Any other weight appends
        // a line with weightLabel, and that line is also copied by copyDescriptionProduct.
        if (data.data.description.isNullOrEmpty()) {
            dataBinding.btnCopyDeskripsi.gone()
        } else if (data.data.weight == 0.0) {
            dataBinding.descriptionProduct.text = data.data.description
        } else {
            dataBinding.descriptionProduct.text = "${data.data.description}\nBerat : ${data.data.weightLabel}"
        }
        if (data.data.productImage.isNotEmpty()) {
            bindingProductImage(data.data)
        }
        with(dataBinding) {
            sectionPrice.textLoyaltyPoint.text =
                String.format(getString(R.string.txt_loyalty_point), data.data.point)

            // For pre-order products the stock line shows the quantity, or the pre-order text when
            // the quantity is 0. Other products always show the quantity, even when it is 0.
            if (data.data.isPo == 1) {
                txtPreOrder.visible()
                sectionVariant.txtStockLeft.text = if (data.data.quantity != 0) {
                    String.format(getString(R.string.txt_stock_available), data.data.quantity)
                } else {
                    getString(R.string.txt_pre_order)
                }
            } else {
                txtPreOrder.gone()
                sectionVariant.txtStockLeft.text =
                    String.format(getString(R.string.txt_stock_available), data.data.quantity)
            }
            txtNamaProduct.text = data.data.name
            sectionPrice.komisijumlah.setPriceValue(data.data.commissionPriceLabel)
            goToBrand.text = data.data.brandLabel

            // Strike-through is OR-ed into the existing paint flags of both the prefix and the
            // price label, so their other flags are kept. The normal-price row is shown only when
            // the product reports a discount.
            if (data.data.isProductDiscount()) {
                sectionPrice.txtNormalPrice.root.visible()
                sectionPrice.txtNormalPrice.price.priceFrame.findViewById<TextView>(R.id.prefix).paintFlags =
                    sectionPrice.txtNormalPrice.price.priceFrame.findViewById<TextView>(R.id.prefix).paintFlags.or(
                        Paint.STRIKE_THRU_TEXT_FLAG
                    )
                sectionPrice.txtNormalPrice.price.priceFrame.findViewById<TextView>(R.id.priceLabel).paintFlags =
                    sectionPrice.txtNormalPrice.price.priceFrame.findViewById<TextView>(R.id.priceLabel).paintFlags.or(
                        Paint.STRIKE_THRU_TEXT_FLAG
                    )
            } else {
                sectionPrice.txtNormalPrice.root.gone()
            }
            sectionPrice.txtNormalPriceAfterDiscount.setPriceValue(data.data.afterDiscountPriceLabel)
            sectionPrice.txtNormalPrice.setPriceValue(data.data.normalPriceLabel)
            sectionPrice.txtResellerPrice.setPriceValue(data.data.resellerPriceLabel)

            // An empty stock sets mAllowAddCart to false through preventCheckout, which in turn
            // runs allowUserToCheckout(false).
            if (data.data.isStockEmpty()) {
                preventCheckout()
                txtStokHabis.visible()
            } else {
                txtStokHabis.gone()
            }
        }

        // Donation products relabel the add-to-cart button and force it into the enabled look,
        // independent of the stock check above.
        if (data.isDonation()) {
            mDataProduct?.data?.staticMessageValue.toString().replace("%0A%0A", "\n\n").replace("%0A", "\n")
            dataBinding.stickyButton.btnAddChart.apply {
                enabledState(this)
                text = getString(R.string.btn_donasi)
            }
            dataBinding.stickyButton.btnShareWA.text = getString(R.string.btn_share_wa)
        }

        // Sets the store button icon from the shared flag on every load, so reloading another
        // variant shows that variant's own store state.
        hasAddedToStore = mDataProduct?.data?.isShared == 1
        dataBinding.buttonAddToStore.setImageResource(if (hasAddedToStore) R.drawable.remove_from_store else R.drawable.add_to_store)

        // Runs only on the first load and after changeModel. It rebuilds the variant labels,
        // expands the app bar, marks the loaded size and colour as selected and enables
        // auto-select on the size adapter.
        if (changeModelProduct) {
            changeModelProduct = false
            bindingVariant(data)
            dataBinding.appbarProduct.setExpanded(true)
            adapterVariant.setCurrentSizeId(data.data.productSizeId)
            adapterSubVariant.setCurrentColorId(data.data.productColorId)
            adapterVariant.setAutoSelect(true)
            // Posting waits until the lists have been laid out before scrolling. An index of -1
            // means the current colour is not in the list, and then no scroll happens.
            dataBinding.rootsView.post {
                if (adapterSubVariant.getPositionIndex() != -1) dataBinding.sectionVariant.listSubvariant.smoothSnapToPosition(
                    adapterSubVariant.getPositionIndex()
                )
            }
        }
    }



    /**
     * Downloads every entry whose type is not "video". File names use the index in the full list,
     * so for image, video, image the files are named name_0 and name_2. If no product is loaded,
     * the name part reads "null".
     */
    private fun downloadImageNotVideo() {
        mListImage.forEachIndexed { i, data ->
            if (data.type != "video") {
                val fileName =
                    "${mDataProduct?.data?.name}_$i"
                data.image?.let {
                    downloadImage(
                        it,
                        fileName
                    )
                }
            }
        }
    }

    /**
     * SINGLE_TOP reuses an address screen already on top of the stack instead of stacking a second
     * one. The product slug and page source travel as extras.
     */
    private fun selectDeliveryAddress(mProductID: String?) {
        startActivity(
            Intent(
                this,
                SelectAddressActivity::class.java
            ).apply {
                putExtra("page_source", pageSource)
                putExtra("KEY_PRODUCT_ID", mProductID)
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        )
    }

    /**
     * Opens the full list for the product's brand with an empty type id. The category variant
     * below sends the type id instead and no brand id, and both use the "brand" type and the
     * top-product count.
     */
    fun showAllProductByBrandSuggestion(view: View) {
        startActivity<CategoryActivity>(
            "page_source" to getString(R.string.source_pdp_product_list_similar_brand),
            "type" to "brand",
            "TYPEID" to "",
            "SORTEDBYCATEGORY" to "$topProduct",
            "brandName" to "Brand ${mDataProduct?.data?.brandLabel}",
            "brandId" to mDataProduct?.data?.brandId.toString()
        )
    }

    fun showAllProductByCategorySuggestion(view: View) {
        startActivity<CategoryActivity>(
            "page_source" to getString(R.string.source_pdp_product_list_similar_category),
            "type" to "brand",
            "TYPEID" to mDataProduct?.data?.typeId?.toString(),
            "SORTEDBYCATEGORY" to "$topProduct",
            "brandName" to "Produk ${mDataProduct?.data?.typeLabel}"
        )
    }

    /**
     * Posts a sticky "ACTION" event before returning to MainActivity. A sticky event is kept by
     * EventBus, so a subscriber that registers after this call still receives it. CLEAR_TOP with
     * SINGLE_TOP brings an existing MainActivity forward and removes the activities above it, and
     * this screen is then finished.
     */
    fun showStore() {
        EventBus.getDefault().postSticky("ACTION")
        startActivity(
            Intent(
                this,
                MainActivity::class.java
            ).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        )
        finish()
    }

    /**
     * Opens a WhatsApp chat with the customer service number and a prefilled, URI-encoded message
     * naming the product, its brand and a link built from modelSlug. If phoneNumberCS has not
     * arrived yet, the phone parameter is empty. If no app can handle the whatsapp scheme, the
     * ActivityNotFoundException is caught and a toast asks the user to install WhatsApp.
     */
    private fun askWhatsapp(data: DataProductDetail) {

        try {
            trackTanyaProduk()
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("whatsapp://send?phone=${phoneNumberCS}&text=" + Uri.encode("Assalamualaikum Kak, Saya ingin menanyakan tentang produk ${data.name} dari ${data.brandLabel}. https://shop.example/view?modelSlug=${data.modelSlug}"))
                )
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this,
                getString(R.string.msg_silakan_install_whatsapp),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun copyDescriptionProduct() {
        val clipboard =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Copies the text as it is displayed, so the weight line added in handleProductInformation
        // is part of the copy.
        val clip = ClipData.newPlainText(
            "shopapp",
            dataBinding.descriptionProduct.text
        )

        clipboard.setPrimaryClip(clip)
        Toast.makeText(
            this,
            getString(R.string.msg_deskripsi_disalin),
            Toast.LENGTH_SHORT
        ).show()
        trackCopyDescription()
    }

    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    fun downloadImage(urlImage: String, name: String?) {
        Toast.makeText(this, getString(R.string.sedang_unduh_gambar), Toast.LENGTH_SHORT).show()
        dataBinding.loadingbar.visible()

        // Dim the slider while the download runs
        dataBinding.imageProductSlider.alpha = 0.5f

        RxDownloader(this).download(urlImage, "${name!!}.jpg", "image/jpeg", false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mSuccessDownloaded = true
            }, {
                it.printStackTrace()
                mSuccessDownloaded = false
                dataBinding.loadingbar.gone()
                dataBinding.imageProductSlider.alpha = 1f
                Toast.makeText(
                    this@DetailProductActivity,
                    getString(R.string.unduh_gambar_gagal),
                    Toast.LENGTH_SHORT
                ).show()
            }, {
                dataBinding.loadingbar.gone()
                dataBinding.imageProductSlider.alpha = 1f
                if (mSuccessDownloaded) {
                    Toast.makeText(
                        this@DetailProductActivity,
                        getString(R.string.unduh_gambar_berhasil),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        this@DetailProductActivity,
                        getString(R.string.unduh_gambar_gagal),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * A model slug wins over a product slug. Each is read from its own parameter first and from
     * the id-named parameter as a fallback. For example, ?productId=a&modelId=b calls
     * previewModel("b"). A link with neither parameter shows the not-found toast, and a null uri
     * does nothing.
     */
    fun handleLink(uri: Uri?) {
        uri?.let {
            val productSlug = uri.getQueryParameter("productSlug") ?: uri.getQueryParameter("productId")
            val modelSlug = uri.getQueryParameter("modelSlug") ?: uri.getQueryParameter("modelId")
            if (modelSlug != null) {
                previewModel(modelSlug)
            } else if (productSlug != null) {
                viewModel.previewProduct(productSlug)
            } else {
                Toast.makeText(
                    this@DetailProductActivity,
                    getString(R.string.produk_tdk_dtemukan),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // Toggles the share button against its loading indicator
    private fun setDescriptionProduct(description: Resource<DataProductDescription>) {
        when (description) {
            is Resource.Loading -> {
                dataBinding.stickyButton.loadingProgress2.visible()
                dataBinding.stickyButton.btnShareWA.gone()
            }
            is Resource.Success -> {
                dataBinding.stickyButton.loadingProgress2.gone()
                dataBinding.stickyButton.btnShareWA.visible()
            }
            is Resource.Failure -> {
                dataBinding.stickyButton.loadingProgress2.gone()
                dataBinding.stickyButton.btnShareWA.visible()
                Toast.makeText(
                    this,
                    description.data.message.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Shares only when getWhatsappPackage finds a WhatsApp package. The product is then kept in
     * mShareProduct, the model share is registered, an ACTION_SEND intent aimed at that package is
     * prepared and the description is requested. The loading state of that request is shown by
     * setDescriptionProduct.
     */
    private fun shareProductWhatsapp(item: DataProductDetail) {
        val pm = packageManager
        val whatsappPackage = pm.getWhatsappPackage()

        if (whatsappPackage != null) {
            mShareProduct = item
            viewModel.shareModel(item.modelSlug)
            whatsappIntent = Intent(Intent.ACTION_SEND).apply {
                type = getString(R.string.text_plain)
                `package` = whatsappPackage
            }
            val shareUrl = StringBuilder("https://reseller.example/")
                .append(sharedPreference.getUsername())
                .append(getString(R.string.path_share_url))
                .append(item.slug)
            viewModel.getProductDescription(item.modelSlug)
        } else {
            Toast.makeText(
                this@DetailProductActivity,
                getString(R.string.msg_silakan_install_whatsapp),
                Toast.LENGTH_SHORT
            ).show()
        }
    }










    /**
     * Uses the root content view as the Snackbar anchor, so messages appear at the bottom of the
     * whole window.
     */
    override fun showMessage(message: String) {
        Snackbar.make(window.decorView.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Shows the feature tour at most once. It runs only while this instance has not shown it and
     * the stored spot state is still true, and both are cleared before the sequence starts. The
     * targets appear in the order share, download, image indicator, add to store. None of them can
     * be cancelled, so the user has to tap through every step before the finish Snackbar appears.
     */
    fun spotLight() {
        val target1 =
                TapTarget.forView(dataBinding.buttonAddToStore, getString(R.string.tambah_produk_ke_toko), getString(R.string.kamu_bisa_menambahkan_produk_ke))
                        .tintTarget(false).outerCircleAlpha(0.9f).outerCircleColor(R.color.blueTech60).cancelable(false)
        val target2 = TapTarget.forView(dataBinding.indicator, getString(R.string.perbesar_gambar), getString(R.string.msg_klik2x_zoom_gambar))
                .tintTarget(false).outerCircleAlpha(0.9f).outerCircleColor(R.color.blueTech60).cancelable(false)

        val target3 = TapTarget.forView(dataBinding.shareBtn, getString(R.string.bagikan_lebih_banyak_konsumen), getString(R.string.bagikan_produk_otomatis_msk_toko))
                .cancelable(false).tintTarget(false).transparentTarget(true).outerCircleAlpha(0.9f).outerCircleColor(R.color.blueTech60)
        val target4 = TapTarget.forView(dataBinding.downloadBtn, getString(R.string.simpan_gambar), getString(R.string.gambar_dapat_disimpan_dgaleri))
                .cancelable(false).tintTarget(false).transparentTarget(true).outerCircleAlpha(0.9f).outerCircleColor(R.color.blueTech60)

        val sequence = TapTargetSequence(this)
                .targets(target3, target4, target2, target1)
                .listener(object : TapTargetSequence.Listener {
                    override fun onSequenceFinish() {
                        Snackbar.make(dataBinding.root, getString(R.string.selamat_berikhtiar), Snackbar.LENGTH_SHORT).show()
                    }

                    override fun onSequenceStep(lastTarget: TapTarget?, targetClicked: Boolean) {

                    }

                    override fun onSequenceCanceled(lastTarget: TapTarget?) {

                    }
                })

        if (isSpotShown && sharedPreference.getSpotState()) {
            sharedPreference.saveSpotState(false)
            isSpotShown = false
            sequence.start()
        }
    }

    // Sets up the toolbar and its animation when scrolled
    override fun setupToolbar() {
        setSupportActionBar(dataBinding.toolbarMain)

        // and this for scroll action
        dataBinding.appbarProduct.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The backdrop alpha follows the scroll percentage, so it rises as the app bar
                // collapses.
                dataBinding.backropBanner.alpha = scrollPercentage(appBarLayout, verticalOffset) + 0f
                // Icons only change during the first part of the scroll
                if (scrollPercentage(appBarLayout, verticalOffset) * 600 <= 250) {
                    changeIconWhenScrolled(appBarLayout, dataBinding.backBtn, verticalOffset)
                    changeIconWhenScrolled(appBarLayout, dataBinding.downloadBtn, verticalOffset)
                    changeIconWhenScrolled(appBarLayout, dataBinding.shareBtn, verticalOffset)
                    changeIconWhenScrolled(appBarLayout, dataBinding.badgedCart, verticalOffset)
                }

                // AppBarLayout reports 0 when fully expanded and -totalScrollRange when fully
                // collapsed, so the absolute offset reaching the range means fully collapsed.
                if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    // Is collapsed
                    if (dataBinding.txtStokHabis.visibility == View.VISIBLE) { // Kalo sudah ada text STOK HABIS ubah background jadi MERAH
                        dataBinding.toolbarMain.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.redPassion80))
                    } else {
                        dataBinding.toolbarMain.setBackgroundColor(Color.WHITE)
                    }

                    dataBinding.toolbarTitle.visible()
                    if (dataBinding.txtStokHabis.visibility == View.VISIBLE) { // Kalo sudah ada text STOK HABIS ubah warna icon dan title jadi PUTIH
                        dataBinding.toolbarTitle.textColor = Color.WHITE
                        dataBinding.backBtn.setColorFilter(Color.rgb(255, 255, 255))
                        dataBinding.downloadBtn.setColorFilter(Color.rgb(255, 255, 255))
                        dataBinding.shareBtn.setColorFilter(Color.rgb(255, 255, 255))
                        dataBinding.badgedCart.setColorFilter(Color.rgb(255, 255, 255))
                    } else {
                        dataBinding.toolbarTitle.textColor = Color.BLACK
                        // On the white collapsed toolbar, the icons lose their background and turn
                        // black.
                        ensureColorSetCorrectly(dataBinding.backBtn)
                        ensureColorSetCorrectly(dataBinding.downloadBtn)
                        ensureColorSetCorrectly(dataBinding.shareBtn)
                        ensureColorSetCorrectly(dataBinding.badgedCart)
                    }
                } else {
                    // Is still expanded
                    dataBinding.toolbarMain.setBackgroundColor(ContextCompat.getColor(applicationContext, android.R.color.transparent))
                    dataBinding.toolbarTitle.invisible()
                }
            }
        })

        // The backdrop and scrim colour are chosen once, when the toolbar is set up, from the
        // out-of-stock label's visibility at that moment.
        if (dataBinding.txtStokHabis.visibility == View.VISIBLE) { // Kalo sudah ada text STOK HABIS ubah background jadi MERAH
            dataBinding.backropBanner.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.redPassion80))
            dataBinding.collapsingToolbar.setContentScrimColor(ContextCompat.getColor(applicationContext, R.color.redPassion80))
        } else {
            dataBinding.backropBanner.setBackgroundColor(Color.WHITE)
            dataBinding.collapsingToolbar.setContentScrimColor(Color.WHITE)
        }

    }





    private fun askAllPermission(listener: Permitter.Listener<String>?) {
        val readImage = Permission.askRequestedPermission(this, AppConstants.READ_EXTERNAL_STORAGE, listener)
        val writeImage = Permission.askRequestedPermission(this, AppConstants.WRITE_EXTERNAL_STORAGE, listener)

        val isReadAndWriteEnabled = readImage && writeImage

        if (isReadAndWriteEnabled) {
            downloadImageNotVideo()
        }
    }

    /**
     * When the user is logged in, the list is requested directly, and otherwise through
     * skipSelectAddress. Both paths request the address list, and its result reaches
     * setPrimaryAddress.
     */
    private fun getListAddress() {
        if (sharedPreference.isLogin()) {
            addressViewModel.getListAddress()
        } else {
            skipSelectAddress()
        }
    }

    /**
     * Requests the address list without checking login. Donation products use it so they skip the
     * address selection screen.
     */
    fun skipSelectAddress() {
        addressViewModel.getListAddress()
    }


    /**
     * A successful add with data sends the cart tracking event. A successful add then opens the
     * cart when the returned button name is the next-checkout type, and otherwise shows the added
     * message. Any resource that is not Success, Loading included, is tracked as failed and shows
     * the request-failed message.
     */
    private fun addProductResult(resource: Resource<ModelAddProduct>) {
        if (resource is Resource.Success) {
            // data maybe null if isDonation is true
            if (resource.data != null) {
                val response = resource.data
                val productCart = response.productCart

                TrackerHelper.getInstance(this).trackEvent2(getString(R.string.evm_product_add_to_cart_success_event), productCart)
            }

            val isButtonPaymentSelected = (resource.data as ModelAddProduct).buttonName == ModelAddProduct.TYPE_BUTTON_NEXT_CHECKOUT
            if (isButtonPaymentSelected) {
                startActivity<CartCheckoutActivity>()
            } else {
                showMessage(getString(R.string.judul_barang_berhasil_dtambahkan))
            }
        } else {
            TrackerHelper.getInstance(this).trackEventWithParameter(getString(R.string.evm_product_add_to_cart_failed_event) to hashMapOf(
                    getString(R.string.param_reason) to "failed"
            ))

            showMessage(getString(R.string.msg_failed_request))
        }
    }


    private fun generatePdf(model: DataMessageBundle?) {
        model?.imageReferal
    }

    /**
     * Passes the bundle only for a successful result with non-null data, and null otherwise.
     */
    private fun generatePdfResult(it: Resource<DataMessageBundle>) {
        if (it !is Resource.Success || it.data == null) {
            generatePdf(null)
        } else {
            generatePdf(it.data)
        }
    }

    /**
     * Only successful results are handled, and they must carry a non-null list. The first address
     * with isDefault == 1 is used both to add currentProductSlug to the cart and to set the
     * shipment address. Without a default address the progress dialog is hidden, and the
     * missing-address message appears only for non-donation products, which requires mDataProduct
     * to be loaded.
     */
    fun setPrimaryAddress(it: Resource<List<DataAddressEntity>>) {
        if (it is Resource.Success) {
            val primaryAddress = it.data!!
                    .find { item ->
                        item.isDefault == 1
                    }

            if (primaryAddress != null) {
                addressViewModel.addToCart(currentProductSlug.toString(), primaryAddress.id.toString(), pageSource)
                addressViewModel.changeShipmentAddress(addressId = primaryAddress.id.toString())
            } else {
                hideDialog()
                if (mDataProduct?.isDonation()!!.not()) {
                    showMessage(getString(R.string.msg_belum_punya_alamat_utama))
                }
            }
        }
    }

    /**
     * Falls back to the plain extras. KEY_CATALOG previews a model and KEY_PRODUCT_CATALOG
     * previews a product. When both are present, both requests are made, model first.
     */
    fun handleIntentData() {
        intent?.apply {
            getStringExtra("KEY_CATALOG")?.let {
                previewModel(it)
            }
            getStringExtra("KEY_PRODUCT_CATALOG")?.let {
                currentProductSlug = it
                viewModel.previewProduct(currentProductSlug)
            }
        }
    }

    /**
     * Handles only a Success resource, and only while a product is pending in mShareProduct. It
     * prepares an ACTION_SEND intent for the WhatsApp package, tracks the share, clears the
     * pending product and requests the description by product slug. Any exception in this block,
     * including a failed cast, is printed and swallowed.
     */
    private fun shareProduct(data: Resource<DataMessageBundle>) {
        if (data is Resource.Success) {
            val mShareModel = data.data?.data
            try {
                if (mShareProduct != null) {
                    val productSharing = mShareProduct as DataProductDetail
                    val slug = productSharing.slug
                    whatsappIntent = Intent()
                    whatsappIntent.setPackage(AppConstants.WHATSAPP_PACKAGE_NAME)
                    whatsappIntent.action = Intent.ACTION_SEND

                    TrackerHelper.getInstance(this)
                            .trackEvent2(getString(R.string.evm_share_product), productSharing)


                    mShareProduct = null
                    viewModel.getProductDescription(slug)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Builds the COD terms sheet once. showCodTerms only shows it. JavaScript is enabled for the
     * page, and setting a WebViewClient makes links load inside the sheet's WebView instead of an
     * external browser.
     */
    fun setupSheetCod() {
        val view: View = layoutInflater.inflate(R.layout.layout_sheet_webview, null)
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

    /**
     * Requests the badge description config, then prepares the sheet that badge taps fill in. The
     * sheet layout must contain btn_close, which is unwrapped with !!. The flexbox manager goes on
     * the page's own badge list, so the chips flow left to right and wrap onto new rows.
     */
    fun setupSheetBadge() {
        viewModel.getConfigSLA(getString(R.string.config_sla))
        val view: View = layoutInflater.inflate(R.layout.layout_sheet_badge, null)
        bottomSheetBadge.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        bottomSheetBadge.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        bottomSheetBadge.setContentView(view)
        bottomSheetBadge.findViewById<ImageButton>(R.id.btn_close)!!.setOnSafeClickListener { bottomSheetBadge.dismiss() }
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

    /**
     * Puts the first config entry's value into the badge sheet's description. An empty or null
     * list, or a failed resource, leaves the text unchanged.
     */
    private fun consumeConfigSla(data: Resource<List<DataConfig>>) {
        if (data is Resource.Success) {
            if (data.data?.isNotEmpty() == true) {
                data.data?.get(0)?.let {
                    bottomSheetBadge.findViewById<TextView>(R.id.txtBadgeDesc)?.text = it.value
                }
            }
        }
    }

    /**
     * Replaces the whole layout with the premium-member screen, so the product views are no longer
     * on screen. The word "disini" becomes a clickable span. Both buttons send the same tracking
     * event with different action values and then finish the activity.
     */
    fun handlePopUpMembership() {
        TrackerHelper
                .getInstance(this)
                .trackEventWithParameter(getString(R.string.evm_view_confirmation_premium_user) to hashMapOf(
                        getString(R.string.param_is_premium) to true,
                        getString(R.string.param_source) to pageSource
                ))

        setContentView(R.layout.activity_already_membership)
        val text = SpannableString(getString(R.string.lihat_keuntungan_reseller_premium_disini))
        text.withClickableSpan("disini",
                ContextCompat.getColor(this, R.color.blueTech50),
                Typeface.create(ResourcesCompat.getFont(this, R.font.roboto_medium), Typeface.NORMAL),
                PopUpMembershipAction(this))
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
     * Marks the product as not orderable. It changes the label, shows the out-of-stock text and
     * greys the button. Setting mAllowAddCart to false also runs allowUserToCheckout(false)
     * through its observer.
     */
    fun preventCheckout() {
        dataBinding.stickyButton.btnAddChart.text = getString(R.string.stok_habis)
        dataBinding.txtStokHabis.visible()
        disabledState(dataBinding.stickyButton.btnAddChart)
        mAllowAddCart.value = false
    }

    fun addProduct(item: DataProductDetail, isReseller: Boolean) {
        selectDeliveryAddress(item.slug)
    }

    fun shareProduct(item: DataProductDetail, isReseller: Boolean) {
        viewModel.shareProduct(item)
    }

    /**
     * In-stock products go through shareProductOther. Out-of-stock ones send a WhatsApp share
     * event, where the condition parameter in this branch always evaluates to "Poin", and then
     * call the view model's shareProduct.
     */
    fun shareProductWA(item: DataProductDetail) {
        if (!item.isStockEmpty()) {
            shareProductOther(item)
        } else {
            TrackerHelper.getInstance(this)
                    .trackEventWithParameter(getString(R.string.evm_share_click) to hashMapOf(
                            getString(R.string.param_destination_click) to "WhatsApp",
                            getString(R.string.param_share_token) to "",
                            getString(R.string.param_product_id) to item.id,
                            getString(R.string.param_product_name) to item.name,
                            getString(R.string.product_kondition) to if (!item.isStockEmpty()) "Ready" else "Poin"
                    ))

            viewModel.shareProduct(item)
        }
    }

    /**
     * Keeps the product pending in mShareProduct, registers the model share and prepares a plain
     * ACTION_SEND intent with no target package. The description request that follows toggles the
     * share button through setDescriptionProduct.
     */
    fun shareProductOther(item: DataProductDetail) {
        mShareProduct = item
        viewModel.shareModel(item.modelSlug)
        whatsappIntent = Intent(Intent.ACTION_SEND)
        whatsappIntent.type = getString(R.string.text_plain)
        val link = "https://reseller.example/${sharedPreference.getUsername()}${getString(R.string.path_share_url)}${item.slug}"
        viewModel.getProductDescription(item.modelSlug)
    }



    /**
     * Saves the message as callbackUrl in preferences, tracks the deep-link open and hands type
     * and message to MainActivity. CLEAR_TOP removes the activities above an existing
     * MainActivity, and this screen then finishes.
     */
    fun setCallback(type: String, message: String) {
        sharedPreference.settings.putString("callbackUrl", message).apply()
        TrackerHelper
                .getInstance(this)
                .trackEventWithParameter(getString(R.string.evm_open_deeplink_event) to hashMapOf(
                        getString(R.string.param_deeplink_url) to message,
                        getString(R.string.param_is_open_deeplink) to true
                ))

        val i = Intent(this, MainActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.putExtra("type", type)
        i.putExtra("message", message)
        startActivity(i)
        this.finish()
    }

    fun onClick(view: View) {
        // Shares only once a product with a slug has loaded. Before that the tap does nothing.
        mDataProduct?.data?.slug?.let { share(it) }
    }

    /**
     * Needs a non-empty argument and a network connection, otherwise it returns early; without a
     * connection it first shows a message. The image request uses the pending product's slug,
     * clearing it afterwards, or currentProductSlug when nothing is pending. It passes false as
     * the second argument, where shareOtherApps leaves the view model's default.
     */
    fun share(data: String) {
        if (data.isNotEmpty()) {
            if (!Utils.isNetworkAvailable(this)) {
                showMessage(getString(R.string.msg_tdk_ada_koneksi_internet))
                return
            }

            TrackerHelper.getInstance(this).trackEvent2(getString(R.string.evm_share_click), hashMapOf(getString(R.string.param_share_token) to true))

            if (mShareProduct != null) {
                viewModel.getImageOnly((mShareProduct as DataProductDetail).slug, false)
                mShareProduct = null
            } else {
                viewModel.getImageOnly(currentProductSlug, false)
            }
        }
    }

    fun shareOtherApps(data: String) {

        // The chooser activity is started before the empty-data and network checks, so it opens
        // even when those checks return early.
        startActivity(viewModel.getListShareActivities(data))


        if (data.isNotEmpty()) {
            if (!Utils.isNetworkAvailable(this)) {
                showMessage(getString(R.string.msg_tdk_ada_koneksi_internet))
                return
            }

            TrackerHelper.getInstance(this).trackEvent2(getString(R.string.evm_share_click), hashMapOf(getString(R.string.param_share_token) to true))

            if (mShareProduct != null) {
                viewModel.getImageOnly((mShareProduct as DataProductDetail).slug)
                mShareProduct = null
            } else {
                viewModel.getImageOnly(currentProductSlug)
            }
        }
    }

    /**
     * Scrolls to the top and shows at most one warning. A missing size shows the size warning. The
     * colour warning shows only when a size is set but no colour is.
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
     * Scrolls smoothly so the target item lines up with the chosen edge. SNAP_TO_START aligns the
     * item's start with the list's start on whichever axis the list scrolls. Nothing happens while
     * the list has no layout manager.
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
     * Checks the network before tracking, so offline taps are not counted. The download starts
     * only from the permission-granted callback.
     */
    fun startDownloadImage() {
        if (!Utils.isNetworkAvailable(this)) {
            showMessage(getString(R.string.msg_tdk_ada_koneksi_internet))
            return
        }

        trackDownloadProductImage()

        askPermission(onGranted = {
            downloadImageNotVideo()
        })
    }



    override fun getLayoutRes(): Int {
        return R.layout.activity_detail_product
    }


    @SuppressLint("ClickableViewAccessibility")
    fun bindingProductImage(data: DataProductDetail) {
        mListImage.clear()
        mListImage.addAll(data.productImage)
        adapterBanner = ProductAdapter(this, mListImage!!)
        adapterBanner.notifyDataSetChanged()
        adapterBanner.setListener(this)
        dataBinding.imageProductSlider.setHasFixedSize(true);
        dataBinding.imageProductSlider.adapter = adapterBanner

        val llm = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        llm.isItemPrefetchEnabled = true
        llm.initialPrefetchItemCount = data.productImage.size

        dataBinding.imageProductSlider.layoutManager = llm
        // PagerSnapHelper installs itself as the list's fling listener, and attaching while
        // another fling listener is set throws. Checking for null attaches the snap helper and the
        // indicator only on the first image bind.
        if (dataBinding.imageProductSlider.onFlingListener == null) {
            snapHelper.attachToRecyclerView(dataBinding.imageProductSlider)
            dataBinding.indicator.attachToRecyclerView(dataBinding.imageProductSlider)
        }
        // With exactly one image the page indicator is hidden.
        if (mListImage.size == 1) {
            dataBinding.indicator.invisible()
        }
        spotLight()
    }

    /**
     * A zero display flag hides the variant frame, and any other value leaves it as it is.
     */
    fun Int.varianceNotAvailable() {
        if (this == 0) dataBinding.sectionVariant.framecolor.gone()
    }

    fun Int.commissionNotAvailable() {
        if (this == 0) dataBinding.sectionPrice.root.gone()
    }

    fun showOtherProductByBrand(brandId: String, typeId: String) {

        viewModel.getProductByBrand(brandId, typeId)

    }

    /**
     * Stores the model name used by allowUserToCheckout and shows it as the title, replacing the
     * product name set earlier in the load. The first sub-genre names the size selector and its
     * warning, and a missing name hides the selector label. A second sub-genre shows the colour
     * frame and names the colour selector.
     */
    fun bindingVariant(data: ModelDetailProductResponse) {

        mModelName = data.data.modelName
        dataBinding.txtNamaProduct.text = mModelName!!

        if (data.data.productSubGenre.getOrNull(0)?.name != null) {
            dataBinding.sectionVariant.pilihukuran.text = String.format("Pilih %s", data.data.productSubGenre[0].name)
            dataBinding.sectionVariant.pilihukuranwarn.text = String.format("(Silakan pilih %s)", data.data.productSubGenre.getOrNull(0)?.name)
        } else {
            dataBinding.sectionVariant.pilihukuran.invisible()
        }

        if (data.data.productSubGenre.size > 1) {
            dataBinding.sectionVariant.framecolor.visible()
            dataBinding.sectionVariant.pilihwarna.text = String.format("Pilih %s", data.data.productSubGenre.getOrNull(1)?.name)
            dataBinding.sectionVariant.pilihwarnawarn.text = String.format("(Silakan pilih %s)", data.data.productSubGenre.getOrNull(1)?.name)
        }

    }


    /**
     * Loads a sibling product of the same model and refreshes the badge config. currentModelSlug
     * is set to "" here, so suggestions no longer exclude any model until previewModel sets it
     * again. With a null slug only the config request and that reset happen.
     */
    fun changeProduct(slugProduct: String?) {
        viewModel.getConfigSLA(getString(R.string.config_sla))
        currentModelSlug = ""
        if (slugProduct != null) {
            currentProductSlug = slugProduct
            viewModel.previewProduct(slugProduct)

            dataBinding.sectionVariant.pilihukuranwarn.gone()
            dataBinding.sectionVariant.pilihwarnawarn.gone()
        }
    }

    /**
     * Switches to another model. The changeModelProduct flag makes the next load rebuild variants,
     * the product slug is cleared so the response supplies it, and any selection warnings are
     * hidden.
     */
    fun changeModel(modelSlug: String) {
        viewModel.getConfigSLA(getString(R.string.config_sla))
        changeModelProduct = true
        currentModelSlug = modelSlug

        dataBinding.sectionVariant.pilihukuranwarn.gone()
        dataBinding.sectionVariant.pilihwarnawarn.gone()

        currentProductSlug = emptyVal
        previewModel(modelSlug)

    }

    /**
     * Converts dp to pixels by screen density. For example, 10 at density 3.0 gives 30, and the
     * fractional part is truncated.
     */
    fun Int.getToDp(): Int {
        val scale: Float = resources?.displayMetrics?.density ?: 0F
        return (this * scale).toInt()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Returns the current product slug to the caller with RESULT_OK, then leaves either to
     * MainActivity or through the default back handling. finish runs in both cases.
     */
    override fun onBackPressed() {
        val data = Intent().apply {
            putExtra(AppConstants.PRODUCT_SLUG, mDataProduct?.data?.slug)
        }
        setResult(RESULT_OK, data)
        if (shouldUpToHome) {
            startActivity<MainActivity>()
        } else {
            super.onBackPressed()
        }
        finish()
    }


    override fun onShareWithImage(shareContent: ShareContent) {
        // Only product shares ask for permission before running the image share action. Other
        // share types are ignored here.
        if (shareContent.shareType == ShareContent.ShareType.PRODUCT) {
            askPermission(
                OnShareWithImageAction(this@DetailProductActivity, shareContent)
            )
        }
    }

    /**
     * All three content types send the same share event and differ only in the share-type label.
     * The rating is read from the rating TextView at that moment, and mDataProduct must be loaded,
     * because its data is unwrapped with !!.
     */
    override fun onChoose(type: ShareContent.ContentType) {
        when (type) {
            ShareContent.ContentType.TEXT_VIDEO -> TrackerHelper.getInstance(this).trackEvent2(
                    getString(R.string.evm_share_product),
                    mDataProduct?.data!!,
                    hashMapOf(
                        getString(R.string.param_source) to pageSource
                    ),
                    hashMapOf(getString(R.string.rating) to dataBinding.sectionRating.txtRating.text),
                    hashMapOf(getString(R.string.param_share_type) to "With Video Link")
            )
            ShareContent.ContentType.TEXT_IMAGE -> TrackerHelper.getInstance(this).trackEvent2(
                    getString(R.string.evm_share_product),
                    mDataProduct?.data!!,
                    hashMapOf(
                        getString(R.string.param_source) to pageSource
                    ),
                    hashMapOf(getString(R.string.rating) to dataBinding.sectionRating.txtRating.text),
                    hashMapOf(getString(R.string.param_share_type) to "With Image")
            )
            ShareContent.ContentType.TEXT_ONLY -> TrackerHelper.getInstance(this).trackEvent2(
                    getString(R.string.evm_share_product),
                    mDataProduct?.data!!,
                    hashMapOf(
                        getString(R.string.param_source) to pageSource
                    ),
                    hashMapOf(getString(R.string.rating) to dataBinding.sectionRating.txtRating.text),
                    hashMapOf(getString(R.string.param_share_type) to "Text Only")
            )
        }
    }

    override fun onComplete(info: String) {
        TrackerHelper.getInstance(this).trackEvent2(
                getString(R.string.evm_choose_media_share),
                mDataProduct?.data!!,
                hashMapOf(
                    getString(R.string.param_source) to pageSource
                ),
                hashMapOf(getString(R.string.rating) to dataBinding.sectionRating.txtRating.text),
                hashMapOf(getString(R.string.param_media) to info)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            ShareContent.CHOOSER_CODE -> {
                // Launch the app picked in the share chooser and track its package name
                if (data != null && data.component != null && data.component?.flattenToShortString() != null) {
                    startActivity(data)
                    // The package is the part of the flattened component name before "/". For
                    // example, "com.app/.Main" gives "com.app".
                    val packagename = data.component?.flattenToShortString()?.split("/")?.get(0)
                            ?: "package not available"
                    TrackerHelper.getInstance(this).trackEvent2(
                        getString(R.string.evm_choose_media_share),
                        mDataProduct?.data!!,
                        hashMapOf(
                            getString(R.string.param_source) to pageSource
                        ),
                        hashMapOf(getString(R.string.rating) to dataBinding.sectionRating.txtRating.text),
                        hashMapOf(getString(R.string.param_media) to packagename)
                    )
                }
            }
        }
    }



    /**
     * One-time wiring of the screen. It reads the extras, creates both bottom sheets, starts the
     * remote config fetch and the CS-number request, and registers every LiveData observer. It
     * then builds the variant and sub-variant adapters with their edge gradients, the suggestion
     * adapters and the sticky buttons. The last two calls build the sheet contents.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (intent != null) intent.extras?.apply {
            if (intent.getIntExtra("SPOT", 1)==0) {
                mHaveParentActivity = true
            }
            // pageSource stays empty when the intent carries no extras.
            pageSource = getString("page_source", "")
        }
        Timber.d("pdp_source: $pageSource")

        IntentDeeplinkHandler(this@DetailProductActivity)
        dataBinding.lifecycleOwner = this
        ResourcesCompat.getFont(this, R.font.k2d_medium)
        bottomSheetCOD = BottomSheetDialog(
            this,
            R.style.BottomSheetDialog
        )
        bottomSheetBadge = BottomSheetDialog(
            this,
            R.style.BottomSheetDialogWhite
        )

        ShareDialog(this)
        // Auto-select stays false unless the fetch succeeds. The value arrives asynchronously, so
        // early loads may run before it is set.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
            if (task.isSuccessful) isAutoSelectAllowed =
                remoteConfig.getBoolean(getString(R.string.remote_config_auto_select_variant))
        }
        commonInfoViewModel.getStringFromRemoteConfig(getString(R.string.remote_config_cs_phone_number))
        commonInfoViewModel.stringResult.observe(this, Observer {
            phoneNumberCS = it
        })
        // A chip tap fills the badge sheet from the chip's bottomsheet data: title, subtitle, icon
        // loaded through Glide and HTML content. It then shows the sheet. Each of those four views
        // must exist in the sheet layout, because they are unwrapped with !!.
        adapterBadge = BadgeProductAdapter(object : BadgeProductAdapter.BadgeClickListener {
            override fun showInformationBadge(chip: DataChips) {
                val title = bottomSheetBadge.findViewById<TextView>(R.id.title_sheet)!!
                val titleInformation =
                    bottomSheetBadge.findViewById<TextView>(R.id.title_information)!!
                val iconInformation =
                    bottomSheetBadge.findViewById<ImageView>(R.id.icon_information)!!
                val messageInformation =
                    bottomSheetBadge.findViewById<TextView>(R.id.message_information)!!

                title.text = chip.bottomsheet.title
                titleInformation.text = chip.bottomsheet.subtitle
                GlideApp.with(bottomSheetBadge.context).load(chip.bottomsheet.icon)
                    .into(iconInformation)
                messageInformation.text =
                    fromHtml(chip.bottomsheet.content)
                bottomSheetBadge.show()
            }
        })
        dataBinding.listBadge.adapter = adapterBadge
        observe(addressViewModel._listAddressLiveData, ::setPrimaryAddress)
        observe(addressViewModel.isAddedItemSuccess, ::showCheckoutMessage)
        observe(viewModel.listDataProductByBrand, ::bindingBrandSuggestion)
        observe(viewModel.listDataProductByCategory, ::bindingCategorySuggestion)
        // isAdded is observed once. Each emission reaches showAlert.
        observe(viewModel.isAdded, ::showAlert)
        observe(viewModel.detailProduct, ::bindingProductInformation)
        observe(viewModel.dataDesc, ::setDescriptionProduct)
        observe(mAllowAddCart, ::allowUserToCheckout)
        observe(viewModel.isDelete, ::removeFromStore)
        observe(viewModel.configSLA, ::bindBadgeSla)
        observe(viewModel.track, ::bindPdp)
        observe(viewModel.ratingProductValue, ::bindUserRating)

        if (android.os.Build.VERSION.SDK_INT >= 24) {
            try {
                val m: Method = StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
                m.invoke(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        adapterVariant = VarianceAdapter().apply {
            setListener(object : VarianceSelectionListener {
                // Picking a size first narrows the colour list to the colours that size offers,
                // then tries to load the product for the current colour.
                override fun selectVariance(data: VarianceProduct) {
                    adapterSubVariant.setListAvailableColor(data)
                    selectVariant(data)
                }

                override fun selectSubVariance(data: DataSubVariant) {

                }

                // A size with no product available disables ordering through preventCheckout.
                override fun variantNotAvailable() {
                    preventCheckout()
                }

            })
            setHasStableIds(true)
        }

        adapterSubVariant = SubVarianceAdapter().apply {
            setListener(SubVarianceListener(this@DetailProductActivity))
            setHasStableIds(true)
        }

        variantLlm = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        subVariantLlm = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        dataBinding.sectionVariant.listSubvariant.apply {
            adapter = adapterSubVariant
            layoutManager = subVariantLlm
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // A negative dx means scrolling toward the start. The left fade hides when
                    // item 0 is fully visible, and the right fade hides when the last item is. In
                    // a five-item list, scrolling right until index 4 is fully visible hides the
                    // right fade, while any position in between shows both fades. This list hides
                    // its fades with invisible, which keeps their space; the size list below uses
                    // gone.
                    if (dx < 0) {
                        if (subVariantLlm.findFirstCompletelyVisibleItemPosition() == 0) {
                            if (dataBinding.sectionVariant.subvariantLeftGradient.isVisible)
                                dataBinding.sectionVariant.subvariantLeftGradient.invisible()
                        } else {
                            if (!dataBinding.sectionVariant.subvariantLeftGradient.isVisible)
                                dataBinding.sectionVariant.subvariantLeftGradient.visible()
                            if (!dataBinding.sectionVariant.subvariantRightGradient.isVisible)
                                dataBinding.sectionVariant.subvariantRightGradient.visible()
                        }
                    } else {
                        if (subVariantLlm.findLastCompletelyVisibleItemPosition() == adapterSubVariant.getListSubVariance().size - 1) {
                            if (dataBinding.sectionVariant.subvariantRightGradient.isVisible)
                                dataBinding.sectionVariant.subvariantRightGradient.invisible()
                        } else {
                            if (!dataBinding.sectionVariant.subvariantLeftGradient.isVisible)
                                dataBinding.sectionVariant.subvariantLeftGradient.visible()
                            if (!dataBinding.sectionVariant.subvariantRightGradient.isVisible)
                                dataBinding.sectionVariant.subvariantRightGradient.visible()
                        }
                    }
                }
            })
        }

        dataBinding.sectionVariant.listVariant.apply {
            adapter = adapterVariant
            layoutManager = variantLlm
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    if (dx < 0) {
                        if (variantLlm.findFirstCompletelyVisibleItemPosition() == 0) {
                            if (dataBinding.sectionVariant.variantLeftGradient.isVisible)
                                dataBinding.sectionVariant.variantLeftGradient.gone()
                        } else {
                            if (!dataBinding.sectionVariant.variantLeftGradient.isVisible)
                                dataBinding.sectionVariant.variantLeftGradient.visible()
                            if (!dataBinding.sectionVariant.variantRightGradient.isVisible)
                                dataBinding.sectionVariant.variantRightGradient.visible()
                        }
                    } else {
                        if (variantLlm.findLastCompletelyVisibleItemPosition() == adapterVariant.getListSizeVariance().size - 1) {
                            if (dataBinding.sectionVariant.variantRightGradient.isVisible)
                                dataBinding.sectionVariant.variantRightGradient.gone()
                        } else {
                            if (!dataBinding.sectionVariant.variantLeftGradient.isVisible)
                                dataBinding.sectionVariant.variantLeftGradient.visible()
                            if (!dataBinding.sectionVariant.variantRightGradient.isVisible)
                                dataBinding.sectionVariant.variantRightGradient.visible()
                        }
                    }
                }
            })
        }

        // The question button requires a loaded product, because mProductDetail is unwrapped with
        // !!.
        dataBinding.sectionShare.btnAsk.setOnSafeClickListener { askWhatsapp(mProductDetail!!) }
        dataBinding.sectionShare.btnShare.setOnSafeClickListener(ShareClickAction(this))

        viewModel.isShare.observe(this, Observer {
            mAdapterByBrand?.notifyDataSetChanged()
        })

        // Margins set on a LayoutParams object that is not attached to any view.
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).setMargins(0, 0, 10.getToDp(), 0)

        initCategorySuggestionAdapter()
        initBrandSuggestionAdapter()

        dataBinding.btnCopyDeskripsi.setOnClickWithAnalyticListener(getString(R.string.event_product_desc_copy)) {
            copyDescriptionProduct()
        }

        // The cart badge refreshes on every tap. If ordering is allowed, donations show the
        // progress dialog and go straight to the address list, and other products open address
        // selection, whichever value mHaveParentActivity has. If ordering is not allowed, the
        // missing size or colour warning is shown. Any exception, including a null mAllowAddCart
        // value or an unloaded product, is printed and swallowed.
        dataBinding.stickyButton.btnAddChart.setOnSafeClickListener {
            try{
                setCounterBadge()
                if (mAllowAddCart.value!!) {
                    trackAddToCart(getString(R.string.amplitude_value_success))
                    if (mHaveParentActivity) {
                        if (mDataProduct?.isDonation()!!) {
                            showDialog()
                            skipSelectAddress()
                        } else selectDeliveryAddress(currentProductSlug)
                    } else {
                        if (mDataProduct?.isDonation()!!) {
                            showDialog()
                            skipSelectAddress()
                        } else selectDeliveryAddress(currentProductSlug)
                    }
                } else showWarning()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        dataBinding.stickyButton.btnShareWA.setOnSafeClickListener(ShareDialogClick(this))
        dataBinding.stickyButton.btnDownload.setOnSafeClickListener {
            startDownloadImage()
        }

        setupSheetCod()
        setupSheetBadge()
    }





    /**
     * Each call replaces the observer on categoryTracker, and every emission sends one event.
     * The rating is read from the TextView at emission time, so it is whatever bindUserRating has
     * set by then. The point field is unwrapped with !!, so a null point throws inside the
     * observer.
     */
    fun bindPdp(modelDetail: ModelDetailProductResponse) {
        viewModel.getCategoryTracker(modelDetail.data.typeId.toString())
        viewModel.categoryTracker.removeObservers(this)
        viewModel.categoryTracker.observe(this, Observer {
            TrackerHelper.getInstance(this)
                .trackEventWithParameter(
                    getString(R.string.evm_view_product_detail) to hashMapOf(
                        getString(R.string.rating) to dataBinding.sectionRating.txtRating.text,
                        getString(R.string.model_id) to modelDetail.data.productModelId.toString(),
                        getString(R.string.model_name) to modelDetail.data.modelName,
                        getString(R.string.product_brand) to modelDetail.data.brandLabel,
                        getString(R.string.param_category_level_1) to it.data.categoryLevel1,
                        getString(R.string.param_category_level_2) to it.data.categoryLevel2,
                        getString(R.string.param_category_level_3) to it.data.categoryLevel3,
                        getString(R.string.param_product_id) to modelDetail.data.productModelId.toString(),
                        getString(R.string.param_product_name) to modelDetail.data.name,
                        getString(R.string.param_product_tags) to modelDetail.data.productTag.joinToString { it.label },
                        getString(R.string.param_shipping_from) to modelDetail.data.warehouseTitle,
                        getString(R.string.param_source) to pageSource,
                        getString(R.string.is_cod) to (modelDetail.data.isCOD ?: 0),
                        getString(R.string.param_point) to modelDetail.data.point!!
                    )
                )
        })
    }

    /**
     * Loading changes nothing. On success the score and the bracketed count are shown, for example
     * 12 raters gives "(12)", and tapping the section opens the rating list for the current model
     * id. An empty ratings list hides both rating sections. Null data or a null ratings list
     * throws at the !! check. Failure hides only the review section.
     */
    fun bindUserRating(resource: Resource<DataRating>) {
        when(resource) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                val res = resource.data
                dataBinding.sectionRating.txtRating.text = res?.totalRating.toString()
                dataBinding.sectionRating.txtRatingTotal.text = "("+res?.totalUserRating+")"
                dataBinding.sectionRating.root.setOnSafeClickListener {
                    startActivity<ProductRatingActivity>(
                        "modelId" to currentProductModelID)
                }

                if (res?.ratings?.isEmpty()!!) {
                    dataBinding.sectionRating.root.gone()
                    dataBinding.sectionReview.root.gone()
                }
                else {
                    dataBinding.sectionRating.root.visible()
                    dataBinding.sectionReview.root.visible()
                    res?.let { initRatingListSection(it) }
                }
            }

            is Resource.Failure -> {
                dataBinding.sectionReview.root.gone()

            }
        }
    }
    /**
     * Shows the score as bold "total / max", for example "4.5 / 5", followed by the review count.
     * A new adapter is created on each call, but the divider is added only when the list has none,
     * so repeated loads do not stack dividers.
     */
    fun initRatingListSection(res: DataRating){
        val wording ="<b>${res.totalRating} / ${res.maxRating}</b>"
        dataBinding.sectionReview.txtTotalRating.text =fromHtml(wording)
        dataBinding.sectionReview.txtTotalReview.text ="\u2022  ${res.totalUserRating} Ulasan"

        //init data rating review
        val adapter = RatingAdapter()
        adapter.setData(res.ratings)
        adapter.setHasStableIds(true)

        dataBinding.sectionReview.listRating.adapter =adapter
        val itemDecorator = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        itemDecorator.setDrawable(ContextCompat.getDrawable(this, R.drawable.gray_fade_divider)!!)
        if (dataBinding.sectionReview.listRating.itemDecorationCount == 0)
            dataBinding.sectionReview.listRating.addItemDecoration(itemDecorator)

        dataBinding.sectionReview.btnLihatSemuaUlasan.setOnSafeClickListener {
            startActivity<ProductRatingActivity>(
                "modelId" to currentProductModelID
            )
        }
        dataBinding.sectionReview.txtLihatSemuaUlasan.setOnSafeClickListener {
            startActivity<ProductRatingActivity>(
                "modelId" to currentProductModelID
            )
        }
    }

    /**
     * Loading makes the chip list invisible while it keeps its space, and failure removes it from
     * the layout. On success the full list is kept in listBadge. It is filtered only if a product
     * has already loaded: warehouse chips need stockLocation 1 and whitelist chips need isCOD 1.
     * Otherwise handleProductInformation filters it later.
     */
    fun bindBadgeSla(it: Resource<BadgeProductResponse>) {
        if(it is Resource.Loading){
            dataBinding.listBadge.invisible()
        }else if(it is Resource.Success){
            listBadge = it.data?.chips?.data
            mProductDetail?.let { d ->
                listBadge?.filter { chip -> (d.stockLocation == 1 || !chip.warehouse) && (d.isCOD == 1 || !chip.whitelist) }?.let { filterBadge ->
                    adapterBadge?.setData(filterBadge as MutableList<DataChips>)
                    adapterBadge?.notifyDataSetChanged()
                }
            }

            dataBinding.listBadge.visible()
        }else if(it is Resource.Failure){
            dataBinding.listBadge.gone()
        }
    }


    /**
     * A successful delete marks the product as not in the store, restores the add icon, shows the
     * success dialog and posts a sticky "REFRESHSTORE" event. A failed delete keeps the product
     * marked as added and shows the failure dialog, which has no button label.
     */
    fun removeFromStore(success: Boolean) {
        hasAddedToStore = !success
        if (success) {
            dataBinding.buttonAddToStore.imageResource = R.drawable.add_to_store
            CustomInformation(
                Type.Positive(),
                this,
                mProductDetail?.name,
                getString(R.string.success_delete_product),
                getString(R.string.menu_store),
                listener = this
            ).showDialog()
            EventBus.getDefault().postSticky("REFRESHSTORE")
        } else {
            dataBinding.buttonAddToStore.imageResource = R.drawable.remove_from_store
            CustomInformation(
                Type.Negative(),
                this,
                mProductDetail?.name,
                getString(R.string.fail_delete_product),
                null,
                listener = this
            ).showDialog()
        }
    }

    /**
     * Same dialogs and icon swap as showAlert, but it does not change hasAddedToStore.
     */
    fun storeProductStatus(success: Boolean) {
        if (success) {
            dataBinding.buttonAddToStore.setImageResource(R.drawable.added_to_store)
            Handler().postDelayed({
                dataBinding.buttonAddToStore.setImageResource(R.drawable.remove_from_store)
            }, 1000)
            CustomInformation(
                Type.Positive(),
                this,
                mProductDetail?.name,
                getString(R.string.alhamdulillah_produk_berhasil_ditambahkan),
                getString(R.string.menu_store),
                listener = this
            ).showDialog()

            EventBus.getDefault().postSticky("REFRESHSTORE")
        } else {
            CustomInformation(
                Type.Negative(),
                this,
                mProductDetail?.name,
                getString(R.string.msg_produk_gagal_ditambahkan),
                null,
                listener = this
            ).showDialog()
        }
    }


    /**
     * The adapter keeps a reference to mDataBySuggestion, which bindingCategorySuggestion changes
     * in place before notifying. clipToPadding false lets items scroll into the list's padding.
     * The brand version below is built the same way around mDataByBrand.
     */
    fun initCategorySuggestionAdapter() {
        mAdapterBySuggestion =
            SmallCatalogListAdapter("suggestcat", this, mDataBySuggestion, CategorySuggestionListener(this))
        dataBinding.layoutCategoryRecommendation.listProductFromSuggestion.let {
            it.adapter = mAdapterBySuggestion
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            it.clipToPadding = false
        }
    }











    fun initBrandSuggestionAdapter() {
        mAdapterByBrand = SmallCatalogListAdapter(
            "suggest",
            this,
            mDataByBrand,
            BrandSuggestionListener(this))
        dataBinding.layoutBrandRecommendation.listProductFromBrand.adapter = mAdapterByBrand
        dataBinding.layoutBrandRecommendation.listProductFromBrand.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        dataBinding.layoutBrandRecommendation.listProductFromBrand.clipToPadding = false
    }


    /**
     * Enabling restores the button look and sets its label. isPriceOnTitle == 1 gives the donation
     * labels and shows the description frame, and any other value gives the order label. Disabling
     * sets the title back to mModelName and throws if it is null.
     */
    fun allowUserToCheckout(allow: Boolean) {
        if (allow) {
            val v = dataBinding.stickyButton.btnAddChart
            enabledState(v)
            if (mDataProduct?.params?.display?.isPriceOnTitle == 1) {
                dataBinding.stickyButton.btnAddChart.text =
                    getString(R.string.btn_donasi)
                dataBinding.stickyButton.btnShareWA.text =
                    getString(nordato.nordato.com.nordato.R.string.btn_share_wa)
                dataBinding.frametextdeskripsi.visible()
            } else dataBinding.stickyButton.btnAddChart.text =
                getString(R.string.btn_order)
        } else {
            dataBinding.txtNamaProduct.text = mModelName ?: throw NullPointerException()
            disabledState(dataBinding.stickyButton.btnAddChart)
        }
    }

    fun showCodTerms(view: View) {
        bottomSheetCOD.show()
    }

    /**
     * Hides the progress dialog and asks whether to open the cart. Both answers increment the cart
     * badge and finish this screen. Yes also opens the cart, reusing an existing instance through
     * CLEAR_TOP and SINGLE_TOP, and logs checkout with the reseller price label, which throws if
     * the response data or label is null.
     */
    fun showCheckoutMessage(cart: AddToCartResponse) {
        hideDialog()
        val title = getString(R.string.judul_barang_berhasil_dtambahkan)
        val msg = getString(R.string.msg_ask_lihat_keranjang)
        val positive = getString(R.string.btn_ya)
        val negative = getString(R.string.btn_tidak)
        CustomAskDialog(this, title, msg, positive, negative, false,
            object : CustomAskDialog.ClickListener {
                override fun btnPositive() {
                    incrementCurrentCartBadge()

                    logEvent(getString(R.string.event_cart_view))

                    startActivity(
                        intentFor<CartCheckoutActivity>().apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        })
                    finish()

                    logCheckout(
                        cart.data?.resellerPriceLabel ?: throw NullPointerException(),
                        cart.data?.orderCode.toString(),
                        "", "", "",
                        R.string.event_cart_checkout)
                }

                override fun btnNegative() {
                    incrementCurrentCartBadge()
                    finish()
                }
            }
        ).showDialog()
    }

    /**
     * Success flushes pending data binding before the product is bound. Failure shows the message
     * and swaps in the not-found layout, after which the binding's views are no longer on screen.
     */
    fun bindingProductInformation(resource: Resource<ModelDetailProductResponse>) {
        when (resource) {
            is Resource.Loading -> {
                showLoadingText()
            }
            is Resource.Success -> {
                hideLoadingText()
                dataBinding.executePendingBindings()
                resource.data?.let {
                    consumeData(it)
                }
            }
            is Resource.Failure -> {
                showMessage(resource.data.message.toString())
                setContentView(R.layout.activity_product_notfound)
            }
        }
    }

    /**
     * Data or its list must be non-null, or the elvis throws. An empty response hides the section.
     * Otherwise the current model is dropped. For example, 3 items where one slug equals
     * currentModelSlug leave 2 shown, and a response holding only the current model hides the
     * frame. Loading and failure change nothing.
     */
    fun bindingCategorySuggestion(resource: Resource<GetModelResponse>) {
        when (resource) {
            is Resource.Loading -> {
            }
            is Resource.Failure -> {
            }
            is Resource.Success -> {
                if (resource.data?.data?.isEmpty() ?: throw NullPointerException()) {
                    dataBinding.layoutCategoryRecommendation.frame.gone()
                } else {
                    // Skip the product that is currently shown
                    val filteredData = arrayListOf<DataCatalogEntity>()
                    resource.data.data?.forEach {
                        if (it.slug != currentModelSlug) {
                            filteredData.add(it)
                        }
                    }
                    mDataBySuggestion.clear()
                    filteredData.takeIf { it.isNotEmpty() }
                        ?.let {
                            mDataBySuggestion.addAll(it)
                        }
                    if (filteredData.isEmpty()) {
                        dataBinding.layoutCategoryRecommendation.frame.gone()
                    }

                    mAdapterBySuggestion?.notifyDataSetChanged()

                    if (filteredData.isNotEmpty()) {
                        dataBinding.layoutCategoryRecommendation.listProductFromSuggestion.enableScrollListener(
                            getString(R.string.source_section_pdp_similar_category)
                        )
                    }
                }
            }
        }
    }

    /**
     * Mirrors bindingCategorySuggestion, using the brand list, mDataByBrand and the brand section
     * source label.
     */
    fun bindingBrandSuggestion(resource: Resource<GetModelResponse>) {
        when (resource) {
            is Resource.Loading -> {
            }
            is Resource.Failure -> {
            }
            is Resource.Success -> {
                if (resource.data?.data?.isEmpty() ?: throw NullPointerException()) {
                    dataBinding.layoutBrandRecommendation.frame.gone()
                } else {
                    // Skip the product that is currently shown
                    val filteredData = arrayListOf<DataCatalogEntity>()
                    resource.data.data?.forEach {
                        if (it.slug != currentModelSlug) {
                            filteredData.add(it)
                        }
                    }
                    mDataByBrand.clear()
                    filteredData.takeIf { it.isNotEmpty() }
                        ?.let {
                            mDataByBrand.addAll(it)
                        }
                    if (filteredData.isEmpty()) {
                        dataBinding.layoutBrandRecommendation.frame.gone()
                    }

                    mAdapterByBrand?.notifyDataSetChanged()

                    if (filteredData.isNotEmpty()) {
                        dataBinding.layoutBrandRecommendation.listProductFromBrand
                            .enableScrollListener(
                                getString(R.string.source_section_pdp_similar_brand)
                            )
                    }
                }
            }
        }
    }

    /**
     * Stores the add result as the store flag. On success it shows the success dialog, shows the
     * added icon and switches it to the remove icon 1000 ms later through a Handler on this
     * thread's looper, and posts a sticky "REFRESHSTORE" event. On failure only the failure dialog
     * appears.
     */
    fun showAlert(success: Boolean) {
        hasAddedToStore = success
        if (success) {
            CustomInformation(
                Type.Positive(),
                this,
                mProductDetail?.name,
                getString(R.string.alhamdulillah_produk_berhasil_ditambahkan),
                getString(R.string.menu_store),
                listener = this
            ).showDialog()
            dataBinding.buttonAddToStore.setImageResource(R.drawable.added_to_store)
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    dataBinding.buttonAddToStore.setImageResource(R.drawable.remove_from_store)
                }
            }, 1000)

            EventBus.getDefault().postSticky("REFRESHSTORE")

        } else
            CustomInformation(
                Type.Negative(),
                this,
                mProductDetail?.name,
                getString(R.string.msg_produk_gagal_ditambahkan),
                null,
                listener = this
            ).showDialog()
    }

    /**
     * Opens the zoom dialog over the shared image list, starting at the tapped position.
     */
    override fun onClick(view: View, position: Int, item: String) {
        val progressDrawable = CircularProgressDrawable(this).apply {
            strokeWidth = 5f
            centerRadius = 30f
        }
        progressDrawable.start()
        CustomImageZoomDialog(this, true, item, mListImage, position).showDialog()
    }

    override fun track() {
        trackPlayVideo()
    }

    override fun fullScreen() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun exitFullScreen() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Users already premium for this model get the membership screen instead of the product, and
     * currentModelSlug is then left unchanged.
     */
    fun previewModel(modelSlug: String) {
        if (viewModel.isAlreadyPremium(modelSlug)) {
            handlePopUpMembership()
        } else {
            currentModelSlug = modelSlug
            viewModel.previewModel(modelSlug)
        }
    }

    /**
     * Hides the badge at zero. Otherwise counts below maximumBadge are shown as they are, and
     * anything equal or higher is capped. For example, with a maximum of 99, 120 shows "99+" and
     * so does 99.
     */
    fun setCounterBadge() = dataBinding.run {
        if (cartBadge == 0) {
            if (notificationBadge.visibility != View.GONE) notificationBadge.gone()
        } else {
            if (notificationBadge.visibility != View.VISIBLE) notificationBadge.visible()
            val result = if (cartBadge < maximumBadge) cartBadge.toString()
            else String.format("%s+", maximumBadge.toString())

            notificationBadge.text = result
        }
    }

    override fun handleIntentFromFirebaseUrl(uri: Uri) {
        handleLink(uri)
    }

    override fun handleIntentFromEvmUrl(uri: Uri) {
        handleLink(uri)
    }

    override fun handleIntentError() {
        handleIntentData()
    }

    override fun handleUrlNotFound() {
        handleIntentData()
    }


    override fun onResume() {
        super.onResume()
        setCounterBadge()
    }


    override fun btnAction() {
        showStore()
    }

    /**
     * Loads the product matching the newly picked size and the currently chosen colour. If no
     * colour is chosen, or the size has no entry for it, nothing loads. The refresh is posted so
     * it runs after the current click handling returns.
     */
    fun selectVariant(variantProduct: VarianceProduct) {
        val currentId = adapterSubVariant.currentColorId
        if (currentId != null) {
            variantProduct.data.find { it.colorId == currentId }?.let { changeProduct(it.productId.toString()) }
        }
        Handler().post { adapterVariant.notifyDataSetChanged() }

    }

    fun disabledState(button: MaterialButton) {
        button.setBackgroundColor(ContextCompat.getColor(this, R.color.grayMood20))
        button.textColor = ContextCompat.getColor(this, R.color.grayMood80)
        button.iconTint = ContextCompat.getColorStateList(this, R.color.grayMood80)
    }

    fun enabledState(button: MaterialButton) {
        button.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        button.textColor = ContextCompat.getColor(this, R.color.blackSpace100)
        button.iconTint = ContextCompat.getColorStateList(this, R.color.blackSpace100)
    }

    // Fades the icon background and darkens the icon as the app bar collapses.
    fun changeIconWhenScrolled(appBarLayout: AppBarLayout, view: ImageView, verticalOffset: Int) {


        // For example, a percentage of 0.2 gives 255 - 120 = 135, and that value becomes both the
        // background alpha and the grey level of the tint.
        val opacity = (255 - (scrollPercentage(appBarLayout, verticalOffset) * 600)).toInt()

        view.background.alpha = opacity
        currentActionBtnColor = opacity
        view.setColorFilter(Color.rgb(opacity, opacity, opacity))
    }


    /**
     * Used on the white collapsed toolbar: the background becomes fully transparent and the icon
     * is tinted black.
     */
    fun ensureColorSetCorrectly(imageView: ImageView) {
        imageView.background.alpha = 0
        imageView.setColorFilter(Color.rgb(0, 0, 0))
    }



}
