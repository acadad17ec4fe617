package nordato.nordato.com.nordato.data.remote.model

import com.alibaba.fastjson.annotation.JSONField

data class GetVersionResponse(
    @JSONField(name = "data")
    val data: Version?
) {
    /** versionCode is compared with the installed app's versionCode. */
    data class Version(
        @JSONField(name = "versionCode")
        val versionCode: Int
    )
}
