/*
 * Wraps a banner config reply: code, status, message, params and an optional DataConfigBanner
 * list.
 */
package nordato.nordato.com.nordato.data.remote.model.banner

import androidx.lifecycle.ViewModel

data class ConfigBannerResponse(
    val code: Int,
    val data: List<DataConfigBanner>?,
    val message: String,
    val params: List<Any>,
    val status: Int
) : ViewModel()
