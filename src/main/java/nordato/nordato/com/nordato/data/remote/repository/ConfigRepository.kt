/*
 * Fetches one named config entry through ApiService with a bearer token read from MMKVHelper at
 * call time. The Observable emits the raw Retrofit Response, so the caller checks its status.
 */
package nordato.nordato.com.nordato.data.remote.repository

import nordato.nordato.com.nordato.data.remote.ApiService
import nordato.nordato.com.nordato.data.remote.config.Config
import nordato.nordato.com.nordato.utils.MMKVHelper

import io.reactivex.Observable

import retrofit2.Response

class ConfigRepository(_apiService: ApiService, val pref: MMKVHelper) {
    private var apiService: ApiService = _apiService

    val token: String get() = "Bearer ${pref.getToken()}"

    /**
     * Reads one server config entry by its name, e.g. "sharing-caption".
     */
    fun getConfig(name: String): Observable<Response<Config>> = apiService.getConfigByName(token, name)
}
