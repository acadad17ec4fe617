/*
 * Handles the promo "see all" tap. It records a plain tracking event with no parameters, then
 * opens EldpActivity on the host joined with the configured link.
 */
package nordato.nordato.com.nordato.view.catalog

import android.view.View
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.config.ValueConfig
import nordato.nordato.com.nordato.databinding.SectionCouponBinding
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.webview.EldpActivity
import org.jetbrains.anko.internals.AnkoInternals

class PromoSeeAllClickListener(
        private val config: ValueConfig,
        private val fragment: HomeFragment,
        private val sectionCoupon: SectionCouponBinding?,
        private val host: String
) : (View) -> Unit {
    override fun invoke(view: View) {
        TrackerHelper.getInstance(fragment.requireContext()).trackEvent(fragment.getString(R.string.evm_homepage_click_see_all_promo))
        // the link's first character is dropped before appending it to the host
        val url =
            host + config.link
                .substring(1, config.link.length)
        // With link "/promo", the URL is the host followed by "promo". The link must be non-empty,
        // because substring(1, 0) throws.
        fragment.startActivity(
                AnkoInternals.createIntent(fragment.requireActivity(), EldpActivity::class.java, arrayOf(Pair("URL", url)))
        )
    }
}
