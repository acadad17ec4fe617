/*
 * Maps a reply's JSON key "data" to a nullable DataBannerInfo object.
 */
package nordato.nordato.com.nordato.data.remote.model.home

import com.alibaba.fastjson.annotation.JSONField

data class GetBannerInfoResponse(
    @JSONField(name = "data")
    val data: DataBannerInfo?
)
