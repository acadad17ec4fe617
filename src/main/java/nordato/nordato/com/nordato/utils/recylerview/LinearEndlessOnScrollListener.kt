package nordato.nordato.com.nordato.utils.recylerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * For a list with a LinearLayoutManager: scrolling down to the last item calls onLoadMore once,
 * then not again until allow() (call it when the page has arrived and more may follow).
 */
abstract class LinearEndlessOnScrollListener : RecyclerView.OnScrollListener() {

    private var allowed = true

    abstract fun onLoadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0 || !allowed) return
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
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
