/*
 * Shows the detail of one order. The order code comes from the launching intent, and CartViewModel
 * loads the order by that code. A loading dialog covers the screen while onRequest is true. On
 * success consumeData fills the receipt list, payment summary, status badge and progress timeline
 * from DataViewOrder. Sticky EventBus events supply the pending order and the payment callback
 * that the pay button uses. Child screens are chained through request codes: product detail leads
 * to address selection and then to a result for the caller, and a rating review finishes this
 * screen.
 */
package nordato.nordato.com.nordato.view.profile.order.detailorder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.common.CommonInfoViewModel
import nordato.nordato.com.nordato.data.local.entity.rating.RatingBundle
import nordato.nordato.com.nordato.data.remote.model.DataViewOrder
import nordato.nordato.com.nordato.data.remote.model.cart.DataOrderReceipt
import nordato.nordato.com.nordato.data.remote.model.transaction.DataPendingOrder
import nordato.nordato.com.nordato.data.remote.model.transaction.TransactionProgress
import nordato.nordato.com.nordato.databinding.ActivityDetailTransaksiBinding
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.contactWhatsapp
import nordato.nordato.com.nordato.utils.extensions.logEvent
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.invisible
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.view.MainActivity
import nordato.nordato.com.nordato.view.address.SelectAddressActivity
import nordato.nordato.com.nordato.view.cart.CartViewModel
import nordato.nordato.com.nordato.view.cart.adapter.CartNestedAdapterNordato
import nordato.nordato.com.nordato.view.detailproduct.DetailProductActivity
import nordato.nordato.com.nordato.view.order.OrderReviewActivity
import nordato.nordato.com.nordato.view.profile.order.tracking.TrackingItemNordatoActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the order detail screen; the view model and data binding come from BaseActivityCompat, and
 * initView starts loading.
 */
@Suppress("NAME_SHADOWING")
class DetailOrderNordatoActivity : BaseActivityCompat<CartViewModel, ActivityDetailTransaksiBinding>(CartViewModel::class) {
    /**
     * Stays null until a sticky DataPendingOrder event is delivered; it is passed to
     * paymentClickListener when the pay button is tapped.
     */
    private var dataPendingOrder: DataPendingOrder? = null
    private var paymentClickListener: ItemClickListener.TransactionPaymentCallback? = null
    /**
     * Sticky subscriber, so a DataPendingOrder posted before this activity registers is still
     * delivered at registration time.
     */
    @Subscribe(sticky = true)
    fun getDataPendingOrder(data: DataPendingOrder) {
        dataPendingOrder = data
    }

    /**
     * With SPOT 0 and no other activity under it in the task, Up starts MainActivity with
     * CLEAR_TOP and SINGLE_TOP before finishing, so the user lands in the app instead of leaving
     * it. It returns true for every menu item, not only home.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (canBackToMain && isTaskRoot) {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        }
        return true
    }

    @Subscribe(sticky = true)
    fun getOnClickListener(data: ItemClickListener.TransactionPaymentCallback) {
        paymentClickListener = data
    }

    /**
     * The check is needed because onStart runs each time the screen becomes visible again, and
     * EventBus rejects registering the same subscriber twice.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering only on destroy keeps sticky events arriving while the activity is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Raw code from the KEY_ORDER_CODE extra, or empty when the extra is missing; copyOrderCode
     * puts this value on the clipboard.
     */
    private var orderCode: String = ""
    /**
     * selectAddress, rating and showDetail are request codes matched in onActivityResult, so they
     * must stay distinct.
     */
    private val selectAddress = 68
    private val rating = 9
    var dataReceipt: MutableList<DataOrderReceipt> = mutableListOf()
    /**
     * true hides the content and shows the loading dialog, false does the reverse; both initView
     * and the load result post to it.
     */
    private var onRequest: MutableLiveData<Boolean> = MutableLiveData()
    lateinit var adapters: CartNestedAdapterNordato
    /**
     * Set in initView; true only when the SPOT extra is exactly 0.
     */
    private var canBackToMain: Boolean = false
    private val showDetail = 67

    private var isOrderFinished: Boolean = false //status order akan/ telah didapatkan (terkirim)

    val commonInfoViewModel: CommonInfoViewModel by viewModel()

    override fun initView(savedInstanceState: Bundle?) {
        // Posted before the observer is attached; LiveData still delivers the latest value to a
        // new active observer, so the screen starts hidden.
        onRequest.postValue(true)
        isOrderFinished = intent.getBooleanExtra("status",false)
        this.onRequest.observe(this, Observer {
            when (it) {
                true -> {
                    dataBinding.root.invisible()
                    showDialog()
                }
                false -> {
                    hideDialog()
                    dataBinding.root.visible()
                }
            }
        })
        orderCode = intent.getStringExtra("KEY_ORDER_CODE") ?: ""
        // A missing SPOT extra defaults to 1, which leaves canBackToMain false.
        this.canBackToMain = intent.getIntExtra("SPOT", 1) == 0
        viewModel.viewOrder(orderCode)

        customLoad.hideDialog()
        // Maps each Resource state onto onRequest; only Success fills the screen.
        viewModel.detailOrderData.observe(this, Observer {
            when (it) {
                is Resource.Loading -> {
                    this.onRequest.postValue(true)
                }
                is Resource.Success -> {
                    this.onRequest.postValue(false)
                    // A Success whose payload or inner data is null reveals the screen without
                    // filling it.
                    it.data?.data?.let { consumeData(it) }
                }
                is Resource.Failure -> {
                    this.onRequest.postValue(false)
                    showMessage(it.data.message.toString())
                }
            }
        })
    }



    /**
     * Builds the receipt adapter over dataReceipt, refills that list, fills the summary views, and
     * refreshes the adapter at the end. The last adapter argument marks the order as expired when
     * statusLabel equals the lowercased tab_kadaluarsa text.
     */
    @SuppressLint("SetTextI18n")
    fun consumeData(data: DataViewOrder) {
        this.adapters =
            CartNestedAdapterNordato(
                this,
                this.dataReceipt,
                object : CartNestedAdapterNordato.ClickListener {
                    override fun giveRating(
                        dateReviewed: String?,
                        isRating: Int,
                        receiptCode: String,
                        imageUrl: String?,
                        priceRating: Int?,
                        qualityRating: Int?,
                        speedRating: Int?,
                        stockRating: Int?,
                        comment: String?,
                        productName: String,
                        detailProductId: Long,
                        desc: String
                    ) {
                        // receiptCode fills two argument positions, and the order's shipmentDate
                        // travels along with the product data to the review screen.
                        val bundle = RatingBundle(
                            dateReviewed,
                            receiptCode,
                            detailProductId,
                            productName,
                            desc,
                            imageUrl,
                            data.shipmentDate,
                            receiptCode,
                            qualityRating,
                            priceRating,
                            speedRating,
                            stockRating,
                            comment,
                            isRating
                        )
                        // The result arrives in onActivityResult under the rating code, where
                        // RESULT_OK closes this screen.
                        startActivityForResult<OrderReviewActivity>(rating, "ratingBundle" to bundle)
                    }

                    override fun openReceipt(waybill: String?, courierCode: String?) {
                        // orderCode here is read from the displayed text, which is formatted with
                        // nomor_pesanan, not from the raw orderCode field.
                        startActivity<TrackingItemNordatoActivity>(
                            "waybill" to waybill,
                            "courierCode" to courierCode,
                            "orderCode" to dataBinding.txtOrdercode.text.toString()
                        )
                    }

                    // Logs a product-view event with source transaction_detail, then opens the
                    // product screen; its result continues under showDetail in onActivityResult.
                    override fun buyAgain(productId: Long) {
                        logEvent(
                            getString(R.string.event_product_view),
                            "source",
                            "transaction_detail"
                        )
                        val intent = Intent(
                            this@DetailOrderNordatoActivity,
                             DetailProductActivity::class.java
                        )
                        intent.putExtra("page_source", getString(R.string.source_section_beli_lagi))
                        intent.putExtra("KEY_PRODUCT_CATALOG", productId.toString())
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        startActivityForResult(intent, showDetail)
                    }
                }, data.statusLabel == getString(R.string.tab_kadaluarsa).toLowerCase()
            )
        dataBinding.list.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dataBinding.list.adapter = this@DetailOrderNordatoActivity.adapters
        // Clearing first means a repeated Success replaces the receipts instead of appending to
        // them. Each receipt's statusLabel is overwritten with the order's transactionLabel.
        this.dataReceipt.clear()
        data.orderReceipt?.forEach {
            it.statusLabel = data.transactionLabel
            dataReceipt.add(it)
        }

        // For example, totalPoint 150 gives "150 Poin". isOrderFinished, read from the status
        // extra, chooses between the earned and the pending title.
        dataBinding.textLoyaltyPoint.text = "${data.totalPoint} Poin"
        if (isOrderFinished) dataBinding.textPointTitle.text = getString(R.string.poin_yang_telah_didapatkan)
        else dataBinding.textPointTitle.text = getString(R.string.poin_yang_akan_didapatkan)

        // The string resource holds the remote config key, and the phone number it names arrives
        // through stringResult.
        val phoneNumber = getString(R.string.remote_config_cs_phone_number)
        commonInfoViewModel.getStringFromRemoteConfig(phoneNumber)
        // The help row has no click action until a number is emitted; each emission replaces the
        // listener with one that opens the WhatsApp contact for that number.
        commonInfoViewModel.stringResult.observe(this, object : Observer<String>{
            override fun onChanged(phoneNum: String) {
                dataBinding.linearHelp.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(p0: View?) {
                        contactWhatsapp("com.whatsapp", phoneNum!!)
                    }
                })
            }

        })
        dataBinding.btnSalinKode.setOnClickListener(
            object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    copyOrderCode()
                }
            }
        )
        setupTransactionProgress(data)
        dataBinding.txtOrdercode.text = String.format(getString(R.string.nomor_pesanan), data.orderCode)
        dataBinding.totalPayment.text = data.customerPriceLabel
        // The order discount takes precedence over the bundle discount, and the row is hidden only
        // when both equal "Rp0" exactly. For example, "Rp0" and "Rp5.000" display "-Rp5.000".
        if(data.totalDiscountLabel != "Rp0") {
            dataBinding.discountTransaction.text = "-" + data.totalDiscountLabel
        } else if(data.totalBundleDiscountLabel != "Rp0") {
            dataBinding.discountTransaction.text = "-" + data.totalBundleDiscountLabel
        } else {
            dataBinding.transactionDiscountContainer.gone()
        }
        dataBinding.infaq.text = data.donationLabel
        // The string comparison on the label decides visibility, so any label other than "Rp0"
        // shows the donation row.
        if(data.donationLabel == "Rp0")
            dataBinding.infaqContainer.gone()
        else
            dataBinding.infaqContainer.visible()
        dataBinding.total.text = data.totalPaymentCourierLabel
        // For example, totalQuantity 3 gives "Total Pembayaran (3 barang)"; %d needs an integer
        // value.
        dataBinding.totalLabel.text = String.format("Total Pembayaran (%d barang)", data.totalQuantity)
        // The promo frame is only shown here, never hidden again.
        if(data.promoCodeLabel != null) {
            dataBinding.framePromo.visible()
            dataBinding.kodePromo.text = data.promoCodeLabel
        }
        // The pay button stays only when transactionLabel equals the unpaid tab text.
        if(data.transactionLabel != getString(R.string.tab_belum_bayar))
            dataBinding.payBtnContainer.gone()
        dataBinding.payBtn.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // Does nothing when no payment callback has arrived through EventBus.
                paymentClickListener?.pay(dataPendingOrder!!)
            }
        })
        adapters.notifyDataSetChanged()

        // Expired status is checked first. Otherwise a null paymentDate means pending when
        // isActive is 1 and cancelled in every other case. A set paymentDate is matched against
        // the paid, processed and shipped labels, and any other label shows its own text with the
        // icon left unchanged.
        if (data.statusLabel == getString(R.string.tab_kadaluarsa).toLowerCase()) {
            dataBinding.textTrxStatus.text = getString(R.string.tab_kadaluarsa)
            dataBinding.icTrxStatus.setImageResource(R.drawable.tab_expired)
        } else {
            when(data.paymentDate){
                null -> {
                    if(data.isActive != null && data.isActive == 1) {
                        dataBinding.textTrxStatus.text = getString(R.string.txt_transaksi_tertunda)
                        dataBinding.icTrxStatus.setImageResource(R.drawable.tab_pending)
                    } else {
                        dataBinding.textTrxStatus.text = getString(R.string.txt_transaksi_dibatalkan)
                        dataBinding.icTrxStatus.setImageResource(R.drawable.tab_canceled)
                    }
                }
                else -> {
                    //check if order has been paid
                    if (data.transactionLabel == getString(R.string.txt_sudah_dbayar)) {
                        dataBinding.textTrxStatus.text = getString(R.string.txt_sudah_dbayar) //paid
                        dataBinding.icTrxStatus.setImageResource(R.drawable.tab_paid)
                    } else if(data.transactionLabel == getString(R.string.tab_diproses)) {
                        dataBinding.textTrxStatus.text = getString(R.string.tab_diproses) //in progress
                        dataBinding.icTrxStatus.setImageResource(R.drawable.tab_proceed)
                    } else if(data.transactionLabel == getString(R.string.tab_dikirim)) {
                        dataBinding.textTrxStatus.text = getString(R.string.tab_dikirim) //shipped
                        dataBinding.icTrxStatus.setImageResource(R.drawable.tab_sent)
                    } else{
                        dataBinding.textTrxStatus.text = data.transactionLabel
                    }
                }
            }
        }
    }

    /**
     * Copies the bare order code, without the nomor_pesanan formatting.
     */
    fun copyOrderCode() {
        // The confirmation is shown before the copy itself.
        Snackbar.make(
            dataBinding.root,
            getString(R.string.msg_kode_pesanan_berhasil_dsalin),
            Snackbar.LENGTH_SHORT
        )
            .show()
        // The clip uses "nordato" as its label and orderCode as its text.
        val clipboard =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(
            "nordato",
            orderCode
        ))
    }

    /**
     * Builds the timeline in a fixed order: created, paid, processed, shipped, skipping any null
     * date. An order with only checkout and payment dates gives two rows. A new adapter is
     * attached on every call.
     */
    fun setupTransactionProgress(data: DataViewOrder) {
        val dataProgress: MutableList<TransactionProgress> = mutableListOf()

        data.checkoutDate?.let {
            dataProgress.add(
                TransactionProgress(
                    getString(R.string.waktu_dibuat),
                    it
                )
            )
        }

        data.paymentDate?.let {
            dataProgress.add(
                TransactionProgress(
                    getString(R.string.waktu_dibayar),
                    it
                )
            )
        }

        data.processedDate?.let {
            dataProgress.add(
                TransactionProgress(
                    getString(R.string.waktu_diproses),
                    it
                )
            )
        }

        data.shipmentDate?.let {
            dataProgress.add(
                TransactionProgress(
                    getString(R.string.waktu_dikirim),
                    it
                )
            )
        }

        val adapter = TransactionProgressAdapter(
            this,
            dataProgress
        )
        dataBinding.recyclerStatus.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerStatus.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    /**
     * Installs the toolbar as the action bar with the back arrow as Up indicator, which
     * onOptionsItemSelected then handles.
     */
    override fun setupToolbar() {
        setSupportActionBar(dataBinding.appBar.toolbarMain)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back)
        }
        dataBinding.appBar.appbarTitle.text = getString(R.string.menu_transaction_app)
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Chains the child screens. showDetail with RESULT_OK and a KEY_PRODUCT_ID opens address
     * selection for that product. selectAddress with RESULT_OK returns RESULT_OK with
     * incrementAndDirect true to this screen's caller and finishes. rating with RESULT_OK
     * finishes. Other result codes, and a showDetail result without a product id, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            this.showDetail -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val productId = data?.getStringExtra("KEY_PRODUCT_ID")
                        productId?.let {
                            val intent =
                                Intent(this, SelectAddressActivity::class.java)
                            intent.putExtra("KEY_PRODUCT_ID", it)
                            startActivityForResult(intent, selectAddress)
                        }
                    }
                }
            }
            selectAddress -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("incrementAndDirect", true)
                        )
                        finish()
                    }
                }
            }
            rating -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Layout inflated by BaseActivityCompat to create dataBinding.
     */
    override fun getLayoutRes(): Int = R.layout.activity_detail_transaksi
}
