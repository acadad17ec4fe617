package nordato.nordato.com.nordato.data.remote.model.profile

import com.alibaba.fastjson.annotation.JSONField

import nordato.nordato.com.nordato.data.remote.model.points.DataPoint

/**
 * The month's point or credit movements (profile/{path}).
 */
data class PointDetailResponse(
    @JSONField(name = "data")
    val data: List<DataPoint>?
)
