/*
 * Parses a user's points, experience and class from JSON, exposing points as display text.
 */
package nordato.nordato.com.nordato.data.remote.model.loyalty

import com.alibaba.fastjson.annotation.JSONField
import nordato.nordato.com.nordato.di.annotation.TrackerId

data class LoyaltyUserData(
    @JSONField(name = "point")
    @field:TrackerId(name = "point")
    val _point: Int,
    @JSONField(name = "experiencePoint")
    val experiencePoint: Int,
    @JSONField(name = "classId")
    val classId: Int,
    @JSONField(name = "classConfig")
    val classConfig: ClassConfig
) {
    /**
     * Formats the count for display, e.g. 120 becomes "120 Poin".
     */
    val point = "$_point Poin"
}
