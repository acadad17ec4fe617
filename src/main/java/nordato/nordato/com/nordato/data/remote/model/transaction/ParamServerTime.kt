/*
 * Holds a single nullable serverTime string, which fastjson maps under that same key.
 */
package nordato.nordato.com.nordato.data.remote.model.transaction

import com.alibaba.fastjson.annotation.JSONField

data class ParamServerTime(
    @JSONField(name = "serverTime")
    val serverTime: String?
)
