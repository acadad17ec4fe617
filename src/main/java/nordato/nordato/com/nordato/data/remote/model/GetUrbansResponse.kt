/*
 * Urban list response; unlike its sibling wrappers, data is a non-null list.
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

data class GetUrbansResponse(
    @JSONField(name = "data")
    val data: List<UrbanResData>
)
