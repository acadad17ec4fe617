// Stand-in for the Midtrans transaction result (com.midtrans:corekit, not served here).
package com.midtrans.sdk.corekit.models.snap

import com.midtrans.sdk.corekit.models.TransactionResponse

class TransactionResult(val isTransactionCanceled: Boolean, val response: TransactionResponse?)
