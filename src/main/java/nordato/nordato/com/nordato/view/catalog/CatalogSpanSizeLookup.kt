package nordato.nordato.com.nordato.view.catalog

import androidx.recyclerview.widget.GridLayoutManager

/**
 * The loading footer of the tabbed catalogue takes the whole row, every product one column.
 */
class CatalogSpanSizeLookup(
    private val layoutManager: GridLayoutManager,
    private val fragment: TabbedCatalogueFragment
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int) =
        if (fragment.mAdapter.isPositionFooter(position)) layoutManager.spanCount else 1
}
