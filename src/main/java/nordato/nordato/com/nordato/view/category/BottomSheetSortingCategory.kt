package nordato.nordato.com.nordato.view.category

import nordato.nordato.com.nordato.view.catalog.bottomsheet.BottomSheetSortingCatalog

/**
 * The sort sheet of a brand's catalogue; it works as BottomSheetSortingCatalog.
 */
class BottomSheetSortingCategory : BottomSheetSortingCatalog() {

    interface BottomCallback : BottomSheetSortingCatalog.BottomCallback

    companion object {
        fun getInstance() = BottomSheetSortingCategory()
    }
}
