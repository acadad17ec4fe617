/*
 * Describes one courier option with its name, logo, price label, service id, description and
 * delivery estimate, and is Parcelable through @Parcelize.
 */
package nordato.nordato.com.nordato.data.remote.model.cart

import android.os.Parcelable

import com.alibaba.fastjson.annotation.JSONField

import kotlinx.android.parcel.Parcelize

/**
 * isCOD and isSelected are Int flags that default to 0 when not given; phone, address and margin
 * are mutable and carry a fastjson defaultValue of "0".
 */
@Parcelize
data class Courier(
        val name: String?,
        val logo: String?,
        val priceLabel: String?,
        val serviceId: String?,
        val description: String?,
        val etd: String?,
        val isCOD: Int = 0,
        val isSelected: Int = 0,
        @JSONField(defaultValue = "0")
        var phone: String?,
        @JSONField(defaultValue = "0")
        var address: String?,
        @JSONField(defaultValue = "0")
        var margin: String?
) : Parcelable
