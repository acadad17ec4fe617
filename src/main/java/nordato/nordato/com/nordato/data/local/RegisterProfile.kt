package nordato.nordato.com.nordato.data.local

import com.alibaba.fastjson.annotation.JSONField

/**
 * What the registration form collects before registerUserV2 sends it; every field starts empty.
 */
data class RegisterProfile(
    @JSONField(name = "nama")
    var nama: String = "",
    @JSONField(name = "password")
    var password: String = "",
    @JSONField(name = "verificationToken")
    var verificationToken: String = "",
    @JSONField(name = "processType")
    var processType: Int = 0,
    @JSONField(name = "referralId")
    var referralId: String = "",
    @JSONField(name = "kodePromo")
    var kodePromo: String = "",
    @JSONField(name = "registerMethod")
    var registerMethod: Int = 2,
    @JSONField(name = "nomorTelp")
    var nomorTelp: String = "",
    @JSONField(name = "packetId")
    var packetId: Int? = null
)
