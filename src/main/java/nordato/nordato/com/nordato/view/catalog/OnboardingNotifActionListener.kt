/*
 * Acts on the onboarding notification's button. It reads the notification data from the binder's
 * fragment and does nothing when that data or its action link is null. Links on the app's own host
 * open in EldpActivity, and the target-market path also returns a result to the fragment under its
 * actionTargetMarket request code. Links on any other host are handed to the system as a view
 * intent.
 */
package nordato.nordato.com.nordato.view.catalog

import android.content.Intent
import android.net.Uri
import android.view.View
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.webview.EldpActivity
import org.jetbrains.anko.internals.AnkoInternals

class OnboardingNotifActionListener(
        private val binder: OnboardingNotifBinder
): (View) -> Unit {
    override fun invoke(view: View) {
        binder.fragment.onBoardingNotifData?.let { notif ->
            notif.actionLink?.let { urlRaw ->
                val uri = Uri.parse(urlRaw)
                // The match is on the exact host string, so a subdomain or any different host goes
                // to the system view intent.
                if (uri.host == "nordato.com") {
                    // Only the first path segment decides the branch. A link with no path gives
                    // null and falls to the else branch.
                    when(uri.pathSegments.getOrNull(0)) {
                        "target-market" -> {
                            TrackerHelper.getInstance(binder.fragment.requireContext()).trackEvent(
                                    binder.fragment.getString(R.string.evm_homepage_click_target_marget_section)
                            )
                            // Unlike the coupon and promo listeners, the raw link is passed
                            // unchanged as the URL extra.
                            binder.fragment.startActivityForResult(
                                    AnkoInternals.createIntent(
                                            binder.fragment.requireActivity(),
                                            EldpActivity::class.java,
                                            arrayOf(Pair("URL", urlRaw))
                                    ),
                                    binder.fragment.actionTargetMarket
                            )
                        }
                        else -> {
                            // Each value is converted with toString on a nullable field, so a
                            // missing type, title or label is sent as the text "null".
                            TrackerHelper.getInstance(binder.fragment.requireContext()).trackEventWithParameter(
                                    Pair(
                                            binder.fragment.getString(R.string.evm_homepage_click_notif_dialog),
                                            hashMapOf(
                                                    binder.fragment.getString(R.string.dialog_type) to binder.fragment.onBoardingNotifData?.type.toString(),
                                                    binder.fragment.getString(R.string.title_dialog) to binder.fragment.onBoardingNotifData?.title.toString(),
                                                    binder.fragment.getString(R.string.action_name) to binder.fragment.onBoardingNotifData?.actionLabel.toString()
                                            )
                                    )
                            )
                            binder.fragment.startActivity(
                                    AnkoInternals.createIntent(
                                            binder.fragment.requireActivity(),
                                            EldpActivity::class.java,
                                            arrayOf(Pair("URL", urlRaw))
                                    )
                            )
                        }
                    }
                } else {
                    // CLEAR_TOP with SINGLE_TOP reuses a matching activity already at the top of
                    // the task instead of stacking another.
                    val actionView = Intent("android.intent.action.VIEW").apply {
                        data = Uri.parse(urlRaw)
                        addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                    binder.fragment.startActivity(actionView)
                }
            }
        }
    }
}
