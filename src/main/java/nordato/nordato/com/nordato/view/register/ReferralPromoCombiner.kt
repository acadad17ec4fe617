package nordato.nordato.com.nordato.view.register

import nordato.nordato.com.nordato.databinding.ActivityRegisterBinding

/**
 * Joins the referral and promo fields of the registration form into the profile that is sent.
 * An empty promo field keeps the promo code saved from a link. Either field may stay empty, so
 * the pair is always valid.
 */
class ReferralPromoCombiner(
    dataBinding: ActivityRegisterBinding,
    private val activity: RegisterActivity
) : (CharSequence, CharSequence) -> Boolean {

    override fun invoke(referral: CharSequence, promo: CharSequence): Boolean {
        activity.viewModel.registerProfile.referralId = referral.toString()
        activity.viewModel.registerProfile.kodePromo =
            promo.toString().ifEmpty { activity.sharedPreference.getSavedPromoCode().orEmpty() }
        return true
    }
}
