// Stand-in for the Midtrans customer details (com.midtrans:corekit, not served here).
package com.midtrans.sdk.corekit.models

class CustomerDetails() {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phone: String? = null
    var shippingAddress: ShippingAddress? = null

    constructor(firstName: String?, phone: String?, email: String?, lastName: String?) : this() {
        this.firstName = firstName
        this.phone = phone
        this.email = email
        this.lastName = lastName
    }
}
