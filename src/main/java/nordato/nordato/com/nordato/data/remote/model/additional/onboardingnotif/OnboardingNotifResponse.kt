/*
 * Wraps a single notification and a message under the JSON keys data and message, both nullable.
 */
package nordato.nordato.com.nordato.data.remote.model.additional.onboardingnotif

import com.alibaba.fastjson.annotation.JSONField

data class OnboardingNotifResponse(
        @JSONField(name = "data")
        val data: DataOnboardingNotif? = null,
        @JSONField(name = "message")
        val message: String? = null
)
