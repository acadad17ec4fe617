package nordato.nordato.com.nordato.view.profile.order.adapter

import android.view.ViewGroup

import nordato.nordato.com.nordato.base.BaseAdapter
import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.remote.model.transaction.DataPendingOrder
import nordato.nordato.com.nordato.view.profile.order.base.NewBaseOrderViewHolder
import nordato.nordato.com.nordato.view.profile.order.base.OrderViewHolderFactory

/**
 * Orders of one state, each row built by the state's factory.
 */
class SimpleOrderAdapter(
    list: MutableList<DataPendingOrder>,
    private val itemClickListener: ItemClickListener.Transaction,
    private val factory: OrderViewHolderFactory
) : BaseAdapter<DataPendingOrder, NewBaseOrderViewHolder>(list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewBaseOrderViewHolder =
        factory.createViewHolder(parent, itemClickListener)

    /**
     * A recycled row drops the content and bottom views of its last order; the top content and
     * the steps stay.
     */
    override fun onBindViewHolder(holder: NewBaseOrderViewHolder, position: Int) {
        val root = holder.binding.rootView
        if (root.childCount > 2) root.removeViews(2, root.childCount - 2)
        super.onBindViewHolder(holder, position)
    }
}
