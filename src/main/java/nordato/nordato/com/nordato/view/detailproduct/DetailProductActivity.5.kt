package nordato.nordato.com.nordato.view.detailproduct

import android.annotation.SuppressLint
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.callback.IntentLinkHandler
import nordato.nordato.com.nordato.data.remote.model.product.DataProductDetail
import nordato.nordato.com.nordato.data.remote.model.product.ModelDetailProductResponse
import nordato.nordato.com.nordato.data.remote.model.product.ProductImage
import nordato.nordato.com.nordato.databinding.ActivityDetailProductBinding
import nordato.nordato.com.nordato.utils.extensions.askPermission
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.invisible
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.ProductAdapter
import nordato.nordato.com.nordato.widget.CustomInformation
import nordato.nordato.com.nordato.widget.ShareContent

class DetailProductActivity : BaseActivityCompat<DetailProductViewModel, ActivityDetailProductBinding>(),
    ProductAdapter.AdapterListener, IntentLinkHandler, CustomInformation.ClickListener,
    ShareContent.ShareListener {

    override val screenName: String
        get() = "product"

    override fun getLayoutRes(): Int {
        return R.layout.activity_detail_product
    }

    var mListImage: MutableList<ProductImage> = mutableListOf()
    lateinit var adapterBanner: ProductAdapter
    var source: String = ""
    var changeModelProduct: Boolean = true
    /**
     * One PagerSnapHelper instance is kept for the activity's lifetime so repeated rebinds reuse
     * the same attached helper.
     */
    val snapHelper = PagerSnapHelper()
    var isMarketsignal: Boolean = false
    var pageSource : String = ""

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
        // The prefetch count equals the image count, so every slide can be prefetched once the
        // slider is laid out.
        llm.initialPrefetchItemCount = data.productImage.size

        dataBinding.imageProductSlider.layoutManager = llm
        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // OnFlingListener. This method runs again on every rebind, so the snap helper and
        // indicator are attached only the first time.
        if (dataBinding.imageProductSlider.onFlingListener == null) {
            snapHelper.attachToRecyclerView(dataBinding.imageProductSlider)
            dataBinding.indicator.attachToRecyclerView(dataBinding.imageProductSlider)
        }
        // A single image needs no page indicator. invisible keeps its layout space.
        if (mListImage.size == 1) {
            dataBinding.indicator.invisible()
        }
        spotLight()
    }

    /**
     * A zero receiver hides the framecolor section. Non-zero values leave visibility unchanged.
     */
    fun Int.varianceNotAvailable() {
        if (this == 0) dataBinding.sectionVariant.framecolor.gone()
    }

    /**
     * A zero receiver hides the price section. Non-zero values leave visibility unchanged.
     */
    fun Int.commissionNotAvailable() {
        if (this == 0) dataBinding.sectionPrice.root.gone()
    }

    var mModelName: String? = null
    fun showOtherProductByBrand(brandId: String, typeId: String) {

        viewModel.getProductByBrand(brandId, typeId)

    }

    fun bindingVariant(data: ModelDetailProductResponse) {

        mModelName = data.data.modelName
        dataBinding.txtNamaProduct.text = mModelName!!

        // getOrNull avoids an IndexOutOfBoundsException when productSubGenre is empty. The first
        // entry labels pilihukuran, which is hidden if that entry or its name is missing.
        if (data.data.productSubGenre.getOrNull(0)?.name != null) {
            dataBinding.sectionVariant.pilihukuran.text = String.format("Pilih %s", data.data.productSubGenre[0].name)
            dataBinding.sectionVariant.pilihukuranwarn.text = String.format("(Silakan pilih %s)", data.data.productSubGenre.getOrNull(0)?.name)
        } else {
            dataBinding.sectionVariant.pilihukuran.invisible()
        }

        // A second sub-genre entry, when present, drives the framecolor section and its labels.
        if (data.data.productSubGenre.size > 1) {
            dataBinding.sectionVariant.framecolor.visible()
            dataBinding.sectionVariant.pilihwarna.text = String.format("Pilih %s", data.data.productSubGenre.getOrNull(1)?.name)
            dataBinding.sectionVariant.pilihwarnawarn.text = String.format("(Silakan pilih %s)", data.data.productSubGenre.getOrNull(1)?.name)
        }

    }

    var currentModelSlug: String? = null
    var currentProductSlug: String? = null

    /**
     * The model slug is cleared before loading by product. A null slug still requests the SLA
     * config but previews nothing and keeps the warnings.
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
     * This mirrors changeProduct: the product slug is reset so only the model slug identifies the
     * current selection.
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
     * Multiplies by display density and truncates, so 16 at density 2.75 gives 44. If resources
     * are unavailable the density falls back to 0 and the result is always 0.
     */
    fun Int.getToDp(): Int {
        val scale: Float = resources?.displayMetrics?.density ?: 0F
        return (this * scale).toInt()
    }

    /**
     * Up navigation goes through onBackPressed so the shouldUpToHome rule also applies here.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * finish runs in both branches, so this screen always closes, including after launching home.
     */
    override fun onBackPressed() {
        if (shouldUpToHome) {
            HomeActivity.launch(this)
        } else {
            super.onBackPressed()
        }
        finish()
    }

    var shouldUpToHome = false
    var mDataProduct: ModelDetailProductResponse? = null

    override fun onShareWithImage(shareContent: ShareContent) {
        // Only product shares go through the permission request. Other share types are ignored
        // here.
        if (shareContent.shareType == ShareContent.ShareType.PRODUCT) {
            askPermission(
                ShareWithImageAction(this@DetailProductActivity, shareContent)
            )
        }
    }

    override fun onChoose(type: ShareContent.ContentType) {
        when (type) {
            // The three branches differ only in the share-type label. Each requires mDataProduct
            // to be loaded, or the !! throws.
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

    /**
     * mDataProduct must be loaded before this callback fires, or the !! throws.
     */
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
            666 -> {
                // Launch the app picked in the share chooser and track its package name
                if (data != null && data.component != null && data.component?.flattenToShortString() != null) {
                    startActivity(data)
                    // flattenToShortString gives "package/class", so splitting on "/" keeps the
                    // package. For example, "com.example.app/.Main" becomes "com.example.app".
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

}
