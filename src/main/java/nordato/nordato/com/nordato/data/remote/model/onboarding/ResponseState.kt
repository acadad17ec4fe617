/*
 * Maps "data" to a nullable DataState that holds the onboarding state string.
 */
package nordato.nordato.com.nordato.data.remote.model.onboarding

import com.alibaba.fastjson.annotation.JSONField

data class ResponseState(
    @JSONField(name = "data")
    val data: DataState?
)
