/*
 * Shows the user's cart grouped by order receipt and switches between loading, filled, empty and
 * error states based on the shared view model's cart resource. onViewReady requests the cart and
 * observes three LiveData streams. bindCart stores a successful cart in sharedviewModel.cart,
 * refills dataList (the list CartNestedAdapter renders) and fills mapOrder for trackViewPage. Row
 * actions come through the listener built in initCallbackHandler and become view model calls or
 * activity launches, and onActivityResult turns their results into a cart reload. An empty cart
 * triggers initRecommendationAdapter, which loads two suggestion lists whose items can be shared
 * to WhatsApp with a fetched description.
 */
package nordato.nordato.com.nordato.view.cart

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.adapter.SmallCatalogListAdapter
import nordato.nordato.com.nordato.base.BaseFragmentViewModel
import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity
import nordato.nordato.com.nordato.data.remote.model.cart.DataOrderReceipt
import nordato.nordato.com.nordato.data.remote.model.cart.GetCartResponse
import nordato.nordato.com.nordato.data.remote.model.cart.OrderDetail
import nordato.nordato.com.nordato.databinding.FragmentCartBinding
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.getWhatsappPackage
import nordato.nordato.com.nordato.utils.extensions.logEvent
import nordato.nordato.com.nordato.utils.extensions.logSharingEvent
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.address.SelectAddressActivity
import nordato.nordato.com.nordato.view.cart.adapter.CartNestedAdapter
import nordato.nordato.com.nordato.view.category.CategoryActivity
import nordato.nordato.com.nordato.view.detailproduct.DetailProductActivity
import nordato.nordato.com.nordato.view.detailproduct.isConsideredZero
import nordato.nordato.com.nordato.view.profile.order.nordato.NordatoOrderHistoryActivity
import nordato.nordato.com.nordato.widget.CustomAskDialog
import nordato.nordato.com.nordato.widget.CustomAskDialogCenter
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.intentFor
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

class CartFragment : BaseFragmentViewModel<CartViewModel, FragmentCartBinding>(
    CartViewModel::class
) {
    /**
     * Backing lists for the two suggestion adapters. initRecommendationAdapter creates them, and
     * the bind methods append to them, so they must exist before either bind method runs, because
     * reading a lateinit before it is set throws.
     */
    private lateinit var listRecommendation: MutableList<DataCatalogEntity>
    private lateinit var listNewArrival: MutableList<DataCatalogEntity>

    private lateinit var adapterRecommendation: SmallCatalogListAdapter
    private lateinit var adapterOtherProduct: SmallCatalogListAdapter
    private lateinit var adapterCart: CartNestedAdapter

    /**
     * Stays null until initCallbackHandler runs. initNestedAdapter sets it before it builds the
     * adapter that receives it.
     */
    var callback: CartNestedAdapter.ItemCartListener? = null

    private lateinit var ask: CustomAskDialogCenter

    private lateinit var btnAnim : Animation
    private var localRx: Disposable? = null
    /**
     * Request codes that onActivityResult tells apart. They only need to differ from each other.
     */
    private val actionShowDetail = 67
    private val actionChangeShippingAddress = 45
    /**
     * Passed as SORTEDBYCATEGORY to CategoryActivity by the two "see all" buttons.
     */
    private val newarrival = "1"
    private val recommend = "-1"
    /**
     * Shared by both share listeners, so an accepted share in either list blocks shares from both
     * lists for delay ms. Example: accepted at 10000 ms, then a tap at 11200 is dropped (1200 <
     * 1500) and a tap at 11600 is accepted.
     */
    private var mLastClickTime: Long = 0
    private val delay = 1500
    /**
     * Set right before each sharetoWA call, which reads its slug.
     */
    private lateinit var productDetail: DataCatalogEntity
    private lateinit var whatsAppIntent: Intent

    /**
     * The same list instance is handed to CartNestedAdapter. bindCart clears and refills it in
     * place and then notifies the adapter, so replacing the object would leave the adapter on the
     * old list.
     */
    private var dataList: MutableList<DataOrderReceipt> = mutableListOf()

    /**
     * Reused for every event: mapOrder for the cart view and mapProduct for shares. Each put
     * overwrites the previous value under the same key.
     */
    private val mapOrder = hashMapOf<String,Any?>()
    private val mapProduct = hashMapOf<String,Any?>()


    override fun getLayoutRes(): Int {
        return R.layout.fragment_cart
    }

    override fun setupToolbar(activity: AppCompatActivity) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Together the two cases form a chain: a detail screen that returns a product id opens
        // address selection for it, and a confirmed address change reloads the cart.
        if(resultCode == Activity.RESULT_OK){
            when(requestCode){
                actionShowDetail -> {
                    if(resultCode == Activity.RESULT_OK){
                        val productId = data?.getStringExtra("KEY_PRODUCT_ID")
                        if(productId != null){
                            startActivityForResult(requireActivity().intentFor<SelectAddressActivity>(
                                "KEY_PRODUCT_ID" to productId), actionChangeShippingAddress)
                        }
                    }
                }
                actionChangeShippingAddress -> {
                    if(resultCode == Activity.RESULT_OK){
                        sharedviewModel.getCartUser()
                    }

                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        localRx?.dispose()
    }

    /**
     * The listener is created first because it is passed into the adapter's constructor.
     */
    fun initNestedAdapter() {
        initCallbackHandler()

        adapterCart = CartNestedAdapter(false,false,dataList, callback = callback)
        dataBinding.listProductCart.adapter =adapterCart
        dataBinding.listProductCart.layoutManager = LinearLayoutManager( requireActivity(),
            RecyclerView.VERTICAL, false)
        // The shimmer stays until a successful bindCart hides it.
        dataBinding.listProductCart.showShimmerAdapter()

        // The pager moves to checkout before any request, so the page changes even when no cart is
        // loaded yet.
        dataBinding.sectionCheckout.btnCheckout.setOnSafeClickListener {

            (activity as CartCheckoutActivity?)?.continueCheckout()
            sharedviewModel.getConfigInfaq_2()

            // This needs a cart that bindCart has already stored through setCart. A tap before the
            // first successful load, or on a cart without receipts, does nothing more here.
            val order = sharedviewModel.cart?.data?.orderReceipt ?: return@setOnSafeClickListener
            sharedviewModel.getCourierPrice(order)
        }

        dataBinding.sectionWarningPending.txtLihatTransaksi.setOnSafeClickListener {
            logEvent(getString(R.string.event_cart_pending_transaction_view))
            // The hosting activity is finished before order history starts, so back from there
            // does not return to this cart.
            requireActivity().finish()
            startActivity(requireActivity().intentFor<NordatoOrderHistoryActivity>())
        }
    }

    fun initCallbackHandler() {
        callback = object : CartNestedAdapter.ItemCartListener {
            override fun changeAddress(data: DataOrderReceipt) {

                logEvent(getString(R.string.event_cart_address_change))

                // The receipt's current address id is passed as the id to exclude from the
                // choices. The result comes back under actionChangeShippingAddress.
                startActivityForResult(requireActivity().intentFor<SelectAddressActivity>(
                        "KEY_RECEIPT_CODE" to "${data.orderReceiptCode}", "KEY_EXCLUDE_IDS" to  "${data.userAddress?.id}"),actionChangeShippingAddress)
            }

            override fun removeCart(data: OrderDetail) {
                // Removal runs only from the positive button. The negative button just closes the
                // dialog.
                CustomAskDialog(
                        requireActivity(),
                    getString(R.string.judul_hapus_barang), getString(R.string.barang_akan_dihapus),
                    getString(R.string.hapus_barang),getString(R.string.btn_tidak),false,
                    object : CustomAskDialog.ClickListener {
                        override fun btnPositive() {
                            sharedviewModel.removeFromCart(data.orderDetailCode.toString())
                        }

                        override fun btnNegative() {

                        }
                    }).showDialog()
            }

            // Logs the change, then hands the row object to the view model.
            override fun updateQty(data: OrderDetail, position: Int, qty: Int?) {

                logEvent(getString(R.string.event_cart_quantity_change))

                //set recent data to viewmodel - sharedviewmodel
                sharedviewModel.updateQuantity(data)
            }

            override fun changeNote(note: String, data: OrderDetail) {
                //request api for cart
                if(data.note != note){
                    data.note =  note
                    sharedviewModel.updateNote(data.orderDetailCode,note)
                }

            }

            override fun changeCourier(receiptCode: String, subDistrict: Int,weight: Double,isFreeDelivery: Boolean, oldCour: String) {
                //not used on this page
            }

            override fun openProduct(data: OrderDetail) {

                logEvent(getString(R.string.event_product_view),"source","cart")

                // The product id goes out as a string. An OK result with KEY_PRODUCT_ID continues
                // in onActivityResult.
                startActivityForResult(Intent(requireContext(), DetailProductActivity::class.java)
                    .putExtra("KEY_PRODUCT_CATALOG", "${data.productId}")
                    , actionShowDetail)

            }


        }
    }

    @SuppressLint("CheckResult")
    override fun initView(view: View) {
        // This animation is attached to the empty-state button in bindCart.
        btnAnim = AnimationUtils.loadAnimation(requireContext(),
                R.anim.button_animation_fromup
        )

        initNestedAdapter()

        // Both "see all" buttons open CategoryActivity in brand mode and differ only in the sort
        // value ("-1" or "1"), title and source.
        dataBinding.sectionProductSuggestion.allRecommend.setOnSafeClickListener {
            // open all list catalog with recommend category
            startActivity(
                requireActivity().intentFor<CategoryActivity>(
                    "page_source" to getString(R.string.source_cart_product_list_rekomendasi),
                    "type" to "brand",
                    "SORTEDBYCATEGORY" to recommend,
                    "brandName" to getString(R.string.judul_produk_rekomendasi)
                )
            )
        }

        dataBinding.sectionProductSuggestion.allNewArrival.setOnSafeClickListener {
            // open all list catalog with new arrival category
            startActivity(
                requireActivity().intentFor<CategoryActivity>(
                    "page_source" to getString(R.string.source_cart_product_list_terbaru),
                    "type" to "brand",
                    "SORTEDBYCATEGORY" to newarrival,
                    "brandName" to getString(R.string.judul_produk_terbaru)
                )
            )
        }

    }

    override fun onViewReady() {

        // The request starts before the observers attach. LiveData gives a new observer its latest
        // value, so a result already stored is still delivered to bindCart.
        sharedviewModel.getCartUser()

        dataBinding.sectionCheckout.btnCheckout.text = getString(R.string.lanjut_ke_pengiriman)
        dataBinding.frameKosong.txtMulaiBelanja.setOnSafeClickListener {
            requireActivity().finish()
        }

        observe(sharedviewModel.cartData,::bindCart)
        observe(sharedviewModel.dataCatalogRecommendation,::bindDataRecommendation)
        observe(sharedviewModel.dataCatalogNewArrival,::bindDataNewArrival)

    }



    /**
     * Appends and never clears, so each non-empty emission adds to what is shown. Null and empty
     * lists are ignored.
     */
    fun bindDataNewArrival(data: List<DataCatalogEntity>?) {
        if (!data.isNullOrEmpty()) {
            listNewArrival.addAll(data)
            adapterOtherProduct.notifyDataSetChanged()
        }
    }

    /**
     * Same rule as bindDataNewArrival. The scroll listener for the recommendation row is switched
     * on only once data has arrived.
     */
    fun bindDataRecommendation(data: List<DataCatalogEntity>?) {
        if (!data.isNullOrEmpty()) {
            listRecommendation.addAll(data)
            adapterRecommendation.notifyDataSetChanged()
            dataBinding.sectionProductSuggestion.recyclerRecomendation.enableScrollListener(getString(R.string.source_section_cart_rekomendasi))
        }
    }

    /**
     * Runs on each empty-cart result and builds fresh lists and adapters each time. The lists are
     * created before the requests, so data can be appended to them.
     */
    fun initRecommendationAdapter(){
        listRecommendation = mutableListOf()
        listNewArrival = mutableListOf()

        sharedviewModel.getNewArrival()
        sharedviewModel.getRecommendation()

        val listenerRecommendation = object : ItemClickListener.CatalogItem {
            override fun onSelection(isSelection: Boolean) {

            }

            override fun onCounter(size: Int) {
            }

            override fun onCatalogItemRemoved(item: DataCatalogEntity) {
                //not used
            }

            override fun onShare(item: DataCatalogEntity) {

                // Throws if the item has no profileImageUrl, and the next block throws if it has
                // no brandName.
                requireContext().logSharingEvent(
                    item.profileImageUrl ?:throw java.lang.NullPointerException(),
                    item.name,
                    "wa",
                    "cart",
                    "product_recommendation",R.string.event_product_share)

                mapProduct.put(getString(R.string.amplitude_param_model_name),item.name)
                mapProduct.put(getString(R.string.amplitude_param_model_id),item.modelId)
                mapProduct.put(getString(R.string.amplitude_param_category_1),item.typeLabel)
                mapProduct.put(getString(R.string.amplitude_param_product_tags),item.productTags.joinToString { it.name })
                mapProduct.put(getString(R.string.amplitude_param_brand_name),item.brandName ?:throw java.lang.NullPointerException())
                mapProduct.put(getString(R.string.amplitude_param_source),getString(R.string.amplitude_value_catalog_cart))
                mapProduct.put(getString(R.string.is_cod), item.isCOD == "1")

                // Posting to the view runs the tracker call on the main thread after the current
                // frame. If the view is gone, it does not run.
                view?.post {
                    requireContext().let { context ->
                        TrackerHelper.getInstance(context)
                            .trackEventWithParameter(getString(R.string.evm_share_product) to mapProduct)
                    }
                }


                // This listener logs and tracks before this debounce check, so a dropped tap is
                // still recorded. The new-arrival listener below checks first.
                if (SystemClock.elapsedRealtime() - mLastClickTime < delay){
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                productDetail = item
                sharetoWA()
            }

            override fun onCatalogItemClicked(
                position: Int,
                item: DataCatalogEntity,
                holder: RecyclerView.ViewHolder
            ) {

                logEvent(getString(R.string.event_product_view),"source","cart")

                startActivityForResult(
                    Intent(requireContext(), DetailProductActivity::class.java)
                        .putExtra("page_source", getString(R.string.source_section_cart_rekomendasi))
                        .putExtra("KEY_CATALOG", item.slug)
                    , actionShowDetail)
            }
        }

        adapterRecommendation = SmallCatalogListAdapter("rekomen", requireContext(),listRecommendation,listenerRecommendation)

        val listenerNew = object : ItemClickListener.CatalogItem {
            override fun onSelection(isSelection: Boolean) {

            }
            override fun onCounter(size: Int) {

            }

            override fun onCatalogItemRemoved(item: DataCatalogEntity) {
                //not used
            }

            override fun onShare(item: DataCatalogEntity) {
                // The tap is dropped before any logging when it comes within delay ms of the last
                // accepted share.
                if (SystemClock.elapsedRealtime() - mLastClickTime < delay){
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                productDetail = item
                requireContext().logSharingEvent(
                    item.profileImageUrl ?: throw NullPointerException(),
                    item.name,
                    "wa",
                    "cart",
                    "related_product",
                    R.string.event_product_share
                )
                sharetoWA()
            }

            override fun onCatalogItemClicked(
                position: Int,
                item: DataCatalogEntity,
                holder: RecyclerView.ViewHolder
            ) {
                logEvent(getString(R.string.event_product_view),"source","cart")
                startActivityForResult(Intent(requireContext(), DetailProductActivity::class.java)
                        .putExtra("page_source", getString(R.string.source_section_cart_terbaru))
                        .putExtra("KEY_CATALOG", item.slug)
                    ,actionShowDetail)
            }
        }
        // Both suggestion rows scroll horizontally. The new-arrival row gets its scroll listener
        // now, and the recommendation row gets it once data arrives.
        adapterOtherProduct = SmallCatalogListAdapter("otherProduct", requireContext(),listNewArrival,listenerNew)

        dataBinding.sectionProductSuggestion.recyclerNewArrival.adapter = adapterOtherProduct
        dataBinding.sectionProductSuggestion.recyclerNewArrival.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL, false
        )
        dataBinding.sectionProductSuggestion.recyclerNewArrival.enableScrollListener(getString(R.string.source_section_cart_terbaru))

        dataBinding.sectionProductSuggestion.recyclerRecomendation.adapter = adapterRecommendation
        dataBinding.sectionProductSuggestion.recyclerRecomendation.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL, false
        )
    }

    /**
     * Loading hides the checkout bar and shows the shimmer. Success fills the screen and the
     * analytics map. Failure shows a dialog and brings the checkout bar back.
     */
    fun bindCart(data : Resource<GetCartResponse>) {
        when (data) {
            is Resource.Loading -> {

                dataBinding.sectionCheckout.root.gone()

                dataBinding.sectionShimmer.root.visible()

            }
            is Resource.Success -> {
                dataBinding.sectionCheckout.root.visible()
                dataBinding.sectionShimmer.root.gone()
                val item =  data.data ?: throw NullPointerException()
                // Stored so the checkout button and the promo handler can read the loaded cart
                // later.
                sharedviewModel.cart = item

                // The COD banner applies only to users flagged for COD. If every receipt is free
                // of isCOD 0 items and there is more than one receipt, the error banner shows.
                // Otherwise, if any item has isCOD 1, the warning banner shows. Example: one
                // receipt with only COD items gives the warning, two such receipts give the error,
                // and an empty receipt list hides the banner.
                if(sharedPreference.getUserFlagCOD()){

                    val isContainCOD = item.data?.orderReceipt?.let { it.isContainCOD() }
                    val isNotContainCOD = item.data?.orderReceipt?.let { it.isNotContainNonCOD() } ?: throw NullPointerException()

                    if(isNotContainCOD && (item.data?.orderReceipt?.size ?: throw NullPointerException()) > 1){
                        showErrorTopMessage()
                    }else if(isContainCOD ?: throw NullPointerException()){
                        showWarningTopMessage()
                    }else{
                        dataBinding.topMessage.root.gone()
                    }
                }

                item.data?.let {data ->

                    dataBinding.sectionCheckout.textTotalTagihan.text = data.subTotalProductPriceLabel
                    dataBinding.sectionCheckout.textLoyaltyPoint.text = "${data.totalPoint} Poin"

                    // Cleared before the empty check, so an emptied cart also leaves the adapter's
                    // list empty.
                    dataList.clear()
                    if (data.orderReceipt?.isNotEmpty() ?: throw NullPointerException()) {

                        dataBinding.sectionCheckout.root.visible()

                        for (x in 0 until data.orderReceipt!!.size)
                            dataList.add(data.orderReceipt!![x])

                        var sumCart = 0

                        // Adds each receipt's totalQuantity and skips nulls. Example: receipts
                        // with 2 and 3 save a counter of 5.
                        data.orderReceipt?.forEach { orderReceipt ->

                            orderReceipt.totalQuantity?.let {
                                sumCart += it.toInt()
                            }

                        }

                        sharedPreference.saveQuantityCounter(sumCart)

                        Timber.d("pdp_source >>> cart_user: ${item.data?.orderReceipt?.map { it.orderDetail?.map { it.navigationSource } } }")

                        dataBinding.listProductCart.visible()
                        dataBinding.placeholderEmpty.gone()
                        adapterCart.notifyDataSetChanged()

                    }else{

                        // In the empty state the banner, checkout bar and list are hidden, the
                        // placeholder with its animated button is shown, the counter is reset to 0
                        // and suggestions load.
                        dataBinding.topMessage.root.gone()
                        dataBinding.sectionCheckout.root.gone()

                        dataBinding.listProductCart.gone()
                        dataBinding.placeholderEmpty.visible()
                        dataBinding.frameKosong.txtMulaiBelanja.visible()
                        //kita perlakukan khusus jika sudah tidak ada apa-apa lagi ...
                        dataBinding.frameKosong.txtMulaiBelanja.animation = btnAnim

                        sharedPreference.saveQuantityCounter(0)
                        initRecommendationAdapter()
                    }

                    // The warning and its badge show only when the pending-order count is not
                    // considered zero. The count is written into the badge text.
                    if(item.params?.totalPendingOrder.isConsideredZero()){
                        dataBinding.sectionWarningPending.root.gone()
                        dataBinding.sectionWarningPending.badgeNotification.gone()
                    }else{
                        //visible and set new data
                        dataBinding.sectionWarningPending.root.visible()
                        dataBinding.sectionWarningPending.badgeNotification.visible()
                        dataBinding.sectionWarningPending.badgeNotification.text = "Anda memiliki ${item.params?.totalPendingOrder} transaksi yang belum di bayar."
                    }


                    //MAPPER AMPLITUDE ANALYTICS

                    val courier = JSONArray()

                    (data.orderReceipt?.distinctBy { it.courierCode } ?: throw NullPointerException()).forEach {
                        // Receipts are deduplicated by courierCode first, so each code adds one
                        // name: that of its first receipt.
                        courier.put(it.courierName)
                    }

                    // arrayBrandId collects product ids and is sent under the product id key
                    // below.
                    val arrayTag = JSONArray()
                    val arrayTagText = arrayListOf<String>()
                    val arrayBrandId = JSONArray()
                    val arrayCategoryId = JSONArray()
                    val arrayOrderDetail = JSONArray()
                    val arrayCourierPrice = JSONArray()
                    val arrayBrandName = JSONArray()
                    val arrayProductName = JSONArray()

                    (data.productTags ?: throw NullPointerException()).forEach {
                        arrayTag.put(it.name)
                        arrayTagText.add(it.name)
                    }

                    // Each line item adds one JSON object and one entry to each per-item array,
                    // while the courier price is added once per receipt. Example: receipts with 2
                    // and 1 items give a total product count of 3 and two prices.
                    data.orderReceipt?.forEach {
                        it.orderDetail!!.forEach {
                        val obj = JSONObject()
                            obj.put("Product Id",it.productId)
                            obj.put("Quantity",it.quantity)
                            obj.put("Kategori Level 1",it.typeLabel)

                            arrayOrderDetail.put(obj)
                            arrayProductName.put(it.productName)
                            arrayBrandName.put(it.brandLabel)
                            arrayBrandId.put(it.productId)
                            arrayCategoryId.put(it.typeLabel)
                        }
                        arrayCourierPrice.put(it.courierPrice)
                    }

                    mapOrder.put(getString(nordato.nordato.com.nordato.R.string.amplitude_param_courier_used),courier)
                    mapOrder.put(getString(nordato.nordato.com.nordato.R.string.amplitude_param_total_product),arrayOrderDetail.length())
                    // Counts distinct courier codes. Example: three receipts on two couriers give
                    // 2.
                    mapOrder.put(getString(nordato.nordato.com.nordato.R.string.amplitude_param_total_shipping),data.orderReceipt?.distinctBy { it.courierCode }?.size ?:throw NullPointerException())
                    mapOrder.put(getString(nordato.nordato.com.nordato.R.string.amplitude_param_product_tags),arrayTag)
                    mapOrder.put(getString(nordato.nordato.com.nordato.R.string.amplitude_param_shipping_fee),arrayCourierPrice)
                    mapOrder.put(getString(nordato.nordato.com.nordato.R.string.amplitude_param_brand_name),arrayBrandName)
                    mapOrder.put(getString(nordato.nordato.com.nordato.R.string.amplitude_param_product_name),arrayProductName)
                    mapOrder.put(getString(nordato.nordato.com.nordato.R.string.amplitude_param_product_id),arrayBrandId)
                    mapOrder.put(getString(nordato.nordato.com.nordato.R.string.amplitude_param_product_category), arrayCategoryId)

                    // A cart that loads while the fragment is not visible fills mapOrder without
                    // sending it.
                    if(isVisible){
                        trackViewPage()
                    }
                } ?: throw NullPointerException()
                // Runs only after the Success branch finishes. A thrown exception above skips it.
                dataBinding.listProductCart.hideShimmerAdapter()
            }
            is Resource.Failure -> {
                showWarningMessage("${data.data.message}")
                dataBinding.sectionCheckout.root.visible()
                dataBinding.sectionShimmer.root.gone()
            }
        }
    }

    /**
     * Uses the same banner as showErrorTopMessage, with yellow colours, a warning icon and the COD
     * description. The close button only hides it until the next bindCart.
     */
    fun showWarningTopMessage() {
        dataBinding.topMessage.card.setCardBackgroundColor(ContextCompat.getColor(requireContext(),R.color.yellowDay05))
        dataBinding.topMessage.title.text = getString(R.string.khusus_cod)
        dataBinding.topMessage.title.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_status_warning,0,0, 0)
        dataBinding.topMessage.title.setTextColor(ContextCompat.getColor(requireContext(),R.color.yellowDay80))
        dataBinding.topMessage.descrition.text = getString(R.string.label_cod_deskripsi)
        dataBinding.topMessage.btnClose.setOnSafeClickListener {
            dataBinding.topMessage.root.gone()
        }
        dataBinding.topMessage.root.visible()
    }

    /**
     * The error variant is pink, with an alert icon and the address-limit text.
     */
    fun showErrorTopMessage() {
        dataBinding.topMessage.card.setCardBackgroundColor(ContextCompat.getColor(requireContext(),R.color.pinkBlithe05))
        dataBinding.topMessage.title.text = getString(R.string.khusus_cod)
        dataBinding.topMessage.title.setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_alert_circle,0,0, 0)
        dataBinding.topMessage.title.setTextColor(ContextCompat.getColor(requireContext(),R.color.pinkBlithe50))
        dataBinding.topMessage.descrition.text = getString(R.string.alamat_tdk_lebih_dari)
        dataBinding.topMessage.btnClose.setOnSafeClickListener {
            dataBinding.topMessage.root.gone()
        }
        dataBinding.topMessage.root.visible()
    }

    fun showWarningMessage(message: String, onOkCallback: (() -> Unit)? = null) {
        // Kept in a field so the listener can hide the dialog. OK hides it only when no callback
        // is given; otherwise the callback runs instead.
        ask = CustomAskDialogCenter(requireActivity(),getString(R.string.warning),message, getString(R.string.btn_oke),false,
            object : CustomAskDialogCenter.ClickListener {
                override fun btnNegative() {

                }

                override fun btnPositive() {
                    if (onOkCallback == null) {
                        ask.hideDialog()
                    } else {
                        onOkCallback()
                    }
                }
            }
        )
        ask.showDialog()
    }

    /**
     * Sends mapOrder as the last bindCart left it.
     */
    fun trackViewPage(){

        requireContext().let { context ->
            TrackerHelper.getInstance(context).trackEventWithParameter(getString(R.string.amplitude_event_cart) to mapOrder)
        }
    }

    // share
    fun sharetoWA(){
        val packageManager = requireContext().packageManager
        // If no WhatsApp package is found, only a toast is shown.
        val whatsapp = packageManager.getWhatsappPackage()

        if (whatsapp != null){
            whatsAppIntent = Intent(Intent.ACTION_SEND)
            whatsAppIntent.type = getString(R.string.text_plain)
            whatsAppIntent.setPackage(whatsapp)

            // The link is built from the username, the share path and the product slug. The
            // description is appended once it arrives.
            val link = StringBuilder("https://share.example/")
                .append(sharedPreference.getUsername())
                .append(getString(R.string.path_share_url))
                .append(productDetail.slug)
            // LiveData hands a new observer its current value at once, so that value is kept here
            // and skipped by identity below. Earlier observers are removed first, so an unfinished
            // earlier share cannot also fire.
            val staleDesc = viewModel.dataDesc.value
            viewModel.dataDesc.removeObservers(this)
            viewModel.getProductDescription(productDetail.slug)

            // The intent starts only once a description is emitted, not right after the request.
            // Only the first new emission is used, and the observer is then removed.
            viewModel.dataDesc.observe(this, Observer {
                if (it === staleDesc) return@Observer
                viewModel.dataDesc.removeObservers(this)
                link.append("\n\n")
                link.append("${getString(R.string.text_deskripsi)} \n")
                link.append(it)
                link.append("\n\n")
                link.append("${getString(R.string.text_katalog)} \n")

                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, link.toString())
                startActivity(whatsAppIntent)
            })
        }else{
            val message = getString(R.string.msg_silakan_install_whatsapp)
            Toast.makeText(requireActivity(),message, Toast.LENGTH_SHORT).show()
        }
    }

}

/**
 * Returns true when any line item in any receipt has isCOD 1. An empty list gives false, and a
 * receipt with a null orderDetail throws.
 */
fun List<DataOrderReceipt>.isContainCOD(): Boolean {
    return any { dataReceipt ->
        dataReceipt.orderDetail!!.any { orderDetail ->
            orderDetail.isCOD == 1
        }
    }
}

/**
 * Returns true when no line item anywhere has isCOD 0. An empty list, or receipts without items,
 * also gives true, and values other than 0 pass.
 */
fun List<DataOrderReceipt>.isNotContainNonCOD(): Boolean {
    return all { dataReceipt ->
        dataReceipt.orderDetail!!.none { orderDetail ->
            orderDetail.isCOD == 0
        }
    }
}
