/*
 * Shows one order's details, looked up by the order code passed in the launching intent. initView
 * reads the intent extras and sets up the toolbar, then asks CartViewModel for the order and
 * observes detailOrderDataIkhtiar. Each result toggles the onRequest loading flag, and on success
 * consumeData fills the views. From the screen the user can open shipment tracking or go product
 * detail, then address selection, then finish with a result. They can also message over WhatsApp
 * or copy the order code. Back and Up go to MainActivity when the intent's SPOT extra is 0 and
 * this activity is the task root.
 */
package nordato.nordato.com.nordato.view.profile.order.detailorder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.common.CommonInfoViewModel
import nordato.nordato.com.nordato.data.remote.model.DataIkhtiar
import nordato.nordato.com.nordato.data.remote.model.transaction.TransactionProgress
import nordato.nordato.com.nordato.databinding.ActivityDetailTransaksiBinding
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.contactWhatsapp
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.invisible
import nordato.nordato.com.nordato.utils.extensions.logEvent
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.view.MainActivity
import nordato.nordato.com.nordato.view.address.SelectAddressActivity
import nordato.nordato.com.nordato.view.cart.CartViewModel
import nordato.nordato.com.nordato.view.cart.adapter.CartNestedAdapterIkhtiar
import nordato.nordato.com.nordato.view.detailproduct.DetailProductActivity
import nordato.nordato.com.nordato.view.profile.order.tracking.TrackingItemIkhtiarActivity
import nordato.nordato.com.nordato.widget.CustomLoading

import org.jetbrains.anko.clearTop
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.singleTop
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailOrderIkhtiarActivity :
  BaseActivityCompat<CartViewModel, ActivityDetailTransaksiBinding>(
    CartViewModel::class
  ) {

  /**
   * Read from the "status" extra in initView, which runs before any data arrives, so consumeData
   * can use it to choose the loyalty point title.
   */
  private var isOrderFinished = false
  /**
   * Both lateinit fields are first assigned in consumeData. copyOrderCode reads datas, but its
   * button only gets a listener inside consumeData, so datas is set by the time that click can
   * run.
   */
  lateinit var adapters: CartNestedAdapterIkhtiar
  lateinit var datas: DataIkhtiar

  /**
   * True only when the SPOT extra is exactly 0; with the extra missing, the default of 1 makes it
   * false.
   */
  private var itCanBacktoMain = false

  override fun showMessage(message: String) {
    Toast.makeText(
      this,
      message,
      Toast.LENGTH_LONG
    ).show()
  }

  /**
   * Fills the whole screen from one order: the product list adapter, the progress timeline,
   * points, totals, promo, help contact and the status badge. It runs once for every Success
   * result that carries data.
   */
  @SuppressLint("DefaultLocale")
  fun consumeData(data: DataIkhtiar) {
    datas = data
    // The listener captures this data object, so a later consumeData call replaces it with the
    // newer order's number.
    dataBinding.callBuyerBtn.setOnClickListener {
      // Does nothing on click when shipmentReceiverTelephone is null; binding the listener itself
      // never fails.
      data.shipmentReceiverTelephone?.let { contactWhatsapp(it) }
    }
    // isExpired is true only when statusLabel exactly equals the lowercased tab_kadaluarsa string;
    // any other casing counts as not expired.
    adapters = CartNestedAdapterIkhtiar(
      datas = data,
      clickListener = object : CartNestedAdapterIkhtiar.ClickListener {
        // The order code sent to tracking is the on-screen txtOrdercode text, so it carries the
        // nomor_pesanan formatting, unlike the bare code that copyOrderCode puts on the clipboard.
        override fun openResi(waybill: String?, courierCode: String?) {
          startActivity<TrackingItemIkhtiarActivity>(
            "waybill" to waybill,
            "courierCode" to courierCode,
            "orderCode" to dataBinding.txtOrdercode.text.toString()
          )
        }

        // Logs a product view, then opens product detail under request code showDetail;
        // onActivityResult continues the flow to address selection.
        override fun shareAgain(productId: Long) {
          logEvent(getString(R.string.event_product_view), "source", "transaction_detail")
          startActivityForResult(
            Intent(
              this@DetailOrderIkhtiarActivity,
              DetailProductActivity::class.java
            ).apply {
              putExtra(
                "page_source",
                getString(R.string.source_section_beli_lagi)
              )
              putExtra(
                "KEY_PRODUCT_CATALOG",
                productId.toString()
              )
              addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            },
            showDetail
          )
        }
      },
      // jika kadaluarsa
      isExpired = (data.statusLabel) == getString(R.string.tab_kadaluarsa).toLowerCase()
    )

    dataBinding.list.apply {
      this.layoutManager = LinearLayoutManager(
        this@DetailOrderIkhtiarActivity,
        RecyclerView.VERTICAL,
        false
      )
      this.adapter = adapters
    }
    with(dataBinding) {
      btnSalinKode.setOnClickListener {
        copyOrderCode()
      }
      // progress
      setupTransactionProgress(data)

      // For example, a totalPoint of 150 displays as "150 Poin".
      textLoyaltyPoint.text = data.totalPoint.toString() + " Poin"

      if (isOrderFinished) {
        textPointTitle.text = getString(R.string.poin_yang_telah_didapatkan)
      } else {
        textPointTitle.text = getString(R.string.poin_yang_akan_didapatkan)
      }

      txtOrdercode.text = String.format(getString(R.string.nomor_pesanan), data.orderCode)

      // voucher discount
      transactionDiscountContainer.gone()

      totalPayment.text = data.totalPriceLabel

      // Shows the courier-inclusive total label; the item count label after it formats
      // totalQuantity, so 3 gives "Total Pembayaran (3 barang)".
      total.text = data.totalPaymentCourierLabel

      // total item purchased
      totalLabel.text =
        String.format("Total Pembayaran (%d barang)", data.totalQuantity)

      // The promo frame is only ever made visible here; nothing hides it when the label is null.
      if (data.promoCodeLabel != null) {
        framePromo.visible()
        kodePromo.text = data.promoCodeLabel
      }

      // For every status except pending, show the divider and the help contact and hide the pay
      // button. The support number comes from remote config, and each value delivered rebinds the
      // help click to that number.
      if (data.statusLabel != getString(R.string.txt_transaksi_tertunda)) {
        hideableDivider.visible()
        with(commonInfoViewModel) {
          getStringFromRemoteConfig(getString(R.string.remote_config_cs_phone_number))
          stringResult.observe(
            this@DetailOrderIkhtiarActivity,
            Observer { phoneNum ->
              linearHelp.setOnClickListener {
                // This calls the imported extension that takes a package name, not the
                // single-argument member defined below.
                contactWhatsapp(
                  "com.whatsapp",
                  phoneNum
                )
              }
            }
          )
        }
        payBtn.gone()
      }
    }.also {
      // Refreshes the product list only after all the bindings above are filled.
      adapters.notifyDataSetChanged()
    }

    when {
      // check if order is expired
      data.statusLabel == getString(R.string.tab_kadaluarsa).toLowerCase() -> {
        // Branches are tested in order. Expired wins first; a null paymentDate then means pending
        // when isActive is 1 and cancelled otherwise. After that come the paid, processed and sent
        // labels.
        dataBinding.textTrxStatus.text = getString(R.string.tab_kadaluarsa)
        dataBinding.icTrxStatus.setImageResource(R.drawable.tab_expired)
      }
      // check if payment_date == null
      data.paymentDate == null -> {
        // check if active == 1
        if (data.isActive == 1) {
          dataBinding.textTrxStatus.text = getString(R.string.txt_transaksi_tertunda)
          dataBinding.icTrxStatus.setImageResource(R.drawable.tab_pending)
        } else {
          dataBinding.textTrxStatus.text = getString(R.string.txt_transaksi_dibatalkan)
          dataBinding.icTrxStatus.setImageResource(R.drawable.tab_canceled)
        }
      }
      data.transactionStatusLabel == getString(R.string.txt_sudah_dbayar) -> {
        dataBinding.textTrxStatus.text = getString(R.string.txt_sudah_dbayar)
        dataBinding.icTrxStatus.setImageResource(R.drawable.tab_paid)
      }
      data.transactionStatusLabel == getString(R.string.tab_diproses) -> {
        dataBinding.textTrxStatus.text = getString(R.string.tab_diproses)
        dataBinding.icTrxStatus.setImageResource(R.drawable.tab_proceed)
      }
      data.transactionStatusLabel == getString(R.string.tab_dikirim) -> {
        dataBinding.textTrxStatus.text = getString(R.string.tab_dikirim)
        dataBinding.icTrxStatus.setImageResource(R.drawable.tab_sent)
      }
      else -> {
        // Unknown labels are shown as raw text, and the status icon keeps whatever image it
        // already had.
        dataBinding.textTrxStatus.text = data.transactionStatusLabel
      }
    }
  }

  /**
   * Loading flag for the screen: true hides the root view and shows the dialog, false hides the
   * dialog and shows the root again.
   */
  private var onRequest = MutableLiveData<Boolean>()

  /**
   * Request codes that onActivityResult uses to tell the product detail result from the address
   * selection result.
   */
  private val showDetail = 67
  private val selectAddress = 68
  /**
   * Used only to fetch the customer service phone number in consumeData.
   */
  val commonInfoViewModel: CommonInfoViewModel by viewModel()

  /**
   * When the screen was opened with SPOT 0 and nothing sits under it in the task, open
   * MainActivity instead of leaving the app; otherwise go back normally.
   */
  override fun onBackPressed() {
    if (itCanBacktoMain && isTaskRoot) {
      startActivity(
        intentFor<MainActivity>().clearTop().singleTop()
      )
      finish()
    } else {
      super.onBackPressed()
    }
  }

  /**
   * Home mirrors onBackPressed, but always finishes this screen. Returning true marks every menu
   * item as handled, even ids other than home.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        if (itCanBacktoMain && isTaskRoot) {
          startActivity(
            intentFor<MainActivity>().clearTop().singleTop()
          )
          finish()
        } else {
          finish()
        }
      }
    }
    return true
  }

  fun contactWhatsapp(phoneNumber: String) {
    try {
      val pesan = "Assalamu'alaikum, kak"
      val sendIntent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("whatsapp://send?phone=$phoneNumber&text=$pesan")
      )
      startActivity(sendIntent)
    } catch (e: ActivityNotFoundException) {
      Toast.makeText(this, getString(R.string.msg_silakan_pasang_wa), Toast.LENGTH_SHORT).show()
    }
  }

  /**
   * Builds the timeline in a fixed order (created, paid, processed, shipped) and skips any step
   * whose date is null. An order with only checkout and payment dates therefore shows two rows.
   */
  fun setupTransactionProgress(data: DataIkhtiar) {
    val progress = mutableListOf<TransactionProgress>()

    with(data) {
      if (checkoutDate != null) {
        progress.add(
          TransactionProgress(
            title = getString(R.string.waktu_dibuat),
            date = checkoutDate!!
          )
        )
      }

      if (paymentDate != null) {
        progress.add(
          TransactionProgress(
            title = getString(R.string.waktu_dibayar),
            date = paymentDate!!
          )
        )
      }

      if (processedDate != null) {
        progress.add(
          TransactionProgress(
            title = getString(R.string.waktu_diproses),
            date = processedDate!!
          )
        )
      }

      if (shipmentDate != null) {
        progress.add(
          TransactionProgress(
            title = getString(R.string.waktu_dikirim),
            date = shipmentDate!!
          )
        )
      }
    }

    // Each call makes a new adapter from this list instead of updating an existing one.
    val adapter = TransactionProgressAdapter(this, progress)
    dataBinding.recyclerStatus.layoutManager = LinearLayoutManager(this)
    dataBinding.recyclerStatus.adapter = adapter
    adapter.notifyDataSetChanged()
  }

  /**
   * Shows the confirmation snackbar first, then puts the plain order code on the clipboard under
   * the label "nordato".
   */
  fun copyOrderCode() {
    val mCurrentToast = Snackbar.make(
      dataBinding.root,
      getString(R.string.msg_kode_pesanan_berhasil_dsalin),
      Snackbar.LENGTH_SHORT
    )
    mCurrentToast.show()
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Copies the bare order code, without the nomor_pesanan formatting.
    val clip = ClipData.newPlainText(
      "nordato",
      datas.orderCode.toString()
    )
    clipboard.setPrimaryClip(clip)
  }

  /**
   * Continues the buy-again flow. When product detail returns OK with a KEY_PRODUCT_ID, that id is
   * passed on to SelectAddressActivity. When that returns OK, this screen finishes with
   * incrementAndDirect set to true. Cancelled results and other request codes are ignored.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    if (requestCode == showDetail) {
      if (resultCode == Activity.RESULT_OK) {
        data?.getStringExtra("KEY_PRODUCT_ID")?.let { id ->
          startActivityForResult(
            Intent(
              this,
              SelectAddressActivity::class.java
            ).apply {
              putExtra("KEY_PRODUCT_ID", id)
            },
            selectAddress
          )
        }
      }
    } else if (requestCode == selectAddress) {
      if (resultCode == Activity.RESULT_OK) {
        setResult(
          Activity.RESULT_OK,
          Intent().putExtra("incrementAndDirect", true)
        )
        finish()
      }
    }
  }

  /**
   * Setup order matters here: the extras are read before the request starts, and both observers
   * are registered before any result arrives.
   */
  @SuppressLint("CheckResult")
  override fun initView(savedInstanceState: Bundle?) {
    intent.let {
      isOrderFinished = it.getBooleanExtra("status", false)
    }

    // Makes the buyer contact button visible; its click handler is attached later in consumeData.
    findViewById<MaterialButton>(R.id.call_buyer_btn).visible()

    // The pay area starts hidden for this screen.
    dataBinding.payBtnContainer.gone()

    setSupportActionBar(dataBinding.appBar.toolbarMain)

    supportActionBar?.let {
      it.setDisplayShowTitleEnabled(false)
      it.setHomeButtonEnabled(true)
      it.setDisplayShowHomeEnabled(true)
      it.setDisplayHomeAsUpEnabled(true)
      it.setHomeAsUpIndicator(R.drawable.arrow_back)
    }

    val isCOD: Boolean = intent.getBooleanExtra("isCOD", false)
    dataBinding.framePrice.gone()
    dataBinding.appBar.appbarTitle.text = getString(R.string.menu_transaction_store)

    // The root stays invisible under the dialog until the first false value arrives while the
    // dialog is showing.
    val customLoad = CustomLoading(this)
    onRequest.postValue(true)
    onRequest.observe(
      this,
      Observer { loading ->
        if (loading) {
          dataBinding.root.invisible()
          customLoad.showDialog()
        } else {
          // The root is shown again only when the dialog was actually showing, so a false value
          // with no dialog up leaves the visibility unchanged.
          if (customLoad.dialog?.isShowing == true) {
            customLoad.hideDialog()
            dataBinding.root.visible()
          }
        }
      }
    )

    itCanBacktoMain = intent.getIntExtra("SPOT", 1) == 0

    // KEY_ORDER_CODE is required; if the extra is absent, the !! throws and the screen crashes.
    val paramOrderCode = intent.getStringExtra("KEY_ORDER_CODE")!!
    viewModel.viewOrderIkhtiar(paramOrderCode)
    customLoad.hideDialog()
    viewModel.detailOrderDataIkhtiar.observe(
      this,
      Observer { response ->
        when (response) {
          is Resource.Loading -> onRequest.postValue(true)
          is Resource.Success -> {
            onRequest.postValue(false)
            // A Success with no inner data only clears the loading state and leaves the views
            // empty.
            response.data?.data?.let {
              consumeData(it)
            }
          }
          is Resource.Failure -> {
            onRequest.postValue(false)
            // On failure the loading state is cleared and the response message is shown in a long
            // toast.
            showMessage("${response.data.message}")
          }
        }
      }
    )
  }

  /**
   * Left empty because initView sets up the toolbar itself.
   */
  override fun setupToolbar() {}

  override fun getLayoutRes(): Int
    = R.layout.activity_detail_transaksi
}
