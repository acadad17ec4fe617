/*
 * One donation entry holding a nullable Long value.
 */
package nordato.nordato.com.nordato.data.remote.model.donation

import com.alibaba.fastjson.annotation.JSONField

data class DataListDonation(
    @JSONField(name = "value")
    val value: Long?
)
