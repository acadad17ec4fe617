package nordato.nordato.com.nordato.view.register.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.remote.model.register.DataPacket
import nordato.nordato.com.nordato.databinding.RowPacketBinding

/**
 * The registration packets, one of them chosen (the first one at the start). A tap on a row
 * chooses it and tells the listener its id.
 */
class PacketAdapterV2(
    var list: MutableList<DataPacket>,
    private val listener: ItemClickListener.Packet
) : RecyclerView.Adapter<PacketAdapterV2.ViewHolder>() {

    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowPacketBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position], position == selectedPosition)
    }

    inner class ViewHolder(var view: RowPacketBinding) : RecyclerView.ViewHolder(view.root) {

        fun bindData(data: DataPacket, selected: Boolean) {
            view.txtPacketName.text = data.name
            view.txtPacketPrice.text = data.priceLabel
            view.txtPacketDesc.text = data.description
            view.radioPacket.isChecked = selected
            view.root.setOnClickListener {
                val previous = selectedPosition
                selectedPosition = bindingAdapterPosition
                notifyItemChanged(previous)
                notifyItemChanged(selectedPosition)
                listener.onPacketSelected(data.packetId)
            }
        }
    }
}
