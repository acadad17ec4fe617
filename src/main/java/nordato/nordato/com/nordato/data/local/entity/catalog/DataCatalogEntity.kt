/*
 * Holds one catalog product as a data class that keeps its flags and prices as string labels and
 * implements ImpressionAble. Several fields carry TrackerId names such as model_id and
 * category_id.
 */
package nordato.nordato.com.nordato.data.local.entity.catalog

import nordato.nordato.com.nordato.di.annotation.TrackerId
import nordato.nordato.com.nordato.utils.recylerview.ImpressionAble

/**
 * Because source, profileImageUrl and load are var constructor properties, changing them after
 * construction also changes equals and hashCode. Callers may omit profileImageUrl, brandName and
 * brandId (empty string), productTags (empty list) and load (false).
 */
data class DataCatalogEntity(
    @field:TrackerId(name = "model_id") val modelId: String,
    val commissionLabel: String,
    val isCOD: String?,
    val isDiscount: String,
    val isPO: String,
    val isPriceRange: String,
    val maxResellerPriceLabel: String,
    val minResellerPriceLabel: String,
    val customerPriceLabel: String,
    @field:TrackerId(name = "model_name") val name: String,
    @field:TrackerId(name = "source") var source: String?,
    val normalPriceLabel: String,
    var profileImageUrl: String? = "",
    val quantity: String,
    val slug: String,
    @field:TrackerId(name = "category_name") val typeLabel: String,
    @field:TrackerId(name = "category_id") val typeId: String,
    val productTags: List<ProductTag> = ArrayList(),
    @field:TrackerId(name = "brand_name") val brandName: String? = "",
    @field:TrackerId(name = "brand_id") val brandId: String? = "",
    val shippingFrom: String?,
    var load: Boolean = false
) : ImpressionAble
