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
        // origX is read once at bind time, and both animations return to it.
        val origX = fab.x
        val margin = 666f
        fragment.dataBinding.appBarmain.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val seekPosition = (abs(verticalOffset))
                // Example: origX 900 gives 1566, 666 px to the right.
                val offScreenX = origX + margin
                // Once the app bar is fully collapsed, the FAB slides right and fades over 300 ms,
                // then becomes gone.
                if (seekPosition >= appBarLayout.totalScrollRange) {
                    fab
                        .animate()!!
                        .translationX(offScreenX)
                        .alpha(0f)
                        .setDuration(300).withEndAction {
                            fab.gone()
                        }
                } else {
                    // The FAB is made visible before sliding back, since a gone view is not drawn
                    // during the fade.
                    fab.visible()
                    fab
                        .animate()!!
                        .translationX(origX)
                        .alpha(1f)
                        .setDuration(300)
                }
            })
    }

}
