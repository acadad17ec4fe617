/*
 * Shows a paged two-column grid of catalog products, queried from a DataFiltering value that
 * starts from the fragment arguments and is later replaced by the filter screen or changed by the
 * sort sheet. onViewReady reads the arguments, sets the title and page source, builds the adapter,
 * requests page 1 and observes viewModel.dataCatalog. consumeData appends each page and advances
 * currentPage, and the list's endless scroll listener calls getCatalog with that page. Every
 * filter or sort change sets currentPage back to 1, clears the list the adapter shares and fetches
 * again. Results from the target-market, detail and filter screens return through
 * onActivityResult, keyed by request code.
 */
package nordato.nordato.com.nordato.view.catalog

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.snackbar.Snackbar
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseFragmentViewModel
import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity
import nordato.nordato.com.nordato.data.local.entity.catalog.DataFiltering
import nordato.nordato.com.nordato.data.remote.model.GetSortedListResponse
import nordato.nordato.com.nordato.data.remote.model.product.DataSortedList
import nordato.nordato.com.nordato.data.remote.model.product.FilterItem
import nordato.nordato.com.nordato.databinding.FragmentCatalogHomeBinding
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.invisible
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.extensions.getWhatsappPackage
import nordato.nordato.com.nordato.utils.extensions.toTinyInt
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.address.SelectAddressActivity
import nordato.nordato.com.nordato.view.catalog.bottomsheet.BottomSheetSortingCatalog
import nordato.nordato.com.nordato.view.catalog.filtering.FilteringActivity
import nordato.nordato.com.nordato.view.detailproduct.DetailProductActivity
import nordato.nordato.com.nordato.view.webview.EldpActivity
import nordato.nordato.com.nordato.widget.GridItemSpacing
import nordato.nordato.com.nordato.widget.RecyclerViewImpression
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.intentFor
import timber.log.Timber

class HomeCatalogFragment :
    BaseFragmentViewModel<CatalogViewModel, FragmentCatalogHomeBinding>(CatalogViewModel::class),
    ItemClickListener.CatalogItem {


    /**
     * Request code for the target-market web page; its result only records in shared preferences
     * that the target market was entered, whatever the resultCode.
     */
    private val actionTargetMarket = 77

    lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Assigned in initListAdapter, which onViewReady calls before registering the observers that
     * read it.
     */
    lateinit var mAdapter: ListCatalogAdapter
    /**
     * Rebuilt on every share in shareWhatsapp and read later inside the description observer, so
     * it holds the intent of the latest share.
     */
    lateinit var whatsappIntent: Intent

    /**
     * Created in initView; sortedValue refills its data, checked id and callback each time sorting
     * data arrives.
     */
    lateinit var sort: BottomSheetSortingCatalog
    /**
     * Current query state; getCatalog reads its fields on every request, so mutating or replacing
     * it changes the next page fetched.
     */
    private var mDataFiltering = DataFiltering()

    /**
     * Sent to the detail screen and the scroll listener; stays empty unless the orderBy branch,
     * the arguments or the target-market section set it.
     */
    private var pageSource: String = ""

    /**
     * Milliseconds; onShare ignores a share started within this time of the previous one, measured
     * with elapsedRealtime.
     */
    private val delay = 1500
    private lateinit var shareMessage: String
    private var mLastClickTime: Long = 0

    /**
     * Request codes kept distinct so onActivityResult can tell the returning screens apart.
     */
    private val filtering = 33
    private val showDetail = 67
    private val selectAddress = 68

    /**
     * Next page to request, starting at 1; consumeData increments it after each non-empty page, so
     * once page 1 arrives the scroll listener asks for page 2.
     */
    private var currentPage = 1
    /**
     * The same list instance is handed to the adapter, so clearing it here empties what the
     * adapter shows once notifyDataSetChanged runs.
     */
    private var mutableList: MutableList<DataCatalogEntity> = arrayListOf()
    /**
     * Set from the filter screen's result; true keeps the returned filter, false drops back to a
     * default DataFiltering before reloading.
     */
    private var mResetFilterValue = MutableLiveData<Boolean>()


    private val catalog = "catalog"

    companion object {
        /**
         * onViewReady reads a FilterItem under "ONFILTERINGCATALOG" and an optional
         * "TITLE_CATALOG" string from this bundle.
         */
        fun newInstanceCatalog(bundle: Bundle): HomeCatalogFragment {
            val fragment = HomeCatalogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Works only when a WhatsApp package is found; otherwise a toast is shown and nothing is
     * shared.
     */
    fun shareWhatsapp(item: DataCatalogEntity) {

        val packageManager = requireActivity().packageManager
        val whatsApp = packageManager.getWhatsappPackage()
        if (whatsApp != null) {
            whatsappIntent =
                Intent(Intent.ACTION_SEND).apply {
                    type = getString(R.string.text_plain)
                    setPackage(whatsApp)
                }

            viewModel.shareModel(item.slug)
            // Share link is the base address, then the username, the share path and the product
            // slug.
            val builder = StringBuilder("https://reseller.example/")
            builder.append(sharedPreference.getUsername()).append(getString(R.string.path_share_url))
                .append(item.slug)
            // LiveData hands a new observer its current value at once, so the old description is
            // kept to skip that delivery; removing earlier observers stops a previous share's
            // observer from also starting an activity.
            val staleDesc = viewModel.dataDesc.value
            viewModel.dataDesc.removeObservers(this)
            viewModel.getProductDescription(item.slug)

            // once the description arrives, share it together with the product link
            viewModel.dataDesc.observe(this, Observer { description ->
                if (description === staleDesc) return@Observer
                // Message text is the description, a newline, then the link.
                shareMessage = "$description\n$builder"
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                startActivity(whatsappIntent)
            })

        } else {
            val msgInstallWhatsapp = getString(R.string.msg_silakan_install_whatsapp)
            Toast.makeText(requireActivity(), msgInstallWhatsapp, Toast.LENGTH_SHORT).show()
        }
    }

    override fun initView(view: View) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        sort = BottomSheetSortingCatalog.getInstance()
    }

    /**
     * Arguments are parsed before initListAdapter because the adapter key uses typeId; the first
     * fetch starts before observing, which is fine since LiveData delivers the latest value when
     * the observer is added.
     */
    override fun onViewReady() {

        arguments?.let { bundle ->
            val filterItem = bundle.getParcelable<FilterItem>("ONFILTERINGCATALOG")
            filterItem?.let {
                mDataFiltering.brandId = "${it.brandId}"
                mDataFiltering.isPO = it.isPO
                mDataFiltering.isCOD = it.isCOD
                mDataFiltering.minPrice = it.minPrice.toLong()
                mDataFiltering.maxPrice = it.maxPrice.toLong()
                mDataFiltering.typeId = it.categoryId
                mDataFiltering.orderBy = it.orderBy
                mDataFiltering.title = it.name
                mDataFiltering.tagId = it.tagId
                mDataFiltering.pinnedId = it.pinnedModelId
            }

            // Sort and filter controls are shown whenever arguments exist; the orderBy 0 branch
            // hides the sort tag again.
            dataBinding.tagSort.visible()
            dataBinding.frameFiltering.visible()
            // orderBy picks the title and page source: 1 and 6 get fixed titles, -1 a
            // recommendation title with no page source, 0 takes the source from TITLE_CATALOG; any
            // other value matches no branch.
            when (mDataFiltering.orderBy) {
                1 -> {
                    pageSource = getString(R.string.source_homepage_product_list_terbaru)
                    dataBinding.appBar.appbarTitle.text =
                                getString(R.string.judul_produk_terbaru)
                }
                6 -> {
                    pageSource = getString(R.string.source_homepage_product_list_terlaris)
                    dataBinding.appBar.appbarTitle.text =
                                getString(R.string.judul_produk_terlaris)
                }
                -1 -> {
                    dataBinding.appBar.appbarTitle.text =
                                getString(R.string.judul_rekomendasi_camel)
                }
                0 -> {
                    pageSource = bundle.getString("TITLE_CATALOG", "")
                    if (!mDataFiltering.tagId.isNullOrEmpty()) {
                        dataBinding.appBar.appbarTitle.text = mDataFiltering.title
                    }
                    dataBinding.tagSort.gone()
                }
            }

            // For 0 or any other orderBy the title becomes the filter name, so with orderBy 0 it
            // is set even when tagId is empty; with orderBy 3 the title is the name and pageSource
            // stays empty.
            if (mDataFiltering.orderBy !in listOf(1, 6, -1)) {
                dataBinding.appBar.appbarTitle.text = mDataFiltering.title
            }

            // Applies only when the filter title equals the recommendation string and the feature
            // flag is on; it overwrites any pageSource chosen above.
            if (isRecommendationSection() && sharedPreference.getFeatureFlags()?.featureTargetMarket!!) {
                pageSource = getString(R.string.section_product_list_reco_target_market)
                dataBinding.targetMarket.visible()

                TrackerHelper.getInstance(requireContext()).trackEventWithParameter(
                    getString(R.string.evm_homepage_open_see_all_reco_target_market) to hashMapOf(
                        getString(R.string.param_cluster) to sharedPreference.getClusterID().toString()
                    )
                )

            }
        }

        // The adapter must exist before any page is consumed, since consumeData writes into it.
        initListAdapter()
        getCatalog(currentPage)

        observe(viewModel.dataCatalog, ::consumeData)


        observe(mResetFilterValue, ::resetFilterValue)

        dataBinding.targetMarket.setOnSafeClickListener {
            TrackerHelper.getInstance(requireContext()).trackEventWithParameter(
                getString(R.string.evm_click_update_target_market) to hashMapOf(
                    getString(R.string.param_cluster) to sharedPreference.getClusterID(),
                    getString(R.string.param_referral) to getString(R.string.product_list_page)
                )
            )

            val intentEldp = requireActivity().intentFor<EldpActivity>(
                "URL" to "https://store.example/target-market",
                "from" to getString(R.string.product_list_page)
            )
            startActivityForResult(intentEldp, actionTargetMarket)
        }

        dataBinding.frameFiltering.setOnSafeClickListener {
            startFilter()
        }

        dataBinding.frameSorting.setOnSafeClickListener {
            startSorting()
        }

        // On success a sticky "REFRESHSTORE" event is posted, so a subscriber that registers later
        // still receives it; both outcomes clear the selection.
        viewModel.isAdded.observe(this, Observer { success ->
            if (success) {
                val msgSukses = getString(R.string.alhamdulillah_produk_berhasil_ditambahkan)
                showAlert(msgSukses)
                EventBus.getDefault().postSticky("REFRESHSTORE")
                resetSelection()
                refreshAdapter(mAdapter)
            } else {
                val msgFailed = getString(R.string.msg_produk_gagal_ditambahkan)
                showAlert(msgFailed)
                resetSelection()
            }
        })

        viewModel.productCount.observe(this, Observer {
            // A null count shows the no-product text instead of a total.
            dataBinding.txtProductCount.text = it?.let { "Total Produk : $it" } ?: "Tidak Ada Produk"
        })

        // Reacts only while the adapter has selected items, then clears the selection.
        viewModel.isShare.observe(this, Observer {
            if (mAdapter.getSelection().isNotEmpty()) {
                val msgSukses = getString(R.string.msg_produk_gagal_ditambahkan)
                showAlert(msgSukses)
                resetSelection()
            }
        })
    }

    /**
     * Example: page 1 returns 8 items, so the list is cleared, the footer shown, items inserted
     * and currentPage becomes 2; the footer stays because 8 is not under 8. A later page of 5
     * items is inserted, currentPage becomes 3 and the footer is hidden.
     */
    fun consumeData(resourceCatalog: Resource<List<DataCatalogEntity>>) {

        when (resourceCatalog) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                resourceCatalog.data?.let {
                    if (it.isNotEmpty()) {
                        // Only the first page clears the old items, which matters after a filter
                        // or sort reset.
                        if (currentPage == 1) {
                            mAdapter.showLoading()
                            mutableList.clear()
                        }


                        dataBinding.produkkosong.root.gone()
                        mAdapter.insertData(it)
                        currentPage++



                        if (it.size < 8) {
                            mAdapter.hideLoading()
                        }


                        // Loading is re-enabled and the scroll listener re-registered with the
                        // current pageSource after every non-empty page.
                        dataBinding.list.allow()

                        dataBinding.list.enableScrollListener(pageSource, scrollListener)

                    } else {
                        // Empty first page shows the empty state; an empty later page shows a
                        // snackbar; both stop further loading.
                        if (currentPage == 1 && it.isEmpty()) {
                            dataBinding.produkkosong.root.visible()
                            dataBinding.list.disAllow()
                        } else if (currentPage > 1 && it.isEmpty()) {
                            Snackbar.make(
                                dataBinding.root,
                                getString(R.string.msg_semua_produk_sudah_ditampilkan),
                                Snackbar.LENGTH_SHORT
                            ).show()
                            dataBinding.list.disAllow()

                        }
                    }
                }
                Timber.e("onDataCatalogObserve")
            }
            is Resource.Failure -> {
                // currentPage is left unchanged, so the next getCatalog call asks for the same
                // page again.
                mAdapter.hideLoading()
            }
        }
    }

    /**
     * Called after the filter screen returns. Then, with one tag the title shows that tag's name
     * through the tagsname format; with two or more it shows "Tag".
     */
    fun resetFilterValue(resetFilterValue: Boolean) {
        if (resetFilterValue) {
            this.dataBinding.tagFilter.visible()
        } else {
            this.dataBinding.tagFilter.invisible()
            this.mDataFiltering = DataFiltering()
        }
        if (!mDataFiltering.tags.isNullOrEmpty()) {
            if (mDataFiltering.tags!!.size > 1) {
                this.dataBinding.appBar.appbarTitle.text = "Tag"
            } else {
                this.dataBinding.appBar.appbarTitle.text =
                    String.format(
                        getString(R.string.tagsname),
                        mDataFiltering.tags!![0].name
                    )
            }
        }
        // Paging is reset before fetching, so consumeData treats the response as the first page.
        currentPage = 1
        mutableList.clear()
        refreshAdapter(mAdapter)
        this.dataBinding.list.scrollToPosition(0)

        getCatalog(currentPage)
    }


    override fun setupToolbar(activity: AppCompatActivity) {
        with(dataBinding.appBar) {
            activity.setSupportActionBar(this.toolbarMain)
            this.toolbarMain.setNavigationOnClickListener {
                activity.onBackPressed()
            }
        }
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setHomeAsUpIndicator(R.drawable.oval_back_button)
    }

    /**
     * Initialized when the fragment is constructed, so it exists by the time consumeData registers
     * it.
     */
    private val scrollListener = object : RecyclerViewImpression.EndlessScrollListener {
        override fun onLoadMore() {
            getCatalog(currentPage)
        }
    }

    /**
     * A full rebind is needed because the shared list may have been cleared underneath the
     * adapter.
     */
    fun refreshAdapter(mAdapter: ListCatalogAdapter) {
        mAdapter.notifyDataSetChanged()
    }

    fun initListAdapter() {
        mAdapter =
            ListCatalogAdapter(
                catalog + mDataFiltering.typeId,
                requireActivity(),
                mutableList,
                this
            )
        gridLayoutManager = GridLayoutManager(requireActivity(), 2)
        gridLayoutManager.apply {
            isItemPrefetchEnabled = true
            initialPrefetchItemCount = 8
            // the loading footer at the end takes the whole row
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Example: with itemCount 9, position 8 spans both columns and positions 0 to 7
                // take one column each.
                override fun getSpanSize(position: Int): Int =
                    if (position == mAdapter.itemCount - 1) spanCount else 1
            }
        }
        (dataBinding.list.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
        mAdapter.setHasStableIds(true)
        dataBinding.list.run {
            layoutManager = gridLayoutManager
            adapter = mAdapter
            addItemDecoration(GridItemSpacing(5))
            itemAnimator = null
        }
    }

    /**
     * Opens the product detail by slug on a single-top activity; its result arrives under
     * showDetail.
     */
    override fun onCatalogItemClicked(
        position: Int,
        item: DataCatalogEntity,
        holder: RecyclerView.ViewHolder
    ) {
        val intent =
            Intent(requireActivity(), DetailProductActivity::class.java)
        intent.putExtra("page_source", pageSource)
        intent.putExtra("KEY_CATALOG", item.slug)
        intent.putExtra("page_source", pageSource)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivityForResult(intent, showDetail)
    }

    override fun onCatalogItemRemoved(item: DataCatalogEntity) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == actionTargetMarket) {
            sharedPreference.hasInputTargetMarket(1)
        } else if (requestCode == showDetail) {
            if (resultCode == Activity.RESULT_OK) {
                // When the detail screen returns a product id, address selection is opened with
                // that id.
                data?.getStringExtra("KEY_PRODUCT_ID")?.let {

                    val intent = Intent(context, SelectAddressActivity::class.java)
                    intent.putExtra("KEY_PRODUCT_ID", it)
                    startActivityForResult(intent, selectAddress)
                }
            }
        } else if (requestCode == filtering && resultCode == Activity.RESULT_OK) {


            // Recycled views are discarded before the list reloads under the new filter.
            dataBinding.list.recycledViewPool.clear()
            data?.let {
                it.getParcelableExtra<DataFiltering>("FILTERINGDATA")?.let { value ->
                    mDataFiltering = value
                }
            }
            // A "RESET" extra of true posts false, so resetFilterValue replaces the filter with a
            // default one; without the extra it posts true and keeps the returned filter.
            mResetFilterValue.value = !data!!.getBooleanExtra("RESET", false)
        }
    }

    /**
     * While items are selected, the list is darkened and sorting is hidden.
     */
    override fun onSelection(isSelection: Boolean) {

        dataBinding.list.backgroundColor =
            if (isSelection) Color.DKGRAY else Color.TRANSPARENT
        dataBinding.frameSorting.setVisibility(if (isSelection) View.GONE else View.VISIBLE)
    }

    override fun onCounter(size: Int) {}

    /**
     * The analytics event is sent on every tap, including taps inside the debounce window below.
     */
    override fun onShare(item: DataCatalogEntity) {

        val recommendDesc =
            if (isRecommendationSection()) getString(R.string.section_product_list_reco_target_market) else
                getString(R.string.amplitude_value_catalog)


        val param =
            hashMapOf<String, Any?>(
                getString(R.string.amplitude_param_model_name) to item.name,
                getString(R.string.amplitude_param_model_id) to item.modelId,
                getString(R.string.amplitude_param_category_1) to item.typeLabel,
                getString(R.string.amplitude_param_product_tags) to item.productTags.map { tag -> return@map tag.id }
                    .toString(),
                getString(R.string.amplitude_param_brand_name) to item.brandName.toString(),
                getString(R.string.amplitude_param_source) to recommendDesc,
                getString(R.string.is_cod) to (item.isCOD == "1")
            )


        TrackerHelper.getInstance(requireContext())
            .trackEventWithParameter(getString(R.string.evm_share_product) to param)

        if ((SystemClock.elapsedRealtime() - mLastClickTime < delay)) return
        mLastClickTime = SystemClock.elapsedRealtime()
        shareWhatsapp(item)

    }

    /**
     * Every request carries the full filter plus the user's COD flag; clusterId is added only for
     * the recommendation section.
     */
    fun getCatalog(page: Int) {

        val param = hashMapOf<String, Any?>(
            "page" to page,
            "brandId" to mDataFiltering.brandId,
            "typeId" to mDataFiltering.typeId,
            "orderBy" to mDataFiltering.orderBy,
            "minPrice" to mDataFiltering.minPrice,
            "maxPrice" to mDataFiltering.maxPrice,
            "isPO" to mDataFiltering.isPO,
            "isCOD" to mDataFiltering.isCOD,
            "tagsIds" to mDataFiltering.tagId,
            "pinnedModelId" to mDataFiltering.pinnedId,
            "isEligibleCod" to sharedPreference.getUserFlagCOD().toTinyInt()
        )

        if (this.isRecommendationSection()) {
            param["clusterId"] = sharedPreference.getClusterID()
        }

        viewModel.getCatalog(param)
    }

    /**
     * True only when the filter title equals the recommendation string resource.
     */
    fun isRecommendationSection(): Boolean =
        mDataFiltering.title == getString(R.string.rekomendasi)

    /**
     * Earlier observers are removed before observing again, so repeated taps do not call
     * sortedValue more than once per response.
     */
    fun startSorting() {
        viewModel.getSortingSection()
        viewModel.sortedSection.removeObservers(this)
        observe(viewModel.sortedSection, ::sortedValue)
    }

    /**
     * Choosing an option resets paging to page 1, clears the list, refetches with the new orderBy
     * and closes the sheet; showNow runs only if the sheet is not already added.
     */
    fun sortedValue(sortedVal: GetSortedListResponse?) {
        sortedVal?.let { sorted ->
            sorted.data?.let {
                if (it.isNotEmpty()) {
                    sort.listdata = sorted.data as MutableList<DataSortedList>
                    sort.idChecked = mDataFiltering.orderBy
                    sort.callback = object : BottomSheetSortingCatalog.BottomCallback {
                        override fun sortedBy(sorted: Int) {
                            dataBinding.tagSort.visible()
                            mDataFiltering.orderBy = sorted
                            currentPage = 1
                            mutableList.clear()
                            refreshAdapter(mAdapter)
                            dataBinding.list.scrollToPosition(0)
                            getCatalog(currentPage)
                            sort.dismiss()
                        }
                    }
                    if (!sort.isAdded) {
                        sort.showNow(
                            parentFragmentManager,
                            BottomSheetSortingCatalog.javaClass.name
                        )
                    }
                }
            }
        }
    }

    /**
     * The current filter is passed in and the edited one comes back in onActivityResult under
     * filtering.
     */
    fun startFilter() {
        val intent =
            requireActivity().intentFor<FilteringActivity>("FILTERINGDATA" to mDataFiltering)
        startActivityForResult(intent, filtering)
    }

    /**
     * Undoes the selection look set by onSelection.
     */
    fun resetSelection() {
        mAdapter.resetSelection()
        dataBinding.list.backgroundColor = Color.TRANSPARENT
        dataBinding.frameSorting.visible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers of dataCatalog owned by this fragment are removed when its view goes away.
        viewModel.dataCatalog.removeObservers(this)
    }

    override fun getLayoutRes() = R.layout.fragment_catalog_home
}
