/*
 * Parses a fastjson class object, naming it from the raw "class" value.
 */
package nordato.nordato.com.nordato.data.remote.model.loyalty

import com.alibaba.fastjson.annotation.JSONField
import nordato.nordato.com.nordato.di.annotation.TrackerId

data class ClassConfig(
    @JSONField(name = "class")
    @field:TrackerId(name = "status")
    private val _name: String,
    @JSONField(name = "template")
    val template: ClassTemplate
) {
    /**
     * Prefixes the raw value, e.g. "Gold" becomes "Kelas Gold".
     */
    val name = "Kelas $_name"
}
