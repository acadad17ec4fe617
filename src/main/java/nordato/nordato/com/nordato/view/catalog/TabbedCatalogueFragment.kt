/*
 * Shows a paged two-column grid of catalogue products, with filtering, sorting, multi-selection
 * and sharing to WhatsApp. getCatalog builds a query from mDataFiltering and currentPage.
 * consumeData receives the results through viewModel.dataCatalog, appends them to the adapter and
 * moves currentPage forward. Both onResume and the endless-scroll listener request currentPage. A
 * filter result comes back through onActivityResult and the onFiltering LiveData, which resets
 * paging. Sorting runs through a SortingObserver. A detail screen that returns a product id leads
 * on to address selection.
 */
package nordato.nordato.com.nordato.view.catalog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.rudderstack.android.sdk.core.RudderClient

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseFragmentViewModel
import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity
import nordato.nordato.com.nordato.data.local.entity.catalog.DataFiltering
import nordato.nordato.com.nordato.data.remote.model.product.DataProductDescription
import nordato.nordato.com.nordato.data.remote.model.product.TagItem
import nordato.nordato.com.nordato.databinding.FragmentTabbedCatalogueBinding
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.getWhatsappPackage
import nordato.nordato.com.nordato.utils.extensions.toTinyInt
import nordato.nordato.com.nordato.utils.extensions.logEvent
import nordato.nordato.com.nordato.utils.extensions.logPagination
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.setOnClickWithAnalyticListener
import nordato.nordato.com.nordato.utils.recylerview.RecyclerLayoutManager
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.address.SelectAddressActivity
import nordato.nordato.com.nordato.view.catalog.bottomsheet.BottomSheetSortingCatalog
import nordato.nordato.com.nordato.view.catalog.filtering.FilteringActivity
import nordato.nordato.com.nordato.view.detailproduct.DetailProductActivity
import nordato.nordato.com.nordato.widget.GridItemSpacing
import nordato.nordato.com.nordato.widget.RecyclerViewImpression

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.toast
import org.koin.android.ext.android.inject

/**
 * Receives item clicks, selection changes and share taps from ListCatalogAdapter through
 * ItemClickListener.CatalogItem.
 */
class TabbedCatalogueFragment : BaseFragmentViewModel<CatalogViewModel, FragmentTabbedCatalogueBinding>
    (CatalogViewModel::class), ItemClickListener.CatalogItem {


    private lateinit var gridLayoutManager: RecyclerLayoutManager
    /**
     * The tag ids picked on the filter screen, which onActivityResult fills as a comma-separated
     * string. filteringProduct clears it when filtering is turned off.
     */
    private var mTag: TagItem = TagItem()
    var mDataFiltering: DataFiltering = DataFiltering()
    lateinit var mAdapter: ListCatalogAdapter
    /**
     * The filter built from the fragment arguments. filteringProduct restores it when filtering is
     * reset, and it stays null when no arguments were given.
     */
    private var defaultValue: DataFiltering? = null


    /**
     * Time of the last accepted share tap, in elapsedRealtime milliseconds. It is compared against
     * delayed, which is 1500 ms.
     */
    private var mLastClickTime: Long = 0
    private val delayed = 1500
    /**
     * filtering, showDetail and selectAddress are request codes that onActivityResult uses to tell
     * the launched screens apart.
     */
    private val filtering = 33
    private val showDetail = 67
    private val selectAddress = 68
    /**
     * The next page to request. consumeData raises it after each non-empty page, and
     * refreshAdapter sets it back to 1.
     */
    var currentPage = 1
    /**
     * The list handed to ListCatalogAdapter when it is built. consumeData and refreshAdapter clear
     * it when paging starts over.
     */
    private var mutableList: MutableList<DataCatalogEntity> = mutableListOf()
    private lateinit var whatsappIntent: Intent
    private var shareMessage: String = ""
    private lateinit var shareURL: StringBuilder
    /**
     * onFiltering and onSorting only drive the visibility of the filter and sort tags. A false
     * onFiltering value also restores the default filter.
     */
    private var onFiltering: MutableLiveData<Boolean> = MutableLiveData()
    var onSorting: MutableLiveData<Boolean> = MutableLiveData()
    lateinit var sort: BottomSheetSortingCatalog
    private val catalog = "catalog"
    private val rudder: RudderClient by inject()

    /**
     * Called by the adapter when selection mode starts or ends. The list darkens and the sort bar
     * hides while items are selected, and resetSelection undoes both.
     */
    override fun onSelection(isSelection: Boolean) {
        dataBinding.list.setBackgroundColor(
            if (isSelection) {
                Color.DKGRAY
            } else {
                Color.TRANSPARENT
            }
        )
        dataBinding.frameSorting.visibility = if (isSelection) View.GONE else View.VISIBLE
    }

    override fun onCounter(size: Int) = Unit

    /**
     * Sends a product text to WhatsApp once its description arrives, or shows a toast when
     * getWhatsappPackage finds no package.
     */
    fun shareWhatsapp(item: DataCatalogEntity) {
        val packageManager = requireActivity().packageManager
        val waPackage = packageManager.getWhatsappPackage()

        // Inside run, this is the WhatsApp package name, so setPackage sends the intent straight
        // to that app.
        waPackage?.run {
            whatsappIntent = Intent(Intent.ACTION_SEND)
            whatsappIntent.type = getString(R.string.text_plain)
            whatsappIntent.setPackage(this)
            viewModel.shareModel(item.slug)

            // The share link is the base URL, then the username, then the share path, then the
            // slug.
            shareURL = StringBuilder("https://share.example/").apply {
                append(sharedPreference.getUsername())
                append(getString(R.string.path_share_url))
                append(item.slug)
            }

            // The current description value is saved before new observers are attached. LiveData
            // replays its latest value to a new observer, and the identity check drops that replay
            // so the message uses the description requested here.
            val staleDesc = viewModel.dataDesc.value
            viewModel.dataDesc.removeObservers(this@TabbedCatalogueFragment)
            viewModel.getProductDescription(item.slug)
            viewModel.dataDesc.observe(this@TabbedCatalogueFragment, Observer<DataProductDescription> {
                if (it === staleDesc) return@Observer
                shareMessage = "*${item.name}* \n${it.description}... " +
                        "\nHarga *${item.customerPriceLabel}*\n\n*${sharedPreference.getSharingCaption()}* \n$shareURL \n"
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                whatsappIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // The launch error is printed and nothing is shown to the user.
                try {
                    requireActivity().startActivity(whatsappIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })

        } ?: requireActivity().toast(getString(R.string.msg_silakan_install_whatsapp))
    }

    /**
     * Handles the detail screen and filter screen results. The selectAddress result gets no
     * handling here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == showDetail) {
            when (resultCode) {
                // A detail screen that returns OK with a product id opens address selection for
                // that product.
                Activity.RESULT_OK -> data?.getStringExtra("KEY_PRODUCT_ID")?.run {
                    startActivityForResult(requireActivity().intentFor<SelectAddressActivity>(
                            "KEY_PRODUCT_ID" to this), selectAddress)
                }
            }
        } else if (requestCode == filtering && resultCode == Activity.RESULT_OK) {
            dataBinding.list.recycledViewPool.clear()
            // A RESULT_OK reply from the filter screen must carry an Intent; a missing one throws here.
            (data ?: throw NullPointerException()).getParcelableExtra<DataFiltering>("FILTERINGDATA")?.run {
                mDataFiltering = this
                // Every tag with id 1 is dropped before the rest are joined. For example, ids 1, 4
                // and 7 give "4, 7". If the result carries no tag list, this throws.
                mTag.ids = tags?.filterNot { it.id == 1 }?.joinToString { it.id.toString() }
                        ?: throw NullPointerException()
            }
            // RESET=true turns filtering off. The filter is taken first: the observer fetches at once.
            onFiltering.value = !data.getBooleanExtra("RESET", false)
        }
    }

    /**
     * Logs the product view to Firebase and the app's own logger, then opens the detail screen
     * under showDetail, so its result reaches onActivityResult.
     */
    override fun onCatalogItemClicked(position: Int, item: DataCatalogEntity, holder: RecyclerView.ViewHolder) {

        FirebaseAnalytics.getInstance(requireActivity()).logEvent(
            FirebaseAnalytics.Event.VIEW_ITEM, bundleOf(
                FirebaseAnalytics.Param.ITEM_ID to sharedPreference.getUsername(),
                FirebaseAnalytics.Param.ITEM_NAME to item.name,
                FirebaseAnalytics.Param.CONTENT_TYPE to "click product"
            )
        )

        logEvent(getString(R.string.event_product_view), "source", "home_catalog_view")
        startActivityForResult(requireActivity().intentFor<DetailProductActivity>(
                "page_source" to getString(R.string.source_section_homepage_all),
                "KEY_CATALOG" to item.slug).apply { addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) }, showDetail)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_tabbed_catalogue
    }

    override fun setupToolbar(activity: AppCompatActivity) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is kept across configuration changes, so currentPage, mutableList and the
        // filter survive a rotation.
        retainInstance = true
    }

    override fun initView(view: View) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        sort = BottomSheetSortingCatalog.getInstance()
    }

    override fun onResume() {
        super.onResume()
        // This asks for the page after the last one loaded. For example, with pages 1 and 2 shown,
        // currentPage is 3, so returning from another screen appends page 3.
        getCatalog(currentPage)

    }

    override fun onViewReady() {
        // Arguments come from newInstanceTabbedCatalog. Here "FILTERINGDATA" is a type id string,
        // not the parcelled filter that the filter screen returns.
        arguments?.let { args ->
            mDataFiltering.apply {
                typeId = args.getString("FILTERINGDATA", "")
                orderBy = args.getInt("SORTEDBY", 0)
            }.also { if (mDataFiltering.orderBy != 0) onSorting.value = true }
            dataBinding.frameFiltering.visible()
            // This holds the same object as mDataFiltering. onActivityResult swaps in a new object
            // rather than editing this one, so the argument values remain for a reset.
            defaultValue = mDataFiltering
        }

        // The adapter is built before the observers are registered, because consumeData and
        // filteringProduct use mAdapter as soon as a value is delivered.
        initListAdapter()
        observe(viewModel.dataCatalog, ::consumeData)
        observe(onFiltering, ::filteringProduct)
        observe(onSorting, ::sortingProduct)
        observe(viewModel.productCount, ::showProductQty)
        observe(viewModel.isAdded, ::addProductToStore)
        observe(viewModel.isShare, ::sharingProduct)

        dataBinding.frameFiltering.setOnClickWithAnalyticListener(getString(R.string.event_catalog_filter),
                "source", "home") { startFilter() }

        dataBinding.frameSorting.setOnClickWithAnalyticListener(getString(R.string.event_catalog_sort),
                "source", "home") { startSorting() }
    }

    fun sharingProduct(success: Boolean) {
        // The message follows the success flag, as in addProductToStore. The message and reset
        // happen only while a selection exists.
        if (mAdapter.getSelection().isNotEmpty()) showAlert(getString(if (success) R.string.alhamdulillah_produk_berhasil_ditambahkan else R.string.msg_produk_gagal_ditambahkan)).also { resetSelection() }
    }

    /**
     * Both outcomes show a message and leave selection mode. Only success posts a sticky
     * "REFRESHSTORE" event for the store screen.
     */
    fun addProductToStore(success: Boolean) {
        if (success) {
            showAlert(getString(R.string.alhamdulillah_produk_berhasil_ditambahkan))
            EventBus.getDefault().postSticky("REFRESHSTORE")
            resetSelection()
        } else {
            showAlert(getString(R.string.msg_produk_gagal_ditambahkan))
            resetSelection()
        }
    }

    fun showProductQty(int: Int) {
        dataBinding.txtProductCount.text = String.format(getString(R.string.total_produk), int)
    }

    fun sortingProduct(sorting: Boolean) {
        dataBinding.tagSort.visibility = if (sorting) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Turning filtering off restores the argument filter, or an empty one when there were no
     * arguments. Both cases clear the tag ids, then paging restarts from the top.
     */
    fun filteringProduct(filtering: Boolean) = with(dataBinding) {
        tagFilter.visibility = if (filtering) View.VISIBLE else View.INVISIBLE
        if (!filtering) {
            mTag = TagItem()
            mDataFiltering = if (defaultValue == null) DataFiltering()
            else {
                defaultValue ?: DataFiltering()
            }
        }
        // refreshAdapter does not fetch anything. The next getCatalog call, such as the one in
        // onResume, loads page 1 with the current filter.
        refreshAdapter(mAdapter)
        list.scrollToPosition(0)
    }

    /**
     * Loading states change nothing, and a Success with null data is ignored. A Failure only hides
     * the loading footer, so currentPage stays put and the same page is asked for again.
     */
    fun consumeData(_data: Resource<List<DataCatalogEntity>>) {
        when (_data) {
            is Resource.Loading -> Unit
            is Resource.Success -> _data.data?.run {
                if (isNotEmpty()) {
                    dataBinding.produkkosong.gone()

                    // Page 1 means a fresh start, so earlier rows are cleared before the new ones
                    // are inserted.
                    if (currentPage == 1) {
                        mAdapter.showLoading()
                        mutableList.clear()
                    }

                    mAdapter.insertData(this@run)
                    // Only a non-empty page moves paging forward.
                    currentPage++

                    if (size < 8) {
                        mAdapter.hideLoading()
                    }

                } else if (currentPage == 1 && this.isEmpty()) {
                    mAdapter.hideLoading()
                    dataBinding.produkkosong.visible()

                } else if (this.isEmpty()) {
                    mAdapter.hideLoading()
                    mAdapter.notifyDataSetChanged()

                    dataBinding.root.let {
                        Snackbar.make(it, getString(R.string.msg_semua_produk_sudah_ditampilkan),
                                Snackbar.LENGTH_SHORT).show()
                    }
                }
                // The list's allow or disAllow call follows whether this page had any items.
                if (isNotEmpty()) dataBinding.list.allow() else dataBinding.list.disAllow()
            }
            is Resource.Failure -> mAdapter.hideLoading()
        }
    }

    /**
     * Starts paging over from page 1 and clears the rows the adapter shows.
     */
    fun refreshAdapter(adapter: ListCatalogAdapter) {
        currentPage = 1
        mutableList.clear()
        adapter.notifyDataSetChanged()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initListAdapter() {

        // The adapter is keyed by "catalog" plus the type id and uses stable ids.
        mAdapter = ListCatalogAdapter(
            catalog + mDataFiltering.typeId, requireActivity(), mutableList, this@TabbedCatalogueFragment
        ).apply { setHasStableIds(true) }

        // A two-column grid that prefetches 8 items. When the parent is HomeFragment, that parent
        // is passed to setAppBarManager.
        gridLayoutManager = RecyclerLayoutManager(requireActivity(), 2).apply {
            isItemPrefetchEnabled = true
            initialPrefetchItemCount = 8
            ((parentFragment as? HomeFragment)?.run {
                setAppBarManager(this)
            })
            spanSizeLookup = CatalogSpanSizeLookup(this, this@TabbedCatalogueFragment)
        }

        dataBinding.list.run {
            setHasFixedSize(true)
            addItemDecoration(GridItemSpacing(5))
            layoutManager = gridLayoutManager
            adapter = mAdapter

            setItemViewCacheSize(0)
            enableScrollListener(getString(R.string.source_section_homepage_all), object :
                RecyclerViewImpression.EndlessScrollListener {
                // The listener requests the current page and logs it with a page size of 10 under
                // "home".
                override fun onLoadMore() {
                    getCatalog(currentPage)
                    this@TabbedCatalogueFragment.logPagination(currentPage, 10, "home")
                }
            })
        }

        // Forward touches on the sort bar and the parent's tabs to the list's scroll handler
        dataBinding.frameSort.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                return dataBinding.list.dispatchHandlerScroll(event)
            }

        })

        (parentFragment as? HomeFragment)?.requireView()?.findViewById<TabLayout>(R.id.slidingTabs)?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                return dataBinding.list.dispatchHandlerScroll(event)
            }

        })

    }

    /**
     * The share event is tracked on every tap. Only the WhatsApp hand-off is subject to the delay
     * check below.
     */
    override fun onShare(item: DataCatalogEntity) {
        HashMap<String, Any?>().apply {
            put(getString(R.string.amplitude_param_model_name), item.name)
            put(getString(R.string.amplitude_param_model_id), item.modelId)
            put(getString(R.string.amplitude_param_category_1), item.typeLabel)
            put(getString(R.string.amplitude_param_product_tags), item.productTags.joinToString {
                it.name
            })
            put(getString(R.string.amplitude_param_brand_name), item.brandName.toString())
            put(getString(R.string.amplitude_param_source), getString(R.string.amplitude_value_catalog))
            put(getString(R.string.is_cod), item.isCOD == "1")
        }.let {
            TrackerHelper.getInstance(context = requireContext())
                    .trackEventWithParameter(getString(R.string.evm_share_product) to it)
        }

        // Ignore repeated taps within the delay window
        if (SystemClock.elapsedRealtime() - mLastClickTime < delayed) {
            return
        }

        // Taps less than 1500 ms apart are dropped. For example, taps at 0 ms and 1000 ms share
        // once, and a third tap at 1600 ms shares again.
        mLastClickTime = SystemClock.elapsedRealtime()

        shareWhatsapp(item)

    }


    override fun onCatalogItemRemoved(item: DataCatalogEntity) {

    }

    /**
     * Every filter field goes into each request, along with the user's COD flag as a tiny int.
     * page is the only value that changes between pages.
     */
    fun getCatalog(page: Int) {
        viewModel.getCatalog(hashMapOf(
                "page" to page,
                "brandId" to mDataFiltering.brandId,
                "typeId" to mDataFiltering.typeId,
                "orderBy" to mDataFiltering.orderBy,
                "minPrice" to mDataFiltering.minPrice,
                "maxPrice" to mDataFiltering.maxPrice,
                "isPO" to mDataFiltering.isPO,
                "isCOD" to mDataFiltering.isCOD,
                "tagsIds" to mDataFiltering.tagId,
                "isEligibleCod" to sharedPreference.getUserFlagCOD().toTinyInt()
        ))
    }

    fun startFilter() {
        mDataFiltering.run {
            // The request code is qualified so it refers to the fragment's filtering code rather
            // than to anything in the run receiver's scope.
            startActivityForResult(requireActivity().intentFor<FilteringActivity>(
                    "FILTERINGDATA" to mDataFiltering), this@TabbedCatalogueFragment.filtering)
        }
    }

    fun startSorting() {
        // Earlier observers are removed before a new SortingObserver is attached, so repeated taps
        // do not stack observers.
        viewModel.apply {
            getSortingSection()
            sortedSection.removeObservers(this@TabbedCatalogueFragment)
            sortedSection.observe(this@TabbedCatalogueFragment,
                SortingObserver(this@TabbedCatalogueFragment))
        }
    }

    /**
     * Leaves selection mode in the adapter and restores the list background and sort bar that
     * onSelection changed.
     */
    fun resetSelection() {
        mAdapter.resetSelection()
        dataBinding.list.setBackgroundColor(Color.TRANSPARENT)
        dataBinding.frameSorting.visible()
    }

    companion object {
        /**
         * The bundle may carry "FILTERINGDATA" as a type id string and "SORTEDBY" as an int.
         * onViewReady reads both.
         */
        fun newInstanceTabbedCatalog(bundle: Bundle): TabbedCatalogueFragment {
            val fragment = TabbedCatalogueFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
