package nordato.nordato.com.nordato.utils.recylerview

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * For a list with a GridLayoutManager: each row position that comes into view is handed once to
 * trackImpression, and scrolling down to the last item calls onLoadMore once, then not again until
 * allow() (call it when the page has arrived and more may follow).
 */
abstract class GridEndlessOnScrollListener : RecyclerView.OnScrollListener() {

    private var allowed = true
    private val tracked = mutableSetOf<Int>()

    abstract fun onLoadMore()

    abstract fun trackImpression(position: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first >= 0) {
            (first..last).filter { tracked.add(it) }.forEach { trackImpression(it) }
        }
        if (dy <= 0 || !allowed) return
        if (last >= layoutManager.itemCount - 1) {
            allowed = false
            onLoadMore()
        }
    }

    fun allow() {
        allowed = true
    }

    fun disallow() {
        allowed = false
    }
}
