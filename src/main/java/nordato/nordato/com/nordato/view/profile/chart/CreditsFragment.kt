/*
 * Binds ChartListFragment to the credit-history path with isCredit true, so the page loads through
 * getPointCredit.
 */
package nordato.nordato.com.nordato.view.profile.chart

import nordato.nordato.com.nordato.R

/**
 * The month's credit movements.
 */
class CreditsFragment : ChartListFragment("credit-history", true) {
    override fun getLayoutRes(): Int = R.layout.fragment_detail_bar

    companion object {
        fun newInstanceCredit() = CreditsFragment()
    }
}
