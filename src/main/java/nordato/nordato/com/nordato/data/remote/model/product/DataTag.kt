package nordato.nordato.com.nordato.data.remote.model.product

import android.os.Parcelable

import com.alibaba.fastjson.annotation.JSONField

import kotlinx.android.parcel.Parcelize

/**
 * A product tag as tag/list gives it; the filter screen keeps the chosen ones in DataFiltering.
 */
@Parcelize
data class DataTag(
    @JSONField(name = "id")
    val id: Int,
    @JSONField(name = "name")
    val name: String?
) : Parcelable
