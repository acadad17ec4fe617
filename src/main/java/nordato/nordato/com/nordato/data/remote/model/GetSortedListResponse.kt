/*
 * Response wrapping a list of DataSortedList entries under data; the list may be null.
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField
import nordato.nordato.com.nordato.data.remote.model.product.DataSortedList

data class GetSortedListResponse(
    @JSONField(name = "data")
    val data: List<DataSortedList>?
)
