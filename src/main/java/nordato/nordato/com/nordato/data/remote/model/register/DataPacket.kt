/*
 * One registration packet: a nullable Int packetId, a name, a formatted price label and a
 * description. PacketResponse lists these.
 */
package nordato.nordato.com.nordato.data.remote.model.register

import com.alibaba.fastjson.annotation.JSONField

data class DataPacket(
    @JSONField(name = "packetId")
    val packetId: Int?,
    @JSONField(name = "name")
    val name: String?,
    @JSONField(name = "priceLabel")
    val priceLabel: String?,
    @JSONField(name = "description")
    val description: String?
)
