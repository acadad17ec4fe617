/*
 * Response envelope that fastjson fills by JSON key. Here data is a plain list of strings. Each
 * field is null when its key is absent.
 */
package nordato.nordato.com.nordato.data.remote.model.additional.sharebyeva

import com.alibaba.fastjson.annotation.JSONField

data class EntryPointResponse(
    @JSONField(name = "code") val code: Int? = null,
    @JSONField(name = "data") val data: List<String>? = null,
    @JSONField(name = "message") val message: String? = null,
    @JSONField(name = "params") val params: List<Any?>? = null,
    @JSONField(name = "status") val status: Int? = null
)
