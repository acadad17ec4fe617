/*
 * Mutable, mostly nullable profile summary; its generated equals and hashCode depend on every var,
 * so they change whenever a field is changed.
 */
package nordato.nordato.com.nordato.data.remote.model

/**
 * Only activationDate and state have defaults, so callers must pass every other argument, even as
 * null.
 */
data class DataProfileShort(
    var name: String?,

    var email: String?,

    var profilePicture: Any?,

    var telephone: String?,

    var username: String?,

    var id: String?,

    var zoneStatusLabel: String?,

    var isStarterKitSent: Int?,

    var isWithStarterKit: Int?,

    var brandId: Int?,

    var bankId: String?,

    var registrationStatus: RegistrationStatus?,

    var activationDate: String? = "",

    var state: State? = null,

    var whitelistCod: Int?,

    var clusterId: Int?,

    var hasTargetMarket: Int?,

    var membershipStatus: Int?,

    var membershipStatusLabel: String?
)
