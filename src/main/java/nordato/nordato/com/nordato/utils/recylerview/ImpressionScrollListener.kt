/*
 * Reports which list items have newly come into view and signals when a downward scroll reaches
 * the end of the list. When scrolling goes idle, or when init is called, visible positions whose
 * views pass isImpression are wrapped by the adapter and pushed into a subject. The throttled
 * subscriber sends only positions missing from the previous batch to trackImpression, then
 * remembers the whole batch. onReachEdge fires once per allow(), and reset() forgets the previous
 * batch so every visible item counts again.
 */
package nordato.nordato.com.nordato.utils.recylerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nordato.nordato.com.nordato.utils.extensions.isImpression
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

abstract class ImpressionScrollListener : RecyclerView.OnScrollListener(),
        ImpressionEndlessScrollableListener {
  /**
   * Holds the positions of the last processed batch. It is locked on because the throttled
   * subscriber runs on the computation thread while reset runs on the caller's thread.
   */
  private var onScreenReferences : MutableList<Int> = mutableListOf()
  /**
   * trackImpression receives this same list, and it is cleared right after the call returns, so a
   * listener must copy any items it keeps.
   */
  private val uniqueImpression: MutableList<ImpressionWrapper> = mutableListOf()
  private var subjectToTrack = PublishSubject.create<MutableList<ImpressionWrapper>>()
  /**
   * While true, onReachEdge may fire. It is set false after firing and set true again only by
   * allow().
   */
  private var mLoading = true

  init {
    // A batch is processed at once on the caller's thread, then only the last batch of each 400 ms
    // window after it, on RxJava's computation scheduler. The timer runs only while batches come,
    // so nothing keeps this listener once its list is gone.
    subjectToTrack.throttleLatest(400, TimeUnit.MILLISECONDS)
            .doOnNext {
              // Example: if the previous batch held positions 3, 4 and 5 and the new batch holds
              // 4, 5, 6 and 7, only 6 and 7 are tracked.
              synchronized(onScreenReferences) {
                it.forEach {
                  if(!onScreenReferences.contains(it.position)){
                    uniqueImpression.add(it)
                  }
                }
              }

              trackImpression(uniqueImpression)
              uniqueImpression.clear()
              synchronized(onScreenReferences) {
                onScreenReferences.clear()
                // The whole batch is stored, not just the new items, so an item that scrolls away
                // and later returns is tracked again.
                onScreenReferences.addAll(it.map { it.position })
              }
            }.doOnError(ImpressionErrorLogger)
            .subscribe({ }, { })
  }

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)
    // Only a downward scroll, where dy is positive, checks for the edge. A layout manager that is
    // not a LinearLayoutManager fails the cast here.
    if (dy > 0) {

      val visibleItemCount = recyclerView.layoutManager!!.childCount
      val totalItemCount = recyclerView.layoutManager!!.itemCount
      val firstVisibleitemPosition = (recyclerView.layoutManager as LinearLayoutManager)
              .findFirstVisibleItemPosition()

      // Example: with 5 children laid out, the first visible at 15 and 20 items in total, 5 + 15
      // >= 20, so onReachEdge fires once.
      if (mLoading && ((visibleItemCount + firstVisibleitemPosition) >= totalItemCount)) {
        onReachEdge()
        mLoading = false
      }
    }
  }

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    // Collecting only in the idle state keeps positions passed during a fling out of the stream.
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      val firstVisibleItemPosition =
              (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
      val lastVisibleItemPosition =
              (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
      subjectToTrack.onNext(
              collectItems(
                      firstVisibleItemPosition,
                      lastVisibleItemPosition,
                      recyclerView
              )
      )
    }
  }

  /**
   * With an empty list, both ends are RecyclerView.NO_POSITION (-1), so the range holds only -1,
   * which the position>0 test never adds.
   */
  private fun collectItems(first: Int, last: Int, recyclerView: RecyclerView): MutableList<ImpressionWrapper> {
    val range = first..last
    val list = mutableListOf<ImpressionWrapper>()
    for (position in range) {
      if (recyclerView.layoutManager?.findViewByPosition(position).isImpression((recyclerView.layoutManager as LinearLayoutManager).orientation)) {
        // position 0 is never tracked
        if (position>0) list.add((recyclerView.adapter as ImpressionAbleAdapter<ImpressionAble>).getImpression(position))
      }
    }
    // distinct uses data class equality, so it removes wrappers with the same item and position.
    return list.distinct().toMutableList()
  }

  fun allow() {
    mLoading = true
  }

  fun disallow() {
    mLoading = false
  }

  /**
   * Pushes the currently visible items without waiting for a scroll, for example after the first
   * layout.
   */
  fun init(recyclerView: RecyclerView) {
    val firstVisibleItemPosition =
            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    val lastVisibleItemPosition =
            (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
    subjectToTrack.onNext(collectItems(firstVisibleItemPosition, lastVisibleItemPosition, recyclerView))
  }

  /**
   * After this, the next batch treats every visible position as new.
   */
  fun reset() {
    synchronized(onScreenReferences) {
      onScreenReferences.clear()
    }
  }

}
