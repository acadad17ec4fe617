/*
 * Shows search results for the query from the launching intent as a two-column grid, loads them
 * page by page, and lets the user filter, sort, open product details and share products to
 * WhatsApp. initView sends page 1 to the view model through fetchCatalog. Each batch posted to
 * viewModel.modelCatalog then passes through doSearching, which appends it via the adapter and
 * advances currentPage. The endless scroll listener asks for the next page. A filter result resets
 * paging through filteringProduct and refreshAdapter, then fetches page 1 again. currentPage,
 * hasDataBefore, searching and listCatalog are shared by these paths and decide whether a batch
 * replaces or extends the grid.
 */
package nordato.nordato.com.nordato.view.search

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity
import nordato.nordato.com.nordato.data.local.entity.catalog.DataFiltering
import nordato.nordato.com.nordato.data.remote.model.product.TagItem
import nordato.nordato.com.nordato.databinding.ActivityModelSearchBinding
import nordato.nordato.com.nordato.utils.extensions.getWhatsappPackage
import nordato.nordato.com.nordato.utils.extensions.logEvent
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.setOnClickWithAnalyticListener
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.toTinyInt
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.recylerview.GridEndlessOnScrollListener
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.address.SelectAddressActivity
import nordato.nordato.com.nordato.view.cart.CartCheckoutActivity
import nordato.nordato.com.nordato.view.catalog.ListCatalogAdapter
import nordato.nordato.com.nordato.view.catalog.bottomsheet.BottomSheetSortingCatalog
import nordato.nordato.com.nordato.view.catalog.filtering.FilteringActivity
import nordato.nordato.com.nordato.view.catalog.joinIds
import nordato.nordato.com.nordato.view.detailproduct.DetailProductActivity
import nordato.nordato.com.nordato.widget.CustomLoading
import nordato.nordato.com.nordato.widget.GridItemSpacing
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

/**
 * Gets its view model and data binding types from BaseActivityCompat; the fields below hold
 * paging, filter and share state for one search screen.
 */
class SearchModelActivity : BaseActivityCompat<SearchViewModel, ActivityModelSearchBinding>(
    SearchViewModel::class) {

    override fun getLayoutRes() = R.layout.activity_model_search

    /**
     * Search text from the "query" extra; filteringProduct copies it into a fresh DataFiltering so
     * that a filter reset keeps the search.
     */
    private var query = ""

    override fun setupToolbar() {

    }

    /**
     * Next page to request; it starts at 1, rises by one on every batch doSearching receives, and
     * returns to 1 in refreshAdapter.
     */
    private var currentPage = 1
    /**
     * Request codes told apart in onActivityResult: showDetail is for the product page and
     * selectAddress for address choice; filtering below is the third.
     */
    private val showDetail = 67
    private val selectAddress = 68
    private var listCatalog = mutableListOf<DataCatalogEntity>()
    private var shareMessage = ""
    private lateinit var shareURL: StringBuilder
    private lateinit var whatsAppIntent: Intent
    /**
     * True only until the first batch arrives; doSearching then scrolls to the top, clears
     * listCatalog once and sets it false, and nothing here sets it back.
     */
    private var searching = true
    private var mTag = TagItem()
    private var disposable: Disposable? = null
    private val search = "search"
    private lateinit var modelCatalogAdapter: ListCatalogAdapter
    private var manager: GridLayoutManager? = null
    /**
     * False for the first page of a search or filter, so the modelCatalog observer chooses between
     * the empty-result view and the list; onLoadMore sets it true, and later batches are appended
     * without that check.
     */
    private var hasDataBefore = false
    /**
     * Time from SystemClock.elapsedRealtime of the last accepted share, compared against delay to
     * drop repeat taps.
     */
    private var mLastClickTime = 0L
    private var productShare: DataCatalogEntity? = null
    private val endlessScrollListener = object : GridEndlessOnScrollListener() {
        override fun onLoadMore() {
            hasDataBefore = true
            // Requests currentPage, which doSearching has already moved past the last loaded page.
            fetchCatalog(currentPage, mDataFiltering.query)
        }

        override fun trackImpression(position: Int) {
            // Reads the product at position from the same listCatalog the adapter shows, so the
            // tracked name and ids match the tile.
            if (listCatalog.isNotEmpty()) {
                val entity = listCatalog[position]
                TrackerHelper.getInstance(this@SearchModelActivity).trackImpression(
                    getString(R.string.product_impression) to hashMapOf(
                        getString(R.string.param_model_id) to entity.modelId,
                        getString(R.string.param_model_name) to entity.name,
                        getString(R.string.param_brand_name) to mDataFiltering.brandLabel,
                        getString(R.string.param_brand_id) to mDataFiltering.brandId,
                        getString(R.string.param_list) to "search_result",
                        getString(R.string.param_user_id) to sharedPreference.getUserID(),
                        getString(R.string.param_version) to "3.42.3736",
                        getString(R.string.param_platform) to TrackerHelper.platform,
                        getString(R.string.param_category_name) to entity.typeLabel,
                        getString(R.string.param_category_id) to entity.typeId,
                        getString(R.string.is_cod) to (entity.isCOD == "1"),
                        getString(R.string.param_position) to position
                    )
                )
            }
        }

    }
    /**
     * Milliseconds that must pass between two shares; with 1500, a second tap 900 ms after the
     * first is ignored.
     */
    private val delay: Int = 1500
    private val filtering = 33
    /**
     * Set from the filter screen's result; its observer filteringProduct refetches page 1 on every
     * change.
     */
    private var onFiltering = MutableLiveData<Boolean>()
    private var onSorting = MutableLiveData<Boolean>()
    lateinit var sort: BottomSheetSortingCatalog
    private var mDataFiltering = DataFiltering()

    override fun initView(savedInstanceState: Bundle?) {

        sort = BottomSheetSortingCatalog.getInstance()
        // Shows the cart count from the base class on the badge inside the cart button;
        // onActivityResult repeats this so it stays current after returning from another screen.
        dataBinding.cartBtnContainer.findViewById<View>(R.id.cart_btn)
            .findViewById<TextView>(R.id.notification_badge).text = cartBadge.toString()

        dataBinding.cartBtnContainer.setOnClickListener {
            logEvent(getString(R.string.event_cart_view))
            startActivity<CartCheckoutActivity>()
        }
        // The query goes into mDataFiltering before the first fetch so that page 1 is searched
        // with it; with no extra, the default DataFiltering query is sent.
        intent.getStringExtra("query")?.let {
            query = it
            mDataFiltering.query = query
        }
        fetchCatalog(currentPage, mDataFiltering.query)
        observe(viewModel.productCount, ::setProductCounter)
        observe(onFiltering, ::filteringProduct)
        observe(onSorting, ::sortingProduct)
        dataBinding.sectionCatalog.startFilter.setOnClickWithAnalyticListener(getString(R.string.event_catalog_filter), "source", "home") {
            startFilter()
        }
        dataBinding.sectionCatalog.startSort.setOnClickWithAnalyticListener(getString(R.string.event_catalog_sort), "source", "home") {
            startSorting()
        }

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Logs a standard Firebase search event with the username as item id and the query as item
        // name.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundleOf(
            FirebaseAnalytics.Param.ITEM_ID to sharedPreference.getUsername(),
            FirebaseAnalytics.Param.ITEM_NAME to mDataFiltering.query,
            FirebaseAnalytics.Param.CONTENT_TYPE to "searching"
        ))

        customLoad = CustomLoading(this)
        dataBinding.toolbarSearch.setOnSafeClickListener { finish() }
        dataBinding.query.text = intent.getStringExtra("query")

        /* Initialize Adapter */
        modelCatalogAdapter = ListCatalogAdapter(search, this, listCatalog, object : ItemClickListener.CatalogItem{
            override fun onCounter(size: Int) {
            }

            // Opens the product page for a result under showDetail, so onActivityResult can
            // continue to address selection.
            override fun onCatalogItemClicked(position: Int, item: DataCatalogEntity, holder: RecyclerView.ViewHolder) {
                logEvent(getString(R.string.event_product_view), "source", "search_autocomplete")
                val intent = intentFor<DetailProductActivity>(
                    "page_source" to getString(R.string.source_search_result),
                        "KEY_CATALOG" to item.slug)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivityForResult(intent, showDetail)
            }

            override fun onCatalogItemRemoved(item: DataCatalogEntity) {
            }

            override fun onSelection(isSelection: Boolean) {
                if (isSelection) {
                    dataBinding.sectionCatalog.list.setBackgroundColor(Color.DKGRAY)
                } else {
                    dataBinding.sectionCatalog.list.setBackgroundColor(Color.TRANSPARENT)
                }
            }

            /**
             * Tracks the share and opens WhatsApp with the product message
             */
            override fun onShare(item: DataCatalogEntity) {
                // Tracking happens before the debounce check below, so every tap is tracked while
                // WhatsApp opens at most once per delay.
                val productShareAnalytic = hashMapOf<String, Any?>(
                    getString(R.string.amplitude_param_model_name) to item.name,
                    getString(R.string.amplitude_param_model_id) to item.modelId,
                    getString(R.string.amplitude_param_category_1) to item.typeLabel,
                    getString(R.string.amplitude_param_product_tags) to item.productTags.joinToString{it.name},
                    getString(R.string.amplitude_param_brand_name) to item.brandName.toString(),
                    getString(R.string.amplitude_param_source) to getString(R.string.amplitude_value_catalog),
                    getString(R.string.is_cod) to (item.isCOD == "1")
                )

                TrackerHelper.getInstance(this@SearchModelActivity).
                    trackEventWithParameter(getString(R.string.evm_share_product) to productShareAnalytic)

                if (SystemClock.elapsedRealtime() - mLastClickTime < delay) return
                mLastClickTime = SystemClock.elapsedRealtime()

                productShare = item
                shareWhatsapp(item)
            }
        })
        // RecyclerView accepts this only before the adapter has observers, so it is set before the
        // adapter is attached to the list below.
        modelCatalogAdapter.setHasStableIds(true)
        // The add result is shown either way, and resetSelection clears the selection mode and its
        // dark background in both cases.
        viewModel.isAdded().observe(this, Observer {
            if (it) {
                modelCatalogAdapter.notifyDataSetChanged()
                showAlert(getString(R.string.alhamdulillah_produk_berhasil_ditambahkan))
                resetSelection()
            } else {
                showAlert(getString(R.string.msg_produk_gagal_ditambahkan))
                resetSelection()
            }
        })
        /* Initialize layout List Catalog */
        manager = GridLayoutManager(this, 2).apply {
                isItemPrefetchEnabled = true
                // With two columns, prefetching 8 items covers four rows.
                initialPrefetchItemCount = 8
                // rows past the loaded products (the loading row) take the full width
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // With 6 products, positions 0 to 5 take one of the 2 spans each and position
                    // 6 takes both.
                    override fun getSpanSize(position: Int): Int =
                        if (position < listCatalog.size) 1 else this@apply.spanCount
                }
        }
        dataBinding.sectionCatalog.list.apply {
            adapter = modelCatalogAdapter
            layoutManager = manager
            addItemDecoration(GridItemSpacing(5))
            addOnScrollListener(endlessScrollListener)
        }

        // Each batch from the view model arrives here; doSearching runs for every batch except an
        // empty first page, which instead shows the no-result view and hides the list.
        viewModel.modelCatalog.observe(this, Observer {
            if(!hasDataBefore){
                if (it.isEmpty()) {
                    dataBinding.noSearchResultContainer.visible()
                    dataBinding.sectionCatalog.list.gone()
                }else{
                    dataBinding.noSearchResultContainer.gone()
                    dataBinding.sectionCatalog.list.visible()
                    disposable = doSearching(it)
                }
            }else{
                disposable = doSearching(it)
            }
        })
    }

    fun shareWhatsapp(item: DataCatalogEntity) {
        val whatsappAvailable = packageManager.getWhatsappPackage()
        // getWhatsappPackage yields a package name or null; with null only a toast is shown and
        // nothing is requested.
        if (whatsappAvailable != null) {
            whatsAppIntent = Intent(Intent.ACTION_SEND).apply {
                type = getString(R.string.text_plain)
                setPackage(whatsappAvailable)
            }
            viewModel.shareModel(item.slug)
            shareURL = StringBuilder("https://share.example/${sharedPreference.getUsername()}")
                    .append(getString(R.string.path_share_url))
                    .append(item.slug)
            // Removing earlier observers keeps a previous item's pending description from opening
            // a second share.
            viewModel.dataDesc.removeObservers(this)
            // LiveData hands its current value to a new observer at once; capturing it here lets
            // the observer skip that old description by identity and wait for the one requested
            // for this slug.
            val staleDesc = viewModel.dataDesc.value
            viewModel.getProductDescription(item.slug)
            viewModel.dataDesc.observe(this, Observer {
                if (it === staleDesc) return@Observer
                // Built from the item name, description, price label, the user's sharing caption
                // and shareURL, then sent as EXTRA_TEXT.
                shareMessage = "*${item.name}* \n${it.description}... \nHarga *${item.customerPriceLabel}*" +
                        "\n\n*${sharedPreference.getSharingCaption()}* " +
                        "\n$shareURL \n"
                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                whatsAppIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // Failures to start WhatsApp are only printed, so the user sees nothing.
                try {
                    startActivity(whatsAppIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
        } else {
            val toast = Toast.makeText(this, getString(R.string.msg_silakan_install_whatsapp), Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    override fun showMessage(message: String) {
         val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
            toast.show()
    }

    /**
     * Sends page and query together with every filter field from mDataFiltering; brand, type,
     * price, tags and sort come from the last filter result, or from defaults after a reset.
     */
    fun fetchCatalog(page: Int, query: String?) {
        viewModel.searchCatalog(
                hashMapOf(
                        "page" to page,
                        "q" to query,
                        "brandId" to mDataFiltering.brandId,
                        "typeId" to mDataFiltering.typeId,
                        "orderBy" to mDataFiltering.orderBy,
                        "minPrice" to mDataFiltering.minPrice,
                        "maxPrice" to mDataFiltering.maxPrice,
                        "isPO" to mDataFiltering.isPO,
                        "isCOD" to mDataFiltering.isCOD,
                        "tagsIds" to mDataFiltering.tagId,
                        "isEligibleCod" to sharedPreference.getUserFlagCOD().toTinyInt()
                )
        )
    }

    /**
     * Emits the searching flag once on the main thread, so the first batch of the screen clears
     * listCatalog and scrolls to the top before inserting. An empty batch on page 1 empties the
     * list, and an empty later batch shows an end-of-list snackbar. currentPage then rises and the
     * batch goes to the adapter; fewer than 8 items hide the loading row. Example: pages of 8, 8
     * and 3 items leave currentPage at 4 with the loading row hidden.
     */
    fun doSearching(data: List<DataCatalogEntity>): Disposable {
        return Observable.just(searching)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { triggerSearching ->
                    if (triggerSearching) {
                        manager?.smoothScrollToPosition(dataBinding.sectionCatalog.list, null, 0)
                        searching = false
                        listCatalog.clear()
                    }
                }
                .doOnNext {
                    when {
                        currentPage == 1 && data.isEmpty() -> {
                            listCatalog.clear()
                            modelCatalogAdapter.hideLoading()
                        }
                        data.isEmpty() -> {
                            modelCatalogAdapter.hideLoading()
                            val snackBar = Snackbar.make(dataBinding.root, getString(R.string.msg_semua_produk_sudah_ditampilkan), Snackbar.LENGTH_SHORT)
                            snackBar.show()
                        }
                    }
                }
                .map { data }
                .subscribe({
                    currentPage++
                    modelCatalogAdapter.insertData(it)
                    if (it.size < 8) modelCatalogAdapter.hideLoading()
                }, { it.printStackTrace() }, Action {
                    // On completion the scroll listener may load more only if this batch had
                    // items, so an empty page stops further requests.
                    if (data.isNotEmpty())
                        endlessScrollListener.allow()
                    else
                        endlessScrollListener.disallow()
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dataBinding.cartBtnContainer.findViewById<View>(R.id.cart_btn)
            .findViewById<TextView>(R.id.notification_badge).text = cartBadge.toString()
        when (requestCode) {
            showDetail -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The product page returns KEY_PRODUCT_ID when an address should be chosen;
                    // without it nothing follows.
                    val productId = data?.getStringExtra("KEY_PRODUCT_ID")
                    productId?.let{
                        val intent = Intent(this, SelectAddressActivity::class.java)
                                .apply { putExtra("KEY_PRODUCT_ID", it) }
                        startActivityForResult(intent, selectAddress)
                    }
                }
            }
            selectAddress -> {
                if (resultCode == Activity.RESULT_OK) {
                    // After an address is chosen, the result goes back to this screen's caller
                    // with incrementAndDirect set, and this screen closes.
                    setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("incrementAndDirect", true))
                    finish()
                }
            }
            filtering -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Clears cached row views so the grid rebuilds them for the new filter.
                    dataBinding.sectionCatalog.list.recycledViewPool.clear()
                    data!!.getParcelableExtra<DataFiltering>("FILTERINGDATA")?.let {
                        mDataFiltering = it
                        // mTag keeps the selected tag ids as joined by joinIds.
                        mTag.ids = it.tags?.joinIds()!!
                    }
                    // A RESET extra of true makes onFiltering false, and filteringProduct then
                    // drops every filter but the query. The filter is taken first: the observer
                    // fetches at once.
                    onFiltering.value = !data.getBooleanExtra("RESET", false)
                }
            }
        }
    }

    fun resetSelection() {
        modelCatalogAdapter.resetSelection()
        dataBinding.sectionCatalog.list.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Shows the sort tag when true, and otherwise hides it while keeping its space.
     */
    fun sortingProduct(sorting: Boolean) {
        dataBinding.sectionCatalog.tagSort.visibility = when(sorting){
            true -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    /**
     * Shows or hides the filter tag and, when false, drops every filter except the query. It then
     * resets paging and refetches page 1 with whatever mDataFiltering now holds.
     */
    fun filteringProduct(filter: Boolean) {
        dataBinding.sectionCatalog.tagFilter.visibility = when(filter){
            true -> View.VISIBLE
            else -> View.INVISIBLE
        }
        if (filter == false) {
            mTag = TagItem()
            mDataFiltering = DataFiltering().apply { query = this@SearchModelActivity.query }
        }
        modelCatalogAdapter.refreshAdapter()
        dataBinding.sectionCatalog.list.scrollToPosition(0)
        fetchCatalog(currentPage, mDataFiltering.query)
    }

    /**
     * Member extension so it can reset the activity's paging: page 1, hasDataBefore false so the
     * next batch may show the empty view, an empty listCatalog, and the loading row shown.
     */
    fun ListCatalogAdapter.refreshAdapter() {
        currentPage = 1
        hasDataBefore = false
        listCatalog.clear()
        showLoading()
        notifyDataSetChanged()
    }

    fun setProductCounter(index: Int) {
        // The total_produk string is a format pattern filled with the count from
        // viewModel.productCount.
        dataBinding.sectionCatalog.txtProductCount.text = getString(R.string.total_produk).format(index)
    }

    /**
     * Asks for sort options and shows the sort sheet when they arrive; the isAdded check keeps the
     * same fragment from being shown twice.
     */
    fun startSorting() {
        viewModel.getSortingSection()
        viewModel.getSortedSection().observe(this, Observer {
            if (!sort.isAdded) sort.show(supportFragmentManager, sort.tag)
        })
    }

    fun startFilter() {
        // Passes the current filter under FILTERINGDATA; the filter screen's result is read back
        // under the same key in onActivityResult.
        startActivityForResult<FilteringActivity>(
                filtering,
                "FILTERINGDATA" to mDataFiltering
        )
    }

}
