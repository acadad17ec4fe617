package nordato.nordato.com.nordato.data.remote.model.onboarding

import com.alibaba.fastjson.annotation.JSONField

/**
 * One of SHOULD_HIGHLIGHT_WA_COMMUNITY, SHOULD_PLAY_VIDEO, REGISTERED_PAID, COMPLETED.
 */
data class DataState(
    @JSONField(name = "state")
    val state: String?
)
