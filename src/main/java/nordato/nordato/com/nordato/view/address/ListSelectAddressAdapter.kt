/*
 * Keeps a filtered, mutable copy of the addresses and draws each one as a row with its name,
 * receiver and phone, full address and a checkbox. The excludeId filter runs both when the adapter
 * is built and on every insertData, so the left-out address never shows up. selectedId decides
 * only which box is ticked when a row is bound, and select itself asks for no redraw. A tap on the
 * box or on the row goes to listener with both the box and the item.
 */
package nordato.nordato.com.nordato.view.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.local.entity.profile.DataAddressEntity

/**
 * Addresses to ship to, one checked at most. The address whose id is excludeId is left out, e.g.
 * the one the receipt already goes to.
 */
class ListSelectAddressAdapter(
    private val excludeId: Long?,
    data: List<DataAddressEntity>,
    private val listener: ItemClickListener.SelectAddress
) : RecyclerView.Adapter<ListSelectAddressAdapter.AddressVH>() {

    /**
     * A private copy, so clearData and insertData never touch the caller's list. When excludeId is
     * null, the entries dropped are the ones whose id is null.
     */
    private val list: MutableList<DataAddressEntity> = data.filter { it.id != excludeId }.toMutableList()
    /**
     * Null means no row is ticked.
     */
    private var selectedId: Long? = null

    fun select(item: DataAddressEntity) {
        selectedId = item.id
    }

    fun clearData() {
        list.clear()
        notifyDataSetChanged()
    }

    fun insertData(data: List<DataAddressEntity>) {
        list.addAll(data.filter { it.id != excludeId })
        notifyDataSetChanged()
    }

    inner class AddressVH(view: View) : RecyclerView.ViewHolder(view) {
        fun bindData(item: DataAddressEntity) {
            itemView.findViewById<TextView>(R.id.text_address_name).text = item.addressName
            // A missing receiver or phone prints as empty, e.g. receiver X with no phone gives "X
            // ()".
            itemView.findViewById<TextView>(R.id.text_receiver).text = "${item.receiverName ?: ""} (${item.telephone ?: ""})"
            itemView.findViewById<TextView>(R.id.text_full_address).text = item.fullAddress
            val chk = itemView.findViewById<CheckBox>(R.id.chk_address)
            // Compared at bind time, so a change made through select shows only after the row is
            // bound again.
            chk.isChecked = item.id == selectedId
            // Both routes pass the same box, so the listener can set its state whichever part was
            // tapped.
            chk.setOnClickListener { listener.selectAddress(chk, item) }
            itemView.setOnClickListener { listener.selectAddress(chk, item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressVH =
        AddressVH(LayoutInflater.from(parent.context).inflate(R.layout.row_select_addressed, parent, false))

    override fun onBindViewHolder(holder: AddressVH, position: Int) {
        holder.bindData(list[position])
    }

    /**
     * Falls back to the position when the id is null, e.g. a null-id entry at position 3 gives id
     * 3.
     */
    override fun getItemId(position: Int): Long = list[position].id ?: position.toLong()

    override fun getItemCount(): Int = list.size
}
