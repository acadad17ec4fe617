/*
 * Serves catalog, product, promo, banner, flash-sale and category data by forwarding each request
 * to ApiService with a Bearer header, returning RxJava Observables, mostly of Retrofit Responses.
 * Several section fetches build their query map through QueryHelper, and the search and counter
 * calls strip null filters first. getPopularMenus combines the popular-brand cache kept in
 * MMKVHelper with the home-category endpoint. It reads the cache first and writes the fresh list
 * back after a fetch. The only state is the injected service and preference helper.
 */
package nordato.nordato.com.nordato.data.remote.repository

import android.annotation.SuppressLint

import nordato.nordato.com.nordato.data.remote.ApiService
import nordato.nordato.com.nordato.data.remote.Banner
import nordato.nordato.com.nordato.data.remote.GetBrandDropdown
import nordato.nordato.com.nordato.data.remote.GetProductShareResponse
import nordato.nordato.com.nordato.data.remote.config.Config
import nordato.nordato.com.nordato.data.remote.model.GetPromoList
import nordato.nordato.com.nordato.data.remote.model.GetSortedListResponse
import nordato.nordato.com.nordato.data.remote.model.GetViewPromo
import nordato.nordato.com.nordato.data.remote.model.ProductCounterResponse
import nordato.nordato.com.nordato.data.remote.model.PromoResponse
import nordato.nordato.com.nordato.data.remote.model.additional.onboardingnotif.OnboardingNotifResponse
import nordato.nordato.com.nordato.data.remote.model.banner.ConfigBannerResponse
import nordato.nordato.com.nordato.data.remote.model.cart.GetCourierCost
import nordato.nordato.com.nordato.data.remote.model.category.CacheBrand
import nordato.nordato.com.nordato.data.remote.model.category.DataPopularBrand
import nordato.nordato.com.nordato.data.remote.model.category.GetChildCategoryList
import nordato.nordato.com.nordato.data.remote.model.category.GetListCategoryParent
import nordato.nordato.com.nordato.data.remote.model.category.PopularBrand
import nordato.nordato.com.nordato.data.remote.model.home.GetBannerInfoResponse
import nordato.nordato.com.nordato.data.remote.model.product.GetModelResponse
import nordato.nordato.com.nordato.data.remote.model.product.ModelDetailProductResponse
import nordato.nordato.com.nordato.data.remote.model.product.ProductDescriptionResponse
import nordato.nordato.com.nordato.data.remote.model.product.RatingResponse
import nordato.nordato.com.nordato.data.remote.model.product.Tag
import nordato.nordato.com.nordato.data.remote.model.product.flashsale.GetFlashSaleBrandResponse
import nordato.nordato.com.nordato.data.remote.model.product.flashsale.GetFlashSaleItemResponse
import nordato.nordato.com.nordato.data.remote.model.product.flashsale.GetFlashSaleResponse
import nordato.nordato.com.nordato.data.remote.model.tracker.CategoryTracker
import nordato.nordato.com.nordato.data.remote.repository.query.QueryHelper
import nordato.nordato.com.nordato.utils.MMKVHelper
import nordato.nordato.com.nordato.utils.extensions.toTinyInt

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response

class CatalogProductRepository(_apiService: ApiService, val pref: MMKVHelper) {
    private var apiService: ApiService = _apiService

    /**
     * The header is rebuilt on each access from the stored token, so a login or logout after
     * construction takes effect on the next request.
     */
    val token: String get() = "Bearer ${pref.getToken()}"

    fun getCachePopularBrand(): CacheBrand? = pref.getCachePopularBrandMenus()
    /**
     * A null argument is ignored, so the previous cache stays in place rather than being cleared.
     */
    fun setCachePopularBrand(data: CacheBrand?) {
        data?.let { pref.setCachePopularBrandMenus(it) }
    }

    fun getCouponCount(): Observable<Response<PromoResponse>> {
        return apiService.getCouponCount(token)
    }

    fun getConfigSLA(name: String): Observable<Response<Config>> {
        return apiService.getConfigByName(token, name)
    }

    fun getBannerConfig(name: String): Observable<Response<ConfigBannerResponse>> {
        return apiService.getBannerCategory(token, name)
    }

    fun getCatalogRecentlySold(): Observable<Response<GetModelResponse>> {
        // Sends the recently-sold query map from QueryHelper to the general model search endpoint.
        return apiService.searchModel(token, QueryHelper.getQueryRecentlySection())
    }

    fun getCategoryTracker(typeId: String): Observable<Response<CategoryTracker?>> = apiService.getCategoryTracker(token, typeId)

    fun getCourierList(
        productId: String,
        urbanId: String,
        qty: Int
    ): Observable<Response<GetCourierCost>> =
        apiService.getCourierListFromProduct(token, productId, urbanId, qty)

    fun getProductRecommendation(): Observable<Response<GetModelResponse>> {
        // The stored cluster ID is added to the section query map before it is sent.
        val recommendationQueryMap = QueryHelper.getQueryProductSection(-1).apply {
            put("clusterId", pref.getClusterID())
        }

        return apiService.getProductRecommendation(token, recommendationQueryMap)
    }

    fun getRatingProduct(productId: String, page: Int, rating: String, size: Int): Observable<Response<RatingResponse>> = apiService.getRatingProduct(token, productId, page, rating, size)

    fun getFlashSale(): Observable<Response<GetFlashSaleResponse>> {
        return apiService.getFlashSale(token)
    }

    fun getTag(query: String): Observable<Response<Tag>> {
        return apiService.getTag(token, query)
    }

    fun viewTag(tagIds: String): Observable<Response<Tag>> {
        return apiService.viewTag(token, tagIds)
    }

    fun getHomeBrand(): Observable<Response<PopularBrand>> {
        return apiService.getHomeBrand(token)
    }

    fun getFlashSaleItem(brandId: Long, page: Int, size: Int): Observable<Response<GetFlashSaleItemResponse>> {
        // Builds the same header as the token property, but inline.
        return apiService.getFlashSaleItem("Bearer ${pref.getToken()}", brandId, page, size)
    }

    fun getFlashSaleBrand(flashSaleUuid: String): Observable<Response<GetFlashSaleBrandResponse>> {
        return apiService.getFlashSaleBrand("Bearer ${pref.getToken()}", flashSaleUuid)
    }

    fun getNewArrival(): Observable<Response<GetModelResponse>> {
        // The new-arrival and top-product lists differ only in the section number passed to
        // QueryHelper: 1 here, 6 in getTopProducts.
        return apiService.searchModel(token, QueryHelper.getQueryProductSection(1))
    }

    fun getTopProducts(): Observable<Response<GetModelResponse>> {
        return apiService.searchModel(token, QueryHelper.getQueryProductSection(6))
    }

    fun getSortingSection(): Observable<Response<GetSortedListResponse>> {
        return apiService.getSortedSection(token)
    }

    fun getDropdownBrand(): Observable<Response<GetBrandDropdown>> {
        return apiService.getBrandDropdown(token)
    }

    fun removeShare(modelId: String): Observable<Response<ResponseBody>> {
        return apiService.removeShare(token, modelId)
    }

    fun getSharedProduct(page: Int, query: String, size: Int): Observable<Response<GetProductShareResponse>> {
        return apiService.getProductShare(token, page, size, query)
    }

    @SuppressLint("CheckResult")
    fun getDetailCatalogProduct(modelSlug: String = "", modelId: String = ""): Observable<Response<ModelDetailProductResponse>> {
        return apiService.getDetailModel(token, modelSlug, modelId)
    }

    @SuppressLint("CheckResult")
    fun getDetailCatalogProductVariant(productSlug: String = "", productId: String = ""): Observable<Response<ModelDetailProductResponse>> {
        // The user's stored COD flag, converted with toTinyInt, is sent with each variant lookup.
        return apiService.getDetailModelVariant(token, productSlug, productId, pref.getUserFlagCOD().toTinyInt())
    }

    /**
     * The token parameter hides the token property, so the caller must pass the whole header
     * value. No Bearer prefix is added here.
     */
    fun getProductDescription(token: String, slug: String): Observable<Response<ProductDescriptionResponse>> {
        return apiService.getProductDescription(token, slug)
    }

    // Retrofit refuses a null query value: the filters left unset (null) are not sent.
    fun searchModels(data: HashMap<String, Any?>): Observable<Response<GetModelResponse>> {
        // filterValues builds a new map, so the caller's HashMap is left unchanged and can be
        // reused.
        return apiService.searchModel(token, HashMap(data.filterValues { it != null }))
    }

    fun getProductCounter(data: HashMap<String, Any?>): Observable<Response<ProductCounterResponse>> {
        // Nulls are filtered the same way as in searchModels, so one filter map can drive both the
        // search and its count.
        return apiService.getProductCount(token, HashMap(data.filterValues { it != null }))
    }

    fun shareModels(productModelID: String): Observable<Response<ResponseBody>> {
        return apiService.shareModel(token, productModelID)
    }

    fun getListCategory(): Observable<Response<GetListCategoryParent>> {
        return apiService.getListCategoryParent(token)
    }

    fun getSlidingTabCatalog(withBrand: Int = 1): Observable<Response<GetListCategoryParent>> {
        return apiService.getListMenu(token, withBrand)
    }

    fun getHomeCategory(page: Int, size: Int): Observable<Response<PopularBrand>> {
        return apiService.getHomeCategory(token, page, size)
    }

    fun viewListPromo(page: Int): Observable<Response<GetPromoList>> {
        // The value 25 is fixed; callers choose only the page.
        return apiService.getPromoList(token, page, 25)
    }

    fun viewPromo(promoId: String): Observable<Response<GetViewPromo>> {
        return apiService.viewPromo(token, promoId)
    }

    fun viewBannerInfo(bannerId: String): Observable<Response<GetBannerInfoResponse>> {
        return apiService.viewBannerInfo(token, bannerId)
    }

    fun getBanner(): Observable<Response<Banner>> {
        return apiService.getBannerList(token)
    }

    fun getChildCategory(parentId: Int): Observable<Response<GetChildCategoryList>> {
        return apiService.getChildCategoryNew(token, parentId)
    }

    // Emits the cached menus first, then the remote ones; remote failures are swallowed
    fun getPopularMenus(page: Int, size: Int): Observable<List<DataPopularBrand>> {
        // The cache is read when getPopularMenus is called, not when the result is subscribed.
        val cache = getCachePopularBrand()
        val data = cache?.data
        // With no cached list, the local part completes at once without emitting.
        val localSource = data?.let { Observable.just(it) }
                ?: Observable.empty()

        val network = getHomeCategory(page, size)
            .flatMap { response ->
                val remote = response.body()?.data
                // A missing body, as Retrofit gives for an unsuccessful HTTP status, keeps the
                // cached list and skips the cache write. With no cache, an empty list is emitted
                // instead.
                if (remote == null && data != null) Observable.empty<List<DataPopularBrand>>()
                else Observable.just(remote ?: emptyList())
            }
            .flatMap { setCachePopularBrand(CacheBrand(it)); Observable.just(it) }
            .onErrorResumeNext { error: Throwable ->
                if (data != null) Observable.empty<List<DataPopularBrand>>() else Observable.error<List<DataPopularBrand>>(error)
            }
            .materialize().filter { !it.isOnError }.dematerialize<List<DataPopularBrand>>()

        // concatArrayEager subscribes to both sources together, so the request starts without
        // waiting, but it still emits the cached list before the remote one. Example: the cache
        // holds 3 brands and the server returns 5. Subscribers get the 3-item list, then the
        // 5-item list, and the cache now holds 5. If the request fails instead, only the 3-item
        // list is emitted and the stream completes.
        return Observable.concatArrayEager(localSource, network)
    }

    fun getOnBoardNotification(hasTargetMarket: Int): Observable<Response<OnboardingNotifResponse>> {
        return apiService.getOnBoardNotif(token, hasTargetMarket)
    }
}
