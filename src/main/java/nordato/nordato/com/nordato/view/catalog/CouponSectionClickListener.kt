/*
 * Handles a tap on the coupon section. It records a tracking event carrying the coupon count when
 * the fragment has one, then opens EldpActivity with a URL built from the host and the configured
 * link.
 */
package nordato.nordato.com.nordato.view.catalog

import android.view.View
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.config.ValueConfig
import nordato.nordato.com.nordato.databinding.SectionCouponBinding
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.webview.EldpActivity
import org.jetbrains.anko.internals.AnkoInternals

class CouponSectionClickListener(
        private val config: ValueConfig,
        private val fragment: HomeFragment,
        private val sectionCoupon: SectionCouponBinding,
        private val host: String
): (View) -> Unit {
    override fun invoke(view: View) {
        // Tracking is skipped when couponCount is null, but navigation still happens.
        fragment.couponCount?.let {
            TrackerHelper.getInstance(fragment.requireContext())
                .trackEventWithParameter(Pair(fragment.getString(R.string.evm_homepage_click_my_coupon),
                    hashMapOf(fragment.getString(R.string.total_coupon) to it)))
        }
        // the link's first character is dropped before appending it to the host
        val url =
            host + config.link
                .substring(1, config.link.length)
        // With link "/coupon", the URL is the host followed by "coupon". The link must be at least
        // one character long, because substring(1, 0) on an empty link throws.
        fragment.startActivity(
                AnkoInternals.createIntent(fragment.requireActivity(), EldpActivity::class.java, arrayOf(Pair("URL", url)))
        )
    }
}
