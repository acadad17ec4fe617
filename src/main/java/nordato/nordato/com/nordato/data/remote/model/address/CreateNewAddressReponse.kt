/*
 * Holds the fields of a new address. Every field is non-null in Kotlin, and each is a var, so it
 * can be changed after construction. urbanId is an Int; the other fields are strings.
 */
package nordato.nordato.com.nordato.data.remote.model.address

import com.alibaba.fastjson.annotation.JSONField

data class CreateNewAddressReponse(
    @JSONField(name = "uuid")
    var uuid: String,
    @JSONField(name = "addressName")
    var addressName: String,
    @JSONField(name = "receiverName")
    var receiverName: String,
    @JSONField(name = "telephone")
    var telephone: String,
    @JSONField(name = "address")
    var address: String,
    @JSONField(name = "urbanId")
    var urbanId: Int
)
