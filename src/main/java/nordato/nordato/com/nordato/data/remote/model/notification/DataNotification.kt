package nordato.nordato.com.nordato.data.remote.model.notification

import com.alibaba.fastjson.annotation.JSONField

/**
 * One notification of the user's history; isRead 1 once it was opened.
 */
data class DataNotification(
    @JSONField(name = "uuid")
    val uuid: String?,
    @JSONField(name = "title")
    val title: String?,
    @JSONField(name = "message")
    val message: String?,
    @JSONField(name = "createdDate")
    val createdDate: String?,
    @JSONField(name = "isRead")
    var isRead: Int?
)
