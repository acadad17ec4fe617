/*
 * Joining fee params: a name read from the JSON key "nama", an email, a telephone and a Long
 * price, all nullable.
 */
package nordato.nordato.com.nordato.data.remote.model.register

import com.alibaba.fastjson.annotation.JSONField

data class JoiningFeeParams(
    @JSONField(name = "nama")
    val nama: String?,
    @JSONField(name = "email")
    val email: String?,
    @JSONField(name = "telephone")
    val telephone: String?,
    @JSONField(name = "price")
    val price: Long?
)
