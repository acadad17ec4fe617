/*
 * Extension helpers for Android views, text spans, LiveData and progress widgets. Click helpers
 * wrap a lambda in SafeClickListener, and the analytics variants run the caller's block before
 * logging a Firebase Analytics event. Span helpers find their target text by searching the
 * SpannableString, style it in place and return the same object so calls can be chained.
 * Visibility-percentage helpers compare a view's local visible rectangle with its measured size.
 * The only shared state is the maxProgress constant, which updateProgress uses as its hide
 * threshold.
 */
package nordato.nordato.com.nordato.utils.extensions

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.utils.CustomTypefaceSpan
import nordato.nordato.com.nordato.utils.SafeClickListener
import nordato.nordato.com.nordato.utils.SingleLiveEvent
import kotlin.math.roundToInt

/**
 * Installs the lambda wrapped in SafeClickListener through setOnClickListener, so it replaces any
 * click listener set on the view before.
 */
fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener { onSafeClick(it) }
    setOnClickListener(safeClickListener)
}

/**
 * Runs the caller's block first, then logs an event whose name is title, with title also stored
 * under the "content" key. Casting the clicked view back to T works because the listener is set on
 * this same view. The block must be crossinline because it runs inside the listener lambda.
 */
inline fun <T : View> T.setOnClickWithAnalyticListener(title: String, crossinline block: T.() -> Unit) {
    setOnSafeClickListener {
        (it as T).block()
        val bundle = Bundle().apply { putString("content", title) }
        FirebaseAnalytics.getInstance(context).logEvent(title, bundle)
    }
}

/**
 * Same order as the other overload, but the event name and its single parameter key and value are
 * passed separately.
 */
inline fun <T : View> T.setOnClickWithAnalyticListener(
        eventTitle: String, paramTitle: String, value: String, crossinline block: T.() -> Unit) {
    setOnSafeClickListener {
        (it as T).block()
        val bundle = Bundle().apply { putString(paramTitle, value) }
        FirebaseAnalytics.getInstance(context).logEvent(eventTitle, bundle)
    }
}

/**
 * Styles the first occurrence of clickablePart. For "Read terms" and "terms", startIndex is 5 and
 * every span covers 5 to 10.
 */
fun SpannableString.withClickableSpan(
    clickablePart: String,
    color: Int? = null,
    typeface: Typeface? = null,
    onClickListener: () -> Unit

): SpannableString {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClickListener.invoke()
        }
    }
    val startIndex = indexOf(clickablePart)
    setSpan(clickableSpan, startIndex, startIndex + clickablePart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    color?.let {
        setSpan(ForegroundColorSpan(it), startIndex,
            startIndex + clickablePart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    }
    // The typeface span is INCLUSIVE_INCLUSIVE, so text typed at either edge stays bold, while the
    // click and colour spans do not grow.
    typeface?.let {
        setSpan(
            CustomTypefaceSpan(Typeface.create(it, Typeface.BOLD)),
            startIndex,
            startIndex + clickablePart.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
    return this
}

/**
 * Works like withClickableSpan without the click span, so with neither color nor typeface it
 * returns the text unchanged.
 */
fun SpannableString.withColorSpan(
    coloringPart: String,
    color: Int? = null,
    typeface: Typeface? = null

): SpannableString {
    val startIndex = indexOf(coloringPart)
    color?.let {
       setSpan(ForegroundColorSpan(color), startIndex,
            startIndex + coloringPart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    }
    typeface?.let {
        setSpan(
            CustomTypefaceSpan(Typeface.create(it, Typeface.BOLD)),
            startIndex,
            startIndex + coloringPart.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
    return this
}

/**
 * Unlike the other span helpers, this one matches the last occurrence and ignores case. It applies
 * no span when there is no match. In "Cat and cat", "CAT" gives startIndex 8 and a range of 8 to
 * 11.
 */
fun SpannableString.withHighlightSpan(
    highlightPart: String,
    color: Int? = null,
    typeface: Typeface? = null

): SpannableString {

    val startIndex = toString().lastIndexOf(highlightPart, ignoreCase = true)
    color?.let {
        if (startIndex >= 0) {
            setSpan(BackgroundColorSpan(color), startIndex,
                startIndex + highlightPart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    if (startIndex >= 0) typeface?.let {
        setSpan(CustomTypefaceSpan(Typeface.create(it, Typeface.BOLD)), startIndex,
            startIndex + highlightPart.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }
    return this
}


/**
 * Lays a FrameLayout over the view, filled with the yellowDay50 colour. It fades that fill to
 * transparent over 666 ms, then removes the overlay. The overlay takes view.width and view.height
 * at call time, so the view must already be laid out and must be a ViewGroup.
 */
fun flashIt(view: View?) {
    val fromColor =
        ContextCompat.getColor(view?.context!!, R.color.yellowDay50)
    val toColor = ContextCompat.getColor(view.context!!, android.R.color.transparent)
    val frameLayout = FrameLayout(view.context)
    frameLayout.layoutParams = FrameLayout.LayoutParams(view.width, view.height)
    frameLayout.setBackgroundColor(fromColor)
    (view as ViewGroup).addView(frameLayout)
    // ArgbEvaluator interpolates alpha, red, green and blue separately, so the overlay fades out
    // instead of passing through other hues.
    val animation = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor).apply {
        duration = 666
        addUpdateListener { animator ->
            frameLayout.setBackgroundColor(
                animator.animatedValue as Int
            )
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                (view as ViewGroup).removeViewInLayout(frameLayout)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
    }
    animation.start()
}

/**
 * Puts the drawable over the text from the first "*" to the end and makes the same range
 * clickable. With "Info *", startIndex is 5 and both spans cover 5 to 6. Setting the bounds to the
 * intrinsic size gives the ImageSpan a size to draw at.
 */
fun SpannableString.withClickableIcon(
    drawable: Drawable,
    @ColorInt color: Int? = null,
    onClickListener: () -> Unit
): SpannableString {
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_CENTER)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClickListener.invoke()
        }
    }
    val startIndex = indexOf("*")
    setSpan(
        imageSpan, startIndex, length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    // mutate() gives this drawable its own state, so the SRC_IN tint does not spread to other
    // drawables loaded from the same resource.
    color?.let {
        drawable.mutate().setColorFilter(it, PorterDuff.Mode.SRC_IN)
    }
    setSpan(clickableSpan, startIndex, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * Each overload ties the observer to this lifecycle owner and forwards only non-null values, so a
 * posted null never reaches the action.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (t: T) -> Unit) {
    liveData.observe(this, Observer {
        if (it != null) action(it)
    })
}

fun <T> LifecycleOwner.observe(liveData: MutableLiveData<T>, action: (t: T) -> Unit) {
    liveData.observe(this, Observer {
        if (it != null) action(it)
    })
}

fun <T> LifecycleOwner.observe(liveData: SingleLiveEvent<T>, action: (t: T) -> Unit) {
    liveData.observe(this, Observer {
        if (it != null) action(it)
    })
}

/**
 * Extension function to clear error of TextInputLayout
 */
fun TextInputLayout.clearError(){
    // Disabling error mode as well as clearing the text removes the error line, not just its
    // message.
    error = null
    isErrorEnabled = false
}

fun View.visible() {
    visibility = VISIBLE
}

fun View.gone() {
    visibility = GONE
}

fun View.invisible() {
    visibility = INVISIBLE
}

/**
 * Shows exactly one of the two views: the shimmer while loading, the list otherwise. Shimmer
 * animation runs only while the shimmer is visible.
 */
fun ShimmerFrameLayout.showHideShimmer(showing: Boolean, listView: ExpandableListView) {
    if (showing) {
        startShimmer()
        visible()
        listView.gone()
    } else {
        stopShimmer()
        gone()
        listView.visible()
    }
}

/**
 * getGlobalVisibleRect returns true when any part of the view is not clipped; the rectangle it
 * fills is discarded.
 */
fun View.isOnScreen(): Boolean {
    val bounds = Rect()
    return getGlobalVisibleRect(bounds)
}

/**
 * Measures the height of the local visible rect against the measured height. With a height of 200
 * and a visible height of 120 this is 60, so the result is true.
 */
fun View?.isHalfVisible(): Boolean {
    if (this == null) return false
    val bounds = Rect()
    getLocalVisibleRect(bounds)
    val percentage =
        bounds.height().toDouble() / measuredHeight.toDouble() * 100.0
    val actualPercentage = percentage.roundToInt()
    // The ratio is rounded before the check, so 49.6 becomes 50 and counts as half visible.
    return actualPercentage in 50..100
}

/**
 * Returns the same rounded ratio as isHalfVisible, for example 45 of 60 pixels gives 75. A
 * measured height of zero gives NaN or infinity, and roundToInt throws on NaN.
 */
fun View?.visiblePercentage(): Int {
    if (this == null) return 0
    val bounds = Rect()
    getLocalVisibleRect(bounds)
    val percentage =
            bounds.height().toDouble() / measuredHeight.toDouble() * 100.0
    return percentage.roundToInt()
}

/**
 * RecyclerView.VERTICAL measures height, and any other orientation value measures width. A width
 * of 300 with 149 visible gives 49.67, which rounds to 50 and returns true.
 */
fun View?.isImpression(orientation: Int): Boolean {
    if (this == null) return false
    var actualPercentage = 0.0
    if (orientation == RecyclerView.VERTICAL) {
        val bounds = Rect()
        getLocalVisibleRect(bounds)
        val percentage =
            bounds.height().toDouble() / measuredHeight * 100.0
        actualPercentage = percentage.roundToInt().toDouble()
    } else {
        val bounds = Rect()
        getLocalVisibleRect(bounds)
        val percentage =
            bounds.width().toDouble() / measuredWidth * 100.0
        actualPercentage = percentage.roundToInt().toDouble()
    }

    return actualPercentage >= 50
}

fun View.attachTo(viewGroup: ViewGroup) {
    viewGroup.addView(this)
}

/**
 * With attachToRoot false, the parent only supplies layout params; the caller must add the view.
 * The result is cast to the reified T.
 */
inline fun <reified T> ViewGroup.inflate(context: Context, @LayoutRes layoutId: Int): T? =
    (LayoutInflater.from(context).inflate(layoutId, this, false)) as T?

inline fun <T> ViewGroup.lazyAddView(context: Context, layoutId: Int, crossinline action: (t: T) -> Unit) {
    // Inflates off the main thread with no parent, so the layout's root params are not resolved
    // against this group. The callback runs on the main thread, adds the view, then passes it
    // unchecked as T.
    AsyncLayoutInflater(context).inflate(layoutId, null) { view, _, _ ->
        addView(view)
        action(view as T)
    }
}

/**
 * Binds the asynchronously inflated view as T and skips the action when binding returns null. The
 * view is not added to viewGroup.
 */
inline fun <reified T : ViewDataBinding> Context.lazyInflate(layoutId: Int, viewGroup: ViewGroup? = null, crossinline action: (t: T) -> Unit) {
    AsyncLayoutInflater(this).inflate(layoutId, viewGroup) { view, _, _ ->
        val binding = DataBindingUtil.bind<T>(view)
        if (binding != null) {
            action(binding)
        }
    }
}

/**
 * Progress is scaled by 100 so the animation moves in finer steps. Passing 100 gives 10000, which
 * hides the bar; passing 42 animates from the current value to 4200 over 500 ms, slowing down at
 * the end.
 */
const val maxProgress = 100 * 100
fun ProgressBar.updateProgress(newProgress: Int) {
    if (newProgress * 100 == maxProgress) {
        gone()
    } else {
        visible()
        val animation = ObjectAnimator.ofInt(this, "progress", progress, (newProgress * 100))
        animation.duration = 500 // 0.5 second
        animation.interpolator = DecelerateInterpolator()
        animation.start()
    }
}

/**
 * How far the app bar has collapsed: 0 when fully expanded, 1 when fully collapsed.
 */
fun scrollPercentage(appBarLayout: AppBarLayout, verticalOffset: Int): Float {
    // verticalOffset is zero or negative as the bar collapses, hence abs. A range of 200 with an
    // offset of -50 gives 0.25, and a range of zero returns 0 instead of dividing.
    val range = appBarLayout.totalScrollRange
    return if (range == 0) 0f else Math.abs(verticalOffset).toFloat() / range
}
