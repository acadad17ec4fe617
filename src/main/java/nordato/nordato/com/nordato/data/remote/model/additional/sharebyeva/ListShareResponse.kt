/*
 * Has the same code, message, params and status fields as EntryPointResponse, but data decodes
 * into a nested Data object rather than strings.
 */
package nordato.nordato.com.nordato.data.remote.model.additional.sharebyeva

import com.alibaba.fastjson.annotation.JSONField

data class ListShareResponse(
    @JSONField(name = "code") val code: Int? = null,
    @JSONField(name = "data") val data: Data? = null,
    @JSONField(name = "message") val message: String? = null,
    @JSONField(name = "params") val params: List<Any?>? = null,
    @JSONField(name = "status") val status: Int? = null
)
