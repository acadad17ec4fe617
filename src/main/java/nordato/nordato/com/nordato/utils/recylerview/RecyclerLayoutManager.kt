package nordato.nordato.com.nordato.utils.recylerview

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid whose list lies below a collapsing app bar: when the user scrolls the list back to its
 * first row, the app bar set with setAppBarManager is opened again.
 */
class RecyclerLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    private var appBarManager: AppBarManager? = null

    fun setAppBarManager(appBarManager: AppBarManager) {
        this.appBarManager = appBarManager
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        if (dy < 0 && findFirstCompletelyVisibleItemPosition() == 0) {
            appBarManager?.expandAppBar()
        }
        return scrolled
    }
}
