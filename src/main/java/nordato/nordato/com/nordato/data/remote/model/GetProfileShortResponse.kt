/*
 * Wrapper whose data holds the short profile, DataProfileShort, possibly null.
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

data class GetProfileShortResponse(
    @JSONField(name = "data")
    val data: DataProfileShort?
)
