// Stand-in for the Midtrans payment response (com.midtrans:corekit, not served here): only a paid
// transaction has one, so the stand-in SDK never hands one out.
package com.midtrans.sdk.corekit.models

class TransactionResponse(val paymentType: String)
