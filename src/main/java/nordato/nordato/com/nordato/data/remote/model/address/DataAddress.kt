/*
 * Holds one non-null address string, which fastjson reads from the "address" key.
 */
package nordato.nordato.com.nordato.data.remote.model.address

import com.alibaba.fastjson.annotation.JSONField

data class DataAddress(
        @JSONField(name = "address")
        var address: String
)
