/*
 * Binds ChartListFragment to the transaction-itr path, read as transactions rather than credit,
 * using the fragment_detail_bar layout.
 */
package nordato.nordato.com.nordato.view.profile.chart

import nordato.nordato.com.nordato.R

/**
 * The month's store (Berikhtiar) order transactions.
 */
class BerikhtiarChartFragment : ChartListFragment("transaction-itr", false) {
    override fun getLayoutRes(): Int = R.layout.fragment_detail_bar

    companion object {
        fun newInstance() = BerikhtiarChartFragment()
    }
}
