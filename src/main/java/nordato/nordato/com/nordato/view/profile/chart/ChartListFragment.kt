/*
 * Shared base for the chart detail pages. Each subclass fixes only the path and the credit flag.
 * onViewReady builds the list over points and observes the view model's pointList, then requests
 * the current month. The flag picks which of two view-model calls is made; both replies arrive
 * through the same pointList.
 */
package nordato.nordato.com.nordato.view.profile.chart

import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseFragmentViewModel
import nordato.nordato.com.nordato.data.remote.model.points.DataPoint
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.view.profile.ProfileViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A page of DetailChartActivity: this month's rows from profile/{path}, shown as point rows.
 * Credit pages read the reply as point movements, the others as transactions.
 */
abstract class ChartListFragment(private val path: String, private val isCredit: Boolean) :
    BaseFragmentViewModel<ProfileViewModel, ViewDataBinding>(ProfileViewModel::class) {

    /**
     * Backing list handed to ListPointsAdapter; each reply replaces its content in place.
     */
    private val points: MutableList<DataPoint> = mutableListOf()

    /**
     * Left empty because all setup happens in onViewReady.
     */
    override fun initView(view: View) {}

    override fun setupToolbar(activity: AppCompatActivity) {}

    override fun onViewReady() {
        val list = dataBinding.root.findViewById<RecyclerView>(R.id.list_chart)
        val empty = dataBinding.root.findViewById<TextView>(R.id.text_empty)
        val adapter = ListPointsAdapter(points, object : ListPointsAdapter.ItemClickListener {
            // Taps on a row do nothing.
            override fun showData(data: DataPoint) {}
        })
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // Observed with viewLifecycleOwner, so the observer goes away with the fragment's view.
        viewModel.pointList.observe(viewLifecycleOwner, Observer {
            points.clear()
            points.addAll(it)
            adapter.notifyDataSetChanged()
            // The empty text shows only when the reply has no rows.
            if (points.isEmpty()) empty.visible() else empty.gone()
        })
        // Produces a four-digit year, a dash and a two-digit month. Locale.US keeps the digits
        // ASCII whatever the device language.
        val month = SimpleDateFormat("yyyy-MM", Locale.US).format(Date())
        // Credit pages call getPointCredit; all others call getTotalTransaction.
        if (isCredit) viewModel.getPointCredit(path, month) else viewModel.getTotalTransaction(path, month)
    }
}
