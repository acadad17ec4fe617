package nordato.nordato.com.nordato.view.detailproduct

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.android.material.bottomsheet.BottomSheetDialog
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.adapter.SmallCatalogListAdapter
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.callback.IntentLinkHandler
import nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity
import nordato.nordato.com.nordato.data.remote.model.cart.AddToCartResponse
import nordato.nordato.com.nordato.data.remote.model.product.DataProductDetail
import nordato.nordato.com.nordato.data.remote.model.product.GetModelResponse
import nordato.nordato.com.nordato.data.remote.model.product.ModelDetailProductResponse
import nordato.nordato.com.nordato.data.remote.model.product.ProductImage
import nordato.nordato.com.nordato.databinding.ActivityDetailProductBinding
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.logCheckout
import nordato.nordato.com.nordato.utils.extensions.logEvent
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.view.ProductAdapter
import nordato.nordato.com.nordato.view.cart.CartCheckoutActivity
import nordato.nordato.com.nordato.widget.CustomAskDialog
import nordato.nordato.com.nordato.widget.CustomImageZoomDialog
import nordato.nordato.com.nordato.widget.CustomInformation
import nordato.nordato.com.nordato.widget.ShareContent
import nordato.nordato.com.nordato.widget.Type
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.intentFor

// Handlers of the DetailProductActivity class that bind pricing, recommendation
// lists, add-to-store alerts, the cart badge and intent links. Members used here
// but declared in the other parts of the class:
//
// fun handleLink(uri: Uri)
// fun showMessage(message: String)
// fun handleIntentData()
// fun consumeData(data: ModelDetailProductResponse)
// fun handlePopUpMembership()
// fun MaterialButton.disabledState()
// fun MaterialButton.enabledState()
class DetailProductActivity : BaseActivityCompat<DetailProductViewModel, ActivityDetailProductBinding>(),
    ProductAdapter.AdapterListener,
    IntentLinkHandler,
    CustomInformation.ClickListener,
    ShareContent.ShareListener {

    lateinit var bottomSheetCOD: BottomSheetDialog

    var hasAddedToStore: Boolean = false

    var mAdapterByBrand: SmallCatalogListAdapter? = null

    var mAdapterBySuggestion: SmallCatalogListAdapter? = null

    var mDataProduct: ModelDetailProductResponse? = null

    var mProductDetail: DataProductDetail? = null

    var mModelName: String? = null

    var currentModelSlug: String? = null

    var mListImage: List<ProductImage>? = null
    var mDataByBrand: MutableList<DataCatalogEntity> = arrayListOf()
    var mDataBySuggestion: MutableList<DataCatalogEntity> = arrayListOf()

    fun initBrandSuggestionAdapter() {
        mAdapterByBrand = SmallCatalogListAdapter(
            "suggest",
            this,
            mDataByBrand,
            BrandSuggestionAdapterListener(this))
        dataBinding.layoutBrandRecommendation.listProductFromBrand.adapter = mAdapterByBrand
        dataBinding.layoutBrandRecommendation.listProductFromBrand.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // With clipToPadding off, items in the horizontal list draw into the padding while
        // scrolling.
        dataBinding.layoutBrandRecommendation.listProductFromBrand.clipToPadding = false
    }


    fun allowUserToCheckout(allow: Boolean) {
        if (allow) {
            val v = dataBinding.stickyButton.btnAddChart
            v.enabledState()
            // A price-on-title value of 1 turns the order button into a donation button and shows
            // the description frame.
            if (mDataProduct?.params?.display?.isPriceOnTitle() == 1) {
                dataBinding.stickyButton.btnAddChart.text =
                    getString(R.string.btn_donasi)
                dataBinding.stickyButton.btnShareWA.text =
                    getString(nordato.nordato.com.nordato.R.string.btn_share_wa)
                visible(dataBinding.frametextdeskripsi)
            } else dataBinding.stickyButton.btnAddChart.text =
                getString(R.string.btn_order)
        } else {
            // When checkout is not allowed the product name must already be set; a null mModelName
            // throws here before the button is disabled.
            dataBinding.txtNamaProduct.text = mModelName ?: throw NullPointerException()
            dataBinding.stickyButton.btnAddChart.disabledState()
        }
    }

    fun showCodTerms(view: View) {
        // bottomSheetCOD is lateinit, so this throws if it is called before the sheet is assigned.
        bottomSheetCOD.show()
    }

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
                            // CLEAR_TOP with SINGLE_TOP reuses a cart screen already in the back
                            // stack and removes the screens above it, instead of stacking a new
                            // copy.
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        })
                    // finish() does not stop this method, so logCheckout still runs. It throws if
                    // resellerPriceLabel is null, after the cart screen has already been started.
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

    fun bindingProductInformation(resource: Resource<ModelDetailProductResponse>) {
        when (resource) {
            is Resource.Loading -> {
                showLoadingText(this)
            }
            is Resource.Success -> {
                hideLoadingText(this)
                // Pending bindings are flushed before consumeData writes into the views.
                dataBinding.executePendingBindings()
                resource.data?.let {
                    consumeData(it)
                }
            }
            is Resource.Failure -> {
                showMessage(resource.data.message.toString())
                // On failure the whole layout is replaced, so views in dataBinding are no longer
                // on screen after this.
                setContentView(R.layout.activity_product_notfound)
            }
        }
    }

    fun bindingCategorySuggestion(resource: Resource<GetModelResponse>) {
        when (resource) {
            is Resource.Loading -> {
            }
            is Resource.Failure -> {
            }
            is Resource.Success -> {
                // A Success with no data or a null list throws instead of hiding the section; only
                // a non-null empty list hides it.
                if (resource.data?.data?.isEmpty() ?: throw NullPointerException()) {
                    gone(dataBinding.layoutCategoryRecommendation.frame)
                } else {
                    // Skip the product that is currently shown
                    val filteredData = arrayListOf<DataCatalogEntity>()
                    // The currently shown product is dropped by slug. For example, results [a, b,
                    // c] with currentModelSlug c leave [a, b]. If only the current product came
                    // back, nothing is left and the frame is hidden.
                    resource.data.data?.forEach {
                        if (it.slug != currentModelSlug) {
                            filteredData.add(it)
                        }
                    }
                    // mDataBySuggestion is refilled in place rather than reassigned, so any
                    // adapter holding this list sees the new items after notifyDataSetChanged.
                    mDataBySuggestion.clear()
                    filteredData.takeIf { it.isNotEmpty() }
                        ?.let {
                            mDataBySuggestion.addAll(it)
                        }
                    if (filteredData.isEmpty()) {
                        gone(dataBinding.layoutCategoryRecommendation.frame)
                    }

                    mAdapterBySuggestion?.notifyDataSetChanged()

                    // The scroll listener is attached only when the list has items to show.
                    if (filteredData.isNotEmpty()) {
                        dataBinding.layoutCategoryRecommendation.listProductFromSuggestion.enableScrollListener(
                            getString(R.string.source_section_pdp_similar_category)
                        )
                    }
                }
            }
        }
    }

    fun bindingBrandSuggestion(resource: Resource<GetModelResponse>) {
        when (resource) {
            is Resource.Loading -> {
            }
            is Resource.Failure -> {
            }
            is Resource.Success -> {
                // Same rule as the category list: a null response or null list throws, and only a
                // non-null empty list hides the brand section.
                if (resource.data?.data?.isEmpty() ?: throw NullPointerException()) {
                    gone(dataBinding.layoutBrandRecommendation.frame)
                } else {
                    // Skip the product that is currently shown
                    val filteredData = arrayListOf<DataCatalogEntity>()
                    resource.data.data?.forEach {
                        if (it.slug != currentModelSlug) {
                            filteredData.add(it)
                        }
                    }
                    // mDataByBrand is the list handed to mAdapterByBrand in
                    // initBrandSuggestionAdapter, so it is cleared and refilled in place rather
                    // than replaced.
                    mDataByBrand.clear()
                    filteredData.takeIf { it.isNotEmpty() }
                        ?.let {
                            mDataByBrand.addAll(it)
                        }
                    if (filteredData.isEmpty()) {
                        gone(dataBinding.layoutBrandRecommendation.frame)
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

    fun showAlert(success: Boolean) {
        // The flag follows the latest result, so a failed add resets it to false.
        hasAddedToStore = success
        if (success) {
            CustomInformation(
                Type.Positive(),
                this,
                mProductDetail?.name,
                getString(R.string.alhamdulillah_produk_berhasil_ditambahkan),
                getString(R.string.menu_store),
                clickListener = this
            ).showDialog()
            dataBinding.buttonAddToStore.setImageResource(R.drawable.added_to_store)
            // The added icon is shown for 1000 ms, then switches to the remove icon because the
            // product is now in the store.
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    dataBinding.buttonAddToStore.setImageResource(R.drawable.remove_from_store)
                }
            }, 1000)

            // A sticky post lets subscribers that register later still receive the store refresh.
            EventBus.getDefault().postSticky("REFRESHSTORE")

        } else
            CustomInformation(
                Type.Negative(),
                this,
                mProductDetail?.name,
                getString(R.string.msg_produk_gagal_ditambahkan),
                null,
                clickListener = this
            ).showDialog()
    }

    override fun onClick(view: View, position: Int, item: String) {
        val progressDrawable = CircularProgressDrawable(this).apply {
            strokeWidth = 5f
            centerRadius = 30f
        }
        progressDrawable.start()
        CustomImageZoomDialog(this, true, item, mListImage, position).showDialog()
    }

    override fun track() {
        trackPlayVideo(this)
    }

    override fun fullScreen() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun exitFullScreen() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    fun previewModel(modelSlug: String) {
        if (viewModel.isAlreadyPremium(modelSlug)) {
            handlePopUpMembership()
        } else {
            // The slug is stored before loading so the suggestion handlers can filter out this
            // product. A premium model leaves currentModelSlug unchanged.
            currentModelSlug = modelSlug
            viewModel.previewModel(modelSlug)
        }
    }

    fun setCounterBadge() = dataBinding.run {
        if (cartBadge == 0) {
            // Visibility is only changed when it differs from the current state.
            if (notificationBadge.visibility != View.GONE) gone(notificationBadge)
        } else {
            if (notificationBadge.visibility != View.VISIBLE) visible(notificationBadge)
            // A count equal to or above maximumBadge shows the cap with a plus. With a cap of 99,
            // a count of 99 or 120 shows "99+", and 98 shows "98".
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

    /**
     * On a link error, or when the URL is not found, the activity falls back to its normal intent
     * handling.
     */
    override fun handleIntentError() {
        handleIntentData()
    }

    override fun handleUrlNotFound() {
        handleIntentData()
    }
}
