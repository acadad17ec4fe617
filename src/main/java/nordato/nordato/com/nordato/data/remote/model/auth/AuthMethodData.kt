package nordato.nordato.com.nordato.data.remote.model.auth

import com.alibaba.fastjson.annotation.JSONField

/**
 * The OTP channels the server offers, e.g. "WA", "SMS", "CS".
 */
data class AuthMethodData(
    @JSONField(name = "method")
    val method: List<String>
)
