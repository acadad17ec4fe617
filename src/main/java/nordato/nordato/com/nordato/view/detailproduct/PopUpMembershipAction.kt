/*
 * Requests the ELDP config for the premium or regular reseller status stored in shared
 * preferences, then observes the resulting URL with EldpUrlObserver, which handles navigation.
 */
package nordato.nordato.com.nordato.view.detailproduct

import nordato.nordato.com.nordato.utils.extensions.observe

class PopUpMembershipAction(val activity: DetailProductActivity) : () -> Unit {
    override fun invoke() {
        val resellerStatus = if (activity.sharedPreference.getPremiumStatus()) {
            "eldp_premium_reseller"
        } else "eldp_regular_reseller"
        activity.viewModel.getConfigELDP(resellerStatus)
        // The observer is given this action so it can reach the same activity.
        activity.observe(activity.viewModel.urlELDP, EldpUrlObserver(this))
    }
}
