/*
 * Maps "data" to a non-null list whose DataPacket entries may each be null.
 */
package nordato.nordato.com.nordato.data.remote.model.register

import com.alibaba.fastjson.annotation.JSONField

data class PacketResponse(
    @JSONField(name = "data")
    val data: List<DataPacket?>
)
