/*
 * Keeps one summary and two labels, set together through setData, and always shows two rows.
 * ProfileViewModel.getSummaryData calls setData and then refreshData for each summary. The labels
 * name page 1's two rows.
 */
package nordato.nordato.com.nordato.view.profile.chart

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.profile.DetailDataSummary

import java.text.NumberFormat
import java.util.Locale

/**
 * Two chart pages of the sales summary: page 0 compares last month with this month, page 1 this
 * month's app orders with store orders. A tap reports the page.
 */
class BarChartSummaryListAdapter(
    val type: String,
    val activity: Activity,
    private val listener: ClickListener
) : RecyclerView.Adapter<BarChartSummaryListAdapter.ChartVH>() {

    /**
     * Null until setData is called; every amount then shows as Rp0.
     */
    private var summary: DetailDataSummary? = null
    private var brandLabel = ""
    private var storeLabel = ""

    /**
     * Stores the values without redrawing; refreshData has to be called afterwards.
     */
    fun setData(data: DetailDataSummary?, brand: String, store: String) {
        summary = data
        brandLabel = brand
        storeLabel = store
    }

    fun refreshData() {
        notifyDataSetChanged()
    }

    inner class ChartVH(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.chart_title)
        private val first: TextView = view.findViewById(R.id.chart_first)
        private val second: TextView = view.findViewById(R.id.chart_second)

        fun bindData(position: Int) {
            val data = summary
            // Position 0 is the month comparison, and any other position (only 1 exists) is the
            // app-versus-store split.
            if (position == 0) {
                title.text = activity.getString(R.string.judul_total)
                first.text = line(activity.getString(R.string.bulan_lalu), data?.totalPastGMV)
                second.text = line(activity.getString(R.string.bulan_ini), data?.totalCurrentGMV)
            } else {
                title.text = activity.getString(R.string.bulan_ini)
                // These labels are the ones passed to setData, so they are blank if the view
                // model's label setters were never called.
                first.text = line(brandLabel, data?.currentGMVNordato)
                second.text = line(storeLabel, data?.currentGMVIkhtiar)
            }
            // The listener receives the position twice, as both arguments.
            itemView.setOnClickListener { listener.openDetail(position, position) }
        }

        /**
         * Formats with Indonesian grouping, so label "Toko" with 1500000 gives "Toko:
         * Rp1.500.000"; null becomes Rp0.
         */
        private fun line(label: String, value: Long?): String =
            "$label: Rp" + NumberFormat.getInstance(Locale("in", "ID")).format(value ?: 0L)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartVH =
        ChartVH(LayoutInflater.from(parent.context).inflate(R.layout.row_barchart, parent, false))

    override fun onBindViewHolder(holder: ChartVH, position: Int) {
        holder.bindData(position)
    }

    /**
     * Fixed at two pages whatever the data holds.
     */
    override fun getItemCount(): Int = 2

    interface ClickListener {
        fun openDetail(position: Int, dataPosition: Int)
    }
}
