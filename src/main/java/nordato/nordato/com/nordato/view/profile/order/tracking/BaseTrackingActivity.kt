/*
 * Shows a waybill's tracking steps in a list. initView reads the extras, fills the header,
 * registers observers on TransactionViewModel, shows the progress dialog and asks checkWaybill for
 * the steps. The trackingData observer copies the steps into a list that the inner adapter reads,
 * and either observer hides the dialog. Subclasses supply only the layout, which must contain the
 * views looked up by id here.
 */
package nordato.nordato.com.nordato.view.profile.order.tracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.data.remote.model.DataTracking
import nordato.nordato.com.nordato.view.profile.order.TransactionViewModel

/**
 * The courier's steps for one waybill (courier/waybill). Extras: "waybill", "courierCode",
 * "orderCode" and "isStarterKit" (1 for the starter kit's parcel).
 */
abstract class BaseTrackingActivity<B : ViewDataBinding>(private val layout: Int) :
    BaseActivityCompat<TransactionViewModel, B>(TransactionViewModel::class) {

    /**
     * Owned by the activity and read by TrackingAdapter; it is replaced whole on each tracking
     * result.
     */
    private val steps: MutableList<DataTracking> = mutableListOf()

    override fun getLayoutRes(): Int = layout

    override fun setupToolbar() {
        title = getString(R.string.lacak_pengiriman)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val waybill = intent.getStringExtra("waybill") ?: ""
        val courierCode = intent.getStringExtra("courierCode") ?: ""
        // Puts the upper-cased courier code before the waybill; for example, courier "abc" and
        // waybill "123" give "ABC 123". Missing extras become empty text.
        findViewById<TextView>(R.id.text_waybill).text = "${courierCode.uppercase()} $waybill"
        findViewById<TextView>(R.id.text_order_code).text = intent.getStringExtra("orderCode")
        val list = findViewById<RecyclerView>(R.id.list_tracking)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = TrackingAdapter()
        viewModel.trackingData.observe(this, Observer {
            hideDialog()
            steps.clear()
            // A null response or a null step list leaves the list empty.
            steps.addAll(it?.data.orEmpty())
            list.adapter?.notifyDataSetChanged()
        })
        viewModel.message.observe(this, Observer {
            hideDialog()
            showMessage(it ?: getString(R.string.gagal_mengambil_data))
        })
        showDialog()
        // isStarterKit is 0 when the extra is absent.
        viewModel.checkWaybill(waybill, "", courierCode, intent.getIntExtra("isStarterKit", 0))
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    inner class TrackingAdapter : RecyclerView.Adapter<TrackingAdapter.StepVH>() {
        inner class StepVH(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepVH =
            StepVH(LayoutInflater.from(parent.context).inflate(R.layout.row_tracking, parent, false))

        override fun onBindViewHolder(holder: StepVH, position: Int) {
            /**
             * Each row shows one step's date and description, taken by position from steps.
             */
            holder.itemView.findViewById<TextView>(R.id.text_date).text = steps[position].date
            holder.itemView.findViewById<TextView>(R.id.text_description).text = steps[position].description
        }

        override fun getItemCount(): Int = steps.size
    }
}
