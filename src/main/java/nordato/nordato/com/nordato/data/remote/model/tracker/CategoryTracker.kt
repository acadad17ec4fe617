/*
 * Wraps the category tracker payload that fastjson reads from a "data" key.
 */
package nordato.nordato.com.nordato.data.remote.model.tracker

import com.alibaba.fastjson.annotation.JSONField

data class CategoryTracker(
    @JSONField(name = "data")
    val `data`: CategoryTrackerData
)
