package nordato.nordato.com.nordato.data.remote.config

import com.alibaba.fastjson.annotation.JSONField

/**
 * The "nordatoFree_onboarding" remote config: a greeting and one slide per entry.
 */
data class OnBoardingResponse(
    @JSONField(name = "greeting")
    val greeting: String?,
    @JSONField(name = "data")
    val data: List<OnBoardingData>
)
