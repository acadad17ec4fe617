package nordato.nordato.com.nordato.data.remote.model.product

import android.os.Parcelable


import kotlinx.android.parcel.Parcelize

/**
 * A catalog filter handed to CatalogWrapperActivity ("ONFILTERINGCATALOG").
 */
@Parcelize
data class FilterItem(
    var name: String? = null,
    var tagId: String? = null,
    var minPrice: String = "0",
    var maxPrice: String = "0",
    var categoryId: String? = null,
    var orderBy: Int = 0,
    var isPO: Int? = null,
    var isCOD: Int? = null,
    var brandId: Int? = null,
    var pinnedModelId: String? = null
) : Parcelable
