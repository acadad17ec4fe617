/*
 * Reacts to the ELDP URL resource that PopUpMembershipAction observes, doing all work through that
 * action's DetailProductActivity. A loaded URL is tracked, then opened in EldpActivity, and the
 * current screen is closed.
 */
package nordato.nordato.com.nordato.view.detailproduct

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.webview.EldpActivity

import org.jetbrains.anko.startActivity

class EldpUrlObserver(
    private val action: PopUpMembershipAction
) : (Resource<String>) -> Unit {

    /**
     * Loading, Success and Failure act here; the progress dialog shown on Loading is hidden on
     * Success or Failure.
     */
    override fun invoke(url: Resource<String>) {
        when (url) {
            is Resource.Loading -> {
                action.activity.showDialog()
            }
            is Resource.Success -> {
                action.activity.hideDialog()

                // Logs the confirmation click event with a single action parameter before
                // navigating away, while the activity is still running.
                TrackerHelper
                    .getInstance(action.activity)
                    .trackEventWithParameter(
                        action.activity.getString(R.string.evm_confirmation_premium_user_click_action) to
                            hashMapOf(action.activity.getString(R.string.param_action) to "Premium Advantage")
                    )

                // The loaded URL travels as an intent extra under the plain literal key "URL", so
                // the receiving screen has to read that exact string.
                action.activity.startActivity<EldpActivity>(
                    "URL" to url.data
                )

                // Finishing after startActivity removes the detail screen from the back stack.
                action.activity.finish()
            }
            is Resource.Failure -> {
                action.activity.hideDialog()
            }
        }
    }

}
