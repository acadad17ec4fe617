package nordato.nordato.com.nordato.view.detailproduct

import android.os.Handler
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.adapter.SmallCatalogListAdapter
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.callback.IntentLinkHandler
import nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity
import nordato.nordato.com.nordato.data.remote.config.BadgeProductResponse
import nordato.nordato.com.nordato.data.remote.config.DataChips
import nordato.nordato.com.nordato.data.remote.model.product.DataProductDetail
import nordato.nordato.com.nordato.data.remote.model.product.DataRating
import nordato.nordato.com.nordato.data.remote.model.product.ModelDetailProductResponse
import nordato.nordato.com.nordato.databinding.ActivityDetailProductBinding
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.invisible
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.ProductAdapter
import nordato.nordato.com.nordato.view.detailproduct.adapter.RatingAdapter
import nordato.nordato.com.nordato.widget.CustomInformation
import nordato.nordato.com.nordato.widget.ShareContent
import nordato.nordato.com.nordato.widget.Type
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.startActivity

class DetailProductActivity : BaseActivityCompat<DetailProductViewModel, ActivityDetailProductBinding>(),
    ProductAdapter.AdapterListener, IntentLinkHandler, CustomInformation.ClickListener, ShareContent.ShareListener {

    var hasAddedToStore = false

    var listBadge: MutableList<DataChips>?=null

    var currentProductModelID: String = ""

    var pageSource: String = ""

    /**
     * Each call registers another observer on categoryTracker, and every emission sends one event.
     * The rating is read from the TextView at emission time, so it is whatever bindUserRating has
     * set by then. The point field is unwrapped with !!, so a null point throws inside the
     * observer.
     */
    fun bindPdp(modelDetail: ModelDetailProductResponse) {
        viewModel.getCategoryTracker(categoryId = modelDetail.data.typeId.toString())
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

    fun bindUserRating(resource: Resource<DataRating>) {
        when(resource) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                val res = resource.data
                dataBinding.sectionRating.txtRating.text = res?.totalRating.toString()
                // A count of 12 shows as "(12)".
                dataBinding.sectionRating.txtRatingTotal.text = "("+res?.totalUserRating+")"
                dataBinding.sectionRating.root.setOnSafeClickListener {
                    startActivity<ProductRatingActivity>(
                        "modelId" to currentProductModelID)
                }

                // An empty ratings list hides both the summary and the review section, even though
                // the summary text was already set above. A null data or ratings value throws here
                // instead.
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
    fun initRatingListSection(res: DataRating){
        // A total of 4.5 and a maximum of 5 render in bold as "4.5 / 5".
        val wording ="<b>${res.totalRating} / ${res.maxRating}</b>"
        dataBinding.sectionReview.txtTotalRating.text =fromHtml(context = this, wording)
        dataBinding.sectionReview.txtTotalReview.text ="\u2022  ${res.totalUserRating} Ulasan"

        //init data rating review
        val adapter = RatingAdapter()
        adapter.setData(res.ratings)
        // This must come before the adapter is attached below; RecyclerView rejects a stable-ids
        // change once observers are registered.
        adapter.setHasStableIds(true)

        dataBinding.sectionReview.listRating.adapter =adapter
        val itemDecorator = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        itemDecorator.setDrawable(ContextCompat.getDrawable(this, R.drawable.gray_fade_divider)!!)
        dataBinding.sectionReview.listRating.addItemDecoration(itemDecorator)

        // The button and the text open the same full rating list for currentProductModelID.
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

    fun bindBadgeSla(it: Resource<BadgeProductResponse>) {
        // Loading uses invisible so the row keeps its space, while Failure uses gone and collapses
        // it.
        if(it is Resource.Loading){
            dataBinding.listBadge.invisible()
        }else if(it is Resource.Success){
            listBadge = it.data?.chips?.data

            dataBinding.listBadge.visible()
        }else if(it is Resource.Failure){
            dataBinding.listBadge.gone()
        }
    }

    var mProductDetail: DataProductDetail? = null

    fun removeFromStore(success: Boolean) {
        // A successful removal clears the flag. A failed one leaves it true and puts back the
        // remove icon.
        hasAddedToStore = !success
        if (success) {
            dataBinding.buttonAddToStore.imageResource = R.drawable.add_to_store
            CustomInformation(
                Type.Positive(),
                this,
                mProductDetail?.name,
                getString(R.string.success_delete_product),
                getString(R.string.menu_store),
                cls = this
            ).showDialog()
            // The event is posted sticky so a subscriber that registers later still receives the
            // latest refresh request.
            EventBus.getDefault().postSticky("REFRESHSTORE")
        } else {
            dataBinding.buttonAddToStore.imageResource = R.drawable.remove_from_store
            CustomInformation(
                Type.Negative(),
                this,
                mProductDetail?.name,
                getString(R.string.fail_delete_product),
                null,
                cls = this
            ).showDialog()
        }
    }

    fun storeProductStatus(success: Boolean) {
        if (success) {
            dataBinding.buttonAddToStore.setImageResource(R.drawable.added_to_store)
            // Handler() binds to the calling thread's looper, so this has to run on the main
            // thread. The added icon shows for 1000 ms, then switches to the remove icon.
            Handler().postDelayed({
                dataBinding.buttonAddToStore.setImageResource(R.drawable.remove_from_store)
            }, 1000)
            CustomInformation(
                Type.Positive(),
                this,
                mProductDetail?.name,
                getString(R.string.alhamdulillah_produk_berhasil_ditambahkan),
                getString(R.string.menu_store),
                cls = this
            ).showDialog()

            // This uses the same sticky refresh event as a successful removal.
            EventBus.getDefault().postSticky("REFRESHSTORE")
        } else {
            CustomInformation(
                Type.Negative(),
                this,
                mProductDetail?.name,
                getString(R.string.msg_produk_gagal_ditambahkan),
                null,
                cls = this
            ).showDialog()
        }
    }

    var mDataBySuggestion: MutableList<DataCatalogEntity?>? = null
    /**
     * This stays unset until initCategorySuggestionAdapter runs, and any earlier access throws.
     */
    lateinit var mAdapterBySuggestion: SmallCatalogListAdapter

    fun initCategorySuggestionAdapter() {
        mAdapterBySuggestion =
            SmallCatalogListAdapter(nameAdapter = "suggestcat", adapterListener = this, data = mDataBySuggestion, listener = object : SmallCatalogListAdapter.AdapterListener {

                override fun goToDetailProduct(id: Long?, modelId: Long?) {
                    // A suggested product opens a new instance of this activity, tagged with the
                    // same "suggestcat" source as the adapter name.
                    startActivity<DetailProductActivity>(
                        EXTRA_PRODUCT_ID to id,
                        EXTRA_MODEL_ID to modelId,
                        EXTRA_PRODUCT_SOURCE to "suggestcat"
                    )
                }
            })
        dataBinding.layoutCategoryRecommendation.listProductFromSuggestion.let {
            it.adapter = mAdapterBySuggestion
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            it.clipToPadding = false
        }
    }

}
