/*
 * Shows a category's products as a paged two-column grid and lets the user filter, sort, open a
 * product or share it to WhatsApp. onViewReady reads the arguments, builds the adapter and
 * requests page 1. viewModel.dataCatalog then delivers each page to consumeData, which appends it
 * and advances mCurrentPage, and the scroll listener requests the next page. The filter result
 * (through mOnFiltering) and the sort dialog both reset to page 1 and reload. Every request is
 * built in getCatalog from the shared fields mCurrentPage, mCurrentTypeId, mGlobalSortById,
 * mDataFiltering and mTag.
 */
package nordato.nordato.com.nordato.view.category

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseFragmentViewModel
import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity
import nordato.nordato.com.nordato.data.local.entity.catalog.DataFiltering
import nordato.nordato.com.nordato.data.remote.model.product.TagItem
import nordato.nordato.com.nordato.databinding.FragmentCatalogBinding
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.getWhatsappPackage
import nordato.nordato.com.nordato.utils.extensions.toTinyInt
import nordato.nordato.com.nordato.utils.extensions.logEvent
import nordato.nordato.com.nordato.utils.extensions.logPagination
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.extensions.setOnClickWithAnalyticListener
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.address.SelectAddressActivity
import nordato.nordato.com.nordato.view.catalog.CatalogViewModel
import nordato.nordato.com.nordato.view.catalog.joinIds
import nordato.nordato.com.nordato.view.catalog.ListCatalogAdapter
import nordato.nordato.com.nordato.view.catalog.bottomsheet.BottomSheetSortingCatalog
import nordato.nordato.com.nordato.view.catalog.filtering.FilteringActivity
import nordato.nordato.com.nordato.view.detailproduct.DetailProductActivity
import nordato.nordato.com.nordato.widget.GridItemSpacing
import nordato.nordato.com.nordato.widget.RecyclerViewImpression

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Acts as the adapter's CatalogItem callback for clicks, selection mode and sharing.
 */
class CatalogFromCategoryFragment : BaseFragmentViewModel<CatalogViewModel, FragmentCatalogBinding>(CatalogViewModel::class), ItemClickListener.CatalogItem {

  companion object {

    /**
     * returning a fresh instance of CatalogFromCategoryFragment with the given arguments.
     */
    fun newInstanceCatalog(
      bundle: Bundle
    ): CatalogFromCategoryFragment {
      val homeCatalogFragment = CatalogFromCategoryFragment()
      // The arguments set here are read in onViewReady under the keys "FILTERINGDATA" (type id
      // string), "SORTEDBY" (int) and "TITLE_CATALOG" (page source).
      homeCatalogFragment.arguments = bundle
      return homeCatalogFragment
    }

  }

  private lateinit var gridLayoutmanager: GridLayoutManager
  private lateinit var listAdapter: ListCatalogAdapter

  private lateinit var sort: BottomSheetSortingCatalog
  /**
   * Sent as "orderBy" in every catalog request. 0 is the unsorted default; it is set from the
   * "SORTEDBY" argument or from the sort dialog's mapping.
   */
  private var mGlobalSortById = 0
  /**
   * elapsedRealtime of the last share tap that was accepted, compared against mDelay in onShare.
   */
  private var mLastClickTime: Long = 0
  /**
   * Set by onShare before sharing starts. shareWaBusiness reads it, so it must only run after at
   * least one onShare.
   */
  private lateinit var productShare: DataCatalogEntity
  private lateinit var shareMessage: String
  /**
   * Built in shareWhatsapp and started again by the isShare observer.
   */
  private lateinit var whatsappIntent: Intent
  private lateinit var shareURL: StringBuilder
  private var mTag: TagItem = TagItem()
  private var mDataFiltering: DataFiltering = DataFiltering()
  private val mDelay = 1500
  /**
   * Request codes matched in onActivityResult: mFiltering for FilteringActivity, mShowDetail for
   * DetailProductActivity and mSelectAddress for SelectAddressActivity.
   */
  private val mFiltering = 33
  private var mCurrentTypeId: String = ""
  private var mCurrentBrandId: String = ""
  private val mShowDetail = 67
  private val mSelectAddress = 68

  /**
   * The page number the next request asks for. It starts at 1, is set back to 1 on every reset and
   * grows by one after each non-empty page.
   */
  private var mCurrentPage = 1
  /**
   * The same list object is handed to the adapter in initListAdapter, so clearing it and calling
   * refreshAdapter empties the grid.
   */
  private var mutableList: MutableList<DataCatalogEntity> = mutableListOf()
  /**
   * Each assignment reloads from page 1. true keeps the chosen filter and shows its tag; false
   * also discards the filter and tags.
   */
  private var mOnFiltering = MutableLiveData<Boolean>()
  private var mOnSorting = MutableLiveData<Boolean>()
  /**
   * Lazily maps each sortedSection emission to the display names of the sort options. A null data
   * list maps to null.
   */
  private val mSortingNames by lazy { viewModel.sortedSection.map { it.data?.map { sort -> sort.name.orEmpty() } } }
  /**
   * A single instance, so the hasObservers check in startSorting can stop the dialog observer
   * being attached twice.
   */
  private val mStartSortingObserver by lazy { StartSortingObserver() }
  private val catalog = "catalog"
  /**
   * Taken from the "TITLE_CATALOG" argument. It is passed to DetailProductActivity as page_source
   * and to the list's scroll listener.
   */
  private var pageSource = ""

  /**
   * Initial layout
   */
  override fun getLayoutRes(): Int
    = R.layout.fragment_catalog

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Allows vector drawables loaded from resources on older platform versions.
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
  }


  override fun initView(view: View) {
    sort = BottomSheetSortingCatalog.getInstance()
  }


  @Subscribe(sticky = true)
  fun getTagInformation(tag: TagItem) {
  }


  @Subscribe(sticky = true)
  fun getFilteringInformation(filtering: DataFiltering) {
  }

  override fun onViewReady() {
    val bundle = arguments
    if (bundle != null) {
      // The initial category type id comes in as a string argument. It is sent as "typeId" until
      // the fragment is recreated.
      mCurrentTypeId = bundle.getString("FILTERINGDATA", "")
      mGlobalSortById = bundle.getInt("SORTEDBY", 0)
      // A non-zero preset sort shows the sort tag straight away.
      if (mGlobalSortById != 0) mOnSorting.value = true

      pageSource = bundle.getString("TITLE_CATALOG", "")
    }

    // Init list data
    if (mutableList.isEmpty()) {
      // First pass: build the adapter around the still-empty list and request page 1. The else
      // branch only resets paging state and redraws; it starts no request itself.
      initListAdapter()
      getCatalog(mCurrentPage)
    } else {
      mCurrentPage = 1
      mutableList = mutableListOf()
      refreshAdapter(listAdapter)
    }

    // Every page result for this fragment is handled by consumeData; these observers are removed
    // in onDestroyView.
    observe(viewModel.dataCatalog, ::consumeData)

    // Every new value reloads from page 1 and scrolls to the top. When the value is false, mTag
    // and mDataFiltering are reset before getCatalog runs, so the request goes out unfiltered.
    mOnFiltering.observe(viewLifecycleOwner, Observer {
      dataBinding.tagFilter.visibility = if (it) View.VISIBLE else View.INVISIBLE
      if (!it) {
        mTag = TagItem()
        mDataFiltering = DataFiltering()
      }

      mCurrentPage = 1
      mutableList.clear()
      refreshAdapter(listAdapter)
      dataBinding.list.scrollToPosition(0)


      getCatalog(mCurrentPage)
    })

    mOnSorting.observe(this, Observer {
      dataBinding.tagSort.visibility = if (it) View.VISIBLE else View.INVISIBLE
    })

    // Both frames log an analytics event with source "category" before opening the filter screen
    // or the sort dialog.
    dataBinding.frameFiltering.setOnClickWithAnalyticListener(getString(R.string.event_catalog_filter), "source", "category") {
      startFilter()
    }
    dataBinding.frameSorting.setOnClickWithAnalyticListener(getString(R.string.event_catalog_sort), "source", "category") {
      startSorting()
    }



    viewModel.apply {
      // A true result shows a success message, posts the sticky "REFRESHSTORE" event and leaves
      // selection mode. A false result shows the failure message and leaves selection mode.
      isAdded.observe(this@CatalogFromCategoryFragment, Observer {
        if (it) {
          showAlert(getString(R.string.alhamdulillah_produk_berhasil_ditambahkan))
          EventBus.getDefault().postSticky("REFRESHSTORE")
          resetSelection()
          refreshAdapter(listAdapter)
        } else {
          showAlert(getString(R.string.msg_produk_gagal_ditambahkan))
          resetSelection()
        }
      })

      productCount.observe(this@CatalogFromCategoryFragment, Observer { catalogCount ->
        dataBinding.txtProductCount.text = "$catalogCount produk ditemukan"
      }) // initProductCount


      // While items are still selected, a share signal only shows the failure message and clears
      // the selection. Otherwise it starts whatsappIntent, which shareWhatsapp must already have
      // built, and falls back to the business app when no activity can handle it.
      isShare.observe(this@CatalogFromCategoryFragment, Observer {
        if (listAdapter.getSelection().isNotEmpty()) {
          showAlert(getString(R.string.msg_produk_gagal_ditambahkan))
          resetSelection()
        } else {
          try {
            requireActivity().startActivity(whatsappIntent)
          } catch (e: ActivityNotFoundException) {
            shareWaBusiness()
          }
        }
      })
    }



    // handle flickering
    (dataBinding.list.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    // Setting the animator to null turns off all item animations; the line above only turned off
    // change animations on the existing animator.
    dataBinding.list.itemAnimator = null


  }

  fun initListAdapter() {
    // The adapter's key is "catalog" plus the filter's typeId. The adapter works on the shared
    // mutableList and reports clicks back to this fragment.
    listAdapter = ListCatalogAdapter(catalog + mDataFiltering.typeId, requireActivity(), mutableList, this@CatalogFromCategoryFragment).apply {
      setHasStableIds(true)
    }

    gridLayoutmanager = GridLayoutManager(context, 2).apply {
      isItemPrefetchEnabled = true
      initialPrefetchItemCount = 8
      spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
          // Products take one of the two spans and the footer takes the whole row. For example, a
          // footer at position 8 gets span 2.
          return if (listAdapter.isPositionFooter(position)) spanCount else 1
        }
      }
    }

    // Setup Data Binding
    dataBinding.list.apply {
      layoutManager = gridLayoutmanager
      addItemDecoration(GridItemSpacing(5))
      adapter = listAdapter
      setItemViewCacheSize(0)
    }
  }

  override fun setupToolbar(activity: AppCompatActivity) {
  }

  fun startSorting() {
    
    // Asks the view model for the sort options. Each sortedSection emission then reaches
    // StartSortingObserver through mSortingNames and opens the dialog.
    viewModel.getSortingSection()
    if (!mSortingNames.hasObservers()) mSortingNames.observe(this, mStartSortingObserver)
  }

  override fun onSelection(isSelection: Boolean) {
    // In selection mode the list turns dark grey and the sort frame is hidden; resetSelection
    // restores both.
    if (isSelection) dataBinding.list.backgroundColor = Color.DKGRAY else Color.TRANSPARENT.also { dataBinding.list.backgroundColor = it }
    dataBinding.frameSorting.visibility = if (isSelection) View.GONE else View.VISIBLE
  }

  override fun onShare(item: DataCatalogEntity) {
    val bundle = Bundle()
    // The analytics events below are sent on every tap, including taps the debounce further down
    // rejects.
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, sharedPreference.getUsername())
    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.name)
    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "share product")
    FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)

    // is_cod is true only when isCOD is exactly "1"; any other value, including null, logs false.
    val data = hashMapOf<String, Any?>(
      getString(R.string.amplitude_param_model_name) to item.name,
      getString(R.string.amplitude_param_model_id) to item.modelId,
      getString(R.string.amplitude_param_category_1) to item.typeLabel,
      getString(R.string.amplitude_param_product_tags) to item.productTags.joinToString { it.name },
      getString(R.string.amplitude_param_brand_name) to item.brandName.toString(),
      getString(R.string.amplitude_param_source) to getString(R.string.amplitude_value_catalog_category),
      getString(R.string.is_cod) to (item.isCOD == "1")
    )
    TrackerHelper.getInstance(requireContext()).trackEventWithParameter(getString(R.string.evm_share_product) to data)

    // ignore repeated taps within mDelay
    if (SystemClock.elapsedRealtime() - mLastClickTime < mDelay) return
    // Only accepted taps update mLastClickTime. For example, taps at 10000, 11000 and 11600 ms:
    // the 11000 tap is dropped because 1000 < 1500, and the 11600 tap passes because 1600 ≥ 1500.
    mLastClickTime = SystemClock.elapsedRealtime()
    productShare = item

    shareWhatsapp(item)
  }


  fun shareWhatsapp(item: DataCatalogEntity) {
    val pm = requireActivity().packageManager
    // A null package name means no WhatsApp install was found, so only a toast is shown.
    val name = pm.getWhatsappPackage() //  Get Package

    if (name != null) {
      whatsappIntent = Intent(Intent.ACTION_SEND)
      whatsappIntent.type = getString(R.string.text_plain)
      whatsappIntent.setPackage(name)

      viewModel.shareModel(item.slug)
      // The share link is built by joining the fixed base, the user's username, the share path
      // resource and the product slug.
      shareURL = StringBuilder().apply {
        append("https://share.example/")
        append(sharedPreference.getUsername())
        append(getString(R.string.path_share_url))
        append(item.slug)
      }

      viewModel.apply {
        // LiveData replays its current value to a new observer. The old value is kept so that
        // replay can be told apart from the fresh description. Removing the earlier observers
        // first stops a previous share from firing again.
        val previousDesc = dataDesc.value
        dataDesc.removeObservers(this@CatalogFromCategoryFragment)
        getProductDescription(item.slug)
        // The reference check skips the replayed stale description, so the message is built only
        // from the description requested for this item.
        dataDesc.observe(this@CatalogFromCategoryFragment, Observer { desc ->
          if (desc === previousDesc) return@Observer
          // The message has the bolded name, the description, the catalog price label, the user's
          // sharing caption and the link.
          shareMessage = "*${item.name}* \n${desc.description}... \n" +
                  "Harga *${item.customerPriceLabel}*\n\n" +
                  "*${sharedPreference.getSharingCaption()}* \n${shareURL}" +
                  " \n"

          whatsappIntent.apply {
            putExtra(Intent.EXTRA_TEXT, shareMessage)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
          }

          // Any exception from starting the share is ignored.
          try {
            requireActivity().startActivity(whatsappIntent)
          } catch (ex: Exception) {
          }
        })
      }
    } else {
      val toast = Toast.makeText(requireActivity(), getString(R.string.msg_silakan_install_whatsapp), Toast.LENGTH_SHORT)
      toast.show()
    }
  }

  override fun onCatalogItemClicked(positoon: Int, item: DataCatalogEntity, holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
    // Opens the product detail screen for a result under mShowDetail. onActivityResult continues
    // to address selection when that screen returns a product id.
    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, sharedPreference.getUsername())
    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.name)
    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click product")
    FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)

    logEvent(getString(R.string.event_product_view), "source", "catalog_from_category")
    val intent = AnkoInternals.createIntent(requireActivity(), DetailProductActivity::class.java, arrayOf(
      "page_source" to pageSource,
      "KEY_CATALOG" to item.slug.toString()
    ))
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    startActivityForResult(intent, mShowDetail)
  }

  override fun onCatalogItemRemoved(item: DataCatalogEntity) {
  }

  override fun onCounter(size: Int) {
  }

  fun consumeData(_data: Resource<List<DataCatalogEntity>>) {

    // Loading is ignored, and Failure only removes the footer loader.
    when (_data) {
      is Resource.Loading -> {}
      is Resource.Failure -> listAdapter.hideLoading()


      is Resource.Success -> {
        val data = _data.data
        if (data != null) {

          when {
            data.isNotEmpty() -> {
              // Page 1 clears whatever the list held before the new items go in, so a reload never
              // mixes with old results.
              if (mCurrentPage == 1) {
                listAdapter.showLoading()
                mutableList.clear()
              }


              // OnSucess
              dataBinding.produkkosong.gone()

              // For example, page 1 returning 8 items moves mCurrentPage to 2 and keeps the
              // loader. If page 2 then returns 5 items, the page moves to 3 and the loader is
              // hidden, because under 8 items is treated as the last page.
              listAdapter.insertData(data)

              // mCurrentPage advances here on every non-empty page. The scroll listener only
              // requests the current page.
              mCurrentPage++
              if (data.size < 8) listAdapter.hideLoading() //feed not more

              // Enable Pagination based on loading
              dataBinding.list.enableScrollListener(pageSource, scrollListener)
            }


            // First load, No Data
            mCurrentPage == 1 && data.isEmpty() -> {
              // An empty first page shows the empty-state view instead of a snackbar.
              listAdapter.hideLoading()
              dataBinding.produkkosong.visible()
            }


            // Still have a data but not more call server
            data.isEmpty() -> {
              // An empty later page means everything has been loaded, so the snackbar says so.
              listAdapter.hideLoading()
              Snackbar.make(dataBinding.root, getString(R.string.msg_semua_produk_sudah_ditampilkan), Snackbar.LENGTH_SHORT).show()
            }
          }


          // A non-empty page calls allow() on the list and an empty one calls disAllow().
          if (!data.isEmpty()) dataBinding.list.allow() else dataBinding.list.disAllow()
        }
      }
    }

  }

  /**
   * Registered with the list through enableScrollListener after each non-empty page.
   */
  private val scrollListener = object : RecyclerViewImpression.EndlessScrollListener {
    override fun onLoadMore() {
      // The request uses the current page, and mCurrentPage advances once the page arrives, so
      // logPagination gets the next value.
      getCatalog(mCurrentPage)
      logPagination(mCurrentPage + 1, 10, "home")

    }
  }

  fun getCatalog(page: Int) {
    // Each reset path sets mCurrentPage to 1 before calling this. The reply arrives through
    // viewModel.dataCatalog into consumeData. "isEligibleCod" is the user's COD flag converted
    // with toTinyInt.
    viewModel.getCatalog (
      hashMapOf(
        "page" to page,
        "brandId" to mCurrentBrandId,
        "typeId" to mCurrentTypeId,
        "orderBy" to mGlobalSortById,
        "minPrice" to mDataFiltering.minPrice,
        "maxPrice" to mDataFiltering.maxPrice,
        "isPO" to mDataFiltering.isPO,
        "isCOD" to mDataFiltering.isCOD,
        "tagsIds" to mTag.ids!!,
        "isEligibleCod" to sharedPreference.getUserFlagCOD().toTinyInt()
      )
    )
  }


  fun rangeChanged(adapter: ListCatalogAdapter, toInt: Int) {
    // Notifies a single inserted item at that position, without redrawing the rest.
    adapter.notifyItemInserted(toInt)
  }

  fun refreshAdapter(adapter: ListCatalogAdapter) {
    // Redraws everything. It is used after the shared list has been cleared, because no per-item
    // change is known.
    adapter.notifyDataSetChanged()
  }


  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == mShowDetail) {
      if (resultCode == Activity.RESULT_OK) {
        // A detail screen that returns a product id opens address selection for it and then
        // finishes the host activity.
        val key = data?.getStringExtra("KEY_PRODUCT_ID")

        if (key != null) {
          val intent = Intent(context, SelectAddressActivity::class.java)
          intent.putExtra("KEY_PRODUCT_ID", key)
          startActivityForResult(intent, mSelectAddress)
          activity?.finish()
        }
      }
    } else if (requestCode == mFiltering) {
      if (resultCode == Activity.RESULT_OK) {

      // Runs only for an OK filter result and drops cached item views before the reload.
      dataBinding.list.recycledViewPool.clear() //reset seen items

        // The filter comes back under the same key it was sent with in startFilter.
        val dataFiltering = data?.getParcelableExtra<DataFiltering>("FILTERINGDATA")

        if (dataFiltering != null) {
          mDataFiltering = dataFiltering

          // Tag ids are rebuilt from the returned tags, leaving out the tag whose id is 1.
          mTag.ids = dataFiltering.tags?.filterNot { it.id == 1 }?.joinIds()!!
        }
        // The observer on mOnFiltering runs on this assignment, clearing the list and requesting
        // page 1 with the filter taken above. If data is null, the !! throws.
        mOnFiltering.value = !(data?.getBooleanExtra("RESET", false)!!) // false as exec, true as reset
      }
    }
  }

  fun shareWaBusiness() {
    // Falls back to the app package named by the paket_wa_bisnis resource. It uses productShare
    // from onShare and takes the price from the description's afterDiscountPriceLabel instead of
    // the catalog item's price.
    val waIntent = Intent(Intent.ACTION_SEND)
    waIntent.type = getString(R.string.text_plain)
    waIntent.setPackage(getString(R.string.paket_wa_bisnis))

    val shareUrl = StringBuilder().apply {
      append("https://share.example/")
      append(sharedPreference.getUsername())
      append(getString(R.string.path_share_url))
      append(productShare.slug)
    }

    viewModel.apply {
      // The same stale-value guard as in shareWhatsapp: the replayed value is skipped and only the
      // new description builds the message.
      val previousDesc = dataDesc.value
      dataDesc.removeObservers(this@CatalogFromCategoryFragment)
      getProductDescription(productShare.slug)
      dataDesc.observe(this@CatalogFromCategoryFragment, Observer { desc ->
        if (desc === previousDesc) return@Observer
        shareMessage = "*${productShare.name}* \n${desc.description}... \n" +
                "Harga *${desc.afterDiscountPriceLabel}*\n\n" +
                "*${sharedPreference.getSharingCaption()}* \n${shareUrl}" +
                " \n"

        waIntent.apply {
          putExtra(Intent.EXTRA_TEXT, shareMessage)
          addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        try {
          startActivity(waIntent)
        } catch (e: ActivityNotFoundException) {
          // A missing business app ends with a toast, with no further fallback.
          Toast.makeText(context, getString(R.string.msg_oops_whatsapp_tdkada), Toast.LENGTH_SHORT).show()
        }


      })
    }
  }


  /**
   * Clears the adapter selection and restores the list and sorting frame.
   */
  fun resetSelection() {
    // Called after an add-to-store attempt either way, and when a share is tried during selection.
    listAdapter.resetSelection()
    dataBinding.list.backgroundColor = Color.TRANSPARENT
    dataBinding.frameSorting.visible()
  }

  private inner class StartSortingObserver : Observer<List<String>?> {
    /**
     * Kept between dialogs, so reopening the sort dialog preselects the last choice.
     */
    private var mCheckedItem: Int = 0
    override fun onChanged(data: List<String>?) {
      val mBuilder = AlertDialog.Builder(requireActivity())
      mBuilder.setTitle("Urutkan")
      mBuilder.apply {
        if (data != null) {

          setSingleChoiceItems(data.toTypedArray(), mCheckedItem) { _, i ->
            mCheckedItem = i
          }
          // List index 0 maps to orderBy 0, and any index i ≥ 1 maps to i + 1. For example, index
          // 1 sends 2 and index 2 sends 3, so orderBy 1 is never produced here.
          setPositiveButton("Pilih") { _, _ ->
            mGlobalSortById = if (mCheckedItem >= 1) {
              mCheckedItem.plus(1)
            } else mCheckedItem

            // Choosing index 0 does not set the flag back to false, so a sort tag already shown
            // stays visible.
            if (mCheckedItem != 0) mOnSorting.value = true // Changed visibility liveData


            // The same reset as the filter observer: page 1, empty list, scroll to top, then a new
            // request with the new order.
            mCurrentPage = 1
            mutableList.clear()
            refreshAdapter(listAdapter)
            dataBinding.list.scrollToPosition(0)

            getCatalog(mCurrentPage)

          }
          // Cancel closes the dialog and leaves the order and list unchanged.
          setNegativeButton("Batal") { dialogInterface: DialogInterface, i: Int ->
            dialogInterface.cancel()
          }


        }

      }

      // The dialog opens even when data is null, with a title but no choices.
      val mDialog = mBuilder.create()
      mDialog.show()
    }
  }


  fun startFilter() {
    // The current filter goes out under "FILTERINGDATA". The result comes back to onActivityResult
    // under request code mFiltering.
    startActivityForResult(AnkoInternals.createIntent(requireActivity(), FilteringActivity::class.java, arrayOf(
      "FILTERINGDATA" to mDataFiltering,
      "hide-the-shit-out" to true
    )), mFiltering)
  }


  override fun onStart() {
    super.onStart()
    // Registration lasts from onStart until onDestroy, so sticky events still arrive while the
    // fragment is stopped. The isRegistered check stops repeated onStart calls registering twice.
    if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }

  fun getToDpf(toDpf: Int): Float {
    // Converts dp to pixels with the screen density. For example, density 2.0 and 8 dp give 16f;
    // missing display metrics give 0f.
    val scale = resources.displayMetrics?.density
    return (scale?.times(toDpf)) ?: 0F
  }


  fun getCenterPointOfView(view: View): Point {
    val location = IntArray(2)
    // Window coordinates of the view's top-left corner. For example, a view at (100, 200) sized
    // 50×40 gives the centre (125, 220).
    view.getLocationInWindow(location)

    val point = location[0] + view.width / 2
    val point2 = location[1] + view.height / 2

    return Point(point, point2)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Removes the dataCatalog observers registered with this fragment as owner, so a rebuilt view
    // does not keep the old consumer attached.
    viewModel.dataCatalog.removeObservers(this)
  }
}
