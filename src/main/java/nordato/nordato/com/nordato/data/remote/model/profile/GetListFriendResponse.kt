package nordato.nordato.com.nordato.data.remote.model.profile

import com.alibaba.fastjson.annotation.JSONField

data class GetListFriendResponse(
    @JSONField(name = "data")
    val data: List<DataListFriend?>?
)
