/*
 * Holds template image URLs and a font flag parsed by fastjson.
 */
package nordato.nordato.com.nordato.data.remote.model.loyalty

import com.alibaba.fastjson.annotation.JSONField

data class ClassTemplate(
    @JSONField(name = "backgroundUrl")
    val backgroundUrl: String,
    @JSONField(name = "badgeUrl")
    val badgeUrl: String,
    @JSONField(name = "fontColor")
    private val _fontColor: String
) {
    /**
     * True only for exactly "black"; "Black" or any other value gives false.
     */
    val isDarkFont = _fontColor == "black"
}
