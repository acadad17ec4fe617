/*
 * Maps a reply's JSON key "data" to a nullable WhatsappCheckData object.
 */
package nordato.nordato.com.nordato.data.remote.model.credential

import com.alibaba.fastjson.annotation.JSONField

data class WhatsappCheck(
    @JSONField(name = "data")
    val data: WhatsappCheckData?
)
