package nordato.nordato.com.nordato.data.remote.model.product

import android.os.Parcelable

import com.alibaba.fastjson.annotation.JSONField

import kotlinx.android.parcel.Parcelize

/**
 * A product tag as tag/list gives it (id, name); as the catalog's tag filter it carries the chosen
 * ids joined with ", " (empty: no tag filter). The filter screen hands the chosen tags back in DataFiltering.
 */
@Parcelize
data class TagItem(
    @JSONField(name = "id")
    var id: Int = 0,
    @JSONField(name = "name")
    var name: String? = null,
    @JSONField(name = "ids")
    var ids: String? = ""
) : Parcelable
