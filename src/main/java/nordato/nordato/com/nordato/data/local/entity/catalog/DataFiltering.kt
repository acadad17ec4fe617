package nordato.nordato.com.nordato.data.local.entity.catalog

import android.os.Parcelable

import nordato.nordato.com.nordato.data.remote.model.product.TagItem

import kotlinx.android.parcel.Parcelize

/**
 * The filters of a catalog list, as the filter screen returns them ("FILTERINGDATA"). The lists
 * send the filters as query values, which may not be null: unset means "" or 0 (no bound, no filter).
 */
@Parcelize
data class DataFiltering(
    var title: String? = null,
    var query: String? = null,
    var typeId: String? = "",
    var brandId: String? = "",
    var brandLabel: String? = null,
    var tagId: String? = "",
    var tags: List<TagItem>? = null,
    var pinnedId: String? = null,
    var minPrice: Long? = 0,
    var maxPrice: Long? = 0,
    var orderBy: Int? = 0,
    var isPO: Int? = 0,
    var isCOD: Int? = 0
) : Parcelable
