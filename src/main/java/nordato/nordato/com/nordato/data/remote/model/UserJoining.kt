/*
 * Carries the sign-up form fields as nullable, mutable properties, including two password fields,
 * an ID number, a referral and an optional promo code and price.
 */
package nordato.nordato.com.nordato.data.remote.model

data class UserJoining(
        var Name: String?,
        var Email: String?,
        var Phone: String?,
        var Password1: String?,
        var Password2: String?,
        var NoKtp: String?,
        var Referral: String?,
        var promoCode: String? = "",
        var price: Long?
)
{
    /**
     * The no-argument constructor sets price to 1L.
     */
    constructor(): this("", "", "", "", "", "", "", "", 1L)
}
