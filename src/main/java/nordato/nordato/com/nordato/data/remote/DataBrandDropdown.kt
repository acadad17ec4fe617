/*
 * One brand choice for a dropdown: numeric id and display name.
 */
package nordato.nordato.com.nordato.data.remote

import com.alibaba.fastjson.annotation.JSONField

data class DataBrandDropdown(
    @JSONField(name = "id")
    val id: Int?,
    @JSONField(name = "name")
    val name: String?
)
