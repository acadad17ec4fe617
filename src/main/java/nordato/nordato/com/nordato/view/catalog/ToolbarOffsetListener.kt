/*
 * Reacts to app bar scrolling: each offset change re-checks the fragment's two impression trackers
 * and switches the home toolbar background between white_clear and transparent.
 */
package nordato.nordato.com.nordato.view.catalog

import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import nordato.nordato.com.nordato.R
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import kotlin.math.abs

class ToolbarOffsetListener(private val fragment: HomeFragment) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The impression checks run on an io scheduler thread; errors are only logged.
        Observable.just(verticalOffset)
            .subscribeOn(Schedulers.io())
            .subscribe({
                fragment.trackImpressionAdditionalBanner()
                fragment.trackImpressionOnboardingNotif()
            }, {
                Timber.e(it)
            })
        // Past 300 px in either direction the toolbar turns white_clear, so an offset of −301
        // does, while −300 stays transparent.
        when {
            abs(verticalOffset) > 300 -> fragment.dataBinding.toolbarHome.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(), R.color.white_clear
                )
            )
            else -> fragment.dataBinding.toolbarHome.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(), android.R.color.transparent
                )
            )
        }
    }
}
