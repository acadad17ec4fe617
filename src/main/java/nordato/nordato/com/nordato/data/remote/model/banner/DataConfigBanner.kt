package nordato.nordato.com.nordato.data.remote.model.banner

import com.alibaba.fastjson.annotation.JSONField
import nordato.nordato.com.nordato.data.remote.BannerValue

/**
 * One banner of a config/category banner list; typeLabel and value work as in BannerData.
 */
data class DataConfigBanner(
    @JSONField(name = "id")
    val id: Long?,
    @JSONField(name = "name")
    val name: String?,
    @JSONField(name = "bannerUrl")
    val bannerUrl: String?,
    @JSONField(name = "typeLabel")
    val typeLabel: String?,
    @JSONField(name = "value")
    val value: List<BannerValue?>
)
