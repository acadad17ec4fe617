package nordato.nordato.com.nordato.data.remote.config

import com.alibaba.fastjson.annotation.JSONField

/**
 * One server config entry (config/view-by-name); its value is often a JSON text of its own.
 */
data class Config(
    @JSONField(name = "data")
    val data: DataConfig
)
