/*
 * Shows a two-column, paged grid of catalog products for the brand and type given in the fragment
 * arguments. From the grid the user can sort through a bottom sheet, filter through
 * FilteringActivity, open a product's detail screen and share a product to WhatsApp. Every page
 * request goes through viewModel.getCatalogCategory with a map built from mDataFiltering and
 * mCurrentPage. Results come back through LiveData observers: consumeData adds each page to
 * mutableList, which the adapter also holds, and the endless scroll listener asks for the next
 * page. Sorting, filtering and a filter reset all set mCurrentPage back to 1 and clear the list
 * before fetching, so consumeData treats the next result as a fresh first page.
 */
package nordato.nordato.com.nordato.view.category

import android.app.Activity
import android.content.ActivityNotFoundException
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseFragmentViewModel
import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity
import nordato.nordato.com.nordato.data.local.entity.catalog.DataFiltering
import nordato.nordato.com.nordato.data.remote.model.product.TagItem
import nordato.nordato.com.nordato.databinding.FragmentCatalogBinding
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.getWhatsappPackage
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.logEvent
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.toTinyInt
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.address.SelectAddressActivity
import nordato.nordato.com.nordato.view.catalog.CatalogViewModel
import nordato.nordato.com.nordato.view.catalog.ListCatalogCategoryAdapter
import nordato.nordato.com.nordato.view.catalog.filtering.FilteringActivity
import nordato.nordato.com.nordato.view.catalog.joinIds
import nordato.nordato.com.nordato.view.detailproduct.DetailProductActivity
import nordato.nordato.com.nordato.widget.GridItemSpacing
import nordato.nordato.com.nordato.widget.RecyclerViewImpression

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.intentFor

/**
 * Implements the catalog item callbacks, which reach the adapter because initListAdapter passes
 * this as its listener; onCounter, onCatalogItemRemoved and onRefresh do nothing here.
 */
class CatalogCategory : BaseFragmentViewModel<CatalogViewModel, FragmentCatalogBinding>(CatalogViewModel::class),
        ItemClickListener.CatalogItem,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Minimum gap in milliseconds between two share taps that onShare accepts.
     */
    private val mDelay = 1500
    /**
     * elapsedRealtime of the last accepted share tap; starting at 0 lets the first tap through.
     */
    private var mLastClickTime: Long = 0

    /**
     * Request codes matched in onActivityResult to tell which started screen returned.
     */
    private val mShowDetail = 77
    private val mSelectAddress = 66
    /**
     * Next page number to ask for. It stays 1 until the first non-empty page arrives, then
     * consumeData moves it to 2. Each onLoadMore asks for the current value and adds one;
     * refreshAdapter and the sort callback put it back to 1.
     */
    private var mCurrentPage = 1
    /**
     * Current filter sent with every catalog request; FilteringActivity receives it, and a filter
     * result replaces the whole object.
     */
    var mDataFiltering = DataFiltering()
    /**
     * Backing list handed to the adapter; it is cleared whenever paging restarts, so a new first
     * page does not follow old rows.
     */
    private val mutableList = mutableListOf<DataCatalogEntity>()
    private val catalog = "catalogcategor"
    /**
     * True when an order is in effect; its observer shows or hides the sort badge.
     */
    private val mOnSorting = MutableLiveData<Boolean>()

    /**
     * Title from the arguments, forwarded to the detail screen as its page source and to the
     * list's scroll listener.
     */
    private var pageSource = ""

    override fun getLayoutRes() = R.layout.fragment_catalog

    override fun onCounter(size: Int) {
    }

    /**
     * Request code for FilteringActivity. Inside filteringProduct the Boolean parameter of the
     * same name hides this field, but onActivityResult's when branch uses the field.
     */
    private val filtering = 33
    private lateinit var mAdapter: ListCatalogCategoryAdapter
    /**
     * Built by shareWhatsapp; shareToWhatsapp reads it, so it must be set first or the access
     * throws.
     */
    private lateinit var whatsappIntent: Intent
    /**
     * Set in initData to the same object as mDataFiltering at that moment, not a copy. Changes
     * made through mDataFiltering before a filter result replaces it, such as sortedBy's orderBy,
     * also appear here; filteringProduct restores it on reset.
     */
    private lateinit var defaultFilter: DataFiltering

    /**
     * Has no value until a filter result arrives, so its observer does not run at start; true
     * means a filter is applied, false means it was reset.
     */
    private val onFiltering: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Tag selection; onActivityResult writes the joined tag ids into it, and a reset replaces it
     * with an empty TagItem.
     */
    private var mTag = TagItem()
    /**
     * Item of the last accepted share tap, which shareWaBusiness reads.
     */
    private lateinit var productShare: DataCatalogEntity
    private lateinit var shareURL: StringBuilder
    private lateinit var gridLayoutmanager: GridLayoutManager
    lateinit var sort: BottomSheetSortingCategory
    private lateinit var shareMessage: String


    /**
     * Opens the detail screen for the tapped item, keyed by its slug, and waits for a result under
     * mShowDetail. SINGLE_TOP stops a second copy from being stacked if the detail screen is
     * already on top.
     */
    override fun onCatalogItemClicked(position: Int, item: DataCatalogEntity, holder: RecyclerView.ViewHolder) {
        logEvent(getString(R.string.event_product_view), "source", "catalog_item")

        val intent = requireActivity().intentFor<DetailProductActivity>(
                "page_source" to pageSource,
                "KEY_CATALOG" to item.slug.toString())
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivityForResult(intent, mShowDetail)
    }

    override fun onCatalogItemRemoved(item: DataCatalogEntity) {

    }

    /**
     * Hands the current filter to FilteringActivity; the chosen filter comes back in
     * onActivityResult under the filtering code.
     */
    private fun startFilter() {
        startActivityForResult(requireActivity().intentFor<FilteringActivity>(
                "FILTERINGDATA" to mDataFiltering,
                "hide-the-shit-out" to true), filtering)
    }

    override fun initView(view: View) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Gets the sort bottom sheet that SortingCallback dismisses once an order is picked.
        sort = BottomSheetSortingCategory.getInstance()
    }

    /**
     * initData registers observers that use mAdapter through consumeData, shareToWhatsapp and
     * filteringProduct, so initListAdapter must have set it before any of them receives a value.
     */
    override fun onViewReady() {
        initData()
        initListAdapter()
    }

    override fun setupToolbar(activity: AppCompatActivity) {
    }

    private fun initData() {
        // requireArguments throws if the fragment was created without a bundle, as
        // newInstanceCatalog provides.
        val bundle = requireArguments()

        pageSource = bundle.getString("TITLE_CATALOG", "")

        mDataFiltering.apply {
            // Missing brand or type ids default to "0".
            brandId = bundle.getString("BRANDID", "0")
            typeId = bundle.getString("TYPEID", "0")
            // Only 0 turns sorting off, so a missing key still counts as sorted: "-1" gives true
            // and shows tagSort, while "0" gives false. A non-numeric string makes toInt throw
            // NumberFormatException.
            val getDataSorted = bundle.getString("SORTEDBYCATEGORY", "-1").toInt()
            mOnSorting.value = getDataSorted != 0
            orderBy = getDataSorted
        }

        defaultFilter = mDataFiltering

        dataBinding.frameSorting.visible()
        dataBinding.frameFiltering.visible()

        // Initial page-1 request; unlike fetchCatalog and the sort callback, this map has no
        // "tagsIds" entry.
        viewModel.getCatalogCategory(
                hashMapOf(
                        "page" to mCurrentPage,
                        "brandId" to mDataFiltering.brandId,
                        "typeId" to mDataFiltering.typeId,
                        "orderBy" to mDataFiltering.orderBy,
                        "minPrice" to mDataFiltering.minPrice,
                        "maxPrice" to mDataFiltering.maxPrice,
                        "isPO" to mDataFiltering.isPO,
                        "isCOD" to mDataFiltering.isCOD,
                        "isEligibleCod" to sharedPreference.getUserFlagCOD().toTinyInt()
                )
        )

        dataBinding.apply {
            frameSorting.setOnSafeClickListener {
                startSort()
            }

            frameFiltering.setOnSafeClickListener {
                startFilter()
            }
        }

        // mOnSorting already holds a value from above, so LiveData hands that value to
        // userSortAction once the observer becomes active.
        observe(viewModel.productCount, ::setCounterProduct)
        observe(viewModel.dataCatalog, ::consumeData)
        observe(viewModel.isAdded, ::showAlertMessage)
        observe(viewModel.isShare, ::shareToWhatsapp)
        observe(mOnSorting, ::userSortAction)
        observe(onFiltering, ::filteringProduct)
    }

    /**
     * Requests one page with the current filter. The parameter hides the field, so callers choose
     * the page: onLoadMore passes the value before incrementing it, and filteringProduct passes 1
     * after refreshAdapter.
     */
    private fun fetchCatalog(mCurrentPage: Int) {
        viewModel.getCatalogCategory(
                hashMapOf(
                        "page" to mCurrentPage,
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
     * Observer of onFiltering. INVISIBLE keeps the badge's space in the layout. On false, the tag
     * and the filter go back to their defaults. In both cases the list is emptied, the page is
     * reset to 1, the list scrolls to the top and page 1 is fetched again.
     */
    private fun filteringProduct(filtering: Boolean) {
        dataBinding.tagFilter.visibility = if (filtering) View.VISIBLE else View.INVISIBLE

        if (!filtering) {
            mTag = TagItem()
            mDataFiltering = defaultFilter
        }

        refreshAdapter(mAdapter)

        dataBinding.list.scrollToPosition(0)
        fetchCatalog(mCurrentPage)
    }


    private fun userSortAction(isSorting: Boolean) {
        dataBinding.tagSort.visibility = if (isSorting) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Observer of viewModel.isShare. If the adapter still has selected items, the share is
     * cancelled with a failure message and the selection look is reset. Otherwise the prepared
     * whatsappIntent is started; if no activity handles it, the WhatsApp Business path is tried.
     */
    private fun shareToWhatsapp(allowed: Boolean) {
        if (mAdapter.getSelection().isNotEmpty()) {
            val text = getString(R.string.msg_produk_gagal_ditambahkan)
            showAlert(text)
            resetSelection()
            return
        }
        try {
            whatsappIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            requireActivity().startActivity(whatsappIntent)
        } catch (e: ActivityNotFoundException) {
            // Fall back to WhatsApp Business
            shareWaBusiness()
        }
    }

    /**
     * Loading and Failure are ignored, and so is a Success whose data is null.
     */
    private fun consumeData(it: Resource<List<DataCatalogEntity>>) {

        when (it) {
            is Resource.Loading -> {
            }

            is Resource.Success -> {
                val response = it.data
                response?.let { data ->
                    when {
                        // Example with pages of 8: the first page arrives while mCurrentPage is 1,
                        // so the counter becomes 2, old rows are cleared and loading is enabled;
                        // the 8 rows are inserted and loading stays on. A later page of 5 finds
                        // mCurrentPage above 1, so it is appended, and loading is disabled because
                        // 5 < 8.
                        data.isNotEmpty() -> {
                            dataBinding.produkkosong.gone()
                            if (mCurrentPage == 1) {
                                mCurrentPage++
                                mutableList.clear()
                                mAdapter.enableLoading()
                            }

                            mAdapter.insertData(data)

                            // A short page means there is nothing more to load
                            if (data.size < 8) {
                                mAdapter.disableLoading()
                            }
                            // Runs on every non-empty page; the listener it hands over drives
                            // onLoadMore.
                            dataBinding.list.enableScrollListener(pageSource, scrollListener)
                        }
                        // Empty first page: loading is turned off and the empty-state view is
                        // shown, while mCurrentPage stays 1.
                        mCurrentPage == 1 && data.isEmpty() -> { // handling empty data on first page
                            mAdapter.disableLoading()
                            dataBinding.produkkosong.visible()
                        }

                        // Empty later page: everything has been shown, so loading stops and a
                        // snackbar says so.
                        data.isEmpty() -> {

                            mAdapter.disableLoading()
                            Snackbar.make(
                                    dataBinding.root, getString(R.string.msg_semua_produk_sudah_ditampilkan),
                                    Snackbar.LENGTH_SHORT).show()
                        }
                    }
                    // allow follows a non-empty page and disAllow an empty one, whichever branch
                    // above ran.
                    if (data.isNotEmpty()) {
                        dataBinding.list.allow()
                    } else {
                        dataBinding.list.disAllow()
                    }
                }
            }
            is Resource.Failure -> {
            }
        }
    }

    /**
     * Observer of isAdded. On success it posts a sticky "REFRESHSTORE" string, which EventBus
     * keeps for subscribers that register later, then rebinds all rows.
     */
    private fun showAlertMessage(isAddedToBag: Boolean) {
        if (isAddedToBag) {
            EventBus.getDefault().postSticky("REFRESHSTORE")
            showAlert(getString(R.string.alhamdulillah_produk_berhasil_ditambahkan))
            mAdapter.notifyDataSetChanged()
        } else {
            showAlert(getString(R.string.msg_produk_gagal_ditambahkan))
        }
    }

    private fun setCounterProduct(count: Int) {
        dataBinding.txtProductCount.text = "Total Produk : $count"
    }

    /**
     * Builds a two-column grid that prefetches 8 items. setItemViewCacheSize(0) sends rows that
     * scroll off straight to the recycled pool, so they are rebound when they return. Stable ids
     * need the adapter to give each row a fixed id.
     */
    private fun initListAdapter() {
        mAdapter = ListCatalogCategoryAdapter(catalog, this.requireActivity(), mutableList, this)

        mAdapter.setHasStableIds(true)

        gridLayoutmanager = GridLayoutManager(requireActivity(), 2).apply {
            isItemPrefetchEnabled = true
            initialPrefetchItemCount = 8
            spanSizeLookup = InitListSpanSizeLookup(this, mAdapter)
        }
        dataBinding.list.apply {
            layoutManager = gridLayoutmanager
            adapter = mAdapter
            addItemDecoration(GridItemSpacing(5))
            setItemViewCacheSize(0)
        }
    }

    /**
     * For mShowDetail, an OK result that carries a product id goes on to SelectAddressActivity.
     * For filtering, only RESULT_OK is handled, so a cancelled filter screen changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            mShowDetail -> {
                if (resultCode == Activity.RESULT_OK) {
                    val productID = data?.getStringExtra("KEY_PRODUCT_ID")
                    if (productID != null) {
                        startActivityForResult(
                                Intent(
                                        context,
                                        SelectAddressActivity::class.java
                                ).putExtra("KEY_PRODUCT_ID", productID)
                                , mSelectAddress
                        )
                    }

                }
            }
            filtering -> when (resultCode) {
                Activity.RESULT_OK -> {
                    // Discards pooled views, so rows for the new result are created fresh.
                    dataBinding.list.recycledViewPool.clear()
                    // The !! throws if the filter screen returns RESULT_OK with no intent. The
                    // filter is taken first: the fragment is started here, so onFiltering's
                    // observer fetches at once.
                    val dataParcel: DataFiltering? = data!!.getParcelableExtra("FILTERINGDATA")
                    dataParcel?.let {
                        mDataFiltering = it

                        // The !! throws if the returned filter has null tags.
                        mTag.ids = dataParcel.tags?.joinIds()!!
                    }
                    // A "RESET" extra of true becomes false here, which makes filteringProduct
                    // restore the default filter.
                    onFiltering.value = data.getBooleanExtra("RESET", false).not()
                }
            }


        }
    }


    /**
     * Removing old observers before observing keeps one SortedSectionObserver per tap, instead of
     * adding another each time the sort button is pressed.
     */
    private fun startSort() {
        viewModel.getSortingSection()
        viewModel.sortedSection.removeObservers(this)
        viewModel.sortedSection.observe(this, SortedSectionObserver(this))
    }

    /**
     * Bottom sheet callback for a chosen order; as a nested class it may read and write the
     * fragment's private state.
     */
    class SortingCallback(private val category: CatalogCategory) : BottomSheetSortingCategory.BottomCallback {

        override fun sortedBy(orderId: Int) {
            category.mDataFiltering.orderBy = orderId
            // Makes userSortAction show the sort badge.
            category.mOnSorting.value = true
            // Going back to page 1 makes consumeData clear the list and restart paging for the new
            // order. Like fetchCatalog, this one sends the current "tagsIds".
            category.mCurrentPage = 1
            category.mutableList.clear()
            // No enableLoading here; consumeData turns loading on when page 1 comes back
            // non-empty.
            category.mAdapter.notifyDataSetChanged()
            category.dataBinding.list.scrollToPosition(0)
            category.viewModel.getCatalogCategory(
                    hashMapOf(
                            "page" to category.mCurrentPage,
                            "brandId" to category.mDataFiltering.brandId,
                            "typeId" to category.mDataFiltering.typeId,
                            "orderBy" to category.mDataFiltering.orderBy,
                            "minPrice" to category.mDataFiltering.minPrice,
                            "maxPrice" to category.mDataFiltering.maxPrice,
                            "isPO" to category.mDataFiltering.isPO,
                            "isCOD" to category.mDataFiltering.isCOD,
                            "tagsIds" to category.mDataFiltering.tagId,
                            "isEligibleCod" to category.sharedPreference.getUserFlagCOD().toTinyInt()
                    )
            )
            category.sort.dismiss()
        }
    }

    /**
     * Selection mode darkens the list and hides the sort button, and leaving it restores both;
     * resetSelection applies the same restored look.
     */
    override fun onSelection(status: Boolean) {
        when {
            status -> dataBinding.list.backgroundColor = Color.DKGRAY
            else -> dataBinding.list.backgroundColor = Color.TRANSPARENT
        }

        dataBinding.frameSorting.visibility = if (status) View.GONE else View.VISIBLE

    }

    // Requests the current page, then advances the page counter
    private val scrollListener: RecyclerViewImpression.EndlessScrollListener = object : RecyclerViewImpression.EndlessScrollListener {
        // Example: with mCurrentPage at 2, this requests page 2 and leaves 3 for the next call.
        override fun onLoadMore() {
            fetchCatalog(mCurrentPage++)
        }
    }

    fun resetSelection() {
        dataBinding.list.backgroundColor = Color.TRANSPARENT
        dataBinding.frameSorting.visible()
    }

    override fun onShare(item: DataCatalogEntity) {
        // Taps within mDelay of the last accepted one are dropped. Example: after a tap accepted
        // at 10 000 ms, a tap at 11 000 is 1 000 apart and ignored, while one at 11 600 is 1 600
        // apart and goes through.
        if (SystemClock.elapsedRealtime() - mLastClickTime < mDelay) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        productShare = item

        val value = hashMapOf<String, Any?>(
                getString(R.string.amplitude_param_model_name) to item.name,
                getString(R.string.amplitude_param_model_id) to item.modelId,
                getString(R.string.amplitude_param_category_1) to item.typeLabel,
                getString(R.string.amplitude_param_product_tags) to item.productTags.joinToString(transform = { it.name }),
                getString(R.string.amplitude_param_brand_name) to item.brandName.toString(),
                getString(R.string.amplitude_param_source) to getString(R.string.amplitude_value_catalog_category),
                getString(R.string.is_cod) to (item.isCOD == "1")
        )


        TrackerHelper.getInstance(requireContext()).trackEventWithParameter(
                getString(R.string.evm_share_product) to value
        )


        shareWhatsapp(item)
    }

    /**
     * Builds a plain-text send intent pinned to the package that getWhatsappPackage finds, or
     * shows a toast when it finds none. The link joins the base URL, the username, the share path
     * and the item slug, in that order.
     */
    fun shareWhatsapp(item: DataCatalogEntity) {
        val pm = requireActivity().packageManager

        val whatsappPackageName = pm.getWhatsappPackage()

        if (whatsappPackageName != null) {
            whatsappIntent = Intent(Intent.ACTION_SEND)
            whatsappIntent.type = getString(R.string.text_plain)
            whatsappIntent.setPackage(whatsappPackageName)

            viewModel.shareModel(item.slug)

            val storeUrl = StringBuilder("https://shop.example/")
            storeUrl.append(sharedPreference.getUsername())

            storeUrl.append(getString(R.string.path_share_url))

            storeUrl.append(item.slug)
            shareURL = storeUrl
            // staleDesc is the description held before the new request. Observing again hands over
            // the current value at once, so the identity check skips that old value and only a
            // newer one builds the message. Removing earlier observers stops a previous share's
            // observer from firing too.
            val staleDesc = viewModel.dataDesc.value
            viewModel.getProductDescription(item.slug)
            viewModel.dataDesc.removeObservers(this)
            viewModel.dataDesc.observe(this, Observer {
                if (it === staleDesc) return@Observer
                val description = it
                // Each piece goes on its own line: the name in asterisks, the description followed
                // by "...", "Harga" with the customer price, the caption in asterisks, then the
                // link.
                shareMessage = "*" + item.name + "* " + "\n" +
                        description.description + "... " +
                        "\nHarga *" + item.customerPriceLabel + "*" +
                        "\n\n*" + sharedPreference.getSharingCaption() + "* " + "\n" +
                        shareURL.toString() + " \n"


                whatsappIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)


                // Any failure to start the intent is caught and ignored.
                try {
                    requireActivity().startActivity(whatsappIntent)
                } catch (e: Exception) {

                }

            })

        } else {
            val text = getString(R.string.msg_silakan_install_whatsapp)
            val toast = Toast.makeText(requireActivity(), text, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    /**
     * Follows the same flow as shareWhatsapp, but for the package named in resources. It uses
     * productShare from onShare and the normal price instead of the customer price, and shows the
     * msg_silakan_pasang_wa toast if no activity handles the intent.
     */
    fun shareWaBusiness() {
        val waIntent = Intent(Intent.ACTION_SEND)
        waIntent.type = getString(R.string.text_plain)
        waIntent.setPackage(getString(R.string.paket_wa_bisnis))
        val staleDesc = viewModel.dataDesc.value
        viewModel.getProductDescription(productShare.slug)
        viewModel.dataDesc.removeObservers(this)
        viewModel.dataDesc.observe(this, Observer {
            if (it === staleDesc) return@Observer
            val description = it
            val shareUrl = "https://shop.example/" + sharedPreference.getUsername() + getString(R.string.path_share_url) +
                    productShare.slug
            shareMessage = "*" + productShare.name + "* " + "\n" +
                    description.description + "... " +
                    "\nHarga *" + productShare.normalPriceLabel + "*" +
                    "\n\n*" + sharedPreference.getSharingCaption() + "* " + "\n" +
                    shareUrl + " \n"

            waIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            try {
                startActivity(waIntent)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(context, context?.getString(R.string.msg_silakan_pasang_wa), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Restarts paging: page 1, an empty list, loading turned on, and a full rebind so the cleared
     * rows disappear. The parameter hides the field; callers pass the field.
     */
    private fun refreshAdapter(mAdapter: ListCatalogCategoryAdapter) {
        mCurrentPage = 1
        mutableList.clear()

        mAdapter.enableLoading()

        mAdapter.notifyDataSetChanged()
    }

    override fun onRefresh() {

    }

    companion object {
        /**
         * initData reads "TITLE_CATALOG", "BRANDID", "TYPEID" and "SORTEDBYCATEGORY" as strings
         * from this bundle.
         */
        fun newInstanceCatalog(bundle: Bundle) = CatalogCategory().apply {
            arguments = bundle
        }
    }
}
