/*
 * One step of a waybill's courier record, as GetTrackingProduct lists them: date and description
 * text.
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

data class DataTracking(
    @JSONField(name = "date")
    val date: String?,
    @JSONField(name = "description")
    val description: String?
)
