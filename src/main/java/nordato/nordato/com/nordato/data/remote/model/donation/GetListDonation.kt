/*
 * Maps "data" to a nullable list of DataListDonation entries.
 */
package nordato.nordato.com.nordato.data.remote.model.donation

import com.alibaba.fastjson.annotation.JSONField

data class GetListDonation(
    @JSONField(name = "data")
    val data: List<DataListDonation>?
)
