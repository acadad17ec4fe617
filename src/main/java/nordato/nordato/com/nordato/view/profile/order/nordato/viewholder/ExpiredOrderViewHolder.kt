/*
 * Draws an expired order with the finished row's content, bottom link and hidden steps, changing
 * only the state label and the three colours. Its factory builds rows for the base order adapter
 * without taking a label argument.
 */
package nordato.nordato.com.nordato.view.profile.order.nordato.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.databinding.ViewholderBaseOrderBinding
import nordato.nordato.com.nordato.view.profile.order.base.NewBaseOrderViewHolder
import nordato.nordato.com.nordato.view.profile.order.base.OrderViewHolderFactory

/**
 * An order row of an order that expired unpaid, marked in red.
 */
class ExpiredOrderViewHolder(
    binding: ViewholderBaseOrderBinding,
    itemClickListener: ItemClickListener.Transaction,
    context: Context
) : FinishedOrderViewHolder(binding, itemClickListener, context, R.string.tab_kadaluarsa) {

    /**
     * Primary and circle colours are the same shade, as in the finished row.
     */
    override fun getPrimaryColor(): Int = R.color.pinkBlithe50

    override fun getSecondaryColor(): Int = R.color.pinkBlithe05

    override fun getCircleStatusColor(): Int = R.color.pinkBlithe50

    /**
     * The label is fixed by the constructor, so unlike FinishedOrderViewHolder.Factory this
     * factory takes no label.
     */
    class Factory : OrderViewHolderFactory() {
        override fun createViewHolder(parent: ViewGroup, itemClickListener: ItemClickListener.Transaction): NewBaseOrderViewHolder =
            ExpiredOrderViewHolder(
                ViewholderBaseOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                itemClickListener,
                parent.context
            )
    }
}
