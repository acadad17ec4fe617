package nordato.nordato.com.nordato.data.remote

import com.alibaba.fastjson.annotation.JSONField

/**
 * One slide of the home banner slider (banner/list); typeLabel picks what a tap opens and value
 * carries its arguments as label/value pairs.
 */
data class BannerData(
    @JSONField(name = "id")
    val id: Long?,
    @JSONField(name = "name")
    val name: String?,
    @JSONField(name = "bannerUrl")
    val bannerUrl: String?,
    @JSONField(name = "categoryLabel")
    val categoryLabel: String?,
    @JSONField(name = "typeLabel")
    val typeLabel: String?,
    @JSONField(name = "value")
    val value: List<BannerValue?>
)
