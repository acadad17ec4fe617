@file:JvmName("OrderInformationKt")

package nordato.nordato.com.nordato.data.remote.model.transaction

// Carries over only the summary fields of the V3 order; everything else keeps its default.
fun DataPendingOrderV3.toV2(): DataPendingOrder =
    DataPendingOrder(
        totalAddress = totalAddress,
        checkoutDate = checkoutDate,
        orderCode = orderCode,
        totalPaymentLabel = totalPaymentLabel,
        totalQuantity = totalQuantity
    )
