/*
 * Brand dropdown response: a possibly null list of DataBrandDropdown options.
 */
package nordato.nordato.com.nordato.data.remote

import com.alibaba.fastjson.annotation.JSONField

data class GetBrandDropdown(
    @JSONField(name = "data")
    val data: List<DataBrandDropdown>?
)
