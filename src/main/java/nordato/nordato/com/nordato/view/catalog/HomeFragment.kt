package nordato.nordato.com.nordato.view.catalog

import android.animation.Animator
import android.view.View
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.visible

/**
 * Fades alpha to 0 and hides the view only after the fade ends. setListener replaces any listener
 * already on this view's animator.
 */
fun View.animateGone() {
    animate().alpha(0f).setListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(p0: Animator?) {
            this@animateGone.gone()
        }

        override fun onAnimationStart(p0: Animator?) {
        }

        override fun onAnimationCancel(p0: Animator?) {
        }

        override fun onAnimationRepeat(p0: Animator?) {
        }
    })
}

/**
 * Fades alpha to 1 and marks the view visible when the animation ends.
 */
fun View.animateVisible() {
    animate().alpha(1f).setListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(p0: Animator?) {
            this@animateVisible.visible()
        }

        override fun onAnimationStart(p0: Animator?) {
        }

        override fun onAnimationCancel(p0: Animator?) {
        }

        override fun onAnimationRepeat(p0: Animator?) {
        }
    })
}
