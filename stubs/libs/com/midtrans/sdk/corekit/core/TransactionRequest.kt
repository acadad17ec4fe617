// Stand-in for the Midtrans transaction request (com.midtrans:corekit, not served here): the order,
// its amount and the customer.
package com.midtrans.sdk.corekit.core

import com.midtrans.sdk.corekit.models.CustomerDetails

class TransactionRequest(val orderId: String, val amount: Double) {
    var customerDetails: CustomerDetails? = null
}
