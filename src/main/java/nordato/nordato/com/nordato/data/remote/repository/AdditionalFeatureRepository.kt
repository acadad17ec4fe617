/*
 * Fetches share-related data from ApiService as RxJava Observables of Retrofit Responses, with a
 * Bearer header built from the token stored in MMKVHelper.
 */
package nordato.nordato.com.nordato.data.remote.repository

import nordato.nordato.com.nordato.data.remote.ApiService
import nordato.nordato.com.nordato.data.remote.model.additional.sharebyeva.EntryPointResponse
import nordato.nordato.com.nordato.data.remote.model.additional.sharebyeva.ListShareResponse
import nordato.nordato.com.nordato.utils.MMKVHelper

import io.reactivex.Observable

import retrofit2.Response

class AdditionalFeatureRepository(_apiService: ApiService, val pref: MMKVHelper) {
    private var apiService: ApiService = _apiService

    /**
     * The token is re-read on every access, so a token saved after construction is used by the
     * next call.
     */
    val token: String get() ="Bearer ${pref.getToken()}"
    
    fun getEntryPointEva(): Observable<Response<EntryPointResponse>> = apiService.getShareEntryPoint(token)
    
    /**
     * Callers that omit size get 6 items per page.
     */
    fun getListShareByEva(type: String, page: Int, size: Int = 6): Observable<Response<ListShareResponse>> {
        return apiService.getListShareByEva(token, type, page, size)
    }
}
