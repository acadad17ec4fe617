/*
 * One onboarding slide from OnBoardingResponse.data: required title, optional text and image.
 */
package nordato.nordato.com.nordato.data.remote.config

import com.alibaba.fastjson.annotation.JSONField

data class OnBoardingData(
    @JSONField(name = "title")
    val title: String,
    @JSONField(name = "text")
    val text: String?,
    @JSONField(name = "image")
    val image: String?
)
