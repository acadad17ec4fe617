package nordato.nordato.com.nordato.data.remote

import com.alibaba.fastjson.annotation.JSONField

import nordato.nordato.com.nordato.data.local.entity.mycatalog.DataProductShare

/**
 * One page of the products in the user's store (my-product/list-collection).
 */
data class GetProductShareResponse(
    @JSONField(name = "data")
    val data: List<DataProductShare>?
)
