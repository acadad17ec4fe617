/*
 * Backs a product detail screen. Each public method starts an RxJava request through
 * CatalogProductRepository, adds its subscription to one shared CompositeDisposable, and publishes
 * the result into a LiveData field that the UI observes. Most results are wrapped in Resource:
 * Loading first, then Success or Failure. Error bodies are parsed with fastjson into
 * ApiErrorResponse to get the message, and thrown errors are reported to Crashlytics and Sentry.
 * getDetailCatalog and getDetailCatalogVariant both write _detailProduct, so whichever finishes
 * last decides what the screen shows. The premium checks read stored preferences synchronously and
 * make no network call.
 */
package nordato.nordato.com.nordato.view.detailproduct

import android.annotation.SuppressLint
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.wajahatkarim3.easyvalidation.core.view_ktx.notContains

import nordato.nordato.com.nordato.data.remote.config.BadgeProductResponse
import nordato.nordato.com.nordato.data.remote.model.error.ApiErrorResponse
import nordato.nordato.com.nordato.data.remote.model.product.DataProductDescription
import nordato.nordato.com.nordato.data.remote.model.product.DataProductDetail
import nordato.nordato.com.nordato.data.remote.model.product.DataRating
import nordato.nordato.com.nordato.data.remote.model.product.GetModelResponse
import nordato.nordato.com.nordato.data.remote.model.product.ModelDetailProductResponse
import nordato.nordato.com.nordato.data.remote.model.product.Tag
import nordato.nordato.com.nordato.data.remote.model.tracker.CategoryTracker
import nordato.nordato.com.nordato.data.remote.repository.CatalogProductRepository
import nordato.nordato.com.nordato.data.remote.repository.query.QueryHelper
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.SingleLiveEvent
import nordato.nordato.com.nordato.utils.extensions.toTinyInt

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.sentry.core.Sentry

import retrofit2.Response

import timber.log.Timber

/**
 * Besides its request methods, the repository supplies the pref store and token that some methods
 * below read directly.
 */
class DetailProductViewModel(private val repository: CatalogProductRepository) : ViewModel() {

    /**
     * Holds every subscription started below. After onCleared disposes it, a CompositeDisposable
     * disposes anything later added to it at once, so calls made after clearing start no lasting
     * request.
     */
    var disposable: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        disposable.dispose()
    }

    /**
     * A plain MutableLiveData keeps its last value and hands it to every new observer, unlike the
     * SingleLiveEvent fields.
     */
    private var _isDelete = MutableLiveData<Boolean>()
    val isDelete : LiveData<Boolean> = _isDelete

    private var _message = SingleLiveEvent<String>()
    val message : LiveData<String> = _message

    private var _categoryTracker = SingleLiveEvent<CategoryTracker>()
    val categoryTracker : LiveData<CategoryTracker> = _categoryTracker

    private var _isAdded = SingleLiveEvent<Boolean>()
    val isAdded : LiveData<Boolean> = _isAdded

    /**
     * Only getDetailCatalog fills this, with the same body it wraps into detailProduct.
     * getDetailCatalogVariant leaves it untouched.
     */
    var track = SingleLiveEvent<ModelDetailProductResponse>()

    private var dataDescription = SingleLiveEvent<Resource<DataProductDescription>>()
    /**
     * Exposed as the SingleLiveEvent itself rather than as LiveData, so callers outside the class
     * can also post to it.
     */
    val dataDesc : SingleLiveEvent<Resource<DataProductDescription>> = dataDescription
    /**
     * Receives the bare description data, posted just before the Success value on dataDesc.
     */
    val descriptionString = SingleLiveEvent<DataProductDescription>()

    private var _isShare = SingleLiveEvent<Boolean>()
    val isShare : LiveData<Boolean> = _isShare

    private var _tag = MutableLiveData<Tag>()
    val tag : LiveData<Tag> = _tag

    private var _detailProduct = MutableLiveData<Resource<ModelDetailProductResponse>>()
    val detailProduct: LiveData<Resource<ModelDetailProductResponse>> = _detailProduct

    private var _listDataProductByBrand = MutableLiveData<Resource<GetModelResponse>>()
    val listDataProductByBrand: LiveData<Resource<GetModelResponse>> = _listDataProductByBrand

    private var _listDataProductByCategory = MutableLiveData<Resource<GetModelResponse>>()
    val listDataProductByCategory: LiveData<Resource<GetModelResponse>> = _listDataProductByCategory

    /**
     * Holds the config value after it is parsed from a JSON string into BadgeProductResponse.
     */
    private var _configSLA = MutableLiveData<Resource<BadgeProductResponse>>()
    val configSLA: LiveData<Resource<BadgeProductResponse>> = _configSLA

    private var _ratingProduct = MutableLiveData<Resource<DataRating>>()
    val ratingProductValue: LiveData<Resource<DataRating>> = _ratingProduct

    /**
     * Holds the same config endpoint's value as the raw string, without parsing.
     */
    private var _urlELDP = MutableLiveData<Resource<String>>()
    val urlELDP: LiveData<Resource<String>> = _urlELDP


    /**
     * There is no observeOn, so both callbacks run on the io thread; that is why only postValue is
     * used here. If the body is null, the !! throws inside the success callback, and RxJava routes
     * that to the error callback, which posts Failure("failure").
     */
    fun getConfigELDP(name: String) {
        disposable.add(repository.getConfigSLA(name)
            .doOnSubscribe {
                _urlELDP.postValue(Resource.Loading())
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response ->
                    _urlELDP.postValue(Resource.Success(response.body()!!.data.value ))
                },
                { e:Throwable ->
                    e.printStackTrace()
                    // Unlike the other handlers, this one does not report to Crashlytics or
                    // Sentry.
                    _urlELDP.postValue(Resource.Failure("failure"))
                }
            ))
    }

    /**
     * subscribeOn signals onSubscribe on the calling thread before it switches threads, so
     * doOnSubscribe runs there. Setting .value directly needs that caller to be the main thread,
     * or LiveData throws.
     */
    fun getConfigSLA(name: String) {
        disposable.add(repository.getConfigSLA(name)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                _configSLA.value = (Resource.Loading())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.isSuccessful) {
                        // If the body, its data or its value is null, nothing is set, and
                        // configSLA stays at Loading.
                        response.body()?.let {
                            it.data?.value?.let { value ->
                                val result = JSON.parseObject<BadgeProductResponse>(value, BadgeProductResponse::class.java)
                                _configSLA.value = (Resource.Success(result))
                            }
                        }
                    } else {
                        // If the error body is missing or carries no message, the !! below throws,
                        // and the error handler posts Failure("failure") instead.
                        val apiError = JSON.parseObject<ApiErrorResponse>(
                            response.errorBody()?.string(),
                            ApiErrorResponse::class.java
                        )
                        _configSLA.value = (Resource.Failure(apiError.message!!))
                    }
                },
                { e ->
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Sentry.captureException(e)
                    e.printStackTrace()
                    _configSLA.value = (Resource.Failure("failure"))
                }
            ))
    }

    /**
     * Both arguments default to empty; previewModel passes only one of them. The doOnError placed
     * before observeOn runs on the io thread, hence postValue. An upstream error therefore yields
     * two Failure values: the exception message and "failure" from the error callback. Observers
     * see whichever is delivered last.
     */
    @SuppressLint("CheckResult")
    fun getDetailCatalog(modelSlug: String = "", modelId: String = "") {
        disposable.add(repository.getDetailCatalogProduct(modelSlug, modelId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                _detailProduct.value = (Resource.Loading())
            }
            .doOnError {
                _detailProduct.postValue(Resource.Failure(it.message.toString()))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful) {
                    // A successful response with no body still becomes Success(null).
                    _detailProduct.value = (Resource.Success(response.body()))
                    track.value = response.body()
                } else {
                    val apiError = JSON.parseObject<ApiErrorResponse>(
                        response.errorBody()?.string(),
                        ApiErrorResponse::class.java
                    )
                    _detailProduct.value = (Resource.Failure(apiError.message!!))
                }
            }, { e ->
                FirebaseCrashlytics.getInstance().recordException(e)
                Sentry.captureException(e)
                e.printStackTrace()
                _detailProduct.value = (Resource.Failure("failure"))
            })
        )
    }

    /**
     * The defaults ask for the first page of 3 ratings with an empty rating filter.
     */
    fun getProductRating(
        productId: String,
        page: Int = 1,
        rating: String = "",
        size: Int = 3
    ) {
        disposable.add(repository.getRatingProduct(productId, page, rating, size)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                _ratingProduct.postValue(Resource.Loading())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.isSuccessful) {
                        // Success carries body()?.data, which is null when the body is missing.
                        _ratingProduct.postValue(Resource.Success(response.body()?.data))
                    }else {
                        val apiError = JSON.parseObject<ApiErrorResponse>(response.errorBody()?.string(), ApiErrorResponse::class.java)
                        _ratingProduct.postValue(Resource.Failure(apiError.message!!))
                    }
                },
                { e:Throwable ->
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Sentry.captureException(e)
                    e.printStackTrace()
                    _ratingProduct.postValue(Resource.Failure("failure"))
                }
            )
        )
    }

    /**
     * Expects the stored preference to be a JSON object. Matching either key lets callers pass a
     * slug or an id. For example, with {"modelSlug":"a-b","modelId":"12"} stored, "12" and "a-b"
     * return true and "x" returns false. An absent key yields null, which never equals a non-null
     * model.
     */
    fun isPremiumProduct(model: String): Boolean {
        val premiumProductJson = repository.pref.getPremiumProduct()
        val jsonObject = JSON.parseObject(premiumProductJson)
        val modelSlug = jsonObject.getString("modelSlug")
        val modelId = jsonObject.getString("modelId")
        return model == modelSlug || model == modelId
    }

    fun isAlreadyPremium(modelSlug: String): Boolean {
        val isPremiumProduct = isPremiumProduct(modelSlug) // whether the current model is a premium or not
        // Because && short-circuits, the feature flags are read only when the model is premium and
        // the premium status is set. If getFeatureFlags() returns null at that point, the !!
        // throws.
        if (isPremiumProduct && repository.pref.getPremiumStatus() && repository.pref.getFeatureFlags()?.featureCheckMembership!!) {
            return true
        }
        return false
    }

    /**
     * A value without "-" is treated as an id and one with "-" as a slug. For example, "12345"
     * becomes getDetailCatalog(modelId = "12345"), while "phone-x" becomes
     * getDetailCatalog(modelSlug = "phone-x"). A null value starts no request.
     */
    fun previewModel(_modelSlug: String?) {
        if (_modelSlug != null) {
            if (_modelSlug.notContains("-")) {
                getDetailCatalog(modelId = _modelSlug)
            }else {
                getDetailCatalog(_modelSlug)
            }
        }
    }

    /**
     * Uses the same hyphen rule as previewModel, but routes to the variant request: "987" becomes
     * productId and "shirt-red" becomes productSlug.
     */
    fun previewProduct(_productSlug: String?) {
        if (_productSlug != null) {
            if (_productSlug.notContains("-")) {
                getDetailCatalogVariant(productId = _productSlug)
            }else {
                getDetailCatalogVariant(_productSlug)
            }
        }
    }

    /**
     * Same flow as getDetailCatalog, including the double Failure on upstream errors, and it
     * writes the same _detailProduct field. It does not set track.
     */
    @SuppressLint("CheckResult")
    fun getDetailCatalogVariant(productSlug: String = "", productId: String = "") {
        disposable.add(repository.getDetailCatalogProductVariant(productSlug, productId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                _detailProduct.value = (Resource.Loading())
            }
            .doOnError {
                _detailProduct.postValue(Resource.Failure(it.message.toString()))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful) {
                    _detailProduct.value = (Resource.Success(response.body()))
                } else {
                    val apiError = JSON.parseObject<ApiErrorResponse>(
                        response.errorBody()?.string(),
                        ApiErrorResponse::class.java
                    )
                    _detailProduct.value = (Resource.Failure(apiError.message!!))
                }
            }, { e ->
                FirebaseCrashlytics.getInstance().recordException(e)
                Sentry.captureException(e)
                e.printStackTrace()
                _detailProduct.value = (Resource.Failure("failure"))
            })
        )
    }

    /**
     * combineLatest calls the combiner only after both searches have emitted. Its first parameter
     * holds the brand search result and its second the type search result. The combiner posts both
     * lists as side effects, and the empty onNext ignores its return value. An error in either
     * search ends the stream with no Failure posted, so both LiveData fields keep their previous
     * values.
     */
    fun getProductByBrand(brandId: String, typeId: String) {
        disposable.add(
            Observable.combineLatest(
                getProductByBrandId(brandId),
                getProductByTypeId(typeId),
                BiFunction<Response<GetModelResponse>, Response<GetModelResponse>, GetModelResponse>
                { topProductByType: Response<GetModelResponse>, topSellingByType: Response<GetModelResponse> ->
                    topProductByType.body()?.let {
                        _listDataProductByBrand.postValue(Resource.Success(it))
                    }

                    topSellingByType.body()?.let {
                        _listDataProductByCategory.postValue(Resource.Success(it))
                    }

                    // RxJava 2 rejects a null from the combiner, so an empty GetModelResponse is
                    // returned when both bodies are null.
                    topProductByType.body() ?: topSellingByType.body() ?: GetModelResponse()
                }
            )
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { e ->
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Sentry.captureException(e)
                    e.printStackTrace()
                })
        )
    }

    /**
     * This query and the type query share page 1, orderBy 6 and isEligibleCod, read from
     * QueryHelper.pref at call time. They differ only in brandId versus typeId.
     */
    private fun getProductByBrandId(brandId: String): Observable<Response<GetModelResponse>> =
        repository.searchModels(
            hashMapOf(
                "page" to 1,
                "brandId" to brandId,
                "orderBy" to 6,
                "isEligibleCod" to QueryHelper.pref.getUserFlagCOD().toTinyInt()
            )
        )

    private fun getProductByTypeId(typeId: String): Observable<Response<GetModelResponse>> =
        repository.searchModels(
            hashMapOf(
                "page" to 1,
                "typeId" to typeId,
                "orderBy" to 6,
                "isEligibleCod" to QueryHelper.pref.getUserFlagCOD().toTinyInt()
            )
        )

    /**
     * With no observeOn, the callbacks run on the io thread and use postValue. A thrown error also
     * posts false, so observers get a value in every outcome.
     */
    fun deleteFromStore(productId: String) {
        disposable.add(repository.removeShare(productId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response ->
                    if (response.isSuccessful) {
                        _isDelete.postValue(true)
                    } else {
                        _isDelete.postValue(false)
                    }
                }, { e ->
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Sentry.captureException(e)
                    e.printStackTrace()
                    _isDelete.postValue(false)
                }
            )
        )
    }

    /**
     * This calls the same repository method as shareModel. A thrown error posts nothing, so
     * isAdded receives no value in that case.
     */
    fun addToStore(productModelId: String) {
        disposable.add(repository.shareModels(productModelId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response ->
                    if (response.isSuccessful) {
                        _isAdded.postValue(true)
                    } else {
                        _isAdded.postValue(false)
                    }
                }, { e ->
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Sentry.captureException(e)
                    e.printStackTrace()
                }
            )
        )
    }

    /**
     * Only a response posts to isShare, true or false. A thrown error leaves it without a value.
     */
    fun shareModel(productModelSlug: String) {
        disposable.add(repository.shareModels(productModelSlug)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response ->
                    if (response.isSuccessful)
                        _isShare.postValue(true)
                    else
                        _isShare.postValue(false)
                }, { e ->
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Sentry.captureException(e)
                    e.printStackTrace()
                }
            )
        )
    }

    /**
     * Both branches post the body. For an unsuccessful response, Retrofit's body() is null, so
     * observers receive null there.
     */
    fun getCategoryTracker(typeId: String) {
        disposable.add(
            repository.getCategoryTracker(typeId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        if (response.isSuccessful) {
                            _categoryTracker.postValue(response.body())
                        } else {
                            _categoryTracker.postValue(response.body())
                        }
                    },
                    { error ->
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Sentry.captureException(error)
                        error.printStackTrace()
                        Timber.i(Unit.toString())
                    }
                ))
    }

    /**
     * The request carries repository.token alongside the slug. Its callbacks run on the main
     * thread, but every update uses postValue, so the thread that calls this method does not
     * matter.
     */
    fun getProductDescription(modelSlug: String) {
        disposable.add(
            repository.getProductDescription(repository.token, modelSlug)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    dataDescription.postValue(Resource.Loading())
                }
                .subscribe(
                    { response ->
                        if (response.isSuccessful) {
                            descriptionString.postValue(response.body()?.data)
                            dataDescription.postValue(Resource.Success(response.body()?.data))

                        } else {
                            // Failure here carries the raw error body instead of a message,
                            // leaving parsing to the observer.
                            dataDescription.postValue(Resource.Failure(errorBody = response.errorBody()))
                        }
                    },
                    { error ->
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Sentry.captureException(error)
                        error.printStackTrace()
                        // When the error has no cause, this posts the text "null".
                        dataDescription.postValue(Resource.Failure(error.cause.toString()))
                    }))
    }


    /**
     * Shares a product: records it in the user's store (model/share) and loads its share text
     * (model/info-share), which arrives through dataDesc and descriptionString.
     */
    fun shareProduct(item: DataProductDetail) {
        // The two requests are independent. The share result on isShare and the text on dataDesc
        // can arrive in either order.
        shareModel(item.modelSlug)
        getProductDescription(item.modelSlug)
    }

    /**
     * Loads the share text of a product for an image share; a null slug does nothing. The text is
     * loaded whether or not withText is set: the share sheet decides what it sends.
     */
    fun getImageOnly(slug: String?, withText: Boolean = true) {
        slug?.let { getProductDescription(it) }
    }

    /**
     * A chooser over every app that takes a plain-text share of the given text.
     */
    fun getListShareActivities(text: String): Intent =
        Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)

}
