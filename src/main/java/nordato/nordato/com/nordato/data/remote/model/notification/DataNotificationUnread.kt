/*
 * Holds the nullable count of unread notifications, read from the key totalUnread.
 */
package nordato.nordato.com.nordato.data.remote.model.notification

import com.alibaba.fastjson.annotation.JSONField

data class DataNotificationUnread(
    @JSONField(name = "totalUnread")
    val totalUnread: Int?
)
