/*
 * Shows one horizontally scrolling home-page product section. The "CATEGORYFILTER" argument
 * selects the kind: recently sold, recommendation, newest, or best-selling for any other value.
 * onViewReady picks the header artwork and texts, the tracking source and which view-model loader
 * to start. The loaded list arrives through dataCatalogSmall into consumeData, which builds the
 * adapter and routes item clicks to DetailProductActivity and shares to shareWhatsapp. Tapping the
 * header opens CatalogWrapperActivity with a FilterItem holding either an orderBy value or a
 * tagId. An OK result from the detail screen that carries a product id is chained into
 * SelectAddressActivity.
 */
package nordato.nordato.com.nordato.view.catalog.category

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.moengage.core.Properties
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.adapter.SmallCatalogListAdapter
import nordato.nordato.com.nordato.base.BaseFragmentViewModel
import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity
import nordato.nordato.com.nordato.data.remote.model.product.DataProductDescription
import nordato.nordato.com.nordato.data.remote.model.product.FilterItem
import nordato.nordato.com.nordato.databinding.FragmentHorizontalCollectionBinding
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.getWhatsappPackage
import nordato.nordato.com.nordato.utils.extensions.logEvent
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.address.SelectAddressActivity
import nordato.nordato.com.nordato.view.catalog.CatalogViewModel
import nordato.nordato.com.nordato.view.catalog.CatalogWrapperActivity
import nordato.nordato.com.nordato.view.detailproduct.DetailProductActivity
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.intentFor
import org.json.JSONObject

/**
 * The view model and data binding are typed by the base class; the binding exposes imageLogo,
 * textTitle and textDescription, which onViewReady sets per category.
 */
class HorizontalCatalog : BaseFragmentViewModel<CatalogViewModel,
        FragmentHorizontalCollectionBinding>(CatalogViewModel::class) {

    override fun getLayoutRes(): Int = R.layout.fragment_horizontal_collection
    /**
     * Left empty together with setupToolbar; all wiring happens in onViewReady.
     */
    override fun initView(view: View) {

    }

    override fun setupToolbar(activity: AppCompatActivity) {

    }

    /**
     * Request codes passed to startActivityForResult; onActivityResult reacts only to showDetail.
     */
    private val showDetail = 67
    private val selectAddress = 68
    /**
     * Assigned only in consumeData, so the isAdded observer's notifyDataSetChanged needs at least
     * one data emission to have arrived first.
     */
    private lateinit var adapters: SmallCatalogListAdapter
    private var category: String = ""
    private var listCatalog: List<DataCatalogEntity>? = null
    /**
     * Handed to enableScrollListener when the list is built.
     */
    private var pageType: String = ""
    /**
     * These three share fields are assigned only inside shareWhatsapp; the isShare observer reads
     * whatsappIntent, so it relies on a share having been started before it fires.
     */
    private lateinit var shareMessage: String
    private lateinit var whatsappIntent: Intent
    private lateinit var shareURL: StringBuilder
    /**
     * Sent as the "page_source" extra to both the detail screen and the catalog wrapper; a
     * recommendation item click overwrites it.
     */
    private var pageSource: String = ""
    /**
     * Both objects receive the same source key and value from the category branch in onViewReady.
     */
    val paramOrder = JSONObject()
    val propsOrder = Properties()

    companion object {
        // The bundle must hold a non-null "CATEGORYFILTER" string, because onViewReady unwraps it
        // with !!.
        fun newInstanceCatalog(bundle: Bundle) = HorizontalCatalog().apply {
            arguments = bundle
        }

        // Possible values of "CATEGORYFILTER". TOP has no branch of its own in onViewReady, so it
        // goes through the else branch together with any unknown value.
        const val NEWEST = "terbaru"
        const val RECENTLY_SOLD = "recentlysold"
        const val RECOMMENDATION = "rekomendasi"
        const val TOP = "top"
        // The tag id used by the recently-sold header, which opens the full list by tag instead of
        // by orderBy.
        const val TAG_RECENTLY_SOLD = "30000734"
    }

    override fun onViewReady() {
        // The shimmer placeholder fills the list until consumeData installs the real adapter.
        dataBinding.listCollection.showShimmerAdapter()
        arguments?.let {
            // A missing key throws here. If arguments are null, the whole block is skipped, so no
            // loader is started and the header keeps its defaults.
            category = it.getString("CATEGORYFILTER")!!
            it.getString("tagId")

            logEvent(
                getString(R.string.event_product_view), "source",
                category
            )

            // Each branch sets the same five things in the same shape: artwork and texts, the
            // header tap target, pageType and pageSource, one loader call, and the tracking
            // source.
            when (category) {
                RECENTLY_SOLD -> {
                    dataBinding.apply {
                        imageLogo = ContextCompat.getDrawable(requireContext(), R.drawable.recently_sold)
                        textDescription = getString(R.string.recently_sold_description)
                        textTitle = getString(R.string.recently_sold_title)
                        sectionTitle.headerSectionTitle.setOnSafeClickListener {
                            TrackerHelper.getInstance(requireContext())
                                    .trackEvent(getString(R.string.amplitude_event_open_all_recently_sold_item))
                            showMoreByTag(getString(R.string.baru_terjual), TAG_RECENTLY_SOLD)
                        }
                    }
                    pageType = getString(R.string.source_section_homepage_baru_terjual)
                    pageSource = getString(R.string.source_homepage_product_list_baru_terjual)
                    // Starts loading this section; the result reaches the screen only through the
                    // dataCatalogSmall observer registered at the end of this method.
                    viewModel.getRecentlySold()
                    paramOrder.put(
                            getString(R.string.amplitude_param_source),
                            getString(R.string.evm_homepage_open_see_all_recently_sold)
                    )
                    propsOrder.addAttribute(
                            getString(R.string.amplitude_param_source),
                            getString(R.string.evm_homepage_open_see_all_recently_sold)
                    )
                }
                RECOMMENDATION -> {
                    dataBinding.apply {
                        imageLogo = ContextCompat.getDrawable(requireContext(), R.drawable.rekomendasi)
                        textDescription = getString(R.string.spesial_produk)
                        textTitle = getString(R.string.judul_rekomendasi_caps)
                        sectionTitle.headerSectionTitle.setOnSafeClickListener {
                            TrackerHelper.getInstance(requireContext())
                                    .trackEvent(getString(R.string.amplitude_event_open_all_recommendation_item))
                            // The see-all targets differ only by title and orderBy: -1 here, 1 for
                            // newest and 6 for the else branch.
                            showMoreByOrderId(getString(R.string.rekomendasi), -1)
                        }
                    }
                    pageType = getString(R.string.source_section_homepage_rekomendasi)
                    pageSource = getString(R.string.source_homepage_product_list_rekomendasi)
                    viewModel.getRecommendation()
                    paramOrder.put(
                            getString(R.string.amplitude_param_source),
                            getString(R.string.amplitude_value_catalog_recommendation)
                    )
                    propsOrder.addAttribute(
                            getString(R.string.amplitude_param_source),
                            getString(R.string.amplitude_value_catalog_recommendation)
                    )
                }
                NEWEST -> {
                    dataBinding.apply {
                        imageLogo = ContextCompat.getDrawable(requireContext(), R.drawable.terbaru)
                        textDescription = getString(R.string.txt_latest_detail)
                        textTitle = getString(R.string.judul_terbaru)
                        sectionTitle.headerSectionTitle.setOnSafeClickListener {
                            TrackerHelper.getInstance(requireContext())
                                .trackEvent(getString(R.string.amplitude_event_open_all_latest_item))
                            showMoreByOrderId(getString(R.string.terbaru), 1)
                        }
                    }
                    pageSource = getString(R.string.source_homepage_product_list_terbaru)
                    pageType = getString(R.string.source_section_homepage_terbaru)
                    viewModel.getNewArrival()
                    paramOrder.put(
                            getString(R.string.amplitude_param_source),
                            getString(R.string.amplitude_value_catalog_latest)
                    )
                    propsOrder.addAttribute(
                            getString(R.string.amplitude_param_source),
                            getString(R.string.amplitude_value_catalog_latest)
                    )
                }
                else -> {
                    // Best-selling layout, used for TOP and for any category string that matches
                    // none of the branches above.
                    dataBinding.apply {
                        imageLogo = ContextCompat.getDrawable(requireContext(), R.drawable.terlaris)
                        textDescription = getString(R.string.txt_best_product_detail)
                        textTitle = getString(R.string.judul_terlaris)
                        sectionTitle.headerSectionTitle.setOnSafeClickListener {
                            TrackerHelper.getInstance(requireContext())
                                    .trackEvent(getString(R.string.amplitude_event_open_all_best_selling_item))
                            showMoreByOrderId(getString(R.string.terlaris), 6)
                        }
                    }
                    pageType = getString(R.string.source_section_homepage_terlaris)
                    pageSource = getString(R.string.source_homepage_product_list_terlaris)
                    viewModel.getTopProducts()
                    paramOrder.put(
                            getString(R.string.amplitude_param_source),
                            getString(R.string.amplitude_value_catalog_top)
                    )
                    propsOrder.addAttribute(
                            getString(R.string.amplitude_param_source),
                            getString(R.string.amplitude_value_catalog_top)
                    )
                }
            }
        }

        // Starts whichever send intent the latest shareWhatsapp call built. A missing target
        // activity is only printed and is never shown to the user.
        viewModel.isShare.observe(this,
                Observer {
                    try {
                        activity?.startActivity(whatsappIntent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                })

        // On success, the sticky post lets "REFRESHSTORE" subscribers that register later still
        // get the event, and the list is redrawn before the alert appears.
        viewModel.isAdded.observe(this, Observer { it ->
            if (it) {
                EventBus.getDefault().postSticky("REFRESHSTORE")
                adapters.notifyDataSetChanged()
                showAlert(getString(R.string.alhamdulillah_produk_berhasil_ditambahkan))
            } else {
                showAlert(getString(R.string.msg_produk_gagal_ditambahkan))
            }
        })

        // Every emission, including later refreshes, goes through consumeData and rebuilds the
        // adapter from scratch.
        observe(viewModel.dataCatalogSmall, ::consumeData)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == showDetail && resultCode == Activity.RESULT_OK) {
            val productId = data?.getStringExtra("KEY_PRODUCT_ID")
            productId?.let {
                val intent = Intent(context, SelectAddressActivity::class.java)
                intent.putExtra("KEY_PRODUCT_ID", it)
                startActivityForResult(intent, selectAddress)
            }
        }
    }

    /**
     * An empty list hides the whole section root instead of showing an empty row; a non-empty one
     * makes it visible again.
     */
    fun consumeData(data: List<DataCatalogEntity>) {
        if (data.isEmpty())
            dataBinding.root.gone()
        else
            dataBinding.root.visibility = View.VISIBLE
        listCatalog = data

        dataBinding.listCollection.apply {
            setHasFixedSize(true)
            // A new adapter and click listener are created on each call. The listener reads
            // category and pageSource when a click happens, not when the adapter is built.
            adapters = SmallCatalogListAdapter(
                    "home", context, data, object : ItemClickListener.CatalogItem {
                        override fun onCatalogItemRemoved(item: DataCatalogEntity) {

                        }

                        override fun onCatalogItemClicked(
                                position: Int, item: DataCatalogEntity, viewHolder: RecyclerView.ViewHolder
                        ) {
                            val intent = Intent(requireActivity(), DetailProductActivity::class.java)

                            // Matched against literal strings equal to RECENTLY_SOLD and TOP.
                            // Clicks in the newest section log no item event, but they still open
                            // the detail screen.
                            when (category) {
                                "recentlysold" -> {
                                    logItem(position, item,R.string.evm_homepage_click_recently_sold_product)
                                }
                                "top" -> {
                                    logItem(
                                        position,
                                        item,
                                        R.string.amplitude_event_open_best_selling_item
                                    )
                                }
                                RECOMMENDATION -> {
                                    val productTag = ArrayList<String?>()
                                    // map is used only for its side effect. A null productTags
                                    // leaves the list empty, so joinToString gives "". Tags named
                                    // A and B give "A, B".
                                    item.productTags?.map { productTag.add(it.name) }
                                    TrackerHelper.getInstance(requireContext())
                                            .trackEventWithParameter(
                                                    getString(R.string.evm_homepage_open_reco_target_market_product) to hashMapOf(
                                                            getString(R.string.param_category_level_1) to item.typeLabel,
                                                            getString(R.string.param_model_id) to item.modelId,
                                                            getString(R.string.param_product_name) to item.name,
                                                            getString(R.string.param_product_position) to position,
                                                            getString(R.string.product_brand) to item.brandName.toString(),
                                                            getString(R.string.param_cluster) to sharedPreference.getClusterID(),
                                                            getString(R.string.param_product_tags) to productTag.joinToString()
                                                    )
                                            )
                                    // This value stays in pageSource after the click, so later
                                    // detail opens and the see-all header from this section also
                                    // send it.
                                    pageSource = getString(R.string.section_homepage_reco_target_market)
                                }
                            }

                            intent.putExtra("page_source", pageSource)
                            intent.putExtra("KEY_CATALOG", item.slug)
                            // Started for a result with showDetail, so a product id returned with
                            // RESULT_OK continues in onActivityResult.
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivityForResult(intent, showDetail)
                        }

                        override fun onCounter(count: Int) {

                        }

                        override fun onSelection(isSelected: Boolean) {
                        }

                        override fun onShare(item: DataCatalogEntity) {
                            // Mutates the entity's source before passing it to trackEvent2, so the
                            // tracked item carries this section's label.
                            item.source = if (category.equals(RECOMMENDATION)){
                                getString(R.string.section_homepage_reco_target_market)
                            }
                            else{
                                getString(R.string.amplitude_value_catalog)
                            }
                            TrackerHelper.getInstance(requireContext())
                                    .trackEvent2(getString(R.string.evm_share_product), item)

                            shareWhatsapp(item)
                        }
                    }
            )
            layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // setHasStableIds runs inside apply before the adapter is attached, because
            // RecyclerView rejects changing it once the adapter has registered observers.
            adapter = adapters.apply { setHasStableIds(true) }
            // Registers this section's scroll handling, keyed by pageType.
            enableScrollListener(pageType)
        }
    }

    /**
     * Builds a FilterItem with only a name and orderBy set; showMoreByTag does the same with tagId
     * instead.
     */
    fun showMoreByOrderId(title: String, filterString: Int) {
        openCatalogWrapper(FilterItem().apply { name = title; orderBy = filterString })
    }

    fun showMoreByTag(title: String, tagId: String) {
        openCatalogWrapper(FilterItem().apply { name = title; this.tagId = tagId })
    }

    /**
     * Anko's intentFor turns each pair into an extra: the current pageSource and the filter under
     * "ONFILTERINGCATALOG".
     */
    fun openCatalogWrapper(filter: FilterItem) {
        startActivity(
                requireActivity().intentFor<CatalogWrapperActivity>(
                        "page_source" to pageSource,
                        "ONFILTERINGCATALOG" to filter
                )
        )
    }
    override fun onDestroy() {
        localRx?.dispose()
        super.onDestroy()
    }

    /**
     * Logs four fields: category label, model id, name and list position. The recommendation
     * branch builds its own larger map instead.
     */
    fun logItem(position: Int, item: DataCatalogEntity, @StringRes eventName: Int) {

        TrackerHelper.getInstance(
            requireContext()
        )
            .trackEventWithParameter(
                requireContext().getString(
                    eventName
                )
                        to hashMapOf(
                    requireContext().getString(R.string.param_category_level_1) to item.typeLabel,
                    requireContext().getString(R.string.param_model_id) to item.modelId,
                    requireContext().getString(R.string.param_product_name) to item.name,
                    requireContext().getString(R.string.param_product_position) to position
                )
            )
    }

    private var localRx: Disposable? = null
    /**
     * Needs getWhatsappPackage to resolve an installed package name; when it returns null, only a
     * toast is shown and nothing is requested from the view model.
     */
    fun shareWhatsapp(item: DataCatalogEntity) {
        val pm = requireActivity().packageManager
        val name = pm.getWhatsappPackage()
        if (name != null) {
            whatsappIntent = Intent(Intent.ACTION_SEND)
            whatsappIntent.type = getString(R.string.text_plain)
            whatsappIntent.setPackage(name)

            viewModel.shareModel(item.slug)
            // For example, the URL joins the fixed host, the stored username, the path_share_url
            // string and the product slug.
            shareURL = StringBuilder("https://catalog-share.example/")
                .append(sharedPreference.getUsername())
                .append(getString(R.string.path_share_url))
                .append(item.slug)

            // Dropping this fragment's earlier observers keeps a previous share's observer from
            // firing again when the new description arrives.
            viewModel.dataDesc.removeObservers(this)
            val previousDesc = viewModel.dataDesc.value
            viewModel.getProductDescription(item.slug)
            // The intent is started only when the description arrives, not when the share button
            // is tapped. Each call to shareWhatsapp replaces the observer on getDataDesc().
            viewModel.dataDesc.observe(this, Observer<DataProductDescription> {
                // LiveData hands a new observer its current value straight away. Comparing by
                // identity with the value captured before the request skips that stale
                // description. Only a different object from getProductDescription builds and sends
                // a message, so if the same instance comes back, nothing is sent.
                if (it === previousDesc) return@Observer
                // The product name, price label and sharing caption are wrapped in asterisks. The
                // description is followed by "..." and the share URL comes last.
                shareMessage = "*${item.name}* \n" +
                        "${it.description}... \n" +
                        "Harga *${it.afterDiscountPriceLabel}*" + "\n" +
                        "\n" +
                        "*${sharedPreference.getSharingCaption()}* \n" +
                        "${shareURL} \n"

                whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                // Each further emission while this observer stays registered rewrites EXTRA_TEXT
                // on the same intent and starts it again.
                whatsappIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

                // Any failure to start is only printed, so the user gets no message.
                try {
                    requireActivity().startActivity(whatsappIntent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            })
        } else {
            // Shown when no matching package is installed.
            Toast.makeText(requireActivity(), getString(R.string.msg_silakan_install_whatsapp), Toast.LENGTH_SHORT).show()
        }
    }
}
