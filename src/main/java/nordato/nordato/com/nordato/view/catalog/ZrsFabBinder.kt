/*
 * Runs with the inflated Lottie FAB: it calls openWebview on click, starts the animation, and
 * slides the FAB out when the app bar is fully collapsed and back in otherwise.
 */
package nordato.nordato.com.nordato.view.catalog

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.visible
import kotlin.math.abs

class ZrsFabBinder(private val fragment: HomeFragment): (LottieAnimationView) -> Unit{

    override fun invoke(fab: LottieAnimationView) {
        fab.setOnSafeClickListener {
            fragment.openWebview()
        }
        fab.playAnimation()
        // translationX is relative to the FAB's laid-out place: the animations move it off and back to 0.
        val margin = 666f
        fragment.dataBinding.appBarmain.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val seekPosition = (abs(verticalOffset))
                // 666 px to the right of its place.
                val offScreenX = margin
                // Fully collapsed means |offset| is at least totalScrollRange; with a range of
                // 400, an offset of −400 hides the FAB and −399 shows it.
                if (seekPosition >= appBarLayout.totalScrollRange) {
                    fab
                        .animate()!!
                        .translationX(offScreenX)
                        .alpha(0f)
                        .setDuration(300).withEndAction {
                            fab.gone()
                        }
                } else {
                    // visible() comes first because the hide animation's end action leaves the FAB
                    // gone.
                    fab.visible()
                    fab
                        .animate()!!
                        .translationX(0f)
                        .alpha(1f)
                        .setDuration(300)
                }
            })
    }

}
