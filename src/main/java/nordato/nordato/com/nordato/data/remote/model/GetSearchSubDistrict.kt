/*
 * Subdistrict search result: matching DataSubdistrict entries under data, or null when absent.
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField
import nordato.nordato.com.nordato.data.remote.model.address.DataSubdistrict

data class GetSearchSubDistrict(
    @JSONField(name = "data")
    val data: List<DataSubdistrict>?
)
