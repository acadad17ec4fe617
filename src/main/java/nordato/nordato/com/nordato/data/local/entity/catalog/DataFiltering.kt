package nordato.nordato.com.nordato.data.local.entity.catalog

import android.os.Parcelable

import nordato.nordato.com.nordato.data.remote.model.product.TagItem

import kotlinx.android.parcel.Parcelize

/**
 * The filters of a catalog list, as the filter screen returns them ("FILTERINGDATA").
 */
@Parcelize
data class DataFiltering(
    var title: String? = null,
    var query: String? = null,
    var typeId: String? = null,
    var brandId: String? = null,
    var brandLabel: String? = null,
    var tagId: String? = null,
    var tags: List<TagItem>? = null,
    var pinnedId: String? = null,
    var minPrice: Long? = null,
    var maxPrice: Long? = null,
    var orderBy: Int? = null,
    var isPO: Int? = null,
    var isCOD: Int? = null
) : Parcelable
