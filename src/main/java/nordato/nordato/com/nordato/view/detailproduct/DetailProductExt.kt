/*
 * Extension helpers for the product detail screen, in two groups. Tracking helpers send a named
 * event through TrackerHelper with a fresh copy of the activity's paramProduct map. Loading
 * helpers fade dot progress bars in or out while hiding or restoring the text or price they cover.
 * showLoadingText and hideLoadingText drive every such indicator together and toggle
 * mAllowAddCart. Some tracking calls write extra keys into paramProduct itself rather than only
 * into the copy, so those keys stay in the activity's map for later events. A version-aware HTML
 * parser and a null-or-zero check sit alongside.
 */
package nordato.nordato.com.nordato.view.detailproduct

import android.animation.Animator
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.TextView
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.databinding.LazyPriceBinding
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.widget.DotProgressBar

fun DetailProductActivity.trackCopyDescription() {
    // The event gets a new HashMap filled from paramProduct, so the map handed to the tracker is
    // separate from the activity's map and later writes to paramProduct do not change it.
    TrackerHelper.getInstance(this).trackEventWithParameter(
        getString(R.string.evm_pdp_copy_description) to hashMapOf<String, Any?>().apply {
            putAll(paramProduct)
        }
    )
}

fun DetailProductActivity.trackDownloadProductImage() {
    TrackerHelper.getInstance(this).trackEventWithParameter(
        getString(R.string.evm_pdp_download_image) to hashMapOf<String, Any?>().apply {
            putAll(paramProduct)
        }
    )
}


fun DetailProductActivity.trackSharingProduct(source: String) {
    // Source and the COD flag are written into paramProduct before the copy below, so they
    // are included in this event.
    paramProduct[getString(R.string.amplitude_param_source)] = source
    // The COD flag comes from the isCod view: VISIBLE gives true, while INVISIBLE or GONE gives
    // false.
    paramProduct[getString(R.string.is_cod)] = dataBinding.isCod.visibility == View.VISIBLE
    TrackerHelper.getInstance(this).trackEventWithParameter(
        getString(R.string.evm_share_product) to hashMapOf<String, Any?>().apply {
            putAll(paramProduct)
        }
    )
}

fun DetailProductActivity.hideLoadingText() {
    // mAllowAddCart becomes true at once, before any of the fade-out animations below have
    // finished.
    mAllowAddCart.value = true
    dataBinding.apply {
        sectionPrice.txtNormalPrice.hideDotLoading()
        sectionPrice.txtNormalPriceAfterDiscount.hideDotLoading()
        sectionPrice.komisijumlah.hideDotLoading()
        productNameLoadingProgress.hideDotLoading(txtNamaProduct)
        sectionPrice.txtResellerPrice.hideDotLoading()
        // The sticky button's loader fades out first, and the add-to-cart button is only faded
        // back in from onAnimationEnd, so the two are never shown fully opaque together.
        stickyButton.loadingProgress.animate().alpha(0f)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator?) {
                }

                override fun onAnimationEnd(p0: Animator?) {
                    stickyButton.loadingProgress.stopAnimation()
                    stickyButton.btnAddChart.animate().alpha(1f)
                }

                override fun onAnimationCancel(p0: Animator?) {

                }

                override fun onAnimationRepeat(p0: Animator?) {

                }

            })
    }


}

fun DetailProductActivity.showLoadingText() {
    // mAllowAddCart is cleared right away, while the loaders are still fading in.
    mAllowAddCart.value = false
    dataBinding.apply {
        sectionPrice.txtNormalPrice.showDotLoading()
        sectionPrice.txtNormalPriceAfterDiscount.showDotLoading()
        sectionPrice.komisijumlah.showDotLoading()
        productNameLoadingProgress.showDotLoading(txtNamaProduct)
        sectionPrice.txtResellerPrice.showDotLoading()
        // When the loader's fade-in starts, the add-to-cart button drops to alpha 0 instantly
        // rather than fading, so it vanishes as the dots appear.
        stickyButton.loadingProgress.animate().alpha(1f)
            .setListener(object : Animator.AnimatorListener {

                override fun onAnimationStart(p0: Animator?) {
                    stickyButton.loadingProgress.startAnimation()
                    stickyButton.btnAddChart.alpha = 0f
                }

                override fun onAnimationEnd(p0: Animator?) {
                }

                override fun onAnimationCancel(p0: Animator?) {

                }

                override fun onAnimationRepeat(p0: Animator?) {

                }

            })
    }

}


/**
 * The text is hidden the moment the fade-in starts, and the dot animation runs for the whole fade,
 * so the bar takes the text's place.
 */
fun DotProgressBar.showDotLoading(textView: TextView) {
    this.animate().alpha(1f).setListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator?) {
            textView.alpha = 0f
            this@showDotLoading.startAnimation()
        }

        override fun onAnimationEnd(p0: Animator?) {

        }

        override fun onAnimationCancel(p0: Animator?) {

        }

        override fun onAnimationRepeat(p0: Animator?) {

        }

    })
}


/**
 * This is the reverse of showDotLoading: the text becomes visible only after the bar has fully
 * faded out and its animation has stopped.
 */
fun DotProgressBar.hideDotLoading(textView: TextView) {
    this.animate().alpha(0f).setListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator?) {
        }

        override fun onAnimationEnd(p0: Animator?) {
            this@hideDotLoading.stopAnimation()
            textView.alpha = 1f
        }

        override fun onAnimationCancel(p0: Animator?) {

        }

        override fun onAnimationRepeat(p0: Animator?) {

        }

    })
}

/**
 * This works like DotProgressBar.showDotLoading, except that the whole priceFrame is hidden
 * instead of a single TextView.
 */
fun LazyPriceBinding.showDotLoading() {
    loadingProgress.animate().alpha(1f).setListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator?) {
            price.priceFrame.alpha = 0f
            loadingProgress.startAnimation()
        }

        override fun onAnimationEnd(p0: Animator?) {

        }


        override fun onAnimationCancel(p0: Animator?) {

        }

        override fun onAnimationRepeat(p0: Animator?) {

        }

    })
}

/**
 * On API 24 and above, FROM_HTML_MODE_LEGACY is passed explicitly. Older devices use the
 * one-argument overload, which uses the same legacy parsing.
 */
fun Context.fromHtml(text: String): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
        text,
        Html.FROM_HTML_MODE_LEGACY
    ) else Html.fromHtml(text)
}

/**
 * priceFrame is restored only in onAnimationEnd, after the loader is fully transparent and
 * stopped.
 */
fun LazyPriceBinding.hideDotLoading() {
    loadingProgress.animate().alpha(0f).setListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator?) {

        }

        override fun onAnimationEnd(p0: Animator?) {
            loadingProgress.stopAnimation()
            this@hideDotLoading.price.priceFrame.alpha = 1f

        }

        override fun onAnimationCancel(p0: Animator?) {

        }

        override fun onAnimationRepeat(p0: Animator?) {

        }

    })
}

fun DetailProductActivity.trackTanyaProduk() {
    TrackerHelper.getInstance(
        this
    ).trackEventWithParameter(
        getString(
            R.string.evm_pdp_click_tanya_produk
        ) to hashMapOf<String, Any?>().apply {
            putAll(
                paramProduct
            )
        }
    )
}

fun DetailProductActivity.trackPlayVideo() {
    TrackerHelper.getInstance(
        this
    ).trackEventWithParameter(
        getString(
            R.string.evm_pdp_play_video_product
        ) to hashMapOf<String, Any?>().apply {
            putAll(
                paramProduct
            )
        }
    )
}

fun DetailProductActivity.trackAddToCart(success: String) {
    // The order state is stored in paramProduct before the copy is made, so this event carries it,
    // and the value stays in the map for any event sent afterwards.
    paramProduct[getString(
        R.string.amplitude_param_order_state
    )] = success
    TrackerHelper.getInstance(
        this
    ).trackEventWithParameter(
        getString(
            R.string.evm_pdp_click_atc
        ) to hashMapOf<String, Any?>().apply {
            putAll(
                paramProduct
            )
        }
    )
}

fun DetailProductActivity.trackSharingRecommendationItem() {
    // Only the COD flag is refreshed here. A source value set by an earlier trackSharingProduct
    // call is still in paramProduct and is sent with this event.
    paramProduct[getString(R.string.is_cod)] = dataBinding.isCod.visibility == View.VISIBLE
    TrackerHelper.getInstance(
        this
    ).trackEventWithParameter(
        getString(
            R.string.evm_share_product
        ) to hashMapOf<String, Any?>().apply {
            putAll(
                paramProduct
            )
        }
    )
}

/**
 * Returns true for null or 0 and false otherwise; for example, null and 0 give true, while -1 and
 * 5 give false.
 */
fun Int?.isConsideredZero(): Boolean {
    return this == null || this == 0
}
