/*
 * Maps only the JSON key "params" to a non-null JoiningFeeParams.
 */
package nordato.nordato.com.nordato.data.remote.model.register

import com.alibaba.fastjson.annotation.JSONField

data class GetJoiningFee(
    @JSONField(name = "params")
    val params: JoiningFeeParams
)
