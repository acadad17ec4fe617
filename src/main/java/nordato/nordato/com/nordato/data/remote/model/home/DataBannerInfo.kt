/*
 * Banner info as parsed: a name, a description and a banner image url, all nullable.
 */
package nordato.nordato.com.nordato.data.remote.model.home

import com.alibaba.fastjson.annotation.JSONField

data class DataBannerInfo(
    @JSONField(name = "name")
    val name: String?,
    @JSONField(name = "description")
    val description: String?,
    @JSONField(name = "bannerUrl")
    val bannerUrl: String?
)
