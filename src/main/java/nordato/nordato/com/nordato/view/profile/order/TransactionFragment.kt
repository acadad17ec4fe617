/*
 * Shows the reseller's transaction area: credit and loyalty points, order-history entries with
 * unreceived-order badges, referral, withdrawal, statistics and help. onViewReady sets up click
 * handlers and observes the profile LiveData in ProfileViewModel. onResume calls getProfileUser,
 * and the result comes back through that observer to bind the profile and the badges. onResume
 * also refreshes the point text from shared preferences and sends one analytics event to both
 * Amplitude and MoEngage. Both credit-info dialogs share the notificationDialog field.
 */
package nordato.nordato.com.nordato.view.profile.order

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseFragmentViewModel
import nordato.nordato.com.nordato.databinding.FragmentTransactionBinding
import nordato.nordato.com.nordato.utils.GlideApp
import nordato.nordato.com.nordato.utils.extensions.AmplitudeLog
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.logEvent
import nordato.nordato.com.nordato.utils.extensions.openIntent
import nordato.nordato.com.nordato.utils.extensions.setOnClickWithAnalyticListener
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.view.profile.ProfileViewModel
import nordato.nordato.com.nordato.view.profile.chart.DetailChartActivity
import nordato.nordato.com.nordato.view.profile.help.HelpActivity
import nordato.nordato.com.nordato.view.profile.order.berikhtiar.BerikhtiarOrderHistoryActivity
import nordato.nordato.com.nordato.view.profile.order.nordato.NordatoOrderHistoryActivity
import nordato.nordato.com.nordato.view.profile.referral.ReferralActivity
import nordato.nordato.com.nordato.view.profile.withdraw.CreateWithdrawActivity
import nordato.nordato.com.nordato.view.webview.WebViewLoyalty
import nordato.nordato.com.nordato.widget.NotificationDialog

import org.jetbrains.anko.internals.AnkoInternals

class TransactionFragment : BaseFragmentViewModel<ProfileViewModel, FragmentTransactionBinding>(ProfileViewModel::class) {

    /**
     * Holds the most recent dialog built by either credit click. The close lambdas read this field
     * when clicked, so they hide whichever dialog was created last.
     */
    var notificationDialog: NotificationDialog? = null
    /**
     * All three DetailChartActivity launches in this fragment send this same value as the "SPOT"
     * extra.
     */
    val point: Int? = 4

    override fun getLayoutRes() = R.layout.fragment_transaction

    override fun initView(view: View) {
        // Memory and disk caching are both skipped, so each initView sends a new request. The
        // bg_transaksi drawable is shown when the load fails.
        GlideApp.with(requireActivity())
                .load("")
                .apply(RequestOptions().error(R.drawable.bg_transaksi).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(dataBinding.imageCity)
    }

    @SuppressLint("RestrictedApi")
    override fun onViewReady() {
        with(dataBinding) {

            // The referral row is visible only when isSpecialReseller() returns something other
            // than 1031. The same comparison also chooses the two dialog texts below.
            if (sharedPreference.isSpecialReseller() == 1031) {
                layoutReferral.gone()
            } else {
                layoutReferral.visible()
            }

            linearMyPoint.setOnClickListener {
                startActivity(AnkoInternals.createIntent(requireActivity(), WebViewLoyalty::class.java, arrayOf("URL" to "https://shop.example/point")))
            }

            // The text is chosen once, when the view is ready, and the click listener captures it.
            // A later change in the preference does not show up until onViewReady runs again.
            val contentDialog = if (sharedPreference.isSpecialReseller() == 1031) {
                getString(R.string.elbina_kredit_saya_adalah)
            } else {
                getString(R.string.evm_kredit_saya_adalah)
            }

            myCredit.setOnClickListener {
                // Each click builds a new dialog and replaces the field. "Lihat Statistik" opens
                // the chart with point, and "Tutup" hides the dialog through the field.
                notificationDialog = NotificationDialog(requireActivity(), contentDialog, "Lihat Statistik", R.drawable.image_blank_canvas_information, {
                    startActivity(AnkoInternals.createIntent(requireActivity(), DetailChartActivity::class.java, arrayOf("SPOT" to point)))
                }, {
                    notificationDialog?.hideDialog()
                }, "Informasi Kredit", "Tutup")
                notificationDialog?.showDialog()
            }

            val contentDialog2 = if (sharedPreference.isSpecialReseller() == 1031) {
                getString(R.string.elbina_kredit_aktif_adalah)
            } else {
                getString(R.string.evm_kredit_aktif_adalah)
            }

            linearActiveCredit.setOnClickListener {
                // Same flow as the myCredit dialog, using the active-credit text. It overwrites
                // the shared field, so only the newest dialog can be hidden through it.
                notificationDialog = NotificationDialog(requireActivity(), contentDialog2, "Lihat Statistik", R.drawable.image_blank_canvas_information, {
                    startActivity(AnkoInternals.createIntent(requireActivity(), DetailChartActivity::class.java, arrayOf("SPOT" to point)))
                }, {
                    notificationDialog?.hideDialog()
                }, "Informasi Kredit", "Tutup")
                notificationDialog?.showDialog()
            }

            // Runs on every infoProfile emission, including the one after each getProfileUser call
            // in onResume. The profile is bound only when a telephone number is present.
            viewModel.infoProfile.observe(this@TransactionFragment, Observer {
                if (it?.data?.telephone != null) {
                    dataBinding.setProfile(it.data)
                }
                // A missing data object or count is treated as zero, even when the telephone check
                // above skipped binding. Zero or a negative count hides
                // the badge.
                if ((it.data?.unreceivedOrderEvm ?: 0) > 0) {
                    with(dataBinding.badgeNordato) {
                        // The outer check ensures data and the count are non-null at this point.
                        // Counts above 99 show as "99+": 150 shows "99+", while 7 shows "7".
                        text = if (it.data?.unreceivedOrderEvm!! > 99) "99+" else it.data?.unreceivedOrderEvm.toString()
                        visible()
                    }
                } else {
                    dataBinding.badgeNordato.gone()
                }
                if ((it.data?.unreceivedOrderItr ?: 0) > 0) {
                    with(dataBinding.badgeIkhtiar) {
                        // Same capping as the Nordato badge. Each badge is shown or hidden on its
                        // own, so one can be visible while the other is gone.
                        text = if (it.data?.unreceivedOrderItr!! > 99) "99+" else it.data?.unreceivedOrderItr.toString()
                        visible()
                    }
                } else {
                    dataBinding.badgeIkhtiar.gone()
                }
            })

            if (sharedPreference.isSpecialReseller() == 1031) {
                layoutReferral.gone()
            }

            // Passes the event name and the "source"/"transaction" pair to the listener extension.
            // The same pair is used for the store and withdraw buttons.
            layoutApp.setOnClickWithAnalyticListener(getString(R.string.event_transaction_nordato), "source", "transaction") {
                activity?.openIntent(NordatoOrderHistoryActivity::class.java)
            }

            layoutStore.setOnClickWithAnalyticListener(getString(R.string.event_transaction_berikhtiar), "source", "transaction") {
                activity?.openIntent(BerikhtiarOrderHistoryActivity::class.java)
            }

            layoutReferral.setOnClickWithAnalyticListener(getString(R.string.event_transaction_registered_referral)) {
                AnkoInternals.internalStartActivity(requireActivity(), ReferralActivity::class.java, emptyArray<Pair<String, Any?>>())
            }

            withdrawBtn.setOnClickWithAnalyticListener(getString(R.string.event_transaction_credit_withdraw), "source", "transaction") {
                // Starts the withdrawal screen for a result with request code 20, using the
                // fragment's context.
                startActivityForResult(Intent(context, CreateWithdrawActivity::class.java), 20)
            }

            // The chart opens before the statistic-view event is logged. Both happen on every
            // click the safe-click listener lets through.
            textTransactionHistory.setOnSafeClickListener {
                startActivity(AnkoInternals.createIntent(requireActivity(), DetailChartActivity::class.java, arrayOf("SPOT" to point)))
                logEvent(getString(R.string.event_transaction_statistic_view))
            }

            transactionHelp.setOnClickWithAnalyticListener(getString(R.string.event_transaction_help)) {
                AnkoInternals.internalStartActivity(requireActivity(), HelpActivity::class.java, emptyArray<Pair<String, Any?>>())
                logEvent(getString(R.string.event_transaction_help))
            }

            setSpannableInfo()
        }
    }


    fun setSpannableInfo() {
        // The spans use fixed character offsets, so the string resource must be at least 110
        // characters long, or setSpan throws. For example, with a 120-character string the last
        // span covers characters 110 to 120.
        val spannable = SpannableStringBuilder(getString(R.string.kmu_bisa_mencairkan))
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blueTech50)), 56, 83, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.pinkBlithe50)), 92, 110, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The final 10 characters get both the pink colour and bold style. If the string is
        // shorter than 120 characters, this range overlaps the 92–110 span.
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.pinkBlithe50)), spannable.length - 10, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), spannable.length - 10, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        dataBinding.textInfoWithdrawal.text = spannable
    }

    override fun onResume() {
        super.onResume()
        // Fetches the profile again on every resume, so the badges refresh after the user returns
        // from an order-history screen.
        viewModel.getProfileUser()
        // The point text comes from the locally stored loyalty value, not from the profile
        // response.
        dataBinding.textPoint.text = sharedPreference.getLoyaltyPoint().toString()

        // The same string resource is used as the event name for both Amplitude and MoEngage, and
        // MoEngage gets empty Properties.
        AmplitudeLog().event(getString(R.string.amplitude_event_transaction)).submit()
        MoEHelper.getInstance(requireContext()).trackEvent(getString(R.string.amplitude_event_transaction), Properties())
    }

    /**
     * This fragment sets up no toolbar of its own.
     */
    override fun setupToolbar(activity: AppCompatActivity) {}
}
