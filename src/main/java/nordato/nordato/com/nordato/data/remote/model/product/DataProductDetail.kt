/*
 * Holds the details of one product in an immutable data class, with most prices kept as display
 * labels and the discount also kept as a BigDecimal value. Many properties carry a TrackerId
 * annotation naming them in snake_case, such as product_id or has_video, including the derived
 * isVideo flag. Three small methods derive discount, stock and video flags from the stored fields.
 * The trailing parameters typeLabel, isShared, videoUrl and point have defaults, so callers may
 * omit them.
 */
package nordato.nordato.com.nordato.data.remote.model.product

import nordato.nordato.com.nordato.di.annotation.TrackerId
import java.math.BigDecimal

/**
 * Generated equals, hashCode and copy cover only these constructor parameters. staticMessageId and
 * staticMessageValue are typed Any?, so they accept any value or null.
 */
data class DataProductDetail (val afterDiscountPriceLabel: String,

                              @TrackerId(name = "brand_id")
                              val brandId: Int,

                              @TrackerId(name = "brand_name")
                              val brandLabel: String,

                              val colorVariances: List<ColorVariance>,
                              val commissionPriceLabel: String,
                              val description: String?,
                              val discountPriceValue: BigDecimal,
                              val height: Int,

                              @TrackerId(name = "product_id")
                              val id: Long,

                              @TrackerId(name = "is_cod")
                              val isCOD: Int?,
                              val isPo: Int,
                              val stockLocation: Int,

                              val length: Int,

                              @TrackerId(name = "model_name")
                              val modelName: String,
                              val modelSlug: String,

                              @TrackerId(name = "product_name")
                              val name: String,

                              val normalPriceLabel: String,
                              val productImage: List<ProductImage>,

                              @TrackerId(name = "model_id")
                              val productModelId: Long,

                              val productSubGenre: List<ProductSubGenre>,

                              @TrackerId(name = "product_tags")
                              val productTag: List<ProductTag>,

                              val quantity: Int,
                              val resellerPriceLabel: String,
                              val productColorId: String,
                              val productSizeId: String,
                              val slug: String,
                              val staticMessageId: Any?,
                              val staticMessageValue: Any?,
                              val variances: List<VarianceProduct>,

                              @TrackerId(name = "shipping_from")
                              val warehouseTitle: String,

                              val weight: Double,
                              val weightLabel: String,
                              val width: Int,

                              @TrackerId(name = "category_id")
                              val typeId: Int,

                              @TrackerId(name = "category_name")
                              val typeLabel: String = "",

                              val isShared: Int = 1,
                              val videoUrl: String? = "",
                              val point: Int? = 0
) {

    // Computed once at construction; not part of equals/hashCode/copy
    @TrackerId(name = "has_video")
    val isVideo: Boolean = videoUrl != null && videoUrl.isNotEmpty()

    fun isProductDiscount(): Boolean {
        // BigDecimal.toInt drops the fraction, so a discount of 0.75 becomes 0 and counts as no
        // discount, while 12.9 becomes 12 and returns true. A negative value also returns false.
        return discountPriceValue.toInt() > 0
    }

    fun isStockEmpty(): Boolean {
        // Only an exact zero counts as empty, so a negative quantity returns false.
        return quantity == 0
    }

    fun hasVideo(): Boolean {
        // Repeats the isVideo check on every call, and since videoUrl is a val the two always
        // agree. Both null and the default empty string give false.
        return videoUrl != null && videoUrl.isNotEmpty()
    }
}
