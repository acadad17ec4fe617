/*
 * Banner list response whose data holds the slides, each possibly null.
 */
package nordato.nordato.com.nordato.data.remote

import com.alibaba.fastjson.annotation.JSONField

data class Banner(
    @JSONField(name = "data")
    val data: List<BannerData?>
)
