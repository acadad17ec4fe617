package nordato.nordato.com.nordato.view.profile.order.base

import android.view.ViewGroup

import nordato.nordato.com.nordato.callback.ItemClickListener

/**
 * Builds the row holder of one order state for SimpleOrderAdapter.
 */
abstract class OrderViewHolderFactory {
    abstract fun createViewHolder(parent: ViewGroup, itemClickListener: ItemClickListener.Transaction): NewBaseOrderViewHolder
}
