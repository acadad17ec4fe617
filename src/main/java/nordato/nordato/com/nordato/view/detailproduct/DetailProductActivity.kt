package nordato.nordato.com.nordato.view.detailproduct

import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.adapter.SmallCatalogListAdapter
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.callback.IntentLinkHandler
import nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity
import nordato.nordato.com.nordato.data.remote.config.DataChips
import nordato.nordato.com.nordato.data.remote.model.product.DataProductDetail
import nordato.nordato.com.nordato.data.remote.model.product.ModelDetailProductResponse
import nordato.nordato.com.nordato.data.remote.model.product.ProductImage
import nordato.nordato.com.nordato.databinding.ActivityDetailProductBinding
import nordato.nordato.com.nordato.utils.CustomTypefaceSpan
import nordato.nordato.com.nordato.utils.extensions.logEvent
import nordato.nordato.com.nordato.utils.extensions.openIntent
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.extensions.setOnClickWithAnalyticListener
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.view.ProductAdapter
import nordato.nordato.com.nordato.view.cart.CartCheckoutActivity
import nordato.nordato.com.nordato.view.category.CategoryActivity
import nordato.nordato.com.nordato.view.detailproduct.adapter.BadgeProductAdapter
import nordato.nordato.com.nordato.view.detailproduct.adapter.SubVarianceAdapter
import nordato.nordato.com.nordato.view.detailproduct.adapter.VarianceAdapter
import nordato.nordato.com.nordato.view.detailproduct.shipmentcost.ShipmentCostCheckActivity
import nordato.nordato.com.nordato.widget.CustomInformation
import nordato.nordato.com.nordato.widget.ShareContent
import org.jetbrains.anko.startActivity
import timber.log.Timber

/**
 * Product detail screen that shows price, variants, badges, shipping and related products.
 */
class DetailProductActivity : BaseActivityCompat<DetailProductViewModel, ActivityDetailProductBinding>(),
    ProductAdapter.AdapterListener,
    IntentLinkHandler,
    CustomInformation.ClickListener,
    ShareContent.ShareListener {

    lateinit var currentModelSlug: String
    lateinit var currentProductSlug: String
    private var hasAddedToStore: Boolean = false

    private var currentProductModelID = ""
    private var pageSource = ""
    private var mListImage: List<ProductImage>? = null
    private lateinit var adapterSubVariant: SubVarianceAdapter
    private lateinit var adapterVariant: VarianceAdapter
    private var whatsappIntent: Intent? = null
    private var listBadge: List<DataChips>? = null
    private var adapterBadge: BadgeProductAdapter? = null
    private var imgUri: Uri? = null
    private var changeModelProduct: Boolean = true
    private var adapterBanner: ProductAdapter? = null
    private lateinit var variantLlm: LinearLayoutManager
    private lateinit var subVariantLlm: LinearLayoutManager
    private var phoneNumberCS: String = getEmptyVal()
    private var mProductDetail: DataProductDetail? = null
    private var mDataProduct: ModelDetailProductResponse? = null
    private val snapHelper = PagerSnapHelper()
    private var mShareProduct: Any? = null
    private val shareContentDialog = ShareContent.Companion
    private var mAllowAddCart: MutableLiveData<Boolean> = MutableLiveData()

    private var mHaveParentActivity: Boolean = false
    private var mSuccessDownloaded = false
    private var mShareMode: Int = 0
    private val commonInfoViewModel by lazy { getViewModel<CommonInformationViewModel>() }
    private val addressViewModel by lazy { getViewModel<AddressViewModel>() }
    private var bottomSheetCOD: BottomSheetDialog? = null
    private var bottomSheetBadge: BottomSheetDialog? = null
    private var currentActionBtnColor: Int = 0
    private var isAutoSelectAllowed: Boolean = false
    private var isSpotShown: Boolean = false
    private var mModelName: String? = null
    private lateinit var mAdapterByBrand: SmallCatalogListAdapter
    private lateinit var mAdapterBySuggestion: SmallCatalogListAdapter
    private var mDataByBrand: List<DataCatalogEntity>? = null
    private var mDataBySuggestion: List<DataCatalogEntity>? = null
    private val mShareALL = 0
    private val topProduct = 0
    private var paramProduct : MutableMap<String, Any> = mutableMapOf()

    /**
     * Binds a product response to the screen. It can run more than once: each call replaces the
     * click listeners and rebinds every section from the new data.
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
        // These lateinit slugs are first assigned here; reading them before the first call throws
        // UninitializedPropertyAccessException.
        currentModelSlug = data.data.modelSlug
        // The product slug comes from the request params, not from the product data.
        currentProductSlug = data.params.productId
        currentProductModelID = data.data.productModelId.toString()
        viewModel.getProductRating(currentProductModelID)

        dataBinding.sectionOngkir.shipmentCostContainer.setOnSafeClickListener {
            // The listener captures this call's data, while currentProductSlug is read when the
            // click happens. For length 10, width 20 and height 5 the volume extra is "10 cm * 20
            // cm * 5 cm".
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
            // The share mode is recorded before the dialog is shown.
            mShareMode = boSellMode
            ShareProductDialogFragment.newInstance().show(supportFragmentManager, "share_dialog_fragment")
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
            // Guests are sent to SplashActivity with the my-store page instead of changing the
            // store.
            if (Pref.isLoggedIn) {
                // Read at click time, so it reflects the latest response; it is reassigned near
                // the end of this method from isShared.
                if (hasAddedToStore) {
                    logEvent(getString(R.string.event_remove_from_store))
                    AlertDialog
                        .Builder(this)
                        .setTitle(getString(R.string.generic_confirmation_label))
                        .setMessage(getString(R.string.remove_product_from_store_msg))
                        .setPositiveButton(getString(R.string.yes_label)) { _, _ ->
                            removeFromStore(data.data)
                        }
                        .setNegativeButton(getString(R.string.no_label), null)
                        .show()
                } else {
                    logEvent(getString(R.string.event_add_to_store))
                    addToStore(data.data)
                }
            } else {
                openIntentWithPage(
                    SplashActivity::class.java,
                    getString(R.string.my_store_page)
                )
            }
        }

        // The expedition warning is hidden when any one of width, height or length counts as zero;
        // it is shown only when all three are non-zero.
        if (data.data.width.isConsideredZero() || data.data.height.isConsideredZero() || data.data.length.isConsideredZero()) {
            dataBinding.expeditionWarningContainer.gone()
        }
        else {
            val text = SpannableStringBuilder().apply {
                append(getString(R.string.ketentuan_ongkir))
                // The bold span covers characters 0 to 17 of ketentuan_ongkir, so that string must
                // be at least 17 characters long or setSpan throws IndexOutOfBoundsException.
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

        showOtherProductByBrand(data.data.brandId.toString(),data.data.typeId.toString())

        // Badges shown depend on the stock location and on COD availability
        Timber.v("check stock location ${data.data.stockLocation}")
        // Warehouse badges are kept only when stockLocation is 1, and whitelist badges only when
        // isCOD is 1; with both set the whole list is shown. When listBadge is null the adapter
        // keeps its previous data.
        if (data.data.stockLocation != 1) {
            if (data.data.isCOD != 1) {
                dataBinding.isCod.gone()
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

        // Runs even when listBadge is null and no new data was set.
        adapterBadge?.notifyDataSetChanged()
        dataBinding.brandContainer.visible()
        dataBinding.layoutBrandRecommendation.titleBrand.text =
            String.format(getString(R.string.produk_lain_dari), data.data.brandLabel)

        // Values are only put when non-null and the map is never cleared, so a field missing from
        // a later response keeps the value from an earlier call under the same key.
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
                it.productTag?.let { modelTag ->
                    modelTag.joinToString {  tag -> tag.title }.let { tags ->
                        paramProduct.put(getString(R.string.amplitude_param_product_tags), tags)
                    }
                }
            }

            mDataProduct?.data?.let {
                // The model id is put unconditionally whenever product data exists, unlike the
                // optional fields above.
                paramProduct.put(getString(R.string.amplitude_param_model_id), it.productModelId)
            }
        }
        data.params.display.variances.varianceNotAvailable()
        data.params.display.price.commissionNotAvailable()

        // An empty description hides the copy button and leaves the previous text in place. A zero
        // weight shows the description alone; otherwise description "X" with weightLabel "1 kg"
        // becomes "X\nBerat : 1 kg".
        if (data.data.description.isNullOrEmpty()) {
            dataBinding.btnCopyDeskripsi.gone()
        } else if (data.data.weight == 0.0) {
            dataBinding.descriptionProduct.text = data.data.description
        } else {
            dataBinding.descriptionProduct.text = "${data.data.description}\nBerat : ${data.data.weightLabel}"
        }
        // With no images the previously bound images stay on screen.
        if (data.data.productImage.isNotEmpty()) {
            bindingProductImage(data.data)
        }
        with(dataBinding) {
            sectionPrice.textLoyaltyPoint.text =
                String.format(getString(R.string.txt_loyalty_point), data.data.point)

            if (data.data.isPo == 1) {
                txtPreOrder.visible()
                sectionVariant.txtStockLeft.text = if (data.data.quantity == 0) {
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

            // The strike-through flags are OR-ed in and never removed here; when there is no
            // discount only the container is hidden.
            if (data.data.isProductDiscount) {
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

            // An empty stock blocks checkout in addition to showing the sold-out label.
            if (data.data.isStockEmpty) {
                preventCheckout()
                txtStokHabis.visible()
            } else {
                txtStokHabis.gone()
            }
        }

        // Donation products keep the main button enabled and relabel both sticky buttons.
        if (data.isDonation) {
            mDataProduct?.data?.staticMessageValue.toString().replace("%0A%0A", "\n\n").replace("%0A", "\n")
            dataBinding.stickyButton.btnAddChart.apply {
                enabledState()
                text = getString(R.string.btn_donasi)
            }
            dataBinding.stickyButton.btnShareWA.text = getString(R.string.btn_share_wa)
        }

        // A missing product detail counts as not added, so the add icon is shown.
        hasAddedToStore = mDataProduct?.data?.isShared == 1
        dataBinding.buttonAddToStore.setImageResource(if (hasAddedToStore) R.drawable.remove_from_store else R.drawable.add_to_store)

        // Variant binding runs only while changeModelProduct is true; it is cleared here so later
        // calls for the same screen skip rebinding and auto-selection.
        if (changeModelProduct) {
            changeModelProduct = false
            bindingVariant(data)
            dataBinding.appbarProduct.setExpanded(true)
            adapterVariant.setCurrentSizeId(data.data.productSizeId)
            adapterSubVariant.setCurrentColorId(data.data.productColorId)
            adapterVariant.setAutoSelect(true)
            // Posting defers the snap until the variant lists have been laid out; a position of -1
            // means no sub-variant matches the current color, so nothing is snapped.
            dataBinding.rootsView.post {
                if (adapterSubVariant.getPositionIndex() != -1) smoothSnapToPosition(
                    dataBinding.sectionVariant.listSubvariant, adapterSubVariant.getPositionIndex()
                )
            }
        }
    }
}
