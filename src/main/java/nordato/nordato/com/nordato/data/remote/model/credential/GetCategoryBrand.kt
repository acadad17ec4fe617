/*
 * A category brand reply: a nullable list of DataCategoryBrand under "data" and a non-null
 * CategoryBrandParams under "params".
 */
package nordato.nordato.com.nordato.data.remote.model.credential

import com.alibaba.fastjson.annotation.JSONField
import nordato.nordato.com.nordato.data.remote.model.category.DataCategoryBrand

data class GetCategoryBrand(
    @JSONField(name = "data")
    val data: List<DataCategoryBrand>?,
    @JSONField(name = "params")
    val params: CategoryBrandParams
)
