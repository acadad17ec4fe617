package nordato.nordato.com.nordato.view.category

import androidx.lifecycle.Observer

import nordato.nordato.com.nordato.data.remote.model.GetSortedListResponse

/**
 * Opens the sort sheet of a brand's catalogue with the orders the server offers; the choice goes
 * to CatalogCategory.SortingCallback.
 */
class SortedSectionObserver(private val category: CatalogCategory) : Observer<GetSortedListResponse?> {

    override fun onChanged(value: GetSortedListResponse?) {
        val orders = value?.data
        if (orders.isNullOrEmpty()) return
        with(category) {
            sort.listdata = orders.toMutableList()
            sort.idChecked = mDataFiltering.orderBy
            sort.callback = CatalogCategory.SortingCallback(this)
            if (!sort.isAdded) {
                sort.showNow(childFragmentManager, BottomSheetSortingCategory::class.java.name)
            }
        }
    }
}
