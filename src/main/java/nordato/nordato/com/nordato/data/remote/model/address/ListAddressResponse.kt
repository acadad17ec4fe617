/*
 * Parses an address list under "data", with the local DataAddressEntity type as each list element.
 */
package nordato.nordato.com.nordato.data.remote.model.address

import com.alibaba.fastjson.annotation.JSONField
import nordato.nordato.com.nordato.data.local.entity.profile.DataAddressEntity

data class ListAddressResponse(
    @JSONField(name = "data")
    val data: List<DataAddressEntity>?
)
