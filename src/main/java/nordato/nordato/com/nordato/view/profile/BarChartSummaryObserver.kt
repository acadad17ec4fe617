/*
 * A stateless singleton observer that asks each adapter it receives to refresh its data.
 */
package nordato.nordato.com.nordato.view.profile

import androidx.lifecycle.Observer

import nordato.nordato.com.nordato.view.profile.chart.BarChartSummaryListAdapter

object BarChartSummaryObserver : Observer<BarChartSummaryListAdapter> {
    override fun onChanged(sumAdapter: BarChartSummaryListAdapter) {
        sumAdapter.refreshData()
    }
}
