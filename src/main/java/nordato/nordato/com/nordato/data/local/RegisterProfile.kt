package nordato.nordato.com.nordato.data.local

/**
 * What the registration form collects before registerUserV2 sends it; every field starts empty.
 */
data class RegisterProfile(
    var nama: String = "",
    var password: String = "",
    var verificationToken: String = "",
    var processType: Int = 0,
    var referralId: String = "",
    var kodePromo: String = "",
    var registerMethod: Int = 2,
    var nomorTelp: String = "",
    var packetId: Int? = null
)
