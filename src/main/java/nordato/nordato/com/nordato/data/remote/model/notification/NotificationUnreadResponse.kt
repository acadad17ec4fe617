/*
 * Maps a reply's JSON key "data" to a nullable DataNotificationUnread object.
 */
package nordato.nordato.com.nordato.data.remote.model.notification

import com.alibaba.fastjson.annotation.JSONField

data class NotificationUnreadResponse(
    @JSONField(name = "data")
    val data: DataNotificationUnread?
)
