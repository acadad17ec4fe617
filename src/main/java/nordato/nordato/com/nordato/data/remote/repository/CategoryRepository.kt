/*
 * Turns category and brand lookups into ApiService calls, each sent with a bearer token built from
 * the value MMKVHelper holds. Each method forwards its arguments unchanged. It returns the
 * Retrofit Response inside an RxJava Observable, so callers pick threads and check status codes
 * themselves.
 */
package nordato.nordato.com.nordato.data.remote.repository

import nordato.nordato.com.nordato.data.remote.ApiService
import nordato.nordato.com.nordato.data.remote.model.category.GetChildCategoryList
import nordato.nordato.com.nordato.data.remote.model.category.NestedCategory
import nordato.nordato.com.nordato.data.remote.model.category.PopularBrand
import nordato.nordato.com.nordato.data.remote.model.category.PopularCategory
import nordato.nordato.com.nordato.data.remote.model.credential.GetCategoryBrand
import nordato.nordato.com.nordato.utils.MMKVHelper

import io.reactivex.Observable

import retrofit2.Response

class CategoryRepository(_apiService: ApiService, val pref: MMKVHelper) {
    private var apiService: ApiService = _apiService

    /**
     * This is computed on every read, so a token saved after construction is used by the next
     * call.
     */
    val token: String get() = "Bearer ${pref.getToken()}"

    fun getListCategory(withBrand: Int): Observable<Response<NestedCategory>> =
        apiService.getListCategory(token, withBrand)

    fun getPopularCategory(size: Int): Observable<Response<PopularCategory>> =
        apiService.getPopularCategory(token, size)

    fun getPopularBrand(size: Int): Observable<Response<PopularBrand>> =
        apiService.getPopularBrand(token, size)

    /**
     * This overloads the Long/Int version below. An Int argument alone selects this one, which
     * calls getChildCategoryNew and yields a GetChildCategoryList.
     */
    fun getChildCategory(parentId: Int): Observable<Response<GetChildCategoryList>> =
        apiService.getChildCategoryNew(token, parentId)

    /**
     * The brands (or child categories) under one category id.
     */
    fun getChildCategory(id: Long, category: Int): Observable<Response<GetCategoryBrand>> =
        apiService.getChildCategory(token, id, category)
}
