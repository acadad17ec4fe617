/*
 * Holds catalog, home-screen, onboarding and profile state as LiveData, filling it from RxJava
 * streams that the repositories return. Each public fetch method subscribes to one repository call
 * on the io scheduler and assigns the result to disposable, which adds it to the shared
 * CompositeDisposable. The outcome is posted into a private backing field that views read through
 * a read-only getter, in most methods only for a successful response. Several fetches write the
 * same field, such as dataCatalogSmall, message, dataCatalog and popularBrand, so whichever
 * response arrives last decides what observers see. Most stream errors go to Crashlytics and
 * Sentry, and onCleared disposes every collected subscription.
 */
package nordato.nordato.com.nordato.view.catalog

import android.annotation.SuppressLint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity
import nordato.nordato.com.nordato.data.remote.Banner
import nordato.nordato.com.nordato.data.remote.GetBrandDropdown
import nordato.nordato.com.nordato.data.remote.config.Config
import nordato.nordato.com.nordato.data.remote.model.DataProfileShort
import nordato.nordato.com.nordato.data.remote.model.GetProfileResponse
import nordato.nordato.com.nordato.data.remote.model.GetSortedListResponse
import nordato.nordato.com.nordato.data.remote.model.additional.onboardingnotif.DataOnboardingNotif
import nordato.nordato.com.nordato.data.remote.model.banner.ConfigBannerResponse
import nordato.nordato.com.nordato.data.remote.model.cart.GetCourierCost
import nordato.nordato.com.nordato.data.remote.model.category.ChildCategoryList
import nordato.nordato.com.nordato.data.remote.model.category.DataCategoryParent
import nordato.nordato.com.nordato.data.remote.model.category.DataPopularBrand
import nordato.nordato.com.nordato.data.remote.model.category.GetListCategoryParent
import nordato.nordato.com.nordato.data.remote.model.error.ApiErrorResponse
import nordato.nordato.com.nordato.data.remote.model.loyalty.LoyaltyUserData
import nordato.nordato.com.nordato.data.remote.model.product.DataProductDescription
import nordato.nordato.com.nordato.data.remote.model.product.Tag
import nordato.nordato.com.nordato.data.remote.model.product.flashsale.GetFlashSaleBrandResponse
import nordato.nordato.com.nordato.data.remote.model.product.flashsale.GetFlashSaleItemResponse
import nordato.nordato.com.nordato.data.remote.model.product.flashsale.GetFlashSaleResponse
import nordato.nordato.com.nordato.data.remote.repository.CatalogProductRepository
import nordato.nordato.com.nordato.data.remote.repository.ConfigRepository
import nordato.nordato.com.nordato.data.remote.repository.OnBoardingState
import nordato.nordato.com.nordato.data.remote.repository.OnBoardingStateRepository
import nordato.nordato.com.nordato.data.remote.repository.ProfileUserRepository
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.SingleLiveEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.sentry.core.Sentry

import retrofit2.Response

import timber.log.Timber

/**
 * catalogRepo serves most requests, config returns named configuration entries, onBoardingRepo
 * reads and saves the onboarding state, and profile supplies profile and loyalty data and also
 * stores profile-derived settings.
 */
class CatalogViewModel(private var catalogRepo: CatalogProductRepository,
                       private var onBoardingRepo: OnBoardingStateRepository,
                       private var config: ConfigRepository,
                       private val profile : ProfileUserRepository
) :ViewModel() {

    /**
     * Owns every subscription this ViewModel starts, because each fetch method passes its
     * subscription through the disposable setter.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Each request replaces this reference, and every subscription assigned here is also kept so
     * onCleared disposes all of them.
     */
    var disposable: Disposable? = null
        set(value) {
            field = value
            // Assigning null only clears the reference and adds nothing to the composite.
            value?.let { compositeDisposable.add(it) }
        }
    /**
     * Written by getConfigTopVoucher with the whole Config body of a successful response.
     */
    var topVoucher = MutableLiveData<Config>()

    /**
     * Receives the short profile from getProfileShort before the profile repository saves its
     * parts.
     */
    var mutableProfileSort = SingleLiveEvent<DataProfileShort>()

    /**
     * Set by getLoyaltyClass only for a successful response, so a failure leaves the previous
     * value in place.
     */
    var loyaltyUser = MutableLiveData<LoyaltyUserData>()
    /**
     * completeOnBoarding posts true or false depending on whether saving the state succeeded, and
     * a stream error posts nothing.
     */
    var isOnBoardingStepCompleted = MutableLiveData<Boolean>()

    /**
     * Filled by getUserState, which maps the server's state string to an OnBoardingState value.
     */
    private var _onBoardingState = SingleLiveEvent<OnBoardingState>()
    val onBoardingState: SingleLiveEvent<OnBoardingState>
        get() = _onBoardingState

    //category list menu
    private var _dataListMenu = MutableLiveData<List<DataCategoryParent>>()
    val dataListMenu: LiveData<List<DataCategoryParent>>
        get() = _dataListMenu

    /**
     * Filled by getHomeBrand, including with null when that response is unsuccessful.
     */
    private var _mListPopularBrand = MutableLiveData<List<DataPopularBrand>>()
    val mListPopularBrand: LiveData<List<DataPopularBrand>>
        get() = _mListPopularBrand

    /**
     * Shared sink for server error messages that many fetch methods parse from error bodies, so a
     * message may come from any of them.
     */
    private var _message = SingleLiveEvent<String>()
    val message: LiveData<String>
        get() = _message

    /**
     * True or false from addToStore, depending on whether the response was successful.
     */
    private var _isAdded = SingleLiveEvent<Boolean>()
    val isAdded: LiveData<Boolean>
        get() = _isAdded

    //Description
    private var dataDescription = MutableLiveData<DataProductDescription>()
    val dataDesc: LiveData<DataProductDescription>
        get() = dataDescription


    //Category
    private var _dataListCategory = MutableLiveData<GetListCategoryParent>()
    val dataListCategory: LiveData<GetListCategoryParent>
        get() = _dataListCategory

    /**
     * Filled by getHomeCategoryMenus with the list the repository emits directly, not with a
     * Retrofit response.
     */
    private var dataHomeCategory = MutableLiveData<List<DataPopularBrand>>()
    val mDataHomeCategory: LiveData<List<DataPopularBrand>>
        get() = dataHomeCategory


    //catalog result
    private var _dataCatalog = MutableLiveData<Resource<List<DataCatalogEntity>>>()
    /**
     * Written by both getCatalog and getCatalogCategory: Loading when a search subscribes, then
     * Success with the page's data or Failure with a message.
     */
    val dataCatalog: LiveData<Resource<List<DataCatalogEntity>>>
        get() = _dataCatalog

    private var _isShare = SingleLiveEvent<Boolean>()
    val isShare: LiveData<Boolean>
        get() = _isShare

    private var _productCount = SingleLiveEvent<Int>()
    /**
     * Total product count from getProductCounter, which getCatalog and getCatalogCategory start
     * only for page 1.
     */
    val productCount: LiveData<Int>
        get() = _productCount

    private var _couponCount = SingleLiveEvent<String?>()
    /**
     * Coupon count from getCouponCount, kept as the nullable String the response carries.
     */
    val couponCount: LiveData<String?>
        get() = _couponCount

    //sorted section
    private var _sortedSection = MutableLiveData<GetSortedListResponse>()
    val sortedSection: LiveData<GetSortedListResponse>
        get() = _sortedSection

    private var _listBrand = MutableLiveData<GetBrandDropdown>()
    val listBrand: LiveData<GetBrandDropdown>
        get() = _listBrand

    //catalog small
    private var _dataCatalogSmall = MutableLiveData<List<DataCatalogEntity>>()
    /**
     * Shared by getRecentlySold, getRecommendation, getTopProducts and getNewArrival; the last
     * response to arrive replaces the list, so observers cannot tell which call filled it.
     */
    val dataCatalogSmall: LiveData<List<DataCatalogEntity>>
        get() = _dataCatalogSmall

    private val _flashSale = MutableLiveData<GetFlashSaleResponse>()
    val flashSale: LiveData<GetFlashSaleResponse>
        get() = _flashSale

    private val _onBoardingNotif = MutableLiveData<Resource<DataOnboardingNotif>>()
    /**
     * Set with value rather than postValue, because getOnBoardingNotification observes its results
     * on the main thread.
     */
    val onBoardingNotif: LiveData<Resource<DataOnboardingNotif>> = _onBoardingNotif

    private var _tag = MutableLiveData<Tag>()
    val tag: LiveData<Tag>
        get() = _tag

    private var _selectedTag = MutableLiveData<Tag>()
    val selectedTag: LiveData<Tag>
        get() = _selectedTag


    private var _flashSaleItem = MutableLiveData<GetFlashSaleItemResponse>()
    val flashSaleItem: LiveData<GetFlashSaleItemResponse>
        get() = _flashSaleItem

    private var _flashSaleBrand = MutableLiveData<GetFlashSaleBrandResponse>()
    val flashSaleBrand : LiveData<GetFlashSaleBrandResponse>
        get() = _flashSaleBrand

    private var listBanner = MutableLiveData<Banner>()
    val listBannerData : LiveData<Banner>
        get() = listBanner

    /**
     * Public and mutable; this class writes it only from getChildCategory on a successful
     * response.
     */
    var childCategoryList = MutableLiveData<ChildCategoryList>()

    private var _courierData = MutableLiveData<GetCourierCost?>()
    /**
     * Null after a failed courier request, so observers can tell a stream error from a value that
     * has not arrived yet.
     */
    val courierData: LiveData<GetCourierCost?>
        get() = _courierData

    private var _bannerResponse = MutableLiveData<List<Response<ConfigBannerResponse>>?>()
    /**
     * Combined list from getAdditionalBannerHome, in the same order as the banner names passed in.
     */
    val bannerData: LiveData<List<Response<ConfigBannerResponse>>?>
        get() = _bannerResponse

    private var _popularCategoryResponse = MutableLiveData<Resource<ConfigBannerResponse>?>()
    /**
     * Loading, Success or Failure from getPopularCategory.
     */
    val popularCategory: LiveData<Resource<ConfigBannerResponse>?>
        get() = _popularCategoryResponse

    private var _popularBrandResponse = MutableLiveData<Resource<ConfigBannerResponse>?>()
    /**
     * Written by both getBannerConfig and getPopularBrand, which make the same repository request,
     * so popularBrand shows whichever of them finished last.
     */
    val popularBrand: LiveData<Resource<ConfigBannerResponse>?>
        get() = _popularBrandResponse

    private var _configResponse = MutableLiveData<List<Response<Config>>?>()
    /**
     * Combined list from getConfigPromo, in the same order as the config names passed in.
     */
    val configData: LiveData<List<Response<Config>>?>
        get() = _configResponse

    private var _configState = SingleLiveEvent<Boolean?>()
    /**
     * The forced flag of the profile-completion config, or null when that request fails or its
     * value cannot be read.
     */
    val configState : LiveData<Boolean?>
            get() = _configState


    /**
     * Full profile response from getProfile, posted only when the request succeeds.
     */
    var dataProfile = SingleLiveEvent<GetProfileResponse>()

    @SuppressLint("CheckResult")
    fun getAdditionalBannerHome(listBanner: List<String>) {

        val observables = mutableListOf<Observable<Response<ConfigBannerResponse>>>()
        // Builds one source per name, so for names [a, b] the posted list is [response for a,
        // response for b].
        listBanner.forEach {
            observables.add(catalogRepo.getBannerConfig(it))
        }

        // merges the latest response of every banner into one list
        val observables1: Observable<List<Response<ConfigBannerResponse>>> =
            Observable.combineLatest(observables,
                Function<Array<Any>, List<Response<ConfigBannerResponse>>> { args ->
                    args.toList().map { it as Response<ConfigBannerResponse> }
                })

        // combineLatest waits until every source has emitted once, so an empty name list posts
        // nothing; an error from any source ends the combined stream in the error callback, and no
        // partial list is posted.
        disposable = observables1.subscribeOn(Schedulers.io())
            .subscribe({
                // Each Response is posted as it is, unsuccessful ones included, so observers have
                // to check every item.
                _bannerResponse.postValue(it)
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }

    @SuppressLint("CheckResult")
    fun getConfigPromo(listConfig: List<String>) {
        // Same combine pattern as getAdditionalBannerHome, but over config entries from the config
        // repository.
        Timber.d("kongarusaisi ${listConfig}")

        val observables = mutableListOf<Observable<Response<Config>>>()
        listConfig.forEach {
            observables.add(config.getConfig(it))
        }

        // merges the latest response of every config into one list
        val observables1: Observable<List<Response<Config>>> =
            Observable.combineLatest(observables,
                Function<Array<Any>, List<Response<Config>>> { args ->
                    args.toList().map { it as Response<Config> }
                })

        // Callbacks run on an io thread because there is no observeOn, which is why postValue is
        // used.
        disposable = observables1.subscribeOn(Schedulers.io())
            .subscribe({
                _configResponse.postValue(it)
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }

    /**
     * Fetches one banner config by name and reports Loading, then Success with the body or
     * Failure, into the popularBrand stream.
     */
    fun getBannerConfig(name: String) {
        disposable = catalogRepo.getBannerConfig(name)
            .doOnSubscribe {
                // doOnSubscribe sits before subscribeOn, so Loading is posted from the io thread
                // just before the request starts.
                _popularBrandResponse.postValue(Resource.Loading())
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                if(it.isSuccessful) {
                    _popularBrandResponse.postValue(Resource.Success(it.body()))
                } else {
                    // Unsuccessful responses and stream errors both post a Failure with an empty
                    // message, and neither is reported to Crashlytics or Sentry.
                    _popularBrandResponse.postValue(Resource.Failure(""))
                }
            }, { error ->
                _popularBrandResponse.postValue(Resource.Failure(""))
            })

    }

    /**
     * Same request and the same target stream as getBannerConfig.
     */
    fun getPopularBrand(name: String) {
        disposable = catalogRepo.getBannerConfig(name)
            .doOnSubscribe {
                _popularBrandResponse.postValue(Resource.Loading())
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                if(it.isSuccessful) {
                    _popularBrandResponse.postValue(Resource.Success(it.body()))
                } else {
                    _popularBrandResponse.postValue(Resource.Failure(""))
                }
            }, { error ->
                _popularBrandResponse.postValue(Resource.Failure(""))
            })

    }

    fun getRecentlySold() {
        disposable = catalogRepo.getCatalogRecentlySold()
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    // A missing data field throws on !!, which RxJava sends to the error callback
                    // for reporting, and nothing is posted.
                    _dataCatalogSmall.postValue(it.body()?.data!!)
                }
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }

    /**
     * Same request shape as getPopularBrand, but the results go to popularCategory.
     */
    fun getPopularCategory(name: String) {
        disposable = catalogRepo.getBannerConfig(name)
            .doOnSubscribe {
                _popularCategoryResponse.postValue(Resource.Loading())
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                if(it.isSuccessful) {
                    _popularCategoryResponse.postValue(Resource.Success(it.body()))
                } else {
                    _popularCategoryResponse.postValue(Resource.Failure(""))
                }
            }, { error ->
                _popularCategoryResponse.postValue(Resource.Failure(""))
            })
    }


    fun getCourierList(productId: String,urbanId:String,qty:Int) {
        disposable = catalogRepo.getCourierList(productId,urbanId, qty)
            .subscribeOn(Schedulers.io()).subscribe({
                // Only status 200 posts, so any other 2xx code or an error status leaves
                // courierData unchanged; only a stream error posts null.
                if (it.isSuccessful && it.code() == 200) {
                    _courierData.postValue(it.body())
                }
            }, {
                _courierData.postValue(null)
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)


            })
    }

    fun getProfileCompletionStateConfig() {
        // Reads the profile-completion config, whose value is a JSON string, then both saves and
        // posts its forced flag.
        disposable = config.getConfig("profile-completion")
            .subscribeOn(Schedulers.io()).subscribe({
                if (it.isSuccessful && it.code() == 200) {
                    val configHashMap: HashMap<String,Any> = HashMap()
                    val gson = Gson()
                    val json = it.body()?.data?.value!!
                    // Gson parses the value into a HashMap; for the value {"forced":true} both the
                    // saved flag and configState become true.
                    val dataConfig = gson.fromJson(json, configHashMap.javaClass)

                    // A missing value, a missing forced key or a non-boolean value throws here,
                    // and RxJava routes that to the error callback, which posts null and reports
                    // it; saving comes before posting, so a failed save posts nothing.
                    profile.saveProfileCompletionConfig(dataConfig["forced"] as Boolean)
                    _configState.postValue(dataConfig["forced"] as Boolean)
                }
            }, {
                _configState.postValue(null)
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }

    fun getSortingSection() {
        disposable = catalogRepo.getSortingSection()
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    _sortedSection.postValue(it.body())
                }
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }

    fun getRecommendation() {
        disposable = catalogRepo.getProductRecommendation()
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    _dataCatalogSmall.postValue(it.body()?.data)
                } else {
                    // The error body is parsed with fastjson into ApiErrorResponse and only its
                    // message is posted; a body that fails to parse throws inside onNext and ends
                    // in the error callback instead.
                    var error = it.errorBody()?.string()

                    var errorResponse = JSON.parseObject(error, ApiErrorResponse::class.java)
                    _message.postValue(errorResponse.message)
                }
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }

    fun getTopProducts() {
        disposable = catalogRepo.getTopProducts()
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Same success and error handling as getRecommendation, writing the same list
                // field.
                if (it.isSuccessful) {
                    _dataCatalogSmall.postValue(it.body()?.data)

                } else {
                    var error = it.errorBody()?.string()

                    var errorResponse = JSON.parseObject(error, ApiErrorResponse::class.java)
                    _message.postValue(errorResponse.message)
                }

            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }

    fun getNewArrival() {
        disposable = catalogRepo.getNewArrival()
            .subscribeOn(Schedulers.io())
            .subscribe({

                // Same success and error handling as getRecommendation, writing the same list
                // field.
                if (it.isSuccessful) {
                    _dataCatalogSmall.postValue(it.body()?.data)
                } else {
                    var error = it.errorBody()?.string()

                    var errorResponse = JSON.parseObject(error, ApiErrorResponse::class.java)
                    _message.postValue(errorResponse.message)
                }

            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }

    fun getHomeBrand() {
        disposable = catalogRepo.getHomeBrand()
            .subscribeOn(Schedulers.io())
            .subscribe({
                // No isSuccessful check: Retrofit gives no body for an unsuccessful response, so
                // such a response posts null.
                _mListPopularBrand.postValue(it.body()?.data)
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }

    fun getCatalog(data: HashMap<String, Any?>) {

        disposable = catalogRepo.searchModels(data).flatMap {
            // Matches only when the map holds the Int 1: page 1 starts getProductCounter with the
            // same map, while page 2 or a Long 1 does not.
            if (data["page"] == 1) {
                getProductCounter(data)
            }

            // The search response passes through unchanged; the flatMap only serves as the hook
            // for the counter request.
            Observable.just(it)
        }
            .subscribeOn(Schedulers.io()).doOnSubscribe {
                _dataCatalog.postValue(Resource.Loading())
            }.subscribe({
                if (it.isSuccessful) {
                    _dataCatalog.postValue(Resource.Success(it.body()?.data))
                } else {
                    val dataResponse = it
                    var error = dataResponse.errorBody()?.string()
                    val errorResponse = JSON.parseObject(error, ApiErrorResponse::class.java)
                    // A parsed error body without a message throws on "!!". RxJava routes that to
                    // the error callback, which reports it and posts a Failure to
                    // _dataCatalog.
                    _dataCatalog.postValue(Resource.Failure(errorResponse.message!!))
                }
            }, {
                // Posts the throwable's message text, which is the string "null" when the
                // throwable carries no message.
                _dataCatalog.postValue(Resource.Failure(it.message.toString()))
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }


    fun getProductDescription(modelSlug: String) {
        // The !! throws on the caller's thread, outside the RxJava chain, if the repository
        // returns no observable; data is posted without any isSuccessful check.
        disposable = catalogRepo.getProductDescription(catalogRepo.token, modelSlug)!!
            .subscribeOn(Schedulers.io()).subscribe({
                dataDescription.postValue(it.body()?.data)
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })

    }

    fun getProductCounter(data: HashMap<String, Any?>) {
        // Has no subscribeOn, so it runs on whichever thread calls it, which is the io thread of
        // the search when getCatalog calls it; it replaces the disposable reference, while the
        // search subscription stays in the composite.
        disposable = catalogRepo.getProductCounter(data).subscribe({
            if (it.isSuccessful) {
                // A null body, data or total posts null to productCount.
                _productCount.postValue(it.body()?.data?.total?.toInt())
            } else {
                var error = it.errorBody()?.string()

                var errorResponse = JSON.parseObject(error, ApiErrorResponse::class.java)
                _message.postValue(errorResponse.message)
            }
        }, {
            FirebaseCrashlytics.getInstance().recordException(it)
            Sentry.captureException(it)
        })
    }


    /**
     * Same flow as getCatalog, including the page 1 counter request, and it writes the same
     * dataCatalog stream.
     */
    fun getCatalogCategory(data: HashMap<String, Any?>) {

        disposable = catalogRepo.searchModels(data).flatMap {
            if (data["page"] == 1) {
                getProductCounter(data)
            }

            Observable.just(it)
        }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { _dataCatalog.postValue(Resource.Loading()) }
            .subscribe({
                if (it.isSuccessful) {
                    _dataCatalog.postValue(Resource.Success(it.body()?.data))
                } else {
                    val dataResponse = it
                    val error = dataResponse.errorBody()?.string()
                    val errorResponse = JSON.parseObject(error, ApiErrorResponse::class.java)
                    // A parsed error without a message throws on !!, and the error callback then
                    // posts a Failure carrying that exception's message.
                    _dataCatalog.postValue(Resource.Failure(errorResponse.message!!))
                }
            }, {
                _dataCatalog.postValue(Resource.Failure(it.message.toString()))
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }

    fun getFlashSaleItem(brandId: Long, page: Int) {
        // Requests one page of flash-sale items for a brand, with a fixed 5 as the third argument;
        // errors are parsed into message.
        disposable = catalogRepo.getFlashSaleItem(brandId, page, 5)
            .subscribeOn(Schedulers.io())
            .subscribe({

                if (it.isSuccessful) {
                    _flashSaleItem.postValue(it.body())
                } else {
                    val dataResponse = it
                    val errorInput = dataResponse.errorBody()?.string()
                    val errorResponse = JSON.parseObject(errorInput, ApiErrorResponse::class.java)
                    _message.postValue(errorResponse.message)
                }
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }

    fun getFlashSaleBrand(flashsaleUUID: String) {
        // Posts the brands of one flash sale on success, or the parsed error message to message.
        disposable = catalogRepo.getFlashSaleBrand(flashsaleUUID)
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    _flashSaleBrand.postValue(it.body())
                } else {
                    val dataResponse = it
                    val errorInput = dataResponse.errorBody()?.string()
                    val errorResponse = JSON.parseObject(errorInput, ApiErrorResponse::class.java)
                    _message.postValue(errorResponse.message)
                }
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }

    fun getFlash() {
        // Posts the whole flash-sale response on success, or the parsed error message to message.
        disposable = catalogRepo.getFlashSale()
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    _flashSale.postValue(it.body())
                } else {
                    val dataResponse = it
                    val error = dataResponse.errorBody()?.string()
                    val errorResponse = JSON.parseObject(error, ApiErrorResponse::class.java)
                    _message.postValue(errorResponse.message)
                }
            }, { FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }

    fun shareModel(productModelId: String) {
        disposable = catalogRepo.shareModels(productModelId)
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    // Signals isShare only on success; unsuccessful responses post nothing.
                    _isShare.postCall()
                }
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })

    }

    fun addToStore(productModelId: String) {
        // Makes the same shareModels request as shareModel, but reports the outcome as true or
        // false on isAdded; a stream error posts nothing.
        disposable = catalogRepo.shareModels(productModelId)
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    _isAdded.postValue(true)
                } else {
                    _isAdded.postValue(false)
                }
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }

    fun getDropDownBrand() {
        disposable = catalogRepo.getDropdownBrand()
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Unsuccessful responses post nothing and are not reported.
                if (it.isSuccessful) {
                    _listBrand.postValue(it.body())
                }
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }

    fun getCategory() {
        disposable = catalogRepo.getListCategory()
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    // Unsuccessful responses post nothing and are not reported.
                    _dataListCategory.postValue(it.body())
                }
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }

    fun getTag(query: String) {
        // Results go to tag, separate from selectedTag, which viewTag fills.
        disposable = catalogRepo.getTag(query)
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    _tag.postValue(it.body())
                } else {
                    val dataResponse = it
                    val errorInput = dataResponse.errorBody()?.string()
                    val errorResponse = JSON.parseObject(errorInput, ApiErrorResponse::class.java)
                    _message.postValue(errorResponse.message)
                }
            }, { FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }

    fun viewTag(tagIds: String) {
        // Results go to selectedTag; errors are parsed into the shared message stream.
        disposable = catalogRepo.viewTag(tagIds)
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    _selectedTag.postValue(it.body())
                } else {
                    val dataResponse = it
                    val errorInput = dataResponse.errorBody()?.string()
                    val errorResponse = JSON.parseObject(errorInput, ApiErrorResponse::class.java)
                    _message.postValue(errorResponse.message)
                }
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }


    fun getSlidingTabCatalog(withBrand: Int = 1) {
        // withBrand defaults to 1 and is passed straight to the repository.
        disposable = catalogRepo.getSlidingTabCatalog(withBrand)
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    _dataListMenu.postValue(it.body()?.data)
                }
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })

    }


    @SuppressLint("CheckResult")
    fun getHomeCategoryMenus(page: Int, size: Int) {
        // The repository emits the list itself, so no status is checked before posting.
        disposable = catalogRepo.getPopularMenus(page, size)
            .subscribeOn(Schedulers.io())
            .subscribe({
                dataHomeCategory.postValue(it)

            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }

    fun getBanner() {
        disposable = catalogRepo.getBanner()
            .subscribeOn(Schedulers.io())
            .subscribe({ if (it.isSuccessful) {
                listBanner.postValue(it.body())
            }}, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }

    fun getChildCategory(parentId: Int) {

        disposable = catalogRepo.getChildCategory(parentId)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Unsuccessful responses leave childCategoryList unchanged.
                if (it.isSuccessful) {
                    childCategoryList.postValue(it.body()?.data)
                }
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }

    //coupon
    fun getCouponCount() {
        disposable = catalogRepo
            .getCouponCount()
            .subscribeOn(Schedulers.io())
            .subscribe({

                if (it.isSuccessful) {
                    // Unsuccessful responses post nothing and are not reported.
                    _couponCount.postValue(it.body()?.data?.count)
                }

            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }




    fun getUserState() {
        disposable = onBoardingRepo
            .getUserState()
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    // A missing body, data or state throws on !! and ends in the error callback;
                    // any string other than these four maps to UNKNOWN, and an unsuccessful
                    // response posts nothing.
                    when (it.body()?.data?.state!!) {
                        "SHOULD_HIGHLIGHT_WA_COMMUNITY" -> _onBoardingState.postValue(OnBoardingState.USER_SHOULD_JOIN_COMMUNITY)
                        "SHOULD_PLAY_VIDEO" -> _onBoardingState.postValue(OnBoardingState.USER_SHOULD_PLAY_VIDEO)
                        "COMPLETED" -> _onBoardingState.postValue(OnBoardingState.COMPLETED)
                        "REGISTERED_PAID" -> _onBoardingState.postValue(OnBoardingState.USER_SHOULD_FILL_PRIMARY_ADDRESS)
                        else -> _onBoardingState.postValue(OnBoardingState.UNKNOWN)
                    }
                }

            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }

    fun completeOnBoarding() {
        disposable = onBoardingRepo
            .saveUserState()
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    // The response carries no data this method reads; only its success is
                    // forwarded.
                    isOnBoardingStepCompleted.postValue(true)
                } else {
                    isOnBoardingStepCompleted.postValue(false)
                }
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }

    @SuppressLint("CheckResult")
    fun getProfile() {
        // This subscription is stored in disposable, so onCleared disposes it.
        disposable = profile.getProfileUser()
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    dataProfile.postValue(it.body())
                }
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }

    @SuppressLint("CheckResult")
    fun getProfileShort() {

        disposable = profile.getProfileShort()
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    // A missing data field throws here, which skips the post and every save and is
                    // reported by the error callback.
                    val dataProfile = it.body()?.data ?: throw NullPointerException()
                    // Posting comes first, then the profile info is saved, user tags are sent, and
                    // the completion and target-market states are stored in that order; if one
                    // step throws, the later steps are skipped and the error is reported.
                    mutableProfileSort.postValue(dataProfile)
                    profile.saveProfileInformation(dataProfile)
                    profile.sendTaggingUserOneSignal(dataProfile)
                    profile.saveStateProfileCompletion(dataProfile)
                    profile.saveTargetMarketCompletion(dataProfile)
                }
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
            })
    }




    public override fun onCleared() {
        // Every subscription that was assigned to disposable is cancelled.
        disposable?.dispose()
        // A fetch method called after this adds its subscription to a disposed composite, which
        // RxJava disposes at once, so its callbacks never post.
        compositeDisposable.dispose()
    }

    /**
     * Must be called on the main thread: doOnSubscribe sits after subscribeOn, so it runs on the
     * caller's thread and sets value directly.
     */
    fun getOnBoardingNotification(
        hasTargetMarket: Int
    ) {
        disposable = catalogRepo
            .getOnBoardNotification(hasTargetMarket)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { _onBoardingNotif.value = Resource.Loading() }
            .subscribe({
                if (it.isSuccessful) {
                    _onBoardingNotif.value = Resource.Success(it.body()?.data)
                } else {
                    // An unsuccessful response keeps the raw error body in the Failure instead of
                    // parsing it.
                    _onBoardingNotif.value = Resource.Failure(errorBody = it.errorBody())
                }
            }, {
                // Stream errors are only posted as a Failure, not reported to Crashlytics or
                // Sentry.
                _onBoardingNotif.value = Resource.Failure(message = it.message.toString())
            })
    }

    fun getLoyaltyClass() {
        disposable = profile
            .getLoyaltyUser()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Logs every response body, successful or not, before checking the status.
                Timber.d("loyalizasi ${it.body()}")
                if (it.isSuccessful) {
                    loyaltyUser.postValue(it.body()?.data)
                }
            }, {
                // Stream errors are only printed, not reported to Crashlytics or Sentry.
                it.printStackTrace()
            })
    }

    fun getConfigTopVoucher() {
        // Reads one named config entry and posts its whole body; an unsuccessful response posts
        // nothing.
        disposable = config
            .getConfig("evm-homepage-top-voucher")
            .subscribeOn(Schedulers.io())
            .subscribe({ if (it.isSuccessful) {
                topVoucher.postValue(it.body())
            }}, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Sentry.captureException(it)
                it.printStackTrace()
            })
    }


}
