/*
 * Handles the close button on the onboarding notification. It records a tracking event with the
 * dialog type and title, then hides the fragment's notification section through its animateGone
 * call.
 */
package nordato.nordato.com.nordato.view.catalog

import android.view.View
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper

class OnboardingNotifCloseListener(
        private val binder: OnboardingNotifBinder
): (View) -> Unit {
    override fun invoke(view: View) {
        // Unlike the action listener, this event leaves out the action label. Null fields are sent
        // as the text "null".
        TrackerHelper.getInstance(binder.fragment.requireContext()).trackEventWithParameter(
                Pair(
                        binder.fragment.getString(R.string.evm_homepage_click_close_notif_dialog),
                        hashMapOf(
                                binder.fragment.getString(R.string.dialog_type) to binder.fragment.onBoardingNotifData?.type.toString(),
                                binder.fragment.getString(R.string.title_dialog) to binder.fragment.onBoardingNotifData?.title.toString()
                        )
                )
        )
        binder.fragment.dataBinding.sectionBoardingNotif.animateGone()
    }
}
