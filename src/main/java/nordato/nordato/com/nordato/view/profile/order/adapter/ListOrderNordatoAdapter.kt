/*
 * Binds each DataPendingOrder in list to a row_finish_order row and sends taps to the listener. A
 * row tap goes to seeDetails with that order, and the rating button goes to giveRating with no
 * order. type is fixed per adapter, so the rating button shows on every row or on none.
 */
package nordato.nordato.com.nordato.view.profile.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.remote.model.transaction.DataPendingOrder
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.visible

/**
 * App orders as plain rows: code, date, quantity and total. A tap opens the order; orders of
 * type "SENT" (received by the user) also offer a review.
 */
class ListOrderNordatoAdapter(
    val list: MutableList<DataPendingOrder>,
    private val listener: ItemClickListener.OrderItem,
    private val type: String
) : RecyclerView.Adapter<ListOrderNordatoAdapter.OrderVH>() {

    inner class OrderVH(view: View) : RecyclerView.ViewHolder(view) {
        fun bindData(item: DataPendingOrder) {
            itemView.findViewById<TextView>(R.id.text_order_code).text = item.orderCode
            itemView.findViewById<TextView>(R.id.text_order_date).text = item.checkoutDate
            // A null quantity prints 0 and a null total label prints an empty string, so the
            // format never receives null.
            itemView.findViewById<TextView>(R.id.text_order_total).text =
                String.format(itemView.context.getString(R.string.jumlah_barang_total), item.totalQuantity ?: 0, item.totalPaymentLabel ?: "")
            val rating = itemView.findViewById<Button>(R.id.btn_rating)
            // Both branches are needed because a recycled row keeps its last visibility.
            if (type == "SENT") rating.visible() else rating.gone()
            rating.setOnClickListener { listener.giveRating() }
            // Listeners are set again on each bind, so a recycled row opens the order it now
            // holds.
            itemView.setOnClickListener { listener.seeDetails(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderVH =
        OrderVH(LayoutInflater.from(parent.context).inflate(R.layout.row_finish_order, parent, false))

    override fun onBindViewHolder(holder: OrderVH, position: Int) {
        holder.bindData(list[position])
    }

    override fun getItemCount(): Int = list.size
}
