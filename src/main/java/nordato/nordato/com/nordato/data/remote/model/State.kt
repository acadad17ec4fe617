/*
 * Holds the nullable isStateCompleted flag read from its JSON key.
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

data class State(
    @JSONField(name = "isStateCompleted")
    val isStateCompleted: Boolean?
)
