/*
 * Maps a reply's JSON key "data" to a nullable DataViewFriend object.
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

data class GetViewFriend(
    @JSONField(name = "data")
    val data: DataViewFriend?
)
