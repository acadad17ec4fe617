/*
 * Drives the checkout step of the cart: it shows the cached cart's receipts, billing lines, promo,
 * bundle discount and donation, and sends the user's changes to the shared view model. onViewReady
 * builds the adapters and dialogs, then subscribes to view-model streams, and each stream has its
 * own bind method that redraws part of the screen. Changing a courier goes out to
 * ChangeCourierActivity, comes back through onActivityResult, then becomes a courier change, then
 * a price request, then a row update in both the local list and the cached cart. The checkout
 * button either finishes a COD order or, through the Midtrans SDK, starts a payment, and both
 * paths end on TransactionStatusActivity. Totals, courier data and order items are gathered into
 * mapOrder so that the analytics calls fired at view, checkout and payment time carry them.
 */
package nordato.nordato.com.nordato.view.cart

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding2.widget.RxTextView
import com.midtrans.sdk.corekit.core.MidtransSDK
import com.midtrans.sdk.corekit.core.TransactionRequest
import com.midtrans.sdk.corekit.core.themes.CustomColorTheme
import com.midtrans.sdk.corekit.models.CustomerDetails
import com.midtrans.sdk.corekit.models.ShippingAddress
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties

import nordato.nordato.com.nordato.NordatoApp
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseFragmentViewModel
import nordato.nordato.com.nordato.data.remote.config.Infaq
import nordato.nordato.com.nordato.data.remote.model.DataTotal
import nordato.nordato.com.nordato.data.remote.model.GetTotalPrice
import nordato.nordato.com.nordato.data.remote.model.cart.CheckoutCODResponse
import nordato.nordato.com.nordato.data.remote.model.cart.Courier
import nordato.nordato.com.nordato.data.remote.model.cart.DataCart
import nordato.nordato.com.nordato.data.remote.model.cart.DataOrderReceipt
import nordato.nordato.com.nordato.data.remote.model.cart.DataOrderReceiptFromCourier
import nordato.nordato.com.nordato.data.remote.model.cart.GetCheckoutResponse
import nordato.nordato.com.nordato.data.remote.model.cart.OrderDetail
import nordato.nordato.com.nordato.data.remote.model.donation.DataListDonation
import nordato.nordato.com.nordato.data.remote.repository.query.QueryHelper
import nordato.nordato.com.nordato.databinding.FragmentCheckoutBinding
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.AmplitudeLog
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.logEvent
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.setOnClickWithAnalyticListener
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.toTinyInt
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.address.SelectAddressActivity
import nordato.nordato.com.nordato.view.cart.adapter.BillingCheckoutAdapter
import nordato.nordato.com.nordato.view.cart.adapter.CheckoutNestedAdapter
import nordato.nordato.com.nordato.view.cart.adapter.DonationAdapter
import nordato.nordato.com.nordato.view.cart.courier.ChangeCourierActivity
import nordato.nordato.com.nordato.view.detailproduct.DetailProductActivity
import nordato.nordato.com.nordato.view.webview.EldpActivity
import nordato.nordato.com.nordato.widget.CustomAskDialog
import nordato.nordato.com.nordato.widget.CustomAskDialogCenter
import nordato.nordato.com.nordato.widget.DividerItemDecorator

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.util.Currency
import java.util.concurrent.TimeUnit

import org.jetbrains.anko.intentFor
import org.json.JSONArray
import org.json.JSONObject

/**
 * Relies on sharedviewModel.cart as the single cached cart; the bind methods write server results
 * back into it so that fillDataFromCart, which runs on every resume, redraws current values.
 */
class CheckoutFragment :
    BaseFragmentViewModel<CartViewModel, FragmentCheckoutBinding>(CartViewModel::class) {

    /**
     * Request code passed when opening TransactionStatusActivity after a payment or COD checkout
     * completes.
     */
    private val actionstatusInformation = 19
    lateinit var dialogDelete: CustomAskDialog
    private lateinit var dialogDonate: CustomAskDialogCenter
    /**
     * Taken from the latest successful total-price response and passed as KEY_ORDER_CODE to the
     * status screen; until a total arrives it stays null.
     */
    private var orderCode: String? = null
    private lateinit var adapterDonation: DonationAdapter
    /**
     * Request code matched in onActivityResult to handle the courier chosen in
     * ChangeCourierActivity.
     */
    private val actionChangeCourier = 10
    /**
     * Request code for the product detail screen; an OK result that carries a product id opens
     * SelectAddressActivity under actionchangeshippingAddress.
     */
    private val actionshowdetail = 67
    private val actionchangeshippingAddress = 45
    /**
     * Receipt code of the row whose courier is being changed, set when ChangeCourierActivity is
     * opened. It is never cleared, so once set, later courier-price loading states mark only that
     * row as loading instead of the whole list.
     */
    private var selectedOrderReceipt: String? = null
    private lateinit var adapterCheckout: CheckoutNestedAdapter
    private lateinit var billingAdapter: BillingCheckoutAdapter
    /**
     * Backing list given to adapterCheckout at construction. fillDataFromCart refills it with
     * clear and addAll instead of replacing it, so the instance handed to the adapter stays the
     * one that changes.
     */
    private var listOrderReceipt = mutableListOf<DataOrderReceipt>()
    private lateinit var callback: CheckoutNestedAdapter.ItemCartListener
    private lateinit var dialogAsk: CustomAskDialogCenter
    /**
     * Set by bindInfaq when the remote donation config is enabled with a value other than "0", and
     * cleared when the user switches the donation toggle on. While it is true and the cart has no
     * donation, the config value is applied automatically.
     */
    private var fromConfig = false
    private var infaq: Infaq? = null
    /**
     * Becomes true once any priced receipt reports isMarketplace and is not reset here;
     * trackPurchaseEvent reports it under param_is_auto_awb.
     */
    private var isAutoAwb = false

    /**
     * Chooses between checkOutCOD and checkOut when the button is pressed, and chooses the COD or
     * payment wording of the labels.
     */
    var isCODTransaction = false

    /**
     * Called from bindTotalPrice with data.isCOD == 1, so the server total decides the mode and
     * the button label follows it.
     */
    fun setTransactionCOD(isCOD: Boolean) {
        isCODTransaction = isCOD

        with(dataBinding) {
            if (isCOD) {
                sectionCheckout.btnCheckout.text = getString(R.string.selesaikan)
            } else {
                sectionCheckout.btnCheckout.text = getString(R.string.lanjut_ke_pembayaran)
            }
        }
    }

    private val actionListPromo = 15
    /**
     * Analytics bundles handed to Firebase and Facebook logging; the Firebase one gets its
     * "currency" key only in the payment-finished callback.
     */
    private val bundleOrderFirebase: Bundle = Bundle()
    private val bundleOrderFacebook: Bundle = Bundle()

    /**
     * Records the transaction time in MoEngage, sets up the Midtrans SDK singleton (finish
     * callback, colour theme, request, skipped customer-detail pages) and then starts its payment
     * UI. The callback is registered before startPaymentUiFlow, so it is in place when the payment
     * screen finishes.
     */
    @SuppressLint("MissingPermission")
    fun doPayment(paymentRequest: TransactionRequest) {
        val moengage = MoEHelper.getInstance(requireContext())
        // Converts milliseconds to whole seconds by integer division, e.g. 12345 ms becomes 12.
        moengage.setUserAttributeEpochTime(getString(R.string.mo_attr_user_last_transaction_date), System.currentTimeMillis() / 1000)
        // The same colour string fills all three theme slots of the payment UI.
        val uiCustomSetting = CustomColorTheme("#EFAC28", "#EFAC28", "#EFAC28")
        MidtransSDK.getInstance().apply {
            setTransactionFinishedCallback {
                // Paid-product, Facebook purchase and Firebase purchase events fire only when the
                // result carries a response; the status screen opens and the activity finishes in
                // either case.
                if (it?.response != null) {
                    // Adds the payment type to the shared mapOrder, so the paid event carries the
                    // courier and product data that bindTotalPrice gathered earlier.
                    mapOrder[getString(R.string.amplitude_param_payment_method)] = it.response.paymentType
                    val tracker = TrackerHelper.getInstance(requireContext())
                    tracker?.trackEventWithParameter(
                        Pair(
                            getString(R.string.amplitude_event_paid_product),
                            mapOrder
                        )
                    )
                    // The purchase value is built from the request amount's string form, which is
                    // totalPaymentCourier as set in initTransactionRequest.
                    AppEventsLogger.newLogger(requireContext()).logPurchase(
                        BigDecimal(paymentRequest.amount.toString()),
                        Currency.getInstance("IDR"),
                        bundleOrderFacebook
                    )

                    bundleOrderFirebase.putString("currency", "IDR")
                    FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, bundleOrderFirebase)
                }
                startActivityForResult(
                    Intent(requireContext(), TransactionStatusActivity::class.java)
                        .putExtra("KEY_ORDER_CODE", orderCode),
                    actionstatusInformation
                )
                requireActivity().finish()
            }

            // Changes the SDK's existing UI-kit setting object, then assigns it back together with
            // the theme and transaction request before the flow starts.
            getUIKitCustomSetting().apply {
                isSkipCustomerDetailsPages = true
            }.also {
                this.colorTheme = uiCustomSetting
                this.transactionRequest = paymentRequest
                this.uiKitCustomSetting = it
            }
        }.startPaymentUiFlow(requireContext())

        AmplitudeLog().event(getString(R.string.amplitude_event_choose_payment_method)).submit()
        moengage.trackEvent(getString(R.string.amplitude_event_choose_payment_method), Properties())
    }

    /**
     * Redraws from the cached cart at once, then posts the total-price request to the view's queue
     * so it runs after the current frame; its result arrives in bindTotalPrice. Without a cached
     * order code no request is made.
     */
    override fun onResume() {
        super.onResume()
        fillDataFromCart()
        view?.post {
            sharedviewModel.cart?.data?.orderCode?.run {
                sharedviewModel.getTotalPrice(this)
            }
        }

        // The feature flag sectionHomepageTopVoucher alone decides whether the "show all promo"
        // link is visible.
        if (sharedPreference.getFeatureFlags()?.sectionHomepageTopVoucher!!) {
            dataBinding.showAllPromo.visible()
        } else {
            dataBinding.showAllPromo.gone()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    @SuppressLint("CheckResult")
    fun initNestedAdapter() {
        initCallbackHandler()
        adapterCheckout = CheckoutNestedAdapter(listOrderReceipt, callback, QueryHelper.pref.getFeatureFlags()?.featureMarketplace!!)
        with(dataBinding.listCheckout) {
            adapter = adapterCheckout
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            showShimmerAdapter()
        }
        // Switching on resets the chip selection to -1 (no selection), clears the custom amount
        // and drops fromConfig so the config value is not applied again. Switching off hides the
        // frame and asks the server to remove the donation only when a chip is selected or the
        // amount field has text.
        dataBinding.sectionInfaq.toogleDonate.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                logEvent(getString(R.string.event_order_infaq_toggle_yes))
                dataBinding.sectionInfaq.frameDonate.visible()
                fromConfig = false
                adapterDonation.setSelected(-1L)
                dataBinding.sectionInfaq.donation5.setText("")
            } else {
                logEvent(getString(R.string.event_order_infaq_toggle_no))
                dataBinding.sectionInfaq.frameDonate.gone()
                if (adapterDonation.selectedValue != -1L || dataBinding.sectionInfaq.donation5.text?.isNotEmpty()!!) {
                    sharedviewModel.removeDonation(sharedviewModel.cart?.data?.orderCode!!)
                }
            }
        }

        // On the keyboard's done action, empty input is ignored, and a value that parses to 0 or
        // less only shows a toast. For example "25000" parses to 25000, so setDonation("25000",
        // orderCode) is sent.
        dataBinding.sectionInfaq.donation5.onImeActionDoneClicks()
            .subscribe {
                if (dataBinding.sectionInfaq.donation5.text.toString().isNotEmpty()) {
                    if (dataBinding
                            .sectionInfaq
                            .donation5
                            .text
                            .toString()
                            .toInt() > 0
                    ) {
                        sharedviewModel
                            .setDonation(
                                getTrueNumber(dataBinding.sectionInfaq.donation5.text.toString()),
                                sharedviewModel.cart?.data?.orderCode!!
                            )
                        logEvent(getString(R.string.event_cart_donation))
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.msg_donasi_tdk_boleh_nol),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

        with(dataBinding) {
            // Opens EldpActivity with the stored coupon URL; whatever result comes back,
            // onActivityResult fetches the totals again under actionListPromo.
            showAllPromo.setOnSafeClickListener {
                startActivityForResult(requireActivity().intentFor<EldpActivity>(Pair("URL", sharedPreference.getCoupon())), actionListPromo)
                logEvent(getString(R.string.event_cart_promo_view))
            }
            sectionInfaq.btnAsk.setOnSafeClickListener {
                dialogDonate.showDialog()
            }

            // Waits until typing has paused for 400 ms and delivers the text on the main thread.
            // The promo error is cleared only while the field has focus, so text set by code while
            // the field is unfocused leaves a shown error in place.
            RxTextView.textChangeEvents(promoInput)
                .debounce(400, TimeUnit.MILLISECONDS)
                .map { it.text().toString() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (promoInput.isFocused) {
                        clearError()
                    }
                }, {
                    it.printStackTrace()
                })
            btnSalinKode.setOnSafeClickListener {
                val clipboard: ClipboardManager =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the cached cart's order code, not orderCode from the latest total; the
                // two come from different responses.
                val clip: ClipData = ClipData.newPlainText("evermoskodeorder", sharedviewModel.cart?.data?.orderCode)
                Toast.makeText(requireContext(), "Nomor order berhasil di salin", Toast.LENGTH_SHORT).show()
                clipboard.setPrimaryClip(clip)
            }

            // The result of either checkout call comes back through successCheckoutCOD or
            // successCheckoutContinuePayment, which onViewReady subscribes to.
            sectionCheckout.btnCheckout.setOnClickWithAnalyticListener(getString(R.string.event_order_pay)) {
                if (isCODTransaction) {
                    sharedviewModel.checkOutCOD()
                } else {
                    sharedviewModel.checkOut()
                }
            }
        }
    }

    /**
     * Returns the confirm-button wording for the current mode: the finish label for COD, the pay
     * label otherwise.
     */
    fun getPositiveBtnText(): String {
        return if (isCODTransaction) {
            getString(R.string.selesaikan)
        } else {
            getString(R.string.btn_bayar)
        }
    }

    /**
     * Returns the dialog title for the current mode, with COD and online payment each having their
     * own string.
     */
    fun getTitleMessage(): String {
        return if (isCODTransaction) {
            getString(R.string.selesaikan_cod)
        } else {
            getString(R.string.judul_lanjutkan_pembayaran)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindTotalPrice(value: Resource<GetTotalPrice>) {
        when (value) {
            is Resource.Loading -> onLoading()
            is Resource.Success -> {
                onFinishLoading()
                // Needed by successCheckoutCOD, which opens the status screen only after a total
                // has been received.
                value.data?.let { totalPayment = it }
                value.data?.data?.let { data ->
                    setTransactionCOD(data.isCOD == 1)
                    // Writing these fields back into the cached cart lets fillDataFromCart, on the
                    // next resume, show the server's latest totals instead of stale ones.
                    sharedviewModel.cart?.data?.let {
                        it.promoCodeLabel = data.promoCodeLabel
                        it.totalBundleDiscount = data.totalBundleDiscount
                        it.donation = data.donation
                        it.donationLabel = data.donationLabel
                        it.isCOD = data.isCOD
                        it.totalPaymentCourierLabel = data.totalPaymentCourierLabel
                        it.totalPaymentCourier = data.totalPaymentCourier!!
                    }
                    dataBinding.sectionCheckout.textLoyaltyPoint.text = "${sharedviewModel.cart?.data?.totalPoint} Poin"
                    // If the banner from a failed COD checkout is still showing, a fresh total
                    // hides it and enables the checkout button again.
                    if (dataBinding.topMessage.root.visibility == View.VISIBLE) {
                        dataBinding.sectionCheckout.btnCheckout.isEnabled = true
                        dataBinding.topMessage.root.gone()
                    }

                    orderCode = data.orderCode
                    dataBinding.txtOrdercode.text = "Pesanan #${data.orderCode}"
                    dataBinding.sectionCheckout.textTotalTagihan.text = sharedviewModel.cart?.data?.totalPaymentCourierLabel

                    // set promo
                    setupPromoForm(data)

                    // set promo
                    if (sharedviewModel.cart?.data?.promoCodeLabel != null) {
                        with(dataBinding) {
                            constraintPromo.visible()
                            textPromoCode.text = data.promoCodeLabel?.toUpperCase().toString()
                            textDiscount.text = "-${data.totalDiscountLabel}"
                        }
                    } else {
                        dataBinding.constraintPromo.gone()
                    }

                    // set bundling

                    if (data.totalBundleDiscount != 0) {
                        with(dataBinding) {
                            constraintBundle.visible()
                            textBundleDiscount.text = "-${data.totalBundleDiscountLabel}"
                        }
                    } else {
                        dataBinding.constraintBundle.gone()
                    }

                    // set donation
                    if (data.donation != 0) {
                        with(dataBinding) {
                            constraintDonation.visible()
                            sectionInfaq.toogleDonate.isChecked = true
                            sectionInfaq.donation5.setText(data.donation.toString())
                            adapterDonation.setSelected(data.donation.toLong())
                            textDonation.text = (data.donationLabel ?: getString(R.string.zero_rupiah))
                        }
                    } else {
                        // Applies the configured donation only when bindInfaq has stored an
                        // enabled config and the user has not switched the toggle since then; with
                        // no config object, the section is left as it was.
                        if (fromConfig) {
                            infaq?.let {
                                if (it.toggle && it.value != "0") {
                                    setInfaqFromConfig()
                                } else {
                                    dataBinding.constraintDonation.gone()
                                }
                            }
                        } else {
                            dataBinding.constraintDonation.gone()
                        }
                    }

                    // set promo button
                    if (dataBinding.btnApplyPromo.text != getString(R.string.btn_hapus)) {
                        dataBinding.promoInput.isLongClickable = true
                        dataBinding.promoInput.isEnabled = true
                    } else {
                        dataBinding.promoInput.isLongClickable = false
                        dataBinding.promoInput.isEnabled = false
                    }

                    // Courier names are taken once per distinct courierCode, e.g. receipts with
                    // codes A, A, B give two names. The total_shipping count below uses the same
                    // rule.
                    val courier = JSONArray()

                    sharedviewModel.cart?.data?.orderReceipt?.distinctBy { it.courierCode }!!
                        .forEach { courier.put(it.courierName) }

                    val productTags = JSONArray()
                    val pTag: MutableList<String?> = mutableListOf()
                    sharedviewModel.cart?.data?.productTags!!.forEach {
                        productTags.put(it.name)
                        pTag.add(it.name)
                    }

                    val productId = JSONArray()
                    val category = JSONArray()
                    val product = JSONArray()

                    val shippingFee = JSONArray()
                    val productBrandName = JSONArray()
                    val productNames = JSONArray()

                    // Builds one JSON object per ordered item plus parallel arrays of names,
                    // brands, ids and categories, and one shipping fee per receipt. For example,
                    // receipts with 3 and 1 items give a product length of 4 and a shippingFee
                    // length of 2.
                    sharedviewModel.cart?.data?.orderReceipt?.let {
                        it.forEach { data ->
                            data.orderDetail!!.forEach { dataDetail ->
                                val item = JSONObject()
                                item.put("Product Id", dataDetail.productId)
                                item.put("Quantity", dataDetail.quantity)
                                item.put("Kategori Level 1", dataDetail.typeLabel)
                                product.put(item)
                                productNames.put(dataDetail.productName)
                                productBrandName.put(dataDetail.brandLabel)

                                productId.put(dataDetail.productId)
                                category.put(dataDetail.typeLabel)
                            }
                            shippingFee.put(data.courierPrice)
                        }
                    }

                    // Each total response overwrites these keys in the shared map.
                    // trackPurchaseEvent and the payment callback later send the same map with
                    // their own keys added.
                    mapOrder.apply {
                        put(getString(R.string.amplitude_param_courier_used), courier)
                        put(getString(R.string.amplitude_param_total_product), product.length())
                        put(
                            getString(R.string.amplitude_param_total_shipping),
                            sharedviewModel.cart?.data?.orderReceipt?.distinctBy { it.courierCode }!!.size
                        )
                        put(getString(R.string.amplitude_param_product_tags), productTags)

                        put(getString(R.string.amplitude_param_shipping_fee), shippingFee)
                        put(getString(R.string.amplitude_param_brand_name), productBrandName)
                        put(getString(R.string.amplitude_param_product_name), productNames)
                        put(getString(R.string.amplitude_param_product_id), productId)
                        put(getString(R.string.amplitude_param_product_category), category)
                    }

                    trackViewPage()
                }
            }
            is Resource.Failure -> {
                onFinishLoading()
                if (value.data.message.toString().isNotEmpty()) {
                    showWarningMessage(value.data.message.toString())
                }
            }
        }
    }

    /**
     * The list is cast to MutableList and replaces the adapter's data, and then the whole adapter
     * is redrawn.
     */
    fun bindDonation(donation: List<DataListDonation>) {
        adapterDonation.data = donation as MutableList<DataListDonation>
        adapterDonation.notifyDataSetChanged()
    }

    /**
     * A non-null promoCodeLabel means a code is applied: red background, delete label, and a tap
     * asks for confirmation through dialogDelete. Otherwise the button is blue and sends the typed
     * code to checkAndApply. The click listener keeps the DataTotal passed in until the next call
     * replaces it.
     */
    fun setupPromoForm(data: DataTotal) {
        dataBinding.promoInput.setText(data.promoCodeLabel ?: "")

        dataBinding.btnApplyPromo.apply {
            if (data.promoCodeLabel != null) {
                background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_bg_thin_red)
            } else {
                background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_bg_thin_blue)
            }
            text = if (data.promoCodeLabel != null) getString(R.string.btn_hapus) else getString(R.string.btn_gunakan)
        }

        if (data.promoCodeLabel != null) {
            dataBinding.btnApplyPromo.text = getString(R.string.btn_hapus)
            dataBinding.showAllPromo.text = getString(R.string.ubah_promo)
        } else {
            dataBinding.btnApplyPromo.text = getString(R.string.btn_gunakan)
            dataBinding.showAllPromo.text = getString(R.string.lihat_promo_tersedia)
        }

        dataBinding.btnApplyPromo.setOnSafeClickListener {
            if (data.promoCodeLabel != null) {
                dialogDelete.showDialog()
            } else {
                data.orderCode?.let { code ->
                    sharedviewModel.checkAndApply(dataBinding.promoInput.text.toString(), code)
                }
            }
        }
    }

    /**
     * For an invalid voucher it shows the error text and an alert icon, and the error is cleared
     * after 5000 ms through a Handler on the calling thread. The end icon is not reset there.
     */
    fun showVoucherError(isInvalid: Boolean) {
        if (isInvalid) {
            dataBinding.promoLayout.error = getString(R.string.promo_tersedia)
            dataBinding.promoLayout.endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_alert_circle)
            Handler().postDelayed({
                dataBinding.promoLayout.error = null
            }, 5000)
        } else {
            dataBinding.promoLayout.error = null
        }
    }

    /**
     * Must run before any promo delete is confirmed, because setupPromoForm and fillDataFromCart
     * only show dialogDelete.
     */
    fun initDialog() {
        // Custom ask delete dialog
        dialogDelete = CustomAskDialog(
            requireActivity(),
            getString(R.string.judul_hapus_kode_promo),
            getString(R.string.msg_hapus_promo),
            getString(R.string.btn_ya),
            getString(R.string.btn_tidak),
            false,
            object : CustomAskDialog.ClickListener {
                // Deletes the voucher for the cached cart's order code; the new totals come back
                // through the view model.
                override fun btnPositive() {
                    sharedviewModel.cart?.data?.orderCode?.let {
                        sharedviewModel.deleteVoucher(it)
                    }
                }

                override fun btnNegative() {}
            }
        )
        // Information dialog opened by the donation help button; both button handlers do nothing.
        dialogDonate = CustomAskDialogCenter(
            requireActivity(),
            getString(R.string.judul_informasi),
            getString(R.string.msg_donasi_beramaljariyah),
            "",
            true,
            object : CustomAskDialogCenter.ClickListener {
                override fun btnPositive() {}

                override fun btnNegative() {}
            }
        )
    }

    /**
     * Sets up the preset-amount chips. A tap sends that amount as the donation and mirrors it in
     * the custom amount field. The flexbox manager lays chips out left-aligned in rows that wrap.
     */
    fun initDonationAdapter() {
        adapterDonation = DonationAdapter(
            object : DonationAdapter.ClickDonation {
                override fun onClick(data: DataListDonation) {
                    sharedviewModel.setDonation(
                        data.value.toString(),
                        sharedviewModel.cart?.data?.orderCode!!
                    )
                    dataBinding.sectionInfaq.donation5.setText(data.value.toString())
                }
            }
        )
        val manager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.FLEX_START
        }
        dataBinding.sectionInfaq.listDonateSelection.apply {
            layoutManager = manager
            adapter = adapterDonation
        }
    }

    // Emits each time the IME "done" action is pressed on this field
    fun EditText.onImeActionDoneClicks(): Observable<Unit> {
        // Returns true only for the done action, so other editor actions keep their default
        // handling. Each subscription installs a new listener on the field.
        return Observable.create<Unit> { emitter ->
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    emitter.onNext(Unit)
                    true
                } else {
                    false
                }
            }
        }
    }

    fun clearError() {
        dataBinding.promoLayout.error = null
    }

    /**
     * Builds the row listener passed to CheckoutNestedAdapter. Only changeCourier and openProduct
     * act; shareBill is empty.
     */
    fun initCallbackHandler() {
        callback = object : CheckoutNestedAdapter.ItemCartListener {
            override fun changeCourier(
                getOrderReceiptCode: String,
                subdistrict: Int,
                totalWeight: Double,
                isFreeDeliver: Boolean,
                oldCour: String,
                isMarketplaceAble: Boolean,
                isMarketplace: Boolean,
                waybill: String?
            ) {
                // A receipt with free delivery cannot change courier, so only an explanation
                // dialog is shown.
                if (isFreeDeliver) {
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle(getString(R.string.tidak_dapat_mengganti_kurir))
                    builder.setMessage(getString(R.string.ganti_kurir_sudah_gratis))
                    builder.setPositiveButton("Oke") { dialog, _ ->
                        dialog.dismiss()
                    }
                    builder.show()
                } else {
                    // The extras give ChangeCourierActivity the receipt, current courier,
                    // marketplace flags and waybill; its result is handled under
                    // actionChangeCourier.
                    val intentChangeCourier = Intent(requireContext(), ChangeCourierActivity::class.java)
                    intentChangeCourier.putExtra("receiptCode", getOrderReceiptCode)
                    intentChangeCourier.putExtra("courierCode", oldCour)
                    intentChangeCourier.putExtra("isMarketplaceable", isMarketplaceAble)
                    intentChangeCourier.putExtra("isMarketplace", isMarketplace)
                    intentChangeCourier.putExtra("waybill", waybill)
                    // SINGLE_TOP keeps a repeated tap from stacking a second courier screen on top
                    // of an existing one.
                    intentChangeCourier.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivityForResult(intentChangeCourier, actionChangeCourier)
                    logEvent(getString(R.string.event_cart_courier_pick))
                    // Remembered so onActivityResult and bindCourierPrice can find the row that
                    // must be updated.
                    selectedOrderReceipt = getOrderReceiptCode
                    val eventTrakcer: HashMap<String, Any?> = hashMapOf()
                    // The tracked action depends on isMarketplaceAble: the auto-AWB change value
                    // when it is true, the plain edit value otherwise.
                    if (isMarketplaceAble) {
                        eventTrakcer.put(getString(R.string.param_action), getString(R.string.value_change_courier_auto_awb))
                    } else {
                        eventTrakcer.put(getString(R.string.param_action), getString(R.string.value_edit_courier))
                    }
                    TrackerHelper.getInstance(requireContext()).trackEventWithParameter(Pair(getString(R.string.evm_checkout_courier_section), eventTrakcer))
                }
            }

            // Opens product detail with the checkout source, and the product id passed as a
            // string.
            override fun openProduct(data: OrderDetail) {
                logEvent(getString(R.string.event_product_view), "source", "cart")
                startActivityForResult(
                    Intent(requireContext(), DetailProductActivity::class.java)
                        .putExtra("page_source", getString(R.string.source_checkout_product_list))
                        .putExtra("KEY_PRODUCT_CATALOG", data.productId.toString()),
                    actionshowdetail
                )
            }

            override fun shareBill(data: DataOrderReceipt) {
            }
        }
    }

    /**
     * Removes dots and the "Rp" prefix and trims, e.g. "Rp 25.000" gives "Rp 25000", then "
     * 25000", then "25000".
     */
    fun getTrueNumber(it: String) =
        it.replace(".", "")
            .replace("Rp", "").trim()

    /**
     * On a confirmed courier change the row is first shown as loading, and the request is posted
     * so it runs after the current frame. Its reply flows through bindNewCourier, then
     * getCourierPrice, then bindCourierPrice and updateDataWith.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == actionChangeCourier) {
            if (resultCode == Activity.RESULT_OK) {
                adapterCheckout.isLoading = true
                adapterCheckout.setPosition(adapterCheckout.getPosition(selectedOrderReceipt))
                adapterCheckout.notifyItemChanged(adapterCheckout.getPosition(selectedOrderReceipt))
                view?.post {
                    val courier = data?.getParcelableExtra<Courier>("service")
                    val isMarketplace = data?.getBooleanExtra("isMarketplace", false)
                    val waybill = data?.getStringExtra("waybill")!!

                    // Every value is sent as a string; a missing courier turns serviceId and isCOD
                    // into the text "null".
                    val map = hashMapOf(
                        "serviceId" to courier?.serviceId.toString(),
                        "orderReceiptCode" to selectedOrderReceipt.toString(),
                        "isMarketplace" to isMarketplace?.toTinyInt().toString(),
                        "waybill" to waybill,
                        "isCOD" to courier?.isCOD.toString()
                    )
                    // Phone, address and margin are added only when both address and phone are
                    // non-empty.
                    if (!courier?.address.isNullOrEmpty() && !courier?.phone.isNullOrEmpty()) {
                        map.putAll(
                            mapOf(
                                "phone" to courier?.phone.toString(),
                                "address" to courier?.address.toString(),
                                "margin" to courier?.margin.toString()
                            )
                        )
                    }
                    sharedviewModel.changeCourier(map)
                }
            }
        } else if (requestCode == actionshowdetail) {
            if (resultCode == Activity.RESULT_OK) {
                data?.getStringExtra("KEY_PRODUCT_ID")?.let {
                    startActivityForResult(requireActivity().intentFor<SelectAddressActivity>(Pair("KEY_PRODUCT_ID", it)), actionchangeshippingAddress)
                }
            }
        } else if (requestCode == actionListPromo) {
            // Runs for any result code, including a cancel, so the totals always reflect whatever
            // promo is current.
            view?.post {
                sharedviewModel.cart?.data?.orderCode?.let { sharedviewModel.getTotalPrice(it) }
            }
        }
    }

    /**
     * Hands navigation to the host activity's backToCart when there is a host.
     */
    fun backToCart() {
        (activity as CartCheckoutActivity?)?.backToCart()
    }

    /**
     * Uses the cart's order code as the transaction id and totalPaymentCourier as the amount.
     * Customer details come from stored preferences; the username fills both first and last name,
     * and an empty shipping address is attached.
     */
    fun initTransactionRequest(data: DataCart): TransactionRequest {
        val transactionRequest = TransactionRequest(data.orderCode!!, data.totalPaymentCourier)
        val detail = CustomerDetails()
        detail.shippingAddress = ShippingAddress()
        detail.email = QueryHelper.pref.getEmail()
        detail.phone = QueryHelper.pref.getTelephone()
        detail.firstName = QueryHelper.pref.getUsername()
        detail.lastName = QueryHelper.pref.getUsername()
        transactionRequest.customerDetails = detail

        return transactionRequest
    }

    override fun getLayoutRes(): Int = R.layout.fragment_checkout

    override fun initView(view: View) {
    }

    override fun setupToolbar(activity: AppCompatActivity) {
    }

    /**
     * The button starts with the payment label until a total sets the COD mode. Adapters and
     * dialogs are built before the observers are registered, because the bind callbacks use
     * adapterCheckout, adapterDonation and dialogDelete. The donation list is requested last.
     */
    override fun onViewReady() {
        dataBinding.sectionCheckout.btnCheckout.text = getString(R.string.lanjut_ke_pembayaran)
        initDonationAdapter()
        initNestedAdapter()
        initDialog()
        observe(sharedviewModel.listDataDonation, ::bindDonation)
        observe(sharedviewModel.message, ::showWarningMessage)
        observe(sharedviewModel.successCheckout, ::successCheckoutContinuePayment)
        observe(sharedviewModel.successCheckoutCOD, ::successCheckoutCOD)
        observe(sharedviewModel.isVoucherInvalid, ::showVoucherError)
        observe(sharedviewModel.configInfaq, ::bindInfaq)
        observe(sharedviewModel.totalPriceData, ::bindTotalPrice)
        observe(sharedviewModel.courierData, ::bindNewCourier)
        observe(sharedviewModel.orderReceipt, ::bindCourierPrice)

        sharedviewModel.getListDonation()
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    fun successCheckoutCOD(value: Resource<CheckoutCODResponse>) {
        when (value) {
            is Resource.Loading -> {
                customLoading.showDialog()
            }
            is Resource.Success -> {
                mapOrder[getString(R.string.is_cod)] = true
                trackPurchaseEvent()
                customLoading.hideDialog()
                dataBinding.topMessage.root.gone()
                // If no total price has arrived yet, a successful COD checkout only hides the
                // loader and the banner.
                if (::totalPayment.isInitialized) {
                    startActivityForResult(
                        Intent(requireContext(), TransactionStatusActivity::class.java)
                            .putExtra("KEY_ORDER_CODE", orderCode),
                        actionstatusInformation
                    )
                    requireActivity().finish()
                }
            }
            is Resource.Failure -> {
                customLoading.hideDialog()
                with(dataBinding.topMessage) {
                    card.setCardBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.pinkBlithe05)
                    )
                    title.text = title.context.getString(R.string.tidak_dapat_melanjutkan)
                    title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alert_circle, 0, 0, 0)
                    title.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.pinkBlithe50)
                    )
                    dataBinding.nestedScroll.fullScroll(View.FOCUS_UP)
                    descrition.text = value.data.message
                    btnClose.setOnSafeClickListener {
                        dataBinding.topMessage.root.gone()
                    }
                    root.visible()
                }
            }
        }
    }

    /**
     * The button is enabled again for every state, Loading included. A success with receipts
     * present logs checkout_progress, then either goes straight to the status screen
     * (isFreePayment 1) or starts the payment UI; the purchase is tracked as non-COD in both
     * cases.
     */
    fun successCheckoutContinuePayment(received: Resource<GetCheckoutResponse>) {
        dataBinding.sectionCheckout.btnCheckout.isEnabled = true
        when (received) {
            is Resource.Loading -> customLoading.showDialog()
            is Resource.Success -> {
                customLoading.hideDialog()
                received.data?.let {
                    // With no receipts in the local list, no payment is started and the user is
                    // asked to refresh the cart.
                    if (listOrderReceipt.isNotEmpty()) {
                        sharedviewModel.cart?.data?.let { data ->
                            FirebaseAnalytics.getInstance(NordatoApp.appContext).logEvent(
                                "checkout_progress",
                                bundleOf(
                                    "item_id" to QueryHelper.pref.getUsername(),
                                    "item_name" to "checkout ${data.totalPaymentCourierLabel}",
                                    "content_type" to "text"
                                )
                            )

                            when (it.data.isFreePayment) {
                                1 -> {
                                    startActivityForResult(
                                        Intent(requireContext(), TransactionStatusActivity::class.java)
                                            .putExtra("KEY_ORDER_CODE", orderCode),
                                        actionstatusInformation
                                    )
                                    requireActivity().finish()
                                }
                                else -> doPayment(initTransactionRequest(data))
                            }

                            mapOrder[getString(R.string.is_cod)] = false
                            trackPurchaseEvent()
                        }
                    } else {
                        Toast.makeText(requireActivity(), getString(R.string.msg_error_refresh_cart), Toast.LENGTH_SHORT).apply {
                            show()
                            duration = Toast.LENGTH_SHORT
                            show()
                        }
                    }
                }
            }
            is Resource.Failure -> {
                customLoading.hideDialog()
                showWarningMessage(received.data.message.toString())
            }
        }
    }

    /**
     * Creates a new dialog on each call and stores it in dialogAsk, whose click handler reads that
     * field. Pressing OK clears any row loading state and returns to the cart, so every warning
     * ends the checkout screen.
     */
    fun showWarningMessage(message: String) {
        dialogAsk = CustomAskDialogCenter(
            requireActivity(),
            "Peringatan",
            message,
            getString(R.string.btn_oke),
            false,
            object : CustomAskDialogCenter.ClickListener {
                override fun btnPositive() {
                    if (adapterCheckout.isLoading) {
                        adapterCheckout.isLoading = false
                        adapterCheckout.notifyDataSetChanged()
                    }
                    dialogAsk.hideDialog()
                    backToCart()
                }

                override fun btnNegative() {}
            }
        )
        dialogAsk.showDialog()
    }

    companion object {
        const val PROMOCODE = "PROMOCODE"
    }

    /**
     * Set only by a successful total-price response; successCheckoutCOD checks isInitialized
     * before leaving the screen.
     */
    private lateinit var totalPayment: GetTotalPrice
    /**
     * Only a success whose toggle is on and whose value is not "0" stores the config and sets
     * fromConfig; other successes leave earlier values as they were. A failure hides the donation
     * frame.
     */
    fun bindInfaq(response: Resource<Infaq>) {
        when (response) {
            is Resource.Success -> {
                if (response.data?.toggle!! && response.data?.value != "0") {
                    infaq = response.data
                    fromConfig = true
                }
            }
            is Resource.Failure -> dataBinding.sectionInfaq.frameDonate.gone()
            is Resource.Loading -> Unit
        }
    }

    /**
     * Swaps the total and checkout sections for shimmer placeholders; onFinishLoading swaps them
     * back.
     */
    fun onLoading() {
        dataBinding.frameTotalPayment.gone()
        dataBinding.sectionCheckout.root.gone()
        dataBinding.frameTotalShimmer.visible()
        dataBinding.sectionShimmer.root.visible()
    }

    fun onFinishLoading() {
        dataBinding.frameTotalShimmer.gone()
        dataBinding.sectionShimmer.root.gone()
        dataBinding.frameTotalPayment.visible()
        dataBinding.sectionCheckout.root.visible()
    }

    /**
     * Loading marks the rows and totals as loading. A success asks for the price of the single
     * returned receipt, which then arrives in bindCourierPrice. A failure with a message shows the
     * warning.
     */
    fun bindNewCourier(data: Resource<DataOrderReceiptFromCourier>) {
        when (data) {
            is Resource.Loading -> {
                adapterCheckout.isLoading = true
                onLoading()
            }
            is Resource.Success -> {
                data.data?.data?.let {
                    sharedviewModel.getCourierPrice(listOf(it))
                }
            }
            is Resource.Failure -> {
                if (data.data.message.toString().isNotEmpty()) {
                    showWarningMessage(data.data.message.toString())
                }
            }
        }
    }

    fun bindCourierPrice(data: Resource<DataOrderReceipt>) {
        when (data) {
            is Resource.Loading -> {
                // Once a courier change has happened, only that row is redrawn as loading; before
                // that, every row is.
                if (selectedOrderReceipt != null) {
                    adapterCheckout.isLoading = true
                    adapterCheckout.setPosition(adapterCheckout.getPosition(selectedOrderReceipt))
                    adapterCheckout.notifyItemChanged(adapterCheckout.getPosition(selectedOrderReceipt))
                } else {
                    adapterCheckout.isLoading = true
                    adapterCheckout.notifyDataSetChanged()
                }
            }
            is Resource.Success -> data.data!!.let {
                // A price can come in while this page is still scrolling in, before
                // fillDataFromCart has built its lists; the cart's receipt already holds it (the
                // same instance), so only the loading state is cleared.
                if (!::billingAdapter.isInitialized) { adapterCheckout.isLoading = false; return }
                // Replaces the receipt in the list and in the cached cart, then gives the billing
                // adapter the same receipt.
                updateDataWith(listOrderReceipt, it)
                with(billingAdapter) {
                    updateDataWith(it)
                }
                if (it.isMarketplace()) {
                    isAutoAwb = true
                }
            }
            is Resource.Failure -> {
                if (data.data.message.toString().isNotEmpty()) {
                    showWarningMessage(data.data.message.toString())
                }
            }
        }
    }

    /**
     * Shared analytics payload, filled by bindTotalPrice and extended by the payment callback and
     * trackPurchaseEvent before each send.
     */
    private val mapOrder = HashMap<String, Any?>()

    /**
     * Sends the checkout view event with whatever mapOrder holds at that moment.
     */
    fun trackViewPage() {
        TrackerHelper.getInstance(requireContext()).trackEventWithParameter(
            Pair(
                getString(R.string.amplitude_event_checkout),
                mapOrder
            )
        )
    }

    /**
     * Shows the donation section with the configured value and sends it to the server after
     * getTrueNumber. If checking the toggle flips it, the toggle listener clears the field and
     * fromConfig first, so the value is set afterwards and the config is not applied on later
     * totals.
     */
    fun setInfaqFromConfig() {
        dataBinding.sectionInfaq.frameDonate.visible()
        dataBinding.sectionInfaq.toogleDonate.isChecked = true
        dataBinding.sectionInfaq.donation5.setText(infaq?.value)
        sharedviewModel.setDonation(
            getTrueNumber(dataBinding.sectionInfaq.donation5.text.toString()),
            sharedviewModel.cart?.data?.orderCode!!
        )
    }

    /**
     * Adds the auto-AWB flag to mapOrder, then sends the continue-purchase event and Facebook's
     * initiated-checkout event.
     */
    fun trackPurchaseEvent() {
        mapOrder[getString(R.string.param_is_auto_awb)] = isAutoAwb
        val tracker = TrackerHelper.getInstance(requireContext())
        tracker?.trackEventWithParameter(
            Pair(getString(R.string.evm_checkout_click_continue_purchase), mapOrder)
        )
        AppEventsLogger.newLogger(requireContext()).logEvent(
            AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT,
            bundleOrderFacebook
        )
    }

    /**
     * Finds the receipt by code and swaps the new one in at the same index, e.g. [A, B, C] with a
     * new B gives [A, B', C]. The cached cart list is changed at the same index only when it is a
     * MutableList, so both lists must keep the same order. The row is then redrawn with the
     * receipt as payload.
     */
    fun updateDataWith(receipts: MutableList<DataOrderReceipt>, dataCourier: DataOrderReceipt) {
        val find = receipts.find { d -> d.orderReceiptCode == dataCourier.orderReceiptCode }
        val index = receipts.indexOf(find)

        receipts.removeAt(index)
        (sharedviewModel.cart?.data?.orderReceipt as? MutableList)?.removeAt(index)
        receipts.add(index, dataCourier)
        (sharedviewModel.cart?.data?.orderReceipt as? MutableList)?.add(index, dataCourier)

        adapterCheckout.isLoading = false
        adapterCheckout.notifyItemChanged(adapterCheckout.getPosition(dataCourier.orderReceiptCode), dataCourier)
    }

    /**
     * Rebuilds the screen from the cached cart: a new billing adapter, a refilled receipt list,
     * order code, total, promo form, bundle and donation sections. The promo discount here uses
     * subTotalDiscountLabel, while bindTotalPrice uses totalDiscountLabel. The shimmer is hidden
     * even when there is no cached cart.
     */
    fun fillDataFromCart() {
        val data = sharedviewModel.cart?.data
        data?.let {
            // An empty receipt list sends the user back to the cart, but the rest of this block
            // still runs.
            if (it.orderReceipt?.isEmpty()!!) {
                backToCart()
            }
            // Each call makes a new billing adapter, so bindCourierPrice always updates the
            // adapter that is currently attached.
            billingAdapter = BillingCheckoutAdapter().apply {
                setBilling(it.orderReceipt as MutableList<DataOrderReceipt>)
            }
            dataBinding.listTagihan.apply {
                adapter = billingAdapter
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                addItemDecoration(DividerItemDecorator(ContextCompat.getDrawable(requireContext(), R.drawable.divider_billing)))
            }
            listOrderReceipt.clear()
            listOrderReceipt.addAll(it.orderReceipt!!)
            dataBinding.listCheckout.visible()
            adapterCheckout.notifyDataSetChanged()
            dataBinding.txtOrdercode.text = "Pesanan #${data.orderCode}"

            dataBinding.sectionCheckout.textTotalTagihan.text = it.totalPaymentCourierLabel
            dataBinding.promoInput.setText(it.promoCodeLabel ?: "")

            dataBinding.btnApplyPromo.apply {
                if (it.promoCodeLabel != null) {
                    background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_bg_thin_red)
                } else {
                    background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_bg_thin_blue)
                }
                text = (if (it.promoCodeLabel != null) R.string.btn_hapus else R.string.btn_gunakan).let { getString(it) }
            }
            // This listener keeps the cached cart it was built from until setupPromoForm replaces
            // it after the next total.
            dataBinding.btnApplyPromo.setOnSafeClickListener {
                if (data.promoCodeLabel != null) {
                    dialogDelete.showDialog()
                } else {
                    data.orderCode?.let { code ->
                        sharedviewModel.checkAndApply(dataBinding.promoInput.text.toString(), code)
                    }
                }
            }
            // set promo
            if (it.promoCodeLabel != null) {
                with(dataBinding) {
                    constraintPromo.visible()
                    textPromoCode.text = data.promoCodeLabel?.toUpperCase().toString()
                    textDiscount.text = "-${it.subTotalDiscountLabel}"
                }
            } else {
                dataBinding.constraintPromo.gone()
            }
            // set bundling
            if (it.totalBundleDiscount != 0 || it.totalBundleDiscount == null) {
                with(dataBinding) {
                    constraintBundle.visible()
                    textBundleDiscount.text = "-${it.totalBundleDiscountLabel}"
                }
            } else {
                dataBinding.constraintBundle.gone()
            }
            // set donation
            if (it.isDonation()) {
                with(dataBinding) {
                    constraintDonation.visible()
                    sectionInfaq.toogleDonate.isChecked = true
                    sectionInfaq.donation5.setText(data.donation.toString())
                    adapterDonation.setSelected(data.donation?.toLong()!!)
                    textDonation.text = it.donationLabel.toString()
                }
            } else {
                if (fromConfig) {
                    infaq?.let { config ->
                        if (config.toggle && config.value != "0") {
                            setInfaqFromConfig()
                        } else {
                            dataBinding.constraintDonation.gone()
                        }
                    }
                } else {
                    dataBinding.constraintDonation.gone()
                }
            }
        }
        dataBinding.listCheckout.hideShimmerAdapter()
    }
}
