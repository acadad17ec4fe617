/*
 * Product display settings: a nullable isPriceOnTitle flag and a non-null Int for variances and
 * for price.
 */
package nordato.nordato.com.nordato.data.remote.model.product

import com.alibaba.fastjson.annotation.JSONField

data class Display(
    @JSONField(name = "isPriceOnTitle")
    val isPriceOnTitle: Int?,
    @JSONField(name = "variances")
    val variances: Int,
    @JSONField(name = "price")
    val price: Int
)
