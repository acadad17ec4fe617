/*
 * Fills a notification card in the home fragment. The row is attached to the fragment's onboarding
 * section, styled by the notification type, filled with text, and wired to the action and close
 * listeners. Styling reads the data held in the resource, while the texts and both listeners read
 * the fragment's onBoardingNotifData, so both must describe the same notification.
 */
package nordato.nordato.com.nordato.view.catalog

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.additional.onboardingnotif.DataOnboardingNotif
import nordato.nordato.com.nordato.databinding.RowOnboardingBinding
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.attachTo
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.textColorResource

class OnboardingNotifBinder(
        val fragment: HomeFragment,
        private val resource: Resource<*>
): (RowOnboardingBinding) -> Unit {

    override fun invoke(cardOnboardingNotif: RowOnboardingBinding) {
        cardOnboardingNotif.root.attachTo(fragment.dataBinding.sectionBoardingNotif)
        // The resource must be a Resource.Success, or the cast throws. A null payload skips all
        // styling but still sets the texts and listeners.
        val onboardingNotif = (resource as Resource.Success<*>).data as DataOnboardingNotif?
        onboardingNotif?.run {
            // Types other than these four leave the card's default star and colors.
            when(type) {
                "info" -> {
                    cardOnboardingNotif.starBg.setImageResource(R.drawable.ic_blue_star)
                    cardOnboardingNotif.rootsView.backgroundColorResource = R.color.blueTech01
                    cardOnboardingNotif.notifTitleLabel.textColorResource = R.color.blueTech60
                }
                "danger" -> {
                    cardOnboardingNotif.starBg.setImageResource(R.drawable.ic_pink_star)
                    cardOnboardingNotif.rootsView.backgroundColorResource = R.color.whiteClear100
                    cardOnboardingNotif.notifTitleLabel.textColorResource = R.color.pinkBlithe80
                }
                "warning" -> {
                    cardOnboardingNotif.starBg.setImageResource(R.drawable.ic_orange_star)
                    cardOnboardingNotif.rootsView.backgroundColorResource = R.color.yellowDay05
                    cardOnboardingNotif.notifTitleLabel.textColorResource = R.color.yellowDay80
                }
                "success" -> {
                    cardOnboardingNotif.starBg.setImageResource(R.drawable.ic_green_star)
                    cardOnboardingNotif.rootsView.backgroundColorResource = R.color.greenAlms05
                    cardOnboardingNotif.notifTitleLabel.textColorResource = R.color.greenAlms60
                }
            }
        }
        // These texts come from the fragment, not the resource payload, and a null field clears
        // the view's text.
        cardOnboardingNotif.notifTitleLabel.text = fragment.onBoardingNotifData?.title
        cardOnboardingNotif.messageNotif.text = fragment.onBoardingNotifData?.message
        cardOnboardingNotif.btnAction.text = fragment.onBoardingNotifData?.actionLabel
        // Each listener receives this binder and reaches the fragment through its public fragment
        // property.
        cardOnboardingNotif.btnAction.setOnSafeClickListener(
                OnboardingNotifActionListener(this)
        )
        cardOnboardingNotif.closeBtn.setOnSafeClickListener(
                OnboardingNotifCloseListener(this)
        )
    }

}
