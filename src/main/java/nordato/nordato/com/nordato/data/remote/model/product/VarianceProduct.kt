package nordato.nordato.com.nordato.data.remote.model.product

import com.alibaba.fastjson.annotation.JSONField

data class VarianceProduct(
    @JSONField(name = "data")
    val data: List<DataSubVariant>
)
