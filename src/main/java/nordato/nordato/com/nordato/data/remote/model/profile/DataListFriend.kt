/*
 * One friend in GetListFriendResponse: a nullable name and a nullable telephone string.
 */
package nordato.nordato.com.nordato.data.remote.model.profile

import com.alibaba.fastjson.annotation.JSONField

data class DataListFriend(
    @JSONField(name = "name")
    val name: String?,
    @JSONField(name = "telephone")
    val telephone: String?
)
