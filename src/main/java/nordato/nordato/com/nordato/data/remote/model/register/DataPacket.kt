package nordato.nordato.com.nordato.data.remote.model.register

import com.alibaba.fastjson.annotation.JSONField

data class DataPacket(
    @JSONField(name = "packetId")
    val packetId: Int?
)
