/*
 * The chosen packet is kept only as a position, and each row's radio is checked by comparing its
 * position with it. A tap redraws just the old and the new row. list and selectedPosition are
 * public vars. Replacing the list neither resets the choice nor notifies the adapter.
 */
package nordato.nordato.com.nordato.view.register.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.remote.model.register.DataPacket

/**
 * The registration packets, one of them chosen (the first one at the start). A tap on a row
 * chooses it and tells the listener its id.
 */
class PacketAdapterV2(
    var list: MutableList<DataPacket>,
    private val listener: ItemClickListener.Packet
) : RecyclerView.Adapter<PacketAdapterV2.ViewHolder>() {

    /**
     * Starting at 0 marks the first packet as chosen before any tap, but the listener is not told
     * about that default. With an empty list, no row matches.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_packet, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position], position == selectedPosition)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bindData(data: DataPacket, selected: Boolean) {
            itemView.findViewById<TextView>(R.id.txt_packet_name).text = data.name
            itemView.findViewById<TextView>(R.id.txt_packet_price).text = data.priceLabel
            itemView.findViewById<TextView>(R.id.txt_packet_desc).text = data.description
            itemView.findViewById<RadioButton>(R.id.radio_packet).isChecked = selected
            // The position is read when the tap happens, not when the row is bound. For example,
            // with 0 chosen, a tap on row 2 stores 2 and rebinds rows 0 and 2, unchecking 0 and
            // checking 2. Tapping the chosen row again rebinds it and reports its id again.
            itemView.setOnClickListener {
                val previous = selectedPosition
                selectedPosition = bindingAdapterPosition
                notifyItemChanged(previous)
                notifyItemChanged(selectedPosition)
                listener.onPacketSelected(data.packetId)
            }
        }
    }
}
