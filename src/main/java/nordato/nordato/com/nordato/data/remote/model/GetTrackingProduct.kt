package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

/**
 * The courier's record of one waybill (courier/waybill), oldest step first.
 */
data class GetTrackingProduct(
    @JSONField(name = "data")
    val data: List<DataTracking>?
)
