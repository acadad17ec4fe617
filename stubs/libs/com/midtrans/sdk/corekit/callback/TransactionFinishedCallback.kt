// Stand-in for the Midtrans finished-payment callback (com.midtrans:corekit, not served here).
package com.midtrans.sdk.corekit.callback

import com.midtrans.sdk.corekit.models.snap.TransactionResult

fun interface TransactionFinishedCallback {
    fun onTransactionFinished(result: TransactionResult)
}
