/*
 * One brand in a category: a Long brandId, a name and a logo url. It has the same shape as
 * DataPopularBrand but is keyed by brandId instead of id.
 */
package nordato.nordato.com.nordato.data.remote.model.category

import com.alibaba.fastjson.annotation.JSONField

data class DataCategoryBrand(
    @JSONField(name = "brandId")
    val brandId: Long?,
    @JSONField(name = "name")
    val name: String?,
    @JSONField(name = "logoUrl")
    val logoUrl: String?
)
