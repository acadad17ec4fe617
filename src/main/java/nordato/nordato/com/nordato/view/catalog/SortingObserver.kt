package nordato.nordato.com.nordato.view.catalog

import androidx.lifecycle.Observer

import nordato.nordato.com.nordato.data.remote.model.GetSortedListResponse
import nordato.nordato.com.nordato.view.catalog.bottomsheet.BottomSheetSortingCatalog

/**
 * Opens the sort sheet of a tabbed catalogue with the orders the server offers. A chosen order
 * shows the sort tag and reloads the list from page 1.
 */
class SortingObserver(private val fragment: TabbedCatalogueFragment) : Observer<GetSortedListResponse?> {

    override fun onChanged(value: GetSortedListResponse?) {
        val orders = value?.data
        if (orders.isNullOrEmpty()) return
        with(fragment) {
            sort.listdata = orders.toMutableList()
            sort.idChecked = mDataFiltering.orderBy
            sort.callback = object : BottomSheetSortingCatalog.BottomCallback {
                override fun sortedBy(sorted: Int) {
                    mDataFiltering.orderBy = sorted
                    onSorting.value = true
                    refreshAdapter(mAdapter)
                    dataBinding.list.scrollToPosition(0)
                    getCatalog(currentPage)
                    sort.dismiss()
                }
            }
            if (!sort.isAdded) {
                sort.showNow(childFragmentManager, BottomSheetSortingCatalog::class.java.name)
            }
        }
    }
}
