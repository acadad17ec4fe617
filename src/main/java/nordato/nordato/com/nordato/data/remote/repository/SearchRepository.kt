package nordato.nordato.com.nordato.data.remote.repository

import nordato.nordato.com.nordato.data.remote.ApiService
import nordato.nordato.com.nordato.data.remote.model.product.GetModelResponse
import nordato.nordato.com.nordato.utils.MMKVHelper

import io.reactivex.Observable

import retrofit2.Response

class SearchRepository(_apiService: ApiService, val pref: MMKVHelper) {
    private var apiService: ApiService = _apiService

    val token: String get() = "Bearer ${pref.getToken()}"

    /**
     * The map holds the filters of QueryHelper (page, q, brandId, orderBy, ...); those not set (null,
     * which Retrofit refuses as query values) are left out.
     */
    fun searchModels(data: HashMap<String, Any?>): Observable<Response<GetModelResponse>> =
        apiService.searchModel(token, HashMap(data.filterValues { it != null }))
}
