package nordato.nordato.com.nordato.utils.recylerview

/**
 * The screen that owns the app bar above a list: the list's layout manager opens or closes it.
 */
interface AppBarManager {
    fun expandAppBar()
    fun collapseAppBar()
    fun getVisibleHeightForRecyclerViewInPx(): Int
}
