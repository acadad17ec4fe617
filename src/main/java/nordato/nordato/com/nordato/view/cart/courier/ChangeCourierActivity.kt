/*
 * Asks CartViewModel for the courier services of the receipt code given in "receiptCode" and shows
 * them in an expandable list, one group per label. The list's adapter is built again on each
 * successful load and holds the current choice in inputCOD, which clickChild updates through
 * check. The select button returns that choice together with the incoming "isMarketplace" and
 * "waybill" extras. With no choice it only shows a toast. Loading shows the base class's dialog,
 * and both success and failure hide it.
 */
package nordato.nordato.com.nordato.view.cart.courier

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.data.remote.model.cart.Courier
import nordato.nordato.com.nordato.data.remote.model.cart.GetCourierCost
import nordato.nordato.com.nordato.databinding.ActivityChangeCourierBinding
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.view.cart.CartViewModel

/**
 * Lists the courier services (courier/cost) for one receipt, grouped by courier, and returns the
 * picked one to CheckoutFragment: "service" (the Courier), "isMarketplace" and "waybill", which
 * that screen then sends to order/set-courier-price.
 */
class ChangeCourierActivity :
    BaseActivityCompat<CartViewModel, ActivityChangeCourierBinding>(CartViewModel::class),
    SelectableListCourierExpandedAdapter.ExpandablelListAdapterListener {

    private var adapter: SelectableListCourierExpandedAdapter? = null

    override fun getLayoutRes(): Int = R.layout.activity_change_courier

    override fun setupToolbar() {
        setSupportActionBar(dataBinding.appBar.toolbarMain)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.arrow_back)
        dataBinding.appBar.appbarTitle.text = getString(R.string.ganti_kurir)
    }

    override fun initView(savedInstanceState: Bundle?) {
        observe(viewModel.viewCourierData, ::bindCourier)
        // A missing "receiptCode" extra becomes the text "null" through toString and is sent as it
        // is.
        viewModel.viewCourier(hashMapOf("orderReceiptCode" to intent.getStringExtra("receiptCode").toString()))

        dataBinding.btnSelectCourier.setOnSafeClickListener {
            // adapter is null until the first successful load, so a press before then counts as no
            // choice.
            val courier = adapter?.inputCOD
            if (courier == null) {
                showMessage(getString(R.string.msg_pilih_kurir))
            } else {
                // The caller's own extras are echoed back; if they are missing they become false
                // and "".
                setResult(RESULT_OK, Intent()
                    .putExtra("service", courier)
                    .putExtra("isMarketplace", intent.getBooleanExtra("isMarketplace", false))
                    .putExtra("waybill", intent.getStringExtra("waybill") ?: ""))
                finish()
            }
        }
    }

    /**
     * One group per courier label, every group expanded. The service in use (isSelected) starts
     * ticked.
     */
    fun bindCourier(resource: Resource<GetCourierCost>) {
        when (resource) {
            is Resource.Loading -> showDialog()
            is Resource.Success -> {
                hideDialog()
                // LinkedHashMap keeps the server's order, so group i is the i-th label. A repeated
                // label keeps its first place, but its courier list is replaced by the later one.
                val groups = LinkedHashMap<String, List<Courier>>()
                resource.data?.data?.forEach { groups[it.label.toString()] = it.couriers ?: listOf() }
                // The key list and the map are passed together, so group indexes and their child
                // lists stay aligned.
                adapter = SelectableListCourierExpandedAdapter(this, groups.keys.toList(), groups, this)
                dataBinding.courierList.setAdapter(adapter)
                // Expanding is done after setAdapter because the groups exist only once the
                // adapter is attached.
                for (i in 0 until groups.size) dataBinding.courierList.expandGroup(i)
            }
            is Resource.Failure -> {
                hideDialog()
                showMessage(resource.message)
            }
        }
    }

    /**
     * Returns the id it is given, unchanged.
     */
    override fun exposeSelected(serviceId: String): String = serviceId

    override fun clickChild(courier: Courier) {
        // The adapter owns the selection; this only passes the tapped service on to it.
        adapter?.check(courier)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The Up arrow acts as back. No result is set, so the caller gets RESULT_CANCELED.
        onBackPressed()
        return true
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
