/*
 * Wrapper for a profile response; data holds the DataProfileEntity, or null when absent.
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField
import nordato.nordato.com.nordato.data.local.entity.profile.DataProfileEntity

data class GetProfileResponse(
    @JSONField(name = "data")
    val data: DataProfileEntity?
)
