package nordato.nordato.com.nordato.view.cart

import nordato.nordato.com.nordato.data.remote.model.cart.DataOrderReceipt

/**
 * True if any order detail is COD; a null orderDetail throws.
 */
fun List<DataOrderReceipt>.isContainCOD(): Boolean {
    return any { dataReceipt ->
        dataReceipt.orderDetail!!.any { orderDetail ->
            orderDetail.isCOD == 1
        }
    }
}

/**
 * True if no detail has isCOD 0; an empty list gives true.
 */
fun List<DataOrderReceipt>.isNotContainNonCOD(): Boolean {
    return all { dataReceipt ->
        dataReceipt.orderDetail!!.none { orderDetail ->
            orderDetail.isCOD == 0
        }
    }
}
