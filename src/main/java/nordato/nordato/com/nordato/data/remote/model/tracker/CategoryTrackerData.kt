/*
 * Holds three category levels, each tagged with the same key name twice.
 */
package nordato.nordato.com.nordato.data.remote.model.tracker

import com.alibaba.fastjson.annotation.JSONField

import nordato.nordato.com.nordato.di.annotation.TrackerId

/**
 * Every property carries matching JSONField and TrackerId names, so changing one key means
 * updating both annotations together.
 */
data class CategoryTrackerData(
    @JSONField(name = "category_level_1")
    @field:TrackerId(name = "category_level_1")
    val categoryLevel1: String,
    @JSONField(name = "category_level_2")
    @field:TrackerId(name = "category_level_2")
    val categoryLevel2: String,
    @JSONField(name = "category_level_3")
    @field:TrackerId(name = "category_level_3")
    val categoryLevel3: String
)
