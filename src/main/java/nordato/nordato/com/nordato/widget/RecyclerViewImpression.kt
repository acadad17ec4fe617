package nordato.nordato.com.nordato.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver

import com.mikelau.views.shimmer.ShimmerRecyclerViewX

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.utils.extensions.isHalfVisible
import nordato.nordato.com.nordato.utils.recylerview.ImpressionScrollListener
import nordato.nordato.com.nordato.utils.recylerview.ImpressionWrapper
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper

import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * A shimmer recycler view that sends product impressions to TrackerHelper and passes edge reach to
 * a load-more callback; impression tracking is attached only while the view is half visible.
 */
class RecyclerViewImpression @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShimmerRecyclerViewX(context, attrs, defStyleAttr) {
    private val impressionScrollListener: ImpressionScrollListener
    /**
     * Carries visibility checks from the scroll-changed listener to the init subscription, which
     * adds or removes the impression listener.
     */
    private var subjectVisible = PublishSubject.create<Boolean>()
    /**
     * Sent as the "list" value with each impression; set by enableScrollListener.
     */
    private var pageSource = ""
    private var loadMoreScrollListener: EndlessScrollListener? = null
    /**
     * Y of the last ACTION_DOWN, used as the base for nested scroll deltas.
     */
    private var lastTouchY = 0f
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    init {
        // Attach the impression listener only while the view is at least half visible
        subjectVisible
            .throttleFirst(400, TimeUnit.MILLISECONDS)
            .toFlowable(BackpressureStrategy.LATEST)
            .doOnNext {
                // throttleFirst forwards the first value and drops any later ones for 400 ms, so
                // repeated scroll-changed calls don't re-register the listener on every frame.
                Timber.d("mugiwara $pageSource > $it")
                if (it) {
                    addListener()
                } else {
                    removeListener()
                }
            }
            .doOnError { Timber.e(it.localizedMessage) }
            .subscribe()

        // Built after the subscription, but the subject only emits from the listener set in
        // enableScrollListener, which runs after construction, so this is assigned before it is
        // used.
        impressionScrollListener = object : ImpressionScrollListener() {
            override fun trackImpression(data: MutableList<ImpressionWrapper>) {
                tracking(data)
            }

            override fun onReachEdge() {
                Timber.d("naruto reach edge")
                loadMoreScrollListener?.onLoadMore()
            }
        }
    }

    fun allow() {
        impressionScrollListener.allow()
    }

    fun disAllow() {
        impressionScrollListener.disallow()
    }

    /**
     * Forwards a touch gesture to the nested scroll parent and always reports it handled. Example:
     * down at y 500 and a move to 450 give deltaY 50, an upward scroll of 50 px offered first to
     * the parent.
     */
    fun dispatchHandlerScroll(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = e.y
                startNestedScroll(View.SCROLL_AXIS_VERTICAL)
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaY = (lastTouchY - e.y.toInt()).toInt()
                dispatchNestedPreScroll(0, deltaY, null, null)
                dispatchNestedScroll(0, 0, 0, deltaY, null)
            }
            MotionEvent.ACTION_UP -> {
                stopNestedScroll()
            }
        }
        return true
    }

    @SuppressLint("CheckResult")
    fun enableScrollListener(
        pageSource: String,
        listener: EndlessScrollListener? = null
    ) {
        // Does nothing until an adapter is set, leaving pageSource and the load-more listener
        // unchanged.
        actualAdapter?.let {
            this.pageSource = pageSource

            loadMoreScrollListener = listener

            // Removes the previous observer listener so that calling this again doesn't register
            // two.
            scrollChangedListener?.let { old -> viewTreeObserver?.removeOnScrollChangedListener(old) }
            scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {

                // Visibility is only reported once items exist.
                if (childCount > 0) {
                    subjectVisible.onNext(isHalfVisible())
                }
            }
            viewTreeObserver?.addOnScrollChangedListener(scrollChangedListener)
        }
    }

    /**
     * Sends one tracker event per wrapper, with its position and the current pageSource.
     */
    fun tracking(list: List<ImpressionWrapper>) {
        list.forEach {
            TrackerHelper.getInstance(context).trackImpression(
                context.getString(R.string.product_impression),
                it.impressionAble,
                hashMapOf("position" to it.position),
                hashMapOf("list" to pageSource)
            )

        }
    }

    fun addListener() {
        // init is called before the listener is added, handing it this view.
        impressionScrollListener.init(this)
        addOnScrollListener(impressionScrollListener)
    }

    fun removeListener() {
        // Resets the listener's state before removing it; removing a listener that isn't added
        // leaves the view's listeners unchanged.
        impressionScrollListener.reset()
        removeOnScrollListener(impressionScrollListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Remove-then-add keeps a single registration after the view is attached again.
        scrollChangedListener?.let {
            viewTreeObserver?.removeOnScrollChangedListener(it)
            viewTreeObserver?.addOnScrollChangedListener(it)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops visibility updates and impression tracking while detached; onAttachedToWindow
        // registers the observer listener again.
        scrollChangedListener?.let { viewTreeObserver?.removeOnScrollChangedListener(it) }
        super.onDetachedFromWindow()
        removeListener()
    }

    /**
     * Implemented by callers to load the next page when the impression listener reports reaching
     * the edge.
     */
    interface EndlessScrollListener {
        fun onLoadMore()
    }
}
