/*
 * Pairs an address with its sub-district id; fastjson maps both keys, and either may be null.
 */
package nordato.nordato.com.nordato.data.remote.model.address

import com.alibaba.fastjson.annotation.JSONField

data class DataSubdistrict(
    @JSONField(name = "address")
    var address: String?,
    @JSONField(name = "subDistrictId")
    var subDistrictId: Int?
)
