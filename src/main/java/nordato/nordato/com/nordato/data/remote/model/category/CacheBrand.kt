package nordato.nordato.com.nordato.data.remote.model.category

import com.alibaba.fastjson.annotation.JSONField

/**
 * The home categories kept in MMKV between launches.
 */
data class CacheBrand(
    @JSONField(name = "data")
    val data: List<DataPopularBrand>?
)
