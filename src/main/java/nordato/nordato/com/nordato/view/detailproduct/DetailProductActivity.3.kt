package nordato.nordato.com.nordato.view.detailproduct

import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.adapter.SmallCatalogListAdapter
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.callback.IntentLinkHandler
import nordato.nordato.com.nordato.data.remote.model.product.DataProductDetail
import nordato.nordato.com.nordato.data.remote.model.product.ModelDetailProductResponse
import nordato.nordato.com.nordato.databinding.ActivityDetailProductBinding
import nordato.nordato.com.nordato.utils.extensions.invisible
import nordato.nordato.com.nordato.utils.extensions.scrollPercentage
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.view.ProductAdapter
import nordato.nordato.com.nordato.view.detailproduct.adapter.SubVarianceAdapter
import nordato.nordato.com.nordato.view.detailproduct.adapter.VarianceAdapter
import nordato.nordato.com.nordato.widget.CustomInformation
import nordato.nordato.com.nordato.widget.ShareContent
import org.jetbrains.anko.textColor

class DetailProductActivity : BaseActivityCompat<DetailProductViewModel, ActivityDetailProductBinding>(),
        ProductAdapter.AdapterListener,
        IntentLinkHandler,
        CustomInformation.ClickListener,
        ShareContent.ShareListener {

    private lateinit var variantLlm: LinearLayoutManager
    private lateinit var subVariantLlm: LinearLayoutManager

    private lateinit var adapterSubVariant: SubVarianceAdapter
    private lateinit var adapterVariant: VarianceAdapter
    private var currentProductModelID: String = ""
    private var phoneNumberCS: String = getEmptyVal()
    private var adapterBanner: ProductAdapter? = null
    private var mDataProduct: ModelDetailProductResponse? = null
    private var mProductDetail: DataProductDetail? = null
    private var imgUri: Uri? = null
    var mAllowAddCart: MutableLiveData<Boolean> = MutableLiveData()
    private var mShareProduct: Any? = null
    private lateinit var bottomSheetBadge: BottomSheetDialog

    private val mShareALL = 0
    /**
     * This starts equal to mShareALL (both 0), so sharing defaults to that mode until something
     * changes it.
     */
    private var mShareMode = 0

    private var hasAddedToStore = false

    private var isAutoSelectAllowed = false
    private var isSpotShown = false

    private var mHaveParentActivity = false

    lateinit var paramProduct: Map<String, Any>

    private var mAdapterByBrand: SmallCatalogListAdapter? = null

    private var currentProductSlug: String? = null

    override fun showMessage(message: String) {
        // The snackbar is anchored to the window's content view, so it shows without depending on
        // a particular layout root.
        Snackbar.make(window.decorView.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
    }

    fun spotLight() {
        // Every target is non-cancelable, so an outside tap does not end the tour. The user has to
        // step through all four targets.
        val target1 =
                TapTarget.forView(dataBinding.buttonAddToStore, getString(R.string.tambah_produk_ke_toko), getString(R.string.kamu_bisa_menambahkan_produk_ke))
                        .tintTarget(false).outerCircleAlpha(0.9f).outerCircleColor(R.color.blueTech60).cancelable(false)
        val target2 = TapTarget.forView(dataBinding.indicator, getString(R.string.perbesar_gambar), getString(R.string.msg_klik2x_zoom_gambar))
                .tintTarget(false).outerCircleAlpha(0.9f).outerCircleColor(R.color.blueTech60).cancelable(false)

        val target3 = TapTarget.forView(dataBinding.shareBtn, getString(R.string.bagikan_lebih_banyak_konsumen), getString(R.string.bagikan_produk_otomatis_msk_toko))
                .cancelable(false).tintTarget(false).transparentTarget(true).outerCircleAlpha(0.9f).outerCircleColor(R.color.blueTech60)
        val target4 = TapTarget.forView(dataBinding.downloadBtn, getString(R.string.simpan_gambar), getString(R.string.gambar_dapat_disimpan_dgaleri))
                .cancelable(false).tintTarget(false).transparentTarget(true).outerCircleAlpha(0.9f).outerCircleColor(R.color.blueTech60)

        // The order here sets the on-screen order: share, then download, then the image indicator,
        // then add-to-store. This differs from the order the targets are declared in.
        val sequence = TapTargetSequence(this)
                .targets(target3, target4, target2, target1)
                .listener(object : TapTargetSequence.Listener {
                    // The finishing message appears only after the last target, add-to-store, has
                    // been handled.
                    override fun onSequenceFinish() {
                        Snackbar.make(dataBinding.root, getString(R.string.selamat_berikhtiar), Snackbar.LENGTH_SHORT).show()
                    }

                    override fun onSequenceStep(lastTarget: TapTarget?, targetClicked: Boolean) {

                    }

                    override fun onSequenceCanceled(lastTarget: TapTarget?) {

                    }
                })

        // The tour runs only when both the in-memory flag and the stored spot state are true. Both
        // are cleared before start(), so it plays at most once per flag set and is not shown again
        // after the stored state is saved as false.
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
            // This runs on each offset change while scrolling, so it recomputes alpha, tints and
            // toolbar colours every frame.
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                dataBinding.backropBanner.alpha = scrollPercentage(appBarLayout, verticalOffset) + 0f
                // Icons only change during the first part of the scroll
                if (scrollPercentage(appBarLayout, verticalOffset) * 600 <= 250) {
                    changeIconWhenScrolled(appBarLayout, dataBinding.backBtn, verticalOffset)
                    changeIconWhenScrolled(appBarLayout, dataBinding.downloadBtn, verticalOffset)
                    changeIconWhenScrolled(appBarLayout, dataBinding.shareBtn, verticalOffset)
                    changeIconWhenScrolled(appBarLayout, dataBinding.badgedCart, verticalOffset)
                }

                // AppBarLayout reports zero when fully expanded and increasingly negative offsets
                // while collapsing. The bar counts as collapsed once the offset's magnitude
                // reaches totalScrollRange.
                if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    // Is collapsed
                    if (dataBinding.txtStokHabis.visibility == View.VISIBLE) { // Kalo sudah ada text STOK HABIS ubah background jadi MERAH
                        dataBinding.toolbarMain.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.redPassion80))
                    } else {
                        dataBinding.toolbarMain.setBackgroundColor(Color.WHITE)
                    }

                    dataBinding.toolbarTitle.visible()
                    // On the red out-of-stock toolbar, the title and all four icons are forced to
                    // pure white. The else branch below restores them for the white toolbar.
                    if (dataBinding.txtStokHabis.visibility == View.VISIBLE) { // Kalo sudah ada text STOK HABIS ubah warna icon dan title jadi PUTIH
                        dataBinding.toolbarTitle.textColor = Color.WHITE
                        dataBinding.backBtn.setColorFilter(Color.rgb(255, 255, 255))
                        dataBinding.downloadBtn.setColorFilter(Color.rgb(255, 255, 255))
                        dataBinding.shareBtn.setColorFilter(Color.rgb(255, 255, 255))
                        dataBinding.badgedCart.setColorFilter(Color.rgb(255, 255, 255))
                    } else {
                        dataBinding.toolbarTitle.textColor = Color.BLACK
                        dataBinding.backBtn.ensureColorSetCorrectly()
                        dataBinding.downloadBtn.ensureColorSetCorrectly()
                        dataBinding.shareBtn.ensureColorSetCorrectly()
                        dataBinding.badgedCart.ensureColorSetCorrectly()
                    }
                } else {
                    // Is still expanded
                    dataBinding.toolbarMain.setBackgroundColor(ContextCompat.getColor(applicationContext, android.R.color.transparent))
                    dataBinding.toolbarTitle.invisible()
                }
            }
        })

        // Stock visibility is read only once, when the toolbar is set up. If txtStokHabis changes
        // later, the backdrop and scrim colours are not updated. The scroll listener above
        // re-checks visibility on every offset change.
        if (dataBinding.txtStokHabis.visibility == View.VISIBLE) { // Kalo sudah ada text STOK HABIS ubah background jadi MERAH
            dataBinding.backropBanner.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.redPassion80))
            dataBinding.collapsingToolbar.setContentScrimColor(ContextCompat.getColor(applicationContext, R.color.redPassion80))
        } else {
            dataBinding.backropBanner.setBackgroundColor(Color.WHITE)
            dataBinding.collapsingToolbar.setContentScrimColor(Color.WHITE)
        }

    }


}
