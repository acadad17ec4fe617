package nordato.nordato.com.nordato.view.detailproduct

import android.os.Bundle
import android.os.StrictMode
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.share.widget.ShareDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.adapter.SmallCatalogListAdapter
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.callback.IntentLinkHandler
import nordato.nordato.com.nordato.data.remote.config.DataChips
import nordato.nordato.com.nordato.data.remote.model.product.DataProductDetail
import nordato.nordato.com.nordato.data.remote.model.product.DataSubVariant
import nordato.nordato.com.nordato.data.remote.model.product.ModelDetailProductResponse
import nordato.nordato.com.nordato.data.remote.model.product.VarianceProduct
import nordato.nordato.com.nordato.databinding.ActivityDetailProductBinding
import nordato.nordato.com.nordato.utils.GlideApp
import nordato.nordato.com.nordato.utils.IntentDeeplinkHandler
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.invisible
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.setOnClickWithAnalyticListener
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.view.ProductAdapter
import nordato.nordato.com.nordato.view.detailproduct.adapter.BadgeProductAdapter
import nordato.nordato.com.nordato.view.detailproduct.adapter.SubVarianceAdapter
import nordato.nordato.com.nordato.view.detailproduct.adapter.VarianceAdapter
import nordato.nordato.com.nordato.view.detailproduct.adapter.VarianceSelectionListener
import nordato.nordato.com.nordato.widget.CustomInformation
import nordato.nordato.com.nordato.widget.ShareContent
import timber.log.Timber
import java.lang.reflect.Method

class DetailProductActivity : BaseActivityCompat<DetailProductViewModel, ActivityDetailProductBinding>(), ProductAdapter.AdapterListener, IntentLinkHandler, CustomInformation.ClickListener, ShareContent.ShareListener {

    lateinit var variantLlm: LinearLayoutManager
    lateinit var subVariantLlm: LinearLayoutManager
    lateinit var adapterVariant: VarianceAdapter
    lateinit var adapterSubVariant: SubVarianceAdapter
    lateinit var adapterBadge: BadgeProductAdapter
    lateinit var bottomSheetCOD: BottomSheetDialog
    lateinit var bottomSheetBadge: BottomSheetDialog
    lateinit var listBadge: List<DataChips>
    var mAdapterByBrand: SmallCatalogListAdapter? = null
    var mDataProduct: ModelDetailProductResponse? = null
    var mHaveParentActivity: Boolean = false
    var phoneNumberCS: String = getEmptyVal()
    var mProductDetail: DataProductDetail? = null
    var mAllowAddCart: MutableLiveData<Boolean> = MutableLiveData()
    var pageSource = ""
    var isAutoSelectAllowed: Boolean = false
    var currentProductSlug: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The block runs only when extras exist; otherwise pageSource stays "".
        if (intent != null) intent.extras?.apply {
            // SPOT defaults to 1 when absent, so only an explicit 0 marks the screen as having a
            // parent activity.
            if (intent.getIntExtra("SPOT", 1)==0) {
                mHaveParentActivity = true
            }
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
        // The fetch is asynchronous. isAutoSelectAllowed stays false until it succeeds, and stays
        // false if it fails.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
            if (task.isSuccessful) isAutoSelectAllowed =
                remoteConfig.getBoolean(getString(R.string.remote_config_auto_select_variant))
        }
        commonInfoViewModel.getStringFromRemoteConfig(getString(R.string.remote_config_cs_phone_number))
        commonInfoViewModel.getStringResult().observe(this, Observer {
            phoneNumberCS = it
        })
        adapterBadge = BadgeProductAdapter(object : BadgeProductAdapter.BadgeClickListener {
            override fun showInformationBadge(chip: DataChips) {
                // The !! requires the bottom sheet's content to hold these ids by the time a badge
                // is tapped, or this throws a NullPointerException.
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
                    fromHtml(this@DetailProductActivity, chip.bottomsheet.content)
                bottomSheetBadge.show()
            }
        })
        dataBinding.listBadge.adapter = adapterBadge
        observe(addressViewModel.get_listAddressLiveData(), ::setPrimaryAddress)
        observe(addressViewModel.isAddedItemSuccess(), ::showCheckoutMessage)
        observe(viewModel.getListDataProductByBrand(), ::bindingBrandSuggestion)
        observe(viewModel.getListDataProductByCategory(), ::bindingCategorySuggestion)
        // isAdded is observed twice. Each emission reaches showAlert and storeProductStatus, in
        // registration order.
        observe(viewModel.isAdded(), ::showAlert)
        observe(viewModel.getDetailProduct(), ::bindingProductInformation)
        observe(viewModel.isAdded(), ::storeProductStatus)
        observe(viewModel.getDataDesc(), ::setDescriptionProduct)
        observe(mAllowAddCart, ::allowUserToCheckout)
        observe(viewModel.isDelete(), ::removeFromStore)
        observe(viewModel.getConfigSLA(), ::bindBadgeSla)
        observe(viewModel.getTrack(), ::bindPdp)
        observe(viewModel.getRatingProductValue(), ::bindUserRating)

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
                override fun selectVariance(data: VarianceProduct) {
                    // adapterSubVariant is assigned further down. This only works because
                    // selection callbacks fire after initView finishes; an earlier call would
                    // throw UninitializedPropertyAccessException.
                    adapterSubVariant.setListAvailableColor(data)
                    selectVariant(data)
                }

                override fun selectSubVariance(data: DataSubVariant) {

                }

                override fun variantNotAvailable() {
                    preventCheckout()
                }

            })
            // Stable ids must be set before the adapter gets observers. RecyclerView throws if
            // this is changed after the adapter is attached below.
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

                    // A negative dx means a scroll toward the start. The left fade hides once item
                    // 0 is fully visible; invisible keeps its space in the layout.
                    if (dx < 0) {
                        if (subVariantLlm.findFirstCompletelyVisibleItemPosition() == 0) {
                            if (dataBinding.sectionVariant.subvariantLeftGradient.isVisible)
                                invisible(dataBinding.sectionVariant.subvariantLeftGradient)
                        } else {
                            if (!dataBinding.sectionVariant.subvariantLeftGradient.isVisible)
                                visible(dataBinding.sectionVariant.subvariantLeftGradient)
                            if (!dataBinding.sectionVariant.subvariantRightGradient.isVisible)
                                visible(dataBinding.sectionVariant.subvariantRightGradient)
                        }
                    } else {
                        // The right fade hides once the last index is fully visible. For example,
                        // with 5 sub-variants that is position 4. With an empty list both sides
                        // are -1, the same value RecyclerView.NO_POSITION takes, so the fade
                        // hides.
                        if (subVariantLlm.findLastCompletelyVisibleItemPosition() == adapterSubVariant.getListSubVariance().size - 1) {
                            if (dataBinding.sectionVariant.subvariantRightGradient.isVisible)
                                invisible(dataBinding.sectionVariant.subvariantRightGradient)
                        } else {
                            if (!dataBinding.sectionVariant.subvariantLeftGradient.isVisible)
                                visible(dataBinding.sectionVariant.subvariantLeftGradient)
                            if (!dataBinding.sectionVariant.subvariantRightGradient.isVisible)
                                visible(dataBinding.sectionVariant.subvariantRightGradient)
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

                    // Same edge-fade rule as the sub-variant list, but the fades are set to gone
                    // instead of invisible.
                    if (dx < 0) {
                        if (variantLlm.findFirstCompletelyVisibleItemPosition() == 0) {
                            if (dataBinding.sectionVariant.variantLeftGradient.isVisible)
                                gone(dataBinding.sectionVariant.variantLeftGradient)
                        } else {
                            if (!dataBinding.sectionVariant.variantLeftGradient.isVisible)
                                visible(dataBinding.sectionVariant.variantLeftGradient)
                            if (!dataBinding.sectionVariant.variantRightGradient.isVisible)
                                visible(dataBinding.sectionVariant.variantRightGradient)
                        }
                    } else {
                        // The last index comes from getListSizeVariance(). For example, 3 sizes
                        // give position 2.
                        if (variantLlm.findLastCompletelyVisibleItemPosition() == adapterVariant.getListSizeVariance().size - 1) {
                            if (dataBinding.sectionVariant.variantRightGradient.isVisible)
                                gone(dataBinding.sectionVariant.variantRightGradient)
                        } else {
                            if (!dataBinding.sectionVariant.variantLeftGradient.isVisible)
                                visible(dataBinding.sectionVariant.variantLeftGradient)
                            if (!dataBinding.sectionVariant.variantRightGradient.isVisible)
                                visible(dataBinding.sectionVariant.variantRightGradient)
                        }
                    }
                }
            })
        }

        // mProductDetail must be bound before this button is tapped, or the !! throws.
        dataBinding.sectionShare.btnAsk.setOnSafeClickListener { askWhatsapp(mProductDetail!!) }
        dataBinding.sectionShare.btnShare.setOnSafeClickListener(ShareClickListener(this))

        // Each isShare emission redraws the whole brand suggestion list.
        viewModel.isShare().observe(this, Observer {
            mAdapterByBrand?.notifyDataSetChanged()
        })

        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).setMargins(0, 0, getToDp(10), 0)

        initCategorySuggestionAdapter()
        initBrandSuggestionAdapter()

        dataBinding.btnCopyDeskripsi.setOnClickWithAnalyticListener(getString(R.string.event_product_desc_copy)) {
            copyDescriptionProduct()
        }

        dataBinding.stickyButton.btnAddChart.setOnSafeClickListener {
            try{
                // This runs on every tap, before the add-to-cart check, so it runs even when
                // showWarning follows.
                setCounterBadge()
                // mAllowAddCart.value is null until something is posted to it. The !! then throws,
                // the catch below swallows it, and the tap does nothing beyond setCounterBadge.
                if (mAllowAddCart.value!!) {
                    trackAddToCart(this, getString(R.string.amplitude_value_success))
                    if (mHaveParentActivity) {
                        // A null mDataProduct also throws here and is swallowed by the catch.
                        // Donation products skip address selection; the others go to
                        // selectDeliveryAddress with the current slug.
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

        dataBinding.stickyButton.btnShareWA.setOnSafeClickListener(ShareWhatsAppClickListener(this))

        setupSheetCod()
        setupSheetBadge()
    }
}
