/*
 * Observes the packet list and fills the packet picker on RegisterActivity. When the list is
 * non-empty, the profile's packetId is set to the first packet, and a PacketAdapterV2 is built
 * whose selection callback overwrites that id. After that, the packet section is shown and the
 * RecyclerView is given its layout manager, spacing and adapter. The activity field must be set
 * before the first value arrives.
 */
package nordato.nordato.com.nordato.view.register

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.remote.model.register.DataPacket
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.view.register.adapters.PacketAdapterV2

import unnamed.EqualSpacingItemDecoration

class PacketListObserver : Observer<Any?> {

    lateinit var activity: RegisterActivity

    /**
     * The untyped value must be a List of DataPacket, because it is cast and passed to the typed
     * overload below.
     */
    override fun onChanged(packetList: Any?) {
        onChanged(packetList as List<DataPacket>)
    }

    fun onChanged(packetList: List<DataPacket>) {
        if (!packetList.isEmpty()) {
            // Setting the first packet's id here means a user who never taps a packet still
            // submits one.
            activity.viewModel.registerProfile.packetId = packetList[0].packetId
            activity.adapterPacket = PacketAdapterV2(packetList as MutableList<DataPacket>, object : ItemClickListener.Packet {
                override fun onPacketSelected(packetId: Int?) {
                    packetId?.let {
                        activity.viewModel.registerProfile.packetId = it
                    }
                }
            })
        }

        // On an empty list no new adapter is built, so the RecyclerView gets whatever
        // adapterPacket already held, which may be null.
        activity.dataBinding.sectionPacket.visible()
        activity.dataBinding.packetList.run {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(EqualSpacingItemDecoration(16, EqualSpacingItemDecoration.VERTICAL))
            adapter = activity.adapterPacket
        }
    }
}
