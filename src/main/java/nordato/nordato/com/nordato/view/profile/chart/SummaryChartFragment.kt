package nordato.nordato.com.nordato.view.profile.chart

import nordato.nordato.com.nordato.R

/**
 * The month's app and store transactions together.
 */
class SummaryChartFragment : ChartListFragment("transaction-summary", false) {
    override fun getLayoutRes(): Int = R.layout.fragment_detail_summary

    companion object {
        fun newInstance() = SummaryChartFragment()
    }
}
