package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

/**
 * A reseller the user invited (reseller/register/view-friend).
 */
data class DataViewFriend(
    @JSONField(name = "name")
    val name: String?,
    @JSONField(name = "username")
    val username: String?,
    @JSONField(name = "telephone")
    val telephone: String?,
    @JSONField(name = "email")
    val email: String?,
    @JSONField(name = "joinDate")
    val joinDate: String?
)
