/*
 * Shows the result screen after checkout. It reads an order code from the intent, asks
 * CartViewModel to load that order, and draws each detailOrderData emission through bindOrder.
 * While loading or after a failure, the order details are hidden and a loading animation shows. On
 * success it picks one of three layouts: cash on delivery, already paid, or awaiting payment. Its
 * button opens the order history screen at a tab position and closes this one.
 */
package nordato.nordato.com.nordato.view.cart

import android.content.Intent
import android.os.Bundle
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.data.remote.model.DataViewOrder
import nordato.nordato.com.nordato.data.remote.model.GetViewOrder
import nordato.nordato.com.nordato.databinding.ActivityTransactionSuccessBinding
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.view.profile.order.nordato.NordatoOrderHistoryActivity
import timber.log.Timber

class TransactionStatusActivity :
    BaseActivityCompat<CartViewModel, ActivityTransactionSuccessBinding>(CartViewModel::class) {

    /**
     * Stays null when the intent lacks the "KEY_ORDER_CODE" extra, and then no order request is
     * sent.
     */
    var orderCode: String? = null


    override fun getLayoutRes(): Int
        = R.layout.activity_transaction_success


    override fun setupToolbar() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        orderCode = intent.getStringExtra("KEY_ORDER_CODE")
        Timber.d("trx_stat_nu $orderCode")
        orderCode?.let {
            viewModel.viewOrder(it)
        }
        // Each emission of detailOrderData is passed to bindOrder, so the screen follows the
        // request through loading, success and failure.
        observe(viewModel.detailOrderData, this::bindOrder)
        // Resets the saved quantity counter to 0 each time the view is set up.
        sharedPreference.saveQuantityCounter(0)

        dataBinding.imgClose.setOnClickListener {
            finish()
        }
    }


    /**
     * Only Loading, Success and Failure are handled. A Success with null data changes nothing, so
     * the previous state stays on screen.
     */
    fun bindOrder(source: Resource<GetViewOrder>) {
        if (source is Resource.Loading) {
            showContent(false)
            dataBinding.textStatus.text = getString(R.string.mohon_tunggu)
        } else if (source is Resource.Success) {
            val data: DataViewOrder? = source.data?.data
            if (data != null) {
                showContent(true)
                // For example, a totalPoint of 150 gives "150 Poin", which fills the point
                // placeholder in each branch's string.
                val point = "${data.totalPoint} Poin"
                Timber.d("krayze ${data.totalPoint}")
                Timber.d("krayze ${data.transactionLabel}")
                Timber.d("krayze ${data.isCod}")
                // Branches are tried in order, so a COD order whose label matches the paid text
                // still gets the COD layout.
                when {
                    data.isCod -> {
                        dataBinding.textStatus.text = getString(R.string.siapkan_pembayaran_cod)
                        dataBinding.textPoint.text =
                            getString(R.string.bayar_kurir_dengan_uang_pas, point)
                        dataBinding.imageStatusPayment.setImageResource(R.drawable.ic_trx_eva_cod)
                        dataBinding.textShouldPay.text = getString(R.string.total_harus_dibayar)
                        dataBinding.textAmount.text = data.totalPaymentCourierLabel
                        dataBinding.btnLihatTransaksi.setOnClickListener {
                            redirectTo(1)
                        }
                    }
                    // The server label is compared with a string resource, so the match depends on
                    // the resource text for the current locale.
                    data.transactionLabel == getString(R.string.txt_sudah_dbayar) -> {
                        dataBinding.textStatus.text = getString(R.string.pembayaran_berhasil)
                        dataBinding.textPoint.text =
                            getString(R.string.kamu_akan_dapat_poin_selesai, point)
                        dataBinding.textShouldPay.text = getString(R.string.total_sudah_dibayar)
                        dataBinding.textAmount.text = data.totalPaymentCourierLabel
                        dataBinding.imageStatusPayment.setImageResource(R.drawable.ic_eva_new_outfit)
                        dataBinding.btnLihatTransaksi.setOnClickListener {
                            redirectTo(1)
                        }
                    }
                    else -> {
                        dataBinding.imageStatusPayment.setImageResource(R.drawable.ic_eva_pending_payment)
                        // These views are hidden after showContent(true) made linearAmount
                        // visible. showContent never shows bgStatus again.
                        dataBinding.bgStatus.gone()
                        dataBinding.textStatus.text = getString(R.string.menunggu_pembayaran)
                        dataBinding.linearAmount.gone()
                        dataBinding.textPoint.text = getString(R.string.selesaikan_pembayaran_dan_dapatkan, point)
                        dataBinding.btnLihatTransaksi.setOnClickListener {
                            redirectTo(0)
                        }
                    }
                }
            }
        } else if (source is Resource.Failure) {
            showContent(false)
            dataBinding.textStatus.text = getString(R.string.terjadi_kesalahan)
        }
    }

    /**
     * Shows or hides the button, amount row, points text and status image together, with the
     * loading animation set the opposite way.
     */
    fun showContent(show: Boolean) {
        if (show) {
            dataBinding.btnLihatTransaksi.visible()
            dataBinding.linearAmount.visible()
            dataBinding.textPoint.visible()
            dataBinding.imageStatusPayment.visible()
            dataBinding.loadingAnimation.gone()
        } else {
            dataBinding.btnLihatTransaksi.gone()
            dataBinding.linearAmount.gone()
            dataBinding.imageStatusPayment.gone()
            dataBinding.textPoint.gone()
            dataBinding.loadingAnimation.visible()
        }
    }


    override fun showMessage(message: String) {

    }

    /**
     * Passes the tab index as the "GOTOPOSITION" extra: 1 for the COD and paid layouts, 0 for
     * pending payment. Finishing this activity removes it from the back stack.
     */
    fun redirectTo(position : Int){
        val intent = Intent(this, NordatoOrderHistoryActivity::class.java)
        intent.putExtra("GOTOPOSITION", position)
        startActivity(intent)
        finish()
    }

}
