/*
 * Shows a paged list of the user's saved addresses and acts on the one picked, in one of three
 * ways set by the launching intent's extras. With RETURN_URBAN_ID true the pick is sent back as
 * JSON and the screen closes. Otherwise it may add the product in KEY_PRODUCT_ID to the cart for
 * that address, and may change the shipment address of KEY_RECEIPT_CODE. The view model's list
 * live data feeds consumeData, which fills the adapter and advances currentPage, while the
 * endless-scroll listener requests the next page. View model callbacks open dialogs or close the
 * screen with a result code, and adding a new address reloads the list from page one.
 */
package nordato.nordato.com.nordato.view.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.google.android.material.snackbar.Snackbar
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.local.entity.profile.DataAddressEntity
import nordato.nordato.com.nordato.databinding.FragmentSelectAddressBinding
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.AmplitudeLog
import nordato.nordato.com.nordato.utils.extensions.logCheckout
import nordato.nordato.com.nordato.utils.extensions.logEvent
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.recylerview.LinearEndlessOnScrollListener
import nordato.nordato.com.nordato.view.cart.CartCheckoutActivity
import nordato.nordato.com.nordato.widget.CustomAskDialog
import nordato.nordato.com.nordato.widget.CustomLoading

import timber.log.Timber

import java.util.ArrayList

class SelectAddressActivity : BaseActivityCompat<AddressViewModel, FragmentSelectAddressBinding>(AddressViewModel::class){
    /**
     * Request code for InputAddressActivity, matched again in onActivityResult.
     */
    private val addNewAddress = 10
    private lateinit var listadapter : ListSelectAddressAdapter
    /**
     * Only pageSource is read here; the other extras are read in onCreate. pageSource stays empty
     * when the extra is missing and is later passed to addToCart.
     */
    override fun initView(savedInstanceState: Bundle?) {
        intent?.let { intent ->
            intent?.extras?.let { bundle ->
                bundle.getString("page_source", "").let { pageSource = it }
            }
        }
        Timber.d("pdp_source > select_address: $pageSource")
    }

    override fun showMessage(message: String) {

    }

    var dialog: CustomAskDialog?  = null
    /**
     * Checkbox of the last picked row. A non-null value means an address was chosen, which the
     * back button turns into RESULT_OK.
     */
    private var checked : CheckBox? = null

    /**
     * Next page to request. It starts at 1, goes up by one after each non-empty page, and is reset
     * to 1 when a new address is added.
     */
    private var currentPage = 1
    override fun getLayoutRes(): Int {
        return R.layout.fragment_select_address
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Snackbar.make(dataBinding!!.root, getString(R.string.silakan_pilih_alamat), Snackbar.LENGTH_SHORT).show()
        val intent = intent
        val bundle = intent.extras
        val customloading = CustomLoading(this)
        if(bundle != null){
            product = bundle.getString("KEY_PRODUCT_ID")
            receipt = bundle.getString("KEY_RECEIPT_CODE")
            excludeIds = bundle.getString("KEY_EXCLUDE_IDS")

            // Defaults to false when the extra is absent, so the screen then acts on the cart or
            // shipment instead of returning the address.
            returnUrbanId = if(bundle.containsKey("RETURN_URBAN_ID") ) bundle.getBoolean("RETURN_URBAN_ID") else false
        }
        viewModel.getListAddress(page = currentPage)
        // RESULT_FIRST_USER tells the caller the user left without picking an address.
        dataBinding!!.includelistAddress.btnBack.setOnSafeClickListener {
            if(checked != null){
                setResult(Activity.RESULT_OK)
            }else{
                setResult(Activity.RESULT_FIRST_USER)
            }
            finish()
        }
        // Any error message from the view model ends the loading state and shows a dialog whose
        // only action closes the screen.
        viewModel.message.observe(this, androidx.lifecycle.Observer {
            customLoad.hideDialog()
            it?.let {
                CustomAskDialog(this@SelectAddressActivity,getString(R.string.msg_failed_add_item),it,getString(R.string.kembali),"",false, object: CustomAskDialog.ClickListener{
                    override fun btnPositive() {
                        finish()
                    }
                    override fun btnNegative() {

                    }
                }).showDialog()
            }
        })

        // an empty id means there is no address to exclude
        listadapter = ListSelectAddressAdapter(excludeIds?.takeIf { it.isNotEmpty() }?.toLong(),dataAddress, object : ItemClickListener.SelectAddress {
            override fun selectAddress(chk : CheckBox, item: DataAddressEntity) {
                // In return mode the address leaves as a JSON string under ADDRESS_DATA, and no
                // request is sent to the view model.
                if(returnUrbanId){
                    setResult(Activity.RESULT_OK, Intent().putExtra("ADDRESS_DATA", JSON.toJSONString(item)))
                    finish()
                }else{
                    logEvent(getString(R.string.event_product_cart_address_select))

                    // Otherwise the row is marked selected and redrawn and the loading dialog
                    // shows. Either or both requests below run, depending on which extras were
                    // given, and their outcomes arrive through isAddedItemSuccess, message and
                    // isChanged.
                    checked = chk
                    listadapter.select(item)
                    listadapter.notifyDataSetChanged()
                    customLoad.showDialog()
                    product?.let {pid ->
                        viewModel.addToCart(pid, item.id.toString(), pageSource)
                    }

                    receipt?.let { receipt ->
                        viewModel.changeShipmentAddress(receipt, item.id.toString())
                    }
                }
            }
        })
        listadapter.setHasStableIds(true)

        // consumeData receives each list load result; changeDeliveryAddress receives the outcome
        // of the shipment address change.
        observe(viewModel._listAddressLiveData,::consumeData)
        observe(viewModel.isChanged,::changeDeliveryAddress)

        dataBinding!!.fab.setOnSafeClickListener {
            logEvent(getString(R.string.event_product_cart_fab_add_new_address))

            startActivityForResult(
                Intent(
                    this@SelectAddressActivity,
                    InputAddressActivity::class.java
                ),addNewAddress
            )
        }
        // After a successful add, both dialog buttons raise the cart badge and close this screen.
        // The positive one also opens the cart with FLAG_ACTIVITY_CLEAR_TOP and logs a checkout
        // event with the order's price label and code.
        viewModel.isAddedItemSuccess.observe(this, Observer { response ->
            customLoad.hideDialog()
            response?.let {
                CustomAskDialog(this,getString(R.string.msg_success_add_item),getString(R.string.msg_ask_lihat_keranjang),getString(R.string.ya_lihat),getString(R.string.kembali),false, object: CustomAskDialog.ClickListener{
                    override fun btnPositive() {
                        incrementCurrentCartBadge()
                        logEvent(getString(R.string.event_cart_view))
                        startActivity(
                            Intent(this@SelectAddressActivity, CartCheckoutActivity::class.java).addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                            )
                        )
                        finish()

                       this@SelectAddressActivity.logCheckout(response.data?.resellerPriceLabel!!,response?.data?.orderCode.toString(),category = "",contents = "",shipment = "",eventID = R.string.event_cart_checkout)
                    }

                    override fun btnNegative() {
                        incrementCurrentCartBadge()
                        finish()
                    }
                }).showDialog()
            }
        })
        dataBinding!!.includelistAddress.listSelectAddress.layoutManager = LinearLayoutManager(dataBinding!!.includelistAddress.listSelectAddress.context, RecyclerView.VERTICAL, false)
        dataBinding!!.includelistAddress.listSelectAddress.adapter = listadapter
        dataBinding!!.includelistAddress.listSelectAddress.addOnScrollListener(scrollingListener)
        dataBinding!!.includelistAddress.listSelectAddress.setHasFixedSize(true)
    }

    /**
     * Closes with RESULT_OK when the shipment address change succeeded and RESULT_CANCELED when it
     * failed, so the caller can tell the two apart.
     */
    fun changeDeliveryAddress(success : Boolean){
        if(success){
            setResult(Activity.RESULT_OK)
            finish()
        }else{
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun setupToolbar() {
    }

    /**
     * Each load-more asks for currentPage, which consumeData has already advanced. consumeData
     * calls allow() again only after a non-empty page or a failure, not after an empty page.
     */
    private val scrollingListener = object: LinearEndlessOnScrollListener() {
        override fun onLoadMore() {
            viewModel.getListAddress(page = currentPage)
        }
    }

    /**
     * Initial empty list handed to the adapter; rows are added later through insertData.
     */
    var dataAddress : List<DataAddressEntity> = ArrayList()
    private var product : String? =null
    private var receipt : String? =null
    /**
     * Stays empty unless KEY_EXCLUDE_IDS is given; a non-empty value is parsed to a Long for the
     * adapter.
     */
    private var excludeIds : String? = ""

    private var returnUrbanId = false

    private var pageSource = ""

    /**
     * Example: a first response with 3 addresses while currentPage is 1 clears the adapter,
     * inserts 3 rows and sets currentPage to 2, so the next scroll asks for page 2 and appends to
     * the list. An empty success only hides the loading dialog.
     */
    fun consumeData(data: Resource<List<DataAddressEntity>>) {
        when(data){
            is Resource.Loading -> customLoad.showDialog()
            is Resource.Success -> {
                customLoad.hideDialog()
               when(data.data?.isNotEmpty() == true){
                   true->{
                       // Page 1 replaces the existing rows, so a reload after adding an address
                       // doesn't show them twice.
                       if(currentPage == 1)
                           listadapter.clearData()
                       listadapter.insertData(data.data!!)
                       currentPage++
                       scrollingListener.allow()
                   }
                   false->{}
               }
            }
            is Resource.Failure -> {
                customLoad.hideDialog()
                scrollingListener.allow()
            }
        }
    }


    /**
     * Only RESULT_OK from the add-address screen triggers a reload from page 1; cancelling leaves
     * the list as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            addNewAddress ->{
                when(resultCode){
                    Activity.RESULT_OK ->{
                        currentPage = 1
                        viewModel.getListAddress(page = currentPage)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        dialog?.hideDialog()
    }

    /**
     * Both analytics events are sent on every resume, not only the first one.
     */
    override fun onResume() {
        super.onResume()
        AmplitudeLog().event(getString(R.string.amplitude_event_choose_address)).submit()
        MoEHelper.getInstance(applicationContext).trackEvent(getString(R.string.amplitude_event_choose_address), Properties())
    }

    /**
     * The event is logged after super, which by default already finishes the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        logEvent(getString(R.string.event_product_cart_address_back))
    }
}
