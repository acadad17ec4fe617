package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

/**
 * data is true when the phone number is free to register.
 */
data class PhoneStatusResponse(
    @JSONField(name = "data")
    val data: Boolean
)
