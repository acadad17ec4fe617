/*
 * Describes one onboarding notification for fastjson, binding each property to the JSON key of the
 * same name; every property is nullable with a null default.
 */
package nordato.nordato.com.nordato.data.remote.model.additional.onboardingnotif

import com.alibaba.fastjson.annotation.JSONField

/**
 * isActive is an Int rather than a Boolean, and icon is typed Any, so readers must check its
 * runtime type before using it.
 */
data class DataOnboardingNotif(
        @JSONField(name = "code")
        val code: String? = null,
        @JSONField(name = "icon")
        val icon: Any? = null,
        @JSONField(name = "id")
        val id: Int? = null,
        @JSONField(name = "title")
        val title: String? = null,
        @JSONField(name = "message")
        val message: String? = null,
        @JSONField(name = "type")
        val type: String? = null,
        @JSONField(name = "priority")
        val priority: Int? = null,
        @JSONField(name = "isActive")
        val isActive: Int? = null,
        @JSONField(name = "userId")
        val userId: Long? = null,
        @JSONField(name = "actionLink")
        val actionLink: String? = null,
        @JSONField(name = "actionLabel")
        val actionLabel: String? = null
)
