package nordato.nordato.com.nordato.view.detailproduct

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast

import com.esafirm.rxdownloader.RxDownloader
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.callback.IntentLinkHandler
import nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity
import nordato.nordato.com.nordato.data.remote.model.product.DataProductDescription
import nordato.nordato.com.nordato.data.remote.model.product.DataProductDetail
import nordato.nordato.com.nordato.data.remote.model.product.ModelDetailProductResponse
import nordato.nordato.com.nordato.data.remote.model.product.ProductImage
import nordato.nordato.com.nordato.databinding.ActivityDetailProductBinding
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.getWhatsappPackage
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.view.MainActivity
import nordato.nordato.com.nordato.view.ProductAdapter
import nordato.nordato.com.nordato.view.address.AddressViewModel
import nordato.nordato.com.nordato.view.address.SelectAddressActivity
import nordato.nordato.com.nordato.view.category.CategoryActivity
import nordato.nordato.com.nordato.widget.CustomInformation
import nordato.nordato.com.nordato.widget.ShareContent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailProductActivity :
    BaseActivityCompat<DetailProductViewModel, ActivityDetailProductBinding>(DetailProductViewModel::class),
    ProductAdapter.AdapterListener,
    IntentLinkHandler,
    CustomInformation.ClickListener,
    ShareContent.ShareListener {

    private lateinit var adapterBanner: ProductAdapter
    private var mDataProduct: ModelDetailProductResponse? = null
    private var mShareProduct: Any? = null
    private var mSuccessDownloaded: Boolean = false
    private lateinit var whatsappIntent: Intent
    private var pageSource: String = ""
    private var phoneNumberCS: String = getEmptyVal()
    private val topProduct: Int = 6
    private var mShareMode = -1
    private val commonInfoViewModel: CommonInfoViewModel by viewModel()
    private var isAutoSelectAllowed: Boolean = true
    private var isSpotShown: Boolean = true

    private var mModelName: String? = getEmptyVal()
    private var currentModelSlug: String? = getEmptyVal()
    private var currentProductSlug: String? = getEmptyVal()
    private var mListImage: MutableList<ProductImage> = mutableListOf<ProductImage>()
    private var mDataByBrand: List<DataCatalogEntity> = mutableListOf()
    private var mDataBySuggestion: List<DataCatalogEntity> = mutableListOf()
    private val addressViewModel: AddressViewModel by viewModel()
    private var paramProduct: MutableMap<String, Any> = mutableMapOf()
    private val mShareALL = 4

    private fun downloadImageNotVideo() {
        // The index counts every item, videos included, so file numbers can skip. With an image, a
        // video, then an image, the files are "Name_0" and "Name_2". With no loaded product, the
        // template writes "null_0".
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

    private fun selectDeliveryAddress(mProductID: String?) {
        startActivity(
            Intent(
                this,
                SelectAddressActivity::class.java
            ).apply {
                putExtra("page_source", pageSource)
                putExtra("KEY_PRODUCT_ID", mProductID)
                // SINGLE_TOP avoids stacking a second address screen when one is already on top.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        )
    }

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

    override fun showStore() {
        // Posted sticky so the event is still delivered if MainActivity registers on EventBus
        // after this post.
        EventBus.getDefault().postSticky("ACTION")
        startActivity(
            Intent(
                this,
                MainActivity::class.java
            ).apply {
                // Reuses the existing MainActivity instance and clears the activities above it,
                // then this screen finishes itself.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        )
        finish()
    }

    private fun askWhatsapp(data: DataProductDetail) {

        try {
            // Tracking runs before the launch, so the ask is counted even when no app can open the
            // whatsapp scheme.
            trackTanyaProduk()
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("whatsapp://send?phone=${phoneNumberCS}&text=Assalamualaikum Kak, Saya ingin menanyakan tentang produk ${data.name} dari ${data.brandLabel}. https://shop.example/view?modelSlug=${data.modelSlug}")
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

        // Copies the description exactly as currently displayed, not the raw model data.
        val clip = ClipData.newPlainText(
            "shopapp",
            getDataBinding().descriptionProduct.text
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
        getDataBinding().loadingbar.visible()

        // Dim the slider while the download runs
        getDataBinding().imageProductSlider.alpha = 0.5f

        // Saves as "<name>.jpg" with MIME image/jpeg, e.g. name "Gamis_2" gives "Gamis_2.jpg".
        // Work runs on the io scheduler, and callbacks are observed on the main thread because
        // they touch views.
        RxDownloader(this).download(urlImage, "${name!!}.jpg", "image/jpeg", false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only records the result; the toast and UI reset wait for the completion
                // callback, which reads this flag.
                mSuccessDownloaded = true
            }, {
                it.printStackTrace()
                mSuccessDownloaded = false
            }, {
                // Restores the progress bar and slider dimmed at the start of the download, then
                // reports the flag recorded above.
                getDataBinding().loadingbar.gone()
                getDataBinding().imageProductSlider.alpha = 1f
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

    override fun handleLink(uri: Uri?) {
        uri?.let {
            // Each slug falls back to its id parameter. When both are present, the model link
            // below wins over the product link. A null uri does nothing.
            val productSlug = uri.getQueryParameter("productSlug") ?: uri.getQueryParameter("productId")
            val modelSlug = uri.getQueryParameter("modelSlug") ?: uri.getQueryParameter("modelId")
            if (modelSlug != null) {
                previewModel(modelSlug)
            } else if (productSlug != null) {
                getViewModel().previewProduct(productSlug)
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
                getDataBinding().stickyButton.loadingProgress2.visible()
                getDataBinding().stickyButton.btnShareWA.gone()
            }
            is Resource.Success -> {
                getDataBinding().stickyButton.loadingProgress2.gone()
                getDataBinding().stickyButton.btnShareWA.visible()
            }
            is Resource.Failure -> {
                getDataBinding().stickyButton.loadingProgress2.gone()
                getDataBinding().stickyButton.btnShareWA.visible()
                // On failure, the button is restored and the server message is shown.
                Toast.makeText(
                    this,
                    description.data.message.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun shareProductWhatsapp(item: DataProductDetail) {
        val pm = packageManager
        val whatsappPackage = pm.getWhatsappPackage()

        // whatsappIntent is lateinit and assigned only in this branch, so reading it before a
        // WhatsApp package has been found throws.
        if (whatsappPackage != null) {
            mShareProduct = item
            getViewModel().shareModel(item.modelSlug)
            // The ACTION_SEND intent targets the detected package directly and has no text
            // attached at this point.
            whatsappIntent = Intent(Intent.ACTION_SEND).apply {
                type = getString(R.string.text_plain)
                `package` = whatsappPackage
            }
            val shareUrl = StringBuilder("https://reseller.example/")
                .append(getSharedPreference().username)
                .append(getString(R.string.path_share_url))
                .append(item.slug)
            // The description request's Loading, Success and Failure states drive the share button
            // toggling in setDescriptionProduct.
            getViewModel().getProductDescription(item.modelSlug)
        } else {
            Toast.makeText(
                this@DetailProductActivity,
                getString(R.string.msg_silakan_install_whatsapp),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
