package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

data class RegistrationStatus(
    @JSONField(name = "status")
    val status: Int?
)
