/*
 * Maps "data" to a nullable list of DataNotification entries.
 */
package nordato.nordato.com.nordato.data.remote.model.notification

import com.alibaba.fastjson.annotation.JSONField

data class NotificationResponse(
    @JSONField(name = "data")
    val data: List<DataNotification>?
)
