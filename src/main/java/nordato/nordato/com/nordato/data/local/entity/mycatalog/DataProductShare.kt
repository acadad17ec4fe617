/*
 * Holds one product record from a JSON payload, with fastjson mapping each key named in a
 * JSONField annotation onto the property of the same name. A subset of the properties also carries
 * TrackerId names, so one object serves both as parsed data and as a source of tracking keys, and
 * the class is typed as ImpressionAble.
 */
package nordato.nordato.com.nordato.data.local.entity.mycatalog

import com.alibaba.fastjson.annotation.JSONField
import nordato.nordato.com.nordato.di.annotation.TrackerId
import nordato.nordato.com.nordato.utils.recylerview.ImpressionAble

/**
 * Every constructor property is a nullable var, so a key absent from the JSON leaves its property
 * null and callers must null-check before use. Flags such as isActive, isCOD and isLiked are Int
 * rather than Boolean, and typeId is a String while the other ids are Long. The field: use-site
 * target puts TrackerId on the Java backing field rather than on the constructor parameter, where
 * Kotlin would otherwise place it, so field-level reflection can find it. typeLabel and typeId
 * have no JSONField annotation, unlike the other properties.
 */
data class DataProductShare(
    @JSONField(name= "id")
    var id: Long?,

    @JSONField(name= "afterDiscountPriceLabel")
    var afterDiscountPriceLabel: String?,

    @JSONField(name= "afterDiscountPriceValue")
    var afterDiscountPriceValue: Float?,

    @JSONField(name = "brandId")
    @field:TrackerId(name = "brand_id")
    var brandId: Long?,

    @JSONField(name = "brandLabel")
    @field:TrackerId(name = "brand_name")
    var brandLabel: String?,

    @JSONField(name= "code")
    var code: String?,

    @JSONField(name= "colorCode")
    var colorCode: String?,

    @JSONField(name= "customerPriceLabel")
    var customerPriceLabel: String?,

    @JSONField(name= "commissionPercentage")
    var commissionPercentage: String?,

    @JSONField(name= "commissionValue")
    var commissionValue: String?,

    @JSONField(name= "commissionValueLabel")
    var commissionValueLabel: String?,

    @JSONField(name= "commissionPriceLabel")
    var commissionPriceLabel: String?,

    @JSONField(name= "description")
    var description: String?,

    @JSONField(name= "discountPriceLabel")
    var discountPriceLabel: String?,

    @JSONField(name= "isActive")
    var isActive: Int?,

    @JSONField(name= "isCOD")
    var isCOD: Int?,

    @JSONField(name= "isLiked")
    var isLiked: Int?,

    @JSONField(name = "name")
    @field:TrackerId(name = "model_name")
    var name: String?,

    @JSONField(name= "normalPrice")
    var normalPrice: Long?,

    @JSONField(name= "normalPriceLabel")
    var normalPriceLabel: String?,

    @JSONField(name= "normalPriceValue")
    var normalPriceValue: Long?,

    @JSONField(name= "productColorId")
    var productColorId: Long?,

    @JSONField(name= "productFavCount")
    var productFavCount: Int?,

    @JSONField(name = "productModelId")
    @field:TrackerId(name = "model_id")
    var productModelId: Long?,

    @JSONField(name= "productSizeId")
    var productSizeId: Long?,

    @JSONField(name= "profileImageUrl")
    var profileImageUrl: String?,

    @JSONField(name= "quantity")
    var quantity: Int?,

    @JSONField(name= "resellerPrice")
    var resellerPrice: Long?,

    @JSONField(name= "resellerPriceLabel")
    var resellerPriceLabel: String?,

    @JSONField(name= "sizeCode")
    var sizeCode: String?,

    @JSONField(name= "slug")
    var slug: String?,

    @JSONField(name= "totalView")
    var totalView: Int?,

    @JSONField(name= "weightLabel")
    var weightLabel: String?,

    @JSONField(name= "staticMessageId")
    var staticMessageId: Int?,

    @JSONField(name= "staticMessageValue")
    var staticMessageValue: String?,

    @JSONField(name= "totalActiveProduct")
    var totalActiveProduct: Int?,

    @JSONField(name= "minPrice")
    var minPrice: Long?,

    @JSONField(name= "maxPrice")
    var maxPrice: Long?,

    @JSONField(name= "minPriceLabel")
    var minPriceLabel: String?,

    @JSONField(name= "maxPriceLabel")
    var maxPriceLabel: String?,

    @field:TrackerId(name = "category_name")
    var typeLabel: String?,

    @field:TrackerId(name = "category_id")
    var typeId: String?

): ImpressionAble
