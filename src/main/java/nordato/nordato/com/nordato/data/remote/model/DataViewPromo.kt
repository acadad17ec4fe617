/*
 * A promo shown to the user: its title, code, description, end date and image, each of which may
 * be null.
 */
package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

data class DataViewPromo(
    @JSONField(name = "title")
    val title: String?,
    @JSONField(name = "code")
    val code: String?,
    @JSONField(name = "description")
    val description: String?,
    @JSONField(name = "endDate")
    val endDate: String?,
    @JSONField(name = "imageUrl")
    val imageUrl: String?
)
