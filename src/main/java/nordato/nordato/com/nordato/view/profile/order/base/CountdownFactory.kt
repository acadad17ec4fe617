package nordato.nordato.com.nordato.view.profile.order.base

import android.view.ViewGroup

import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.remote.model.transaction.DataPendingOrder

/**
 * Builds the row holder of an unpaid order, which counts against the server's time and reports
 * the order through onTimeout once it has expired.
 */
abstract class CountdownFactory {
    abstract fun createViewHolder(
        serverTime: String,
        parent: ViewGroup,
        itemClickListener: ItemClickListener.Transaction,
        onTimeout: (item: DataPendingOrder) -> Unit
    ): NewBaseOrderViewHolder
}
