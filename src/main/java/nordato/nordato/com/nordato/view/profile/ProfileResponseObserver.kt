/*
 * Handles each profile response for the profile screen. It first confirms a photo change if one
 * applies and passes the membership flag to the view model. It then builds either the regular
 * section or the premium section into the fragment's userState container and wires that section's
 * click handlers. Finally it either stores the profile and loads its picture, or asks for the
 * profile again when the telephone is missing. It reads and writes shared fragment state:
 * viewModel, shouldReloadProfilePic, dataProfile, eldpUrl, sharedPreference and target.
 */
package nordato.nordato.com.nordato.view.profile

import android.content.Intent
import android.text.SpannableString
import android.text.method.LinkMovementMethod

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.alibaba.fastjson.JSON
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.GetProfileResponse
import nordato.nordato.com.nordato.databinding.SectionUserFreeBinding
import nordato.nordato.com.nordato.databinding.SectionUserPremiumBinding
import nordato.nordato.com.nordato.utils.GlideApp
import nordato.nordato.com.nordato.utils.extensions.attachTo
import nordato.nordato.com.nordato.utils.extensions.lazyInflate
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.withClickableIcon
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.MainActivity
import nordato.nordato.com.nordato.view.detailproduct.DetailProductActivity
import nordato.nordato.com.nordato.view.webview.EldpActivity
import nordato.nordato.com.nordato.widget.DialogClickListener
import nordato.nordato.com.nordato.widget.DynamicDialog

import org.jetbrains.anko.internals.AnkoInternals

class ProfileResponseObserver(private val fragment: ProfileFragment) : Observer<GetProfileResponse> {
    override fun onChanged(res: GetProfileResponse) {
        // A false shouldReloadProfilePic means this response follows a photo change, so the host
        // MainActivity hides its dialog and shows a confirmation message. If the fragment is
        // detached, the activity is null and this step is skipped.
        if (!fragment.shouldReloadProfilePic) {
            (fragment.activity as MainActivity?)?.let {
                it.hideDialog()
                it.showMessage(it.getString(R.string.photo_profile_changed))
            }
        }

        // Only a status of exactly 1 sets the premium-seller flag to true, while 0 or 2 give
        // false. A null status leaves the view model untouched.
        res?.data?.membershipStatus?.let{
            val isPremium=(it==1)
            fragment.viewModel.isPremiumSeller(isPremium)
        }

        // Membership status 0 is a regular reseller; anything else, including unknown, shows the premium section
        if (res?.data?.membershipStatus==0){
            // Each branch asks the view model for membership data under its own key before it
            // builds its section.
            fragment.viewModel.getEldpMembership("eldp_regular_reseller")
            // The callback receives the inflated binding, attaches its root to userState and then
            // sets the medal, title and button.
            fragment.requireContext().lazyInflate(R.layout.section_user_free) { freeBinding: SectionUserFreeBinding ->
                freeBinding.root.attachTo(fragment.dataBinding.userState)
                GlideApp.with(fragment.requireContext()
                ).load(R.drawable.freemium_medal).into(freeBinding.medal)
				
                // The info drawable is attached to the title text. Tapping it opens a small dialog
                // whose positive button opens the premium product's detail page; the negative
                // callback does nothing.
                val titleText = SpannableString("Reseller Reguler *").withClickableIcon(
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.info)!!
                ) {
                    DynamicDialog().setRootView(R.layout.layout_dynamic_dialog_small)
                        .setMessage(fragment.getString(R.string.segera_beralih_premium))
                        .setPositiveButton(R.id.ya_mengerti, "Ya, Setuju")
                        .setNegativeButton(R.id.negativeButton, "Tidak")
                        .setCallbackListener(object : DialogClickListener {
                            override fun btnPositive() {
                                // The premium product is kept as a JSON string in shared
                                // preferences. Only its modelSlug field is read, and it is sent as
                                // KEY_CATALOG.
                                val modelSlug = JSON.parseObject(fragment.sharedPreference.getPremiumProduct()).getString("modelSlug")
                                val intent = AnkoInternals.createIntent(
                                    fragment.requireActivity(),
                                    DetailProductActivity::class.java,
                                    arrayOf(
                                        "page_source" to "profile_page",
                                        "KEY_CATALOG" to modelSlug,
                                        "SPOT" to 0
                                    )
                                )
                                // SINGLE_TOP reuses a detail screen that is already on top of the
                                // stack instead of opening a second copy.
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                fragment.startActivity(intent)
                            }

                            override fun btnNegative() {}

                        }).show(fragment.requireActivity())
                }
                freeBinding.title.text = titleText
                // Without a link movement method, the clickable span in the title would not
                // receive taps.
                freeBinding.title.movementMethod = LinkMovementMethod.getInstance()
                // The register button logs its action and then opens the web screen. eldpUrl is
                // read when the button is clicked, not when the section is built.
                freeBinding.btnDaftarPremium.setOnSafeClickListener {
                    TrackerHelper.getInstance(fragment.requireContext())
                        .trackEventWithParameter("evm_account_page_click_freemium" to hashMapOf(fragment.getString(R.string.param_action) to "Daftar Premium"))

                    fragment.startActivity(
                        AnkoInternals.createIntent(
                            fragment.requireActivity(),
                            EldpActivity::class.java,
                            arrayOf("URL" to fragment.eldpUrl)
                        )
                    )

                }
            }

        } else {
            fragment.viewModel.getEldpMembership("eldp_premium_reseller")
            // The premium section mirrors the regular one, with a different medal and a single
            // advantages button.
            fragment.requireContext().lazyInflate(R.layout.section_user_premium) { premiumBinding: SectionUserPremiumBinding ->
                premiumBinding.root.attachTo(fragment.dataBinding.userState)
                GlideApp.with(fragment.requireContext()).load(R.drawable.premium_medal).into(premiumBinding.medal)
                // The advantages button sends two tracking events, the premium-advantage view and
                // the account-page click with its action, then opens the same web screen.
                premiumBinding.btnLihatKeuntungan.setOnSafeClickListener {
                    TrackerHelper.getInstance(fragment.requireContext()).trackEventWithParameter(
                        fragment.getString(R.string.evm_view_premium_advantage) to hashMapOf(
                            fragment.getString(R.string.param_source) to "profile page"
                        )
                    )
                    TrackerHelper.getInstance(fragment.requireContext())
                        .trackEventWithParameter(
                            "evm_account_page_click_freemium" to hashMapOf(
                                fragment.getString(R.string.param_action) to "Lihat Keterangan"
                            )
                        )

                    fragment.startActivity(
                        AnkoInternals.createIntent(
                            fragment.requireActivity(),
                            EldpActivity::class.java,
                            arrayOf("URL" to fragment.eldpUrl)
                        )
                    )
                }
            }
        }

        // A null telephone is treated as an incomplete profile and triggers another profile
        // request. Any other value stores the data on the fragment.
        when (res?.data?.telephone) {
            null -> fragment.viewModel.getProfileUser()
            else -> {
                // These non-null assertions hold because the telephone branch has already shown
                // that res and data are present.
                fragment.dataProfile = res!!.data!!
                // The picture loads only when a URL exists and a reload is wanted. Skipping both
                // the disk and memory caches makes Glide fetch the image again, so a new picture
                // at an unchanged URL still shows.
                if (fragment.dataProfile!!.profilePictureUrl != null && fragment.shouldReloadProfilePic) {
                    GlideApp.with(fragment.requireContext())
                        .load(fragment.dataProfile!!.profilePictureUrl)
                        .apply(RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                        .into(fragment.target)
                }

            }
        }
    }

}
