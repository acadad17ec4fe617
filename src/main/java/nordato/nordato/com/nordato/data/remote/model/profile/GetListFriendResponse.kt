package nordato.nordato.com.nordato.data.remote.model.profile

import com.alibaba.fastjson.annotation.JSONField

/**
 * The resellers the user invited (reseller/register/list-friends).
 */
data class GetListFriendResponse(
    @JSONField(name = "data")
    val data: List<DataListFriend?>?
)
