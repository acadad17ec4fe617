/*
 * Binds ChartListFragment to the transaction-evm path, read as transactions, using the
 * fragment_detail_bar layout.
 */
package nordato.nordato.com.nordato.view.profile.chart

import nordato.nordato.com.nordato.R

/**
 * The month's app (Nordato) order transactions.
 */
class NordatoChartFragment : ChartListFragment("transaction-evm", false) {
    override fun getLayoutRes(): Int = R.layout.fragment_detail_bar

    companion object {
        fun newInstance() = NordatoChartFragment()
    }
}
