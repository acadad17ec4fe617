/*
 * City search result: the matching cities under data, as DataCity, or null.
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField
import nordato.nordato.com.nordato.data.remote.model.address.DataCity

data class GetSearchCity(
    @JSONField(name = "data")
    val data: List<DataCity>?
)
