// Stand-in for EqualSpacingItemDecoration (package unnamed, not served here): the same space, in
// pixels, around every item and between items, for a vertical or horizontal list.
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EqualSpacingItemDecoration(private val spacing: Int, private val displayMode: Int) :
    RecyclerView.ItemDecoration() {

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = position == state.itemCount - 1
        if (displayMode == HORIZONTAL) {
            outRect.set(spacing, spacing, if (last) spacing else 0, spacing)
        } else {
            outRect.set(spacing, spacing, spacing, if (last) spacing else 0)
        }
    }
}
