package nordato.nordato.com.nordato.view.category

import androidx.recyclerview.widget.GridLayoutManager

import nordato.nordato.com.nordato.view.catalog.ListCatalogCategoryAdapter

/**
 * The loading footer of a category list takes the whole row, every product one column.
 */
class InitListSpanSizeLookup(
    private val layoutManager: GridLayoutManager,
    private val adapter: ListCatalogCategoryAdapter
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int) =
        if (adapter.isPositionFooter(position)) layoutManager.spanCount else 1
}
