package nordato.nordato.com.nordato.callback

import androidx.recyclerview.widget.DiffUtil

import nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity

/**
 * Diff of two snapshots of a catalogue list: the same product is the same slug, and an unchanged
 * row is an equal entity. Set both snapshots before DiffUtil.calculateDiff.
 */
class CatalogDiffUtilCallback : DiffUtil.Callback() {

    var oldest: List<DataCatalogEntity> = emptyList()
    var newest: List<DataCatalogEntity> = emptyList()

    override fun getOldListSize(): Int = oldest.size

    override fun getNewListSize(): Int = newest.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldest[oldItemPosition].slug == newest[newItemPosition].slug

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldest[oldItemPosition] == newest[newItemPosition]
}
