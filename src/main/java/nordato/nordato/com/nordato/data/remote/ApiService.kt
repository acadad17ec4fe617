/*
 * Declares the Retrofit HTTP contract the app uses to reach its backend: login and registration,
 * OTP codes, catalog and search, cart and checkout, promo codes, orders, profile, addresses, bank
 * accounts and withdrawals. Retrofit builds the implementation from the annotations, so each
 * method maps to exactly one request, with the path, form fields, query keys and body read from
 * its annotations and parameters. Almost every method takes the Authorization header value as its
 * first argument, so callers must supply the token on each call. Most methods return
 * Observable<Response<T>>, so HTTP error statuses arrive as ordinary emissions; a few return a
 * bare body, a Single or a Call instead.
 */
package nordato.nordato.com.nordato.data.remote

import nordato.nordato.com.nordato.data.remote.config.Config
import nordato.nordato.com.nordato.data.remote.model.GetProfileResponse
import nordato.nordato.com.nordato.data.remote.model.GetProfileShortResponse
import nordato.nordato.com.nordato.data.remote.model.GetPromoList
import nordato.nordato.com.nordato.data.remote.model.GetSearchCity
import nordato.nordato.com.nordato.data.remote.model.GetSearchSubDistrict
import nordato.nordato.com.nordato.data.remote.model.GetSortedListResponse
import nordato.nordato.com.nordato.data.remote.model.GetTotalPrice
import nordato.nordato.com.nordato.data.remote.model.GetTrackingProduct
import nordato.nordato.com.nordato.data.remote.model.GetUrbansResponse
import nordato.nordato.com.nordato.data.remote.model.GetVersionResponse
import nordato.nordato.com.nordato.data.remote.model.GetViewFriend
import nordato.nordato.com.nordato.data.remote.model.GetViewOrder
import nordato.nordato.com.nordato.data.remote.model.GetViewOrderIkhtiarResponse
import nordato.nordato.com.nordato.data.remote.model.GetViewPromo
import nordato.nordato.com.nordato.data.remote.model.ListReferral
import nordato.nordato.com.nordato.data.remote.model.PhoneStatusResponse
import nordato.nordato.com.nordato.data.remote.model.ProductCounterResponse
import nordato.nordato.com.nordato.data.remote.model.PromoResponse
import nordato.nordato.com.nordato.data.remote.model.RegisterUserResponse
import nordato.nordato.com.nordato.data.remote.model.ViewWkfDetailResponse
import nordato.nordato.com.nordato.data.remote.model.WithDrawCreateResponse
import nordato.nordato.com.nordato.data.remote.model.WithDrawListReponse
import nordato.nordato.com.nordato.data.remote.model.WithDrawPendingRequest
import nordato.nordato.com.nordato.data.remote.model.additional.onboardingnotif.OnboardingNotifResponse
import nordato.nordato.com.nordato.data.remote.model.additional.sharebyeva.EntryPointResponse
import nordato.nordato.com.nordato.data.remote.model.additional.sharebyeva.ListShareResponse
import nordato.nordato.com.nordato.data.remote.model.address.AddressDeleteResponse
import nordato.nordato.com.nordato.data.remote.model.address.AddressResponse
import nordato.nordato.com.nordato.data.remote.model.address.ListAddressResponse
import nordato.nordato.com.nordato.data.remote.model.auth.AuthMethod
import nordato.nordato.com.nordato.data.remote.model.auth.Otp
import nordato.nordato.com.nordato.data.remote.model.auth.OtpBody
import nordato.nordato.com.nordato.data.remote.model.bank.GetListBank
import nordato.nordato.com.nordato.data.remote.model.bank.GetListBankUser
import nordato.nordato.com.nordato.data.remote.model.banner.ConfigBannerResponse
import nordato.nordato.com.nordato.data.remote.model.cart.AddToCartResponse
import nordato.nordato.com.nordato.data.remote.model.cart.CheckoutCODResponse
import nordato.nordato.com.nordato.data.remote.model.cart.DataOrderReceiptFromCourier
import nordato.nordato.com.nordato.data.remote.model.cart.GetCartResponse
import nordato.nordato.com.nordato.data.remote.model.cart.GetCartValueResponse
import nordato.nordato.com.nordato.data.remote.model.cart.GetCheckoutResponse
import nordato.nordato.com.nordato.data.remote.model.cart.GetCourierCost
import nordato.nordato.com.nordato.data.remote.model.cart.GetCourierResponse
import nordato.nordato.com.nordato.data.remote.model.cart.TotalPriceResponse
import nordato.nordato.com.nordato.data.remote.model.category.GetChildCategoryList
import nordato.nordato.com.nordato.data.remote.model.category.GetListCategoryParent
import nordato.nordato.com.nordato.data.remote.model.category.NestedCategory
import nordato.nordato.com.nordato.data.remote.model.category.PopularBrand
import nordato.nordato.com.nordato.data.remote.model.category.PopularCategory
import nordato.nordato.com.nordato.data.remote.model.credential.CredentialResponse
import nordato.nordato.com.nordato.data.remote.model.credential.GetCategoryBrand
import nordato.nordato.com.nordato.data.remote.model.credential.WhatsappCheck
import nordato.nordato.com.nordato.data.remote.model.credential.WhatsappVerification
import nordato.nordato.com.nordato.data.remote.model.donation.GetListDonation
import nordato.nordato.com.nordato.data.remote.model.home.GetBannerInfoResponse
import nordato.nordato.com.nordato.data.remote.model.loyalty.LoyaltyUser
import nordato.nordato.com.nordato.data.remote.model.notification.NotificationResponse
import nordato.nordato.com.nordato.data.remote.model.notification.NotificationUnreadResponse
import nordato.nordato.com.nordato.data.remote.model.onboarding.ResponseState
import nordato.nordato.com.nordato.data.remote.model.product.GetModelResponse
import nordato.nordato.com.nordato.data.remote.model.product.ModelDetailProductResponse
import nordato.nordato.com.nordato.data.remote.model.product.ProductDescriptionResponse
import nordato.nordato.com.nordato.data.remote.model.product.RatingResponse
import nordato.nordato.com.nordato.data.remote.model.product.Tag
import nordato.nordato.com.nordato.data.remote.model.product.flashsale.GetFlashSaleBrandResponse
import nordato.nordato.com.nordato.data.remote.model.product.flashsale.GetFlashSaleItemResponse
import nordato.nordato.com.nordato.data.remote.model.product.flashsale.GetFlashSaleResponse
import nordato.nordato.com.nordato.data.remote.model.profile.DataSummaryBar
import nordato.nordato.com.nordato.data.remote.model.profile.GetListFriendResponse
import nordato.nordato.com.nordato.data.remote.model.profile.GetTransactionBerikhtiar
import nordato.nordato.com.nordato.data.remote.model.profile.PointDetailResponse
import nordato.nordato.com.nordato.data.remote.model.profile.ResponseOccupation
import nordato.nordato.com.nordato.data.remote.model.referral.DailyOrderResponse
import nordato.nordato.com.nordato.data.remote.model.referral.ReferralChart
import nordato.nordato.com.nordato.data.remote.model.referral.ReferralSummary
import nordato.nordato.com.nordato.data.remote.model.register.CheckNumber
import nordato.nordato.com.nordato.data.remote.model.register.GetJoiningFee
import nordato.nordato.com.nordato.data.remote.model.register.GetJoiningFeePaymentGuide
import nordato.nordato.com.nordato.data.remote.model.register.ManualRegistration
import nordato.nordato.com.nordato.data.remote.model.register.PacketResponse
import nordato.nordato.com.nordato.data.remote.model.register.ReferralStatusResponse
import nordato.nordato.com.nordato.data.remote.model.register.RegistrationValidationResponse
import nordato.nordato.com.nordato.data.remote.model.search.DeleteResponse
import nordato.nordato.com.nordato.data.remote.model.search.PopularCategoryResponse
import nordato.nordato.com.nordato.data.remote.model.search.SearchHistoryListResponse
import nordato.nordato.com.nordato.data.remote.model.search.SearchResponse
import nordato.nordato.com.nordato.data.remote.model.tracker.CategoryTracker
import nordato.nordato.com.nordato.data.remote.model.transaction.OrderInformation
import nordato.nordato.com.nordato.data.remote.model.transaction.OrderInformationV3
import nordato.nordato.com.nordato.di.DisableRxCache

import io.reactivex.Observable
import io.reactivex.Single

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * No method here has a body, so the shape of each request comes only from its annotations.
 * Renaming a Kotlin parameter changes nothing on the wire, but editing the string inside Field,
 * Query, Path or a path literal changes the request the server receives. The interface holds no
 * state, so one instance can serve every caller.
 */
interface ApiService {

    /* Akun */
    @FormUrlEncoded
    @POST("/login")
    fun loginUser(@Header("Authorization") token: String,
                  @Field("username") phone: String,
                  @Field("password") password: String):Observable<Response<CredentialResponse>>

    /**
     * Sends the token as the form field access_token. The response is wrapped in Response, so a
     * rejected login still reaches onNext, and the caller has to check the status code and error
     * body itself.
     */
    @FormUrlEncoded
    @POST("login/fb")
    fun loginFB(@Header("Authorization") token: String,
                @Field("access_token") fbToken: String):Observable<Response<RegisterUserResponse>>

    /**
     * Same form shape as loginFB (a single access_token field) but sent to login/firebase. The two
     * methods differ only in path, so the caller decides which provider's token goes where.
     */
    @FormUrlEncoded
    @POST("login/firebase")
    fun loginFirebase(@Header("Authorization") token: String,
                      @Field("access_token") fbToken: String):Observable<Response<RegisterUserResponse>>

    /**
     * Unlike loginUser, the return type is the bare CredentialResponse. With the RxJava adapter, a
     * non-2xx status therefore becomes an HttpException in onError rather than a value, and
     * callers must handle failures in the error path.
     */
    @FormUrlEncoded
    @POST("oauth2/token")
    fun loginCredentials(@Header("Authorization") token: String,
                @Field("grant_type") grant_type: String):Observable<CredentialResponse>

    /**
     * This is the only request that takes no Authorization parameter, so it can run before any
     * token exists. As a Single, it emits one Response or one error and then completes.
     */
    @GET("version/android")
    fun getCurrentVersionApp(): Single<Response<GetVersionResponse>>

    /**
     * Posts only the telephone form field. The header parameter is named authkey here, but it is
     * still sent as Authorization like everywhere else.
     */
    @FormUrlEncoded
    @POST("login/check-number")
    fun checkNumber(@Header("Authorization") authkey: String,
                    @Field("telephone") phone: String): Observable<Response<CheckNumber>>

    /**
     * Kotlin's default argument fills registerMethod with 2 when callers leave it out. Retrofit
     * omits a form field whose value is null, so a null packetId removes the packetId key from the
     * body rather than sending an empty value.
     */
    @FormUrlEncoded
    @POST("v2/register")
    fun registerUser(@Header("Authorization") token: String,
                     @Field("access_token") fbToken: String,
                     @Field("name") name: String,
                     @Field("storeName") storeName: String,
                     @Field("password") password: String,
                     @Field("email") email: String,
                     @Field("idNumber") noIdentity: String,
                     @Field("referralId") referralId: String,
                     @Field("promoCode") promoCode: String,
                     @Field("packetId") packetId: Int?,
                     @Field("job") job: String,
                     @Field("dateOfBirth") birthOfDate: String,
                     @Field("registerMethod") registerMethod: Int=2,
                     @Field("processType") processType: Int,
                     @Field("telephone") telephone: String): Observable<Response<RegisterUserResponse>>

    /**
     * The verification token travels under the form key token, while registerUserV2 sends it as
     * verificationToken. Swapping the two methods would put the token under the wrong key.
     */
    @FormUrlEncoded
    @POST("v2/register/manual-user-token")
    fun registerUserManualV2(@Header("Authorization") token: String,
                             @Field("token") fbToken: String,
                             @Field("name") name: String,
                             @Field("password") password: String,
                             @Field("referralId") referralId: String,
                             @Field("promoCode") promoCode: String,
                             @Field("registerMethod") registerMethod: Int=2,
                             @Field("processType") processType: Int,
                             @Field("telephone") telephone: String,
                             @Field("packetId") packetId: Int?): Observable<Response<RegisterUserResponse>>

    /**
     * Posts to the same v2/register path as registerUser, but with a smaller field set: no email,
     * idNumber, storeName, job or dateOfBirth. The token key is verificationToken instead of
     * access_token, so which method is called decides what the server receives.
     */
    @FormUrlEncoded
    @POST("v2/register")
    fun registerUserV2(@Header("Authorization") token: String,
                       @Field("verificationToken") fbToken: String,
                       @Field("name") name: String,
                       @Field("password") password: String,
                       @Field("referralId") referralId: String,
                       @Field("promoCode") promoCode: String,
                       @Field("registerMethod") registerMethod: Int=2,
                       @Field("processType") processType: Int,
                       @Field("telephone") telephone: String,
                       @Field("packetId") packetId: Int?): Observable<Response<RegisterUserResponse>>

    /**
     * Uses the unversioned register/manual-user-token path and returns ManualRegistration, whereas
     * registerUserManualV2 returns RegisterUserResponse. registerMethod again defaults to 2
     * through the Kotlin default argument.
     */
    @FormUrlEncoded
    @POST("register/manual-user-token")
    fun registerUserManual(@Header("Authorization") authkey: String,
                           @Field("telephone") telephone: String,
                           @Field("token") token: String,
                           @Field("name") name: String,
                           @Field("password") password: String,
                           @Field("email") email: String,
                           @Field("idNumber") idNumber: String,
                           @Field("referralId") referralId: String,
                           @Field("promoCode") promoCode: String,
                           @Field("packetId") packetId: Int?,
                           @Field("storeName") storeName: String,
                           @Field("job") job: String,
                           @Field("dateOfBirth") birthOfDate: String,
                           @Field("registerMethod") registerMethod: Int=2): Observable<Response<ManualRegistration>>

    /**
     * The Kotlin parameter access_token_fb is sent as the access_token form field. The raw
     * ResponseBody is returned unparsed, so callers read or close it themselves.
     */
    @FormUrlEncoded
    @POST("forgot-password/forgot-v2")
    fun forgotPassword(@Header("Authorization") authkey: String,
                       @Field("access_token") access_token_fb: String,
                       @Field("newPassword") newPassword: String,
                       @Field("processType") processType: Int,
                       @Field("telephone") telephone: String): Observable<Response<ResponseBody>>

    /**
     * A plain GET that carries only the header and loads the job list as ResponseOccupation.
     */
    @GET("profile/get-job-dropdown")
    fun getOccupations(@Header("Authorization") token: String): Observable<Response<ResponseOccupation>>

    /**
     * Takes the same telephone and type pair that checkWhatsappOtp sends alongside the code. Both
     * requests are built from matching form keys, which lets the two calls be paired by the
     * caller.
     */
    @FormUrlEncoded
    @POST("request-code")
    fun getWhastappVerificationCode(@Header("Authorization") token: String,
                                    @Field("telephone") telephone: String,
                                    @Field("type") type: Int): Observable<Response<WhatsappVerification>>

    /**
     * A header-only GET that returns AuthMethod from the v2 request-code path. The sibling
     * requestOtp posts to that same base path.
     */
    @GET("v2/request-code/available-method")
    fun getAvailableAuthMethod(@Header("Authorization") bearer: String): Observable<Response<AuthMethod>>

    /**
     * Form fields telephone, type and code. type is an Int on the wire, exactly as in
     * getWhastappVerificationCode.
     */
    @FormUrlEncoded
    @POST("validate-code/check-code")
    fun checkWhatsappOtp(@Header("Authorization") token: String,
                         @Field("telephone") telephone: String,
                         @Field("type") type: Int,
                         @Field("code") code: String): Observable<Response<WhatsappCheck>>

    /**
     * Not form-encoded: the OtpBody object is handed to the configured converter and written as
     * the request body. Its serialized field names, not Kotlin parameter names, therefore set what
     * the server sees.
     */
    @POST("v2/request-code")
    fun requestOtp(@Header("Authorization") bearer: String,
    @Body field:OtpBody): Observable<Response<Otp>>

    /**
     * The q query carries the search text. viewTag returns the same Tag model, keyed instead by a
     * tagIds string.
     */
    @GET("tag/list")
    fun getTag(@Header("Authorization") token: String,
               @Query("q") query: String): Observable<Response<Tag>>

    /**
     * tagIds is a single query string, so any list of ids has to be joined by the caller before
     * the call.
     */
    @GET("tag/view")
    fun viewTag(@Header("Authorization") token: String,
                @Query("tagIds") tagIds: String): Observable<Response<Tag>>

    /**
     * A GET with the referral code in the referral query key, returning ReferralStatusResponse.
     */
    @GET("v3/register/freemium-referral")
    fun checkReferral(@Header("Authorization") bearer: String,
                      @Query("referral") referral: String): Observable<Response<ReferralStatusResponse>>

    /**
     * The HashMap body is serialized whole by the converter. Each entry of dataUtm becomes its own
     * query parameter named by its key, so an empty map adds no query string at all.
     */
    @POST("v3/register/freemium")
    fun registrationFree(@Header("Authorization") bearer: String,
                         @Body data: HashMap<String,Any>,
                         @QueryMap dataUtm: Map<String,String>): Observable<Response<ResponseBody>>

    /**
     * Takes the same kind of HashMap<String,Any> body as registrationFree. The map's keys become
     * the body's field names, so the caller controls the shape.
     */
    @POST("v3/register/freemium-validation")
    fun registrationValidation(@Header("Authorization") token: String,
                               @Body userInformation: HashMap<String,Any>): Observable<Response<RegistrationValidationResponse>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than under the
     * base URL's path. For example, with a base path of /api/, this goes to /v2/register/packets,
     * while a path without the slash such as v3/register/phone-validation goes to
     * /api/v3/register/phone-validation.
     */
    @GET("/v2/register/packets")
    fun getPacketList(@Header("Authorization") token: String): Observable<Response<PacketResponse>>

    /**
     * The phone data travels as a serialized map body, not as a form field. This differs from
     * checkNumber, which sends telephone form-encoded.
     */
    @POST("v3/register/phone-validation")
    fun checkPhoneNumber(@Header("Authorization") token: String,
                         @Body phone: HashMap<String,Any>): Observable<Response<PhoneStatusResponse>>

    /**
     * Loads a single config entry chosen by the name query key and parses it as Config.
     */
    @GET("config/view-by-name")
    fun getConfigByName(@Header("Authorization") bearer:String,
                        @Query("name") name: String): Observable<Response<Config>>

    /**
     * Returns the full GetProfileResponse. getProfileShort below hits profile/short and parses
     * into the smaller GetProfileShortResponse.
     */
    @GET("profile")
    fun getProfile(@Header("Authorization") token: String): Observable<Response<GetProfileResponse>>
    /**
     * Header-only GET for the shorter profile model.
     */
    @GET("profile/short")
    fun getProfileShort(@Header("Authorization") token: String): Observable<Response<GetProfileShortResponse>>

    /**
     * Looks a product up by modelSlug and modelId. The literal "?" at the end of the path does not
     * replace the Query parameters; Retrofit still appends them.
     */
    @GET("v2/product/view?")
    fun getDetailModel(@Header("Authorization") token: String,
                       @Query("modelSlug") modelSlug: String,
                       @Query("modelId") modelId: String): Observable<Response<ModelDetailProductResponse>>

    /**
     * Same path and response model as getDetailModel, but keyed by productSlug and productId, and
     * it adds isEligibleCod as an Int query value.
     */
    @GET("v2/product/view?")
    fun getDetailModelVariant(@Header("Authorization") token: String,
                              @Query("productSlug") productSlug: String,
                              @Query("productId") productId: String,
                              @Query("isEligibleCod") isEligibleCod: Int): Observable<Response<ModelDetailProductResponse>>

    @GET("model/info-share")
    fun getProductDescription(@Header("Authorization") token: String,
                              @Query("slug") slug: String): Observable<Response<ProductDescriptionResponse>>

    /**
     * Each map entry is sent as a query parameter named by its key. That lets callers pass any set
     * of filters without changing this signature.
     */
    @GET("v2/model/get-total-list")
    fun getProductCount(@Header("Authorization") token: String,
                        @QueryMap data: HashMap<String,Any?>): Observable<Response<ProductCounterResponse>>

    /**
     * The path hardcodes size=8 and the map's entries are appended after it. Putting a size key in
     * the map adds a second size parameter rather than replacing 8.
     */
    @GET("v2/model/list?size=8")
    fun searchModel(@Header("Authorization") token: String,
                    @QueryMap data: HashMap<String,Any?>): Observable<Response<GetModelResponse>>

    /**
     * Same QueryMap style as searchModel, but with no fixed size in the path. It also parses into
     * GetModelResponse.
     */
    @GET("v2/model/product-recommendation")
    fun getProductRecommendation(@Header("Authorization") token: String,
                                 @QueryMap data: HashMap<String,Any?>): Observable<Response<GetModelResponse>>

    /**
     * Header-only GET that returns the available sort options as GetSortedListResponse.
     */
    @GET("model/get-order-by")
    fun getSortedSection(@Header("Authorization") token: String): Observable<Response<GetSortedListResponse>>

    /**
     * subDistrictId is sent as an Int query value and returns an AddressResponse.
     */
    @GET("locality/subdistrict/view?")
    fun getAddress(@Header("Authorization") token: String,
                   @Query("subDistrictId") subDistrictId: Int): Observable<Response<AddressResponse>>

    /**
     * The leading slash resolves from the host root. type, page and size are passed through
     * unchanged, so paging is entirely the caller's job.
     */
    @GET("/product-share")
    fun getListShareByEva(@Header("Authorization") token: String,
                          @Query("type") type: String,
                          @Query("page") page :Int,
                          @Query("size") size :Int): Observable<Response<ListShareResponse>>

    /**
     * Also root-relative because of the leading slash, and carries only the header.
     */
    @GET("/product-share/entry-point")
    fun getShareEntryPoint(@Header("Authorization") token: String): Observable<Response<EntryPointResponse>>

    /**
     * The Kotlin parameter uuid is sent under the query key name. Renaming the parameter would not
     * change the request, but changing "name" would.
     */
    @GET("/banner/category")
    fun getBannerCategory(@Header("Authorization") token: String,
                          @Query("name") uuid: String): Observable<Response<ConfigBannerResponse>>

    /* Rating*/
    @GET("product-rating")
    fun getRatingProduct(@Header("Authorization") authkey: String,
                         @Query("productModelId") id: String,
                         @Query("page") page: Int,
                         @Query("rating") rating: String,
                         @Query("size") size: Int): Observable<Response<RatingResponse>>

    /* Term & Conditon of manual Registration */

    @FormUrlEncoded
    @POST("register/check-token")
    fun validatemanualToken(@Header("Authorization") authkey: String,
                            @Field("token") token: String,
                            @Field("telephone") telephone: String): Observable<Response<ResponseBody>>

    /* Search Product */

    @GET("category/get-child-category?")
    fun getChildCategoryNew(@Header("Authorization") authkey: String,
                            @Query("parentId") parentId: Int): Observable<Response<GetChildCategoryList>>

    /**
     * The search text goes in the q query key and the result parses as SearchResponse.
     */
    @GET("search")
    fun getSearchResult(@Header("Authorization") authkey: String,
                        @Query("q") query: String): Observable<Response<SearchResponse>>

    /* Rank */
    @GET("category/list")
    fun getListCategory(@Header("Authorization") authkey: String,
                        @Query("withBrand") withBrand: Int): Observable<Response<NestedCategory>>

    /**
     * Header-only GET for the brand dropdown.
     */
    @GET("brand/get-dropdown")
    fun getBrandDropdown(@Header("Authorization") authkey: String): Observable<Response<GetBrandDropdown>>

    /* Home */
    @GET("category/tracker")
    fun getCategoryTracker(@Header("Authorization") bearer: String,
                           @Query("typeId") typeId: String): Observable<Response<CategoryTracker?>>

    /**
     * Header-only GET that loads the banner list.
     */
    @GET("banner/list")
    fun getBannerList(@Header("Authorization") authkey: String): Observable<Response<Banner>>

    /**
     * id is sent as a Long and category as an Int. Both are query values on category/list-child.
     */
    @GET("category/list-child?")
    fun getChildCategory(@Header("Authorization") authkey: String,
                         @Query("id") id: Long,
                         @Query("category") category: Int): Observable<Response<GetCategoryBrand>>

    /**
     * Header-only overload of getPopularCategory that parses into PopularCategoryResponse. Kotlin
     * picks this version when only the header is passed.
     */
    @GET("category/popular-category")
    fun getPopularCategory(@Header("Authorization") authkey: String): Observable<Response<PopularCategoryResponse>>

    /**
     * Same path as the overload above, but adds size and parses into PopularCategory. The number
     * of arguments decides which model the caller gets back.
     */
    @GET("category/popular-category?")
    fun getPopularCategory(@Header("Authorization") authkey: String,
                           @Query("size") size: Int): Observable<Response<PopularCategory>>

    /**
     * size limits the popular-brand list and the result parses as PopularBrand.
     */
    @GET("brand/get-popular-brand?")
    fun getPopularBrand(@Header("Authorization") authkey: String,
                        @Query("size") size: Int): Observable<Response<PopularBrand>>

    /**
     * Header-only; it reuses the PopularBrand model that getPopularBrand and getHomeCategory also
     * return.
     */
    @GET("v2/category/home-brand")
    fun getHomeBrand(@Header("Authorization") authkey: String): Observable<Response<PopularBrand>>

    /**
     * Paged by page and size, yet still parsed into PopularBrand.
     */
    @GET("v2/category/home-category")
    fun getHomeCategory(@Header("Authorization") authkey: String,
                        @Query("page") page: Int,
                        @Query("size") size: Int): Observable<Response<PopularBrand>>

    /**
     * Sends oldPassword and newPassword as form fields and returns the raw body.
     */
    @FormUrlEncoded
    @POST("profile/change-password")
    fun changePassword(@Header("Authorization") authkey: String,
                       @Field("oldPassword") oldPassword: String,
                       @Field("newPassword") newPassword: String): Observable<Response<ResponseBody>>

    /**
     * Both the password and newStoreName travel as form fields. The result is the unparsed body.
     */
    @FormUrlEncoded
    @POST("profile/change-store-name")
    fun changeStoreName(@Header("Authorization") authkey: String,
                        @Field("password") password: String,
                        @Field("newStoreName") newStoreName: String): Observable<Response<ResponseBody>>

    /**
     * Header-only GET for the referral summary.
     */
    @GET("profile/referral/summary")
    fun getReferralSummary(@Header("Authorization") authkey: String): Observable<Response<ReferralSummary>>

    /**
     * Header-only GET for the monthly referral chart data.
     */
    @GET("profile/referral/monthly-transaction-summary")
    fun getReferralChart(@Header("Authorization") authkey: String): Observable<Response<ReferralChart>>

    /**
     * Header-only GET for the referral list.
     */
    @GET("profile/referral/list")
    fun getListReferral(@Header("Authorization") authkey: String): Observable<Response<ListReferral>>

    /**
     * Header-only GET that returns the user's loyalty data.
     */
    @GET("loyalty/user")
    fun getLoyaltyUser(@Header("Authorization") authkey: String): Observable<Response<LoyaltyUser>>

    /**
     * The path argument fills the {path} segment and is URL-encoded by default, so a value
     * containing "/" is sent as %2F rather than as an extra segment. getDataTransaction uses the
     * same pattern with a different response model.
     */
    @GET("profile/{path}")
    fun getPointCreditTransaction(@Header("Authorization") authkey: String,
                                  @Path("path")path: String,
                                  @Query("month") month: String): Observable<Response<PointDetailResponse>>

    /**
     * month and year are separate Int query values, next to page and size.
     */
    @GET("profile/referral/daily-order?")
    fun getDailyOrder(@Header("Authorization") token: String,
                      @Query("page") page: Int,
                      @Query("size") size: Int,
                      @Query("month") month: Int,
                      @Query("year") year: Int): Observable<Response<DailyOrderResponse>>

    /**
     * The page size is fixed at 20 by the path, so only page changes between calls. Page 2, for
     * example, asks for the next 20 entries after page 1.
     */
    @GET("profile/bank/get-list?size=20")
    fun getListBankUser(@Header("Authorization") authkey: String,
                        @Query("page") page: Int): Observable<Response<GetListBankUser>>

    /**
     * Header-only GET for the bank dropdown.
     */
    @GET("profile/bank/get-dropdown")
    fun getListBank(@Header("Authorization") authkey: String): Observable<Response<GetListBank>>

    /* Share Product */
    @GET("category/list")
    fun getListMenu(@Header("Authorization") authkey: String,
                    @Query("withBrand") withBrand: Int): Observable<Response<GetListCategoryParent>>

    /**
     * Header-only GET that shares the GetListCategoryParent model with getListMenu.
     */
    @GET("category/list-parent")
    fun getListCategoryParent(@Header("Authorization") authkey: String): Observable<Response<GetListCategoryParent>>

    /**
     * Looks up one banner by the bannerId query string.
     */
    @GET("banner/view")
    fun viewBannerInfo(@Header("Authorization") authkey: String,
                       @Query("bannerId") bannerId: String): Observable<Response<GetBannerInfoResponse>>

    /**
     * Header-only GET for the friend list.
     */
    @GET("reseller/register/list-friends")
    fun getFriendList(@Header("Authorization") authkey: String): Observable<Response<GetListFriendResponse>>

    /**
     * Looks a friend up by the telephone query value.
     */
    @GET("reseller/register/view-friend")
    fun viewFriend(@Header("Authorization") authkey: String,
                   @Query("telephone") telephone: String): Observable<Response<GetViewFriend>>

    /**
     * Multipart request in which each map key becomes a part name and each RequestBody supplies
     * that part's content and media type.
     */
    @Multipart
    @POST("reseller/register/request-friends")
    fun createFriends(@Header("Authorization") authkey: String,
                      @PartMap datas: Map<String, RequestBody>): Observable<Response<ResponseBody>>

    /**
     * The Kotlin parameter source goes out as the navigationSource form field, alongside addressId
     * and productId.
     */
    @FormUrlEncoded
    @POST("order/add-to-cart")
    fun addCart(@Header("Authorization") authkey: String,
                @Field("addressId") addressId: String,
                @Field("productId") productId: String,
                @Field("navigationSource") source: String): Observable<Response<AddToCartResponse>>

    /**
     * Header-only GET for the number of items in the cart.
     */
    @GET("order/cart-total-item")
    fun getCartValue(@Header("Authorization") authkey: String): Observable<Response<GetCartValueResponse>>

    /*Cart*/
    @FormUrlEncoded
    @POST("payment/change-payment-type")
    fun changePaymentMethod(@Header("Authorization") authkey: String,
                            @Field("telephone") telephone: String): Observable<Response<GetJoiningFee>>

    /**
     * Despite the get prefix this is a POST, with telephone as a form field. The response parses
     * as GetJoiningFeePaymentGuide, while changePaymentMethod uses the same single field and
     * returns GetJoiningFee.
     */
    @FormUrlEncoded
    @POST("payment/joining-fee")
    fun getJoiningFee(@Header("Authorization") authkey: String,
                      @Field("telephone") telephone: String): Observable<Response<GetJoiningFeePaymentGuide>>

    /**
     * Same path and query as getTotalPrice, but parsed into TotalPriceResponse instead of
     * GetTotalPrice. The method called decides which model the same JSON is read into.
     */
    @GET("order/get-total-price?")
    fun getCODStatus(@Header("Authorization") token: String,
                     @Query("orderCode") orderCode: String): Observable<Response<TotalPriceResponse>>

    /**
     * Each map entry becomes a form field named by its key. The caller must build the exact
     * courier-price field set the server expects.
     */
    @FormUrlEncoded
    @POST("order/set-courier-price")
    fun changeCourier(@Header("Authorization") authkey: String,
                      @FieldMap data : HashMap<String,String>): Observable<Response<DataOrderReceiptFromCourier>>

    /**
     * Header-only GET for the donation list.
     */
    @GET("order/get-list-donation")
    fun getListDonation(@Header("Authorization") authkey: String): Observable<Response<GetListDonation>>

    /**
     * donationValue is sent as a String form field rather than a number.
     */
    @FormUrlEncoded
    @POST("order/set-donation")
    fun setDonation(@Header("Authorization") authkey: String,
                    @Field("donationValue") donationValue: String): Observable<Response<ResponseBody>>

    /**
     * POST with no body fields and no FormUrlEncoded, so only the header is sent.
     */
    @POST("order/remove-donation")
    fun removeDonation(@Header("Authorization") authkey: String): Observable<Response<ResponseBody>>

    /**
     * Uses HTTP with hasBody = true because Retrofit's DELETE annotation does not allow a body.
     * That is how addressUuid can travel as a form field on a DELETE request.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "profile/address/delete", hasBody = true)
    fun deleteAddress(@Header("Authorization") authkey: String,
                      @Field("addressUuid") addressUuid: String) : Observable<Response<AddressDeleteResponse>>

    /**
     * Same DELETE-with-form-body pattern as deleteAddress. The Kotlin parameter bankUuidUuid is
     * sent under the key bankUuid.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "profile/bank/delete", hasBody = true)
    fun deleteBank(@Header("Authorization") authkey: String,
                   @Field("bankUuid") bankUuidUuid: String) : Observable<Response<ResponseBody>>

    /**
     * The four scores are Int form fields. description is nullable, and Retrofit drops a null
     * field, so a rating without text is sent without a description key.
     */
    @FormUrlEncoded
    @POST("order/rate-order")
    fun rateOrder(@Header("Authorization") authkey: String,
                  @Field("orderDetailId") orderDetailId: Long,
                  @Field("quality") quality: Int,
                  @Field("shipmentSpeed") shipmentSpeed: Int,
                  @Field("stock") stock: Int,
                  @Field("price") price: Int,
                  @Field("description") desc: String?) : Observable<Response<ResponseBody>>

    /**
     * A PUT whose orderReceiptCode and addressId travel as form fields in the body, not as query
     * parameters.
     */
    @FormUrlEncoded
    @PUT("order/update-shipment-address?")
    fun changeShipmentAddress(@Header("Authorization") authkey: String,
                              @Field("orderReceiptCode") orderReceiptCode: String,
                              @Field("addressId") addressId: String): Observable<Response<ResponseBody>>

    /**
     * Courier prices for a receipt are keyed by the orderReceiptCode query.
     */
    @GET("order/get-courier-price?")
    fun getCourier(@Header("Authorization") authkey: String,
                   @Query("orderReceiptCode") orderReceiptCode: String): Observable<Response<GetCourierResponse>>

    /**
     * Quote by product, urban area and quantity, parsed into the same GetCourierCost model that
     * viewCourier returns.
     */
    @GET("courier/cost/get-by-product")
    fun getCourierListFromProduct(@Header("Authorization") authkey: String,
                                  @Query("productId") productId: String,
                                  @Query("urbanId") urbanId: String,
                                  @Query("quantity") quantity: Int): Observable<Response<GetCourierCost>>

    /**
     * Takes source as its only form field. checkoutCod sends the same field to checkout-cod and
     * returns CheckoutCODResponse.
     */
    @FormUrlEncoded
    @POST("order/checkout")
    fun checkOut(@Header("Authorization") authkey: String,
                 @Field("source") source: Int): Observable<Response<GetCheckoutResponse>>

    /**
     * Same single source field as checkOut, sent to the cash-on-delivery path.
     */
    @FormUrlEncoded
    @POST("order/checkout-cod")
    fun checkoutCod(@Header("Authorization") authkey: String,
                    @Field("source") source: Int): Observable<Response<CheckoutCODResponse>>

    /**
     * Header-only GET that loads the current cart.
     */
    @GET("order/cart")
    fun getCart(@Header("Authorization") authkey: String): Observable<Response<GetCartResponse>>

    /**
     * Each map entry becomes a query parameter. The result is the same GetCourierCost model that
     * getCourierListFromProduct returns.
     */
    @GET("courier/cost")
    fun viewCourier(@Header("Authorization") authkey: String,
                    @QueryMap data: HashMap<String,String>): Observable<Response<GetCourierCost>>

    /**
     * isStarterKit is an Int query value, sent together with waybill, courierId and courierCode.
     */
    @GET("courier/waybill")
    fun checkWaybill(@Header("Authorization") authkey: String,
                     @Query("waybill") waybill: String,
                     @Query("courierId") courierId: String,
                     @Query("courierCode") courierCode: String,
                     @Query("isStarterKit") isStarterKit: Int): Observable<Response<GetTrackingProduct>>

    /**
     * A PUT that sends orderDetailCode and note as form fields.
     */
    @FormUrlEncoded
    @PUT("order/update-note")
    fun updateNote(@Header("Authorization") authkey: String,
                   @Field("orderDetailCode") orderDetailCode: String,
                   @Field("note") note: String): Observable<Response<ResponseBody>>

    /**
     * quantity is an Int form field keyed by orderDetailCode.
     */
    @FormUrlEncoded
    @PUT("order/update-qty")
    fun updateQty(@Header("Authorization") authkey: String,
                  @Field("orderDetailCode") orderDetailCode: String,
                  @Field("quantity") quantity: Int): Observable<Response<ResponseBody>>

    /**
     * A POST rather than a DELETE: the item is named by the orderDetailCode form field.
     */
    @FormUrlEncoded
    @POST("order/remove-from-cart")
    fun removeFromCart(@Header("Authorization") authkey: String,
                       @Field("orderDetailCode") orderDetailCode: String): Observable<Response<ResponseBody>>

    /**
     * Paged by page and size, with a q text filter.
     */
    @GET("my-product/list-collection?")
    fun getProductShare(@Header("Authorization") authkey: String,
                        @Query("page") page: Int,
                        @Query("size") size: Int,
                        @Query("q") q: String): Observable<Response<GetProductShareResponse>>

    /**
     * A PUT that sends orderCode as a form field.
     */
    @FormUrlEncoded
    @PUT("promo-code/remove")
    fun deleteVoucher(@Header("Authorization") authkey: String,
                      @Field("orderCode") orderCode: String): Observable<Response<ResponseBody>>

    /**
     * Same path and query as getCODStatus, parsed into GetTotalPrice.
     */
    @GET("order/get-total-price?")
    fun getTotalPrice(@Header("Authorization") authkey: String,
                      @Query("orderCode") orderCode: String): Observable<Response<GetTotalPrice>>

    /* Coupon Promo */
    @GET("promo-code/count")
    fun getCouponCount(@Header("Authorization") token: String): Observable<Response<PromoResponse>>

    /**
     * Sends orderCode and promoCode as form fields. The raw body is returned, so the caller parses
     * the outcome itself.
     */
    @FormUrlEncoded
    @POST("promo-code/check")
    fun checkAndApply(@Header("Authorization") authkey: String,
                      @Field("orderCode") orderCode: String,
                      @Field("promoCode") promoCode: String): Observable<Response<ResponseBody>>

    /**
     * Looks up one promo by the promoId query value.
     */
    @GET("promo-code/view?")
    fun viewPromo(@Header("Authorization") authkey: String,
                  @Query("promoId") promoId: String): Observable<Response<GetViewPromo>>

    /**
     * Paged promo list driven by page and size.
     */
    @GET("promo-code/list")
    fun getPromoList(@Header("Authorization") authkey: String,
                     @Query("page") page: Int,
                     @Query("size") size: Int): Observable<Response<GetPromoList>>

    /* Checkout Success*/

    @GET("order/view-order?")
    fun viewOrder(@Header("Authorization") authkey: String,
                  @Query("orderCode") orderCode: String): Observable<Response<GetViewOrder>>

    /**
     * Same orderCode query as viewOrder, but sent to view-ikhtiar-order and parsed into
     * GetViewOrderIkhtiarResponse.
     */
    @GET("order/view-ikhtiar-order?")
    fun viewOrderBerikhtiar(@Header("Authorization") authkey: String,
                            @Query("orderCode") orderCode: String): Observable<Response<GetViewOrderIkhtiarResponse>>

    /* Profile*/
    @GET("profile/user-notification-history/get-unread-counter")
    fun getNotificationCounter(@Header("Authorization") token: String): Observable<Response<NotificationUnreadResponse>>

    /**
     * A GET, not a POST, sends the uuid as a query value to mark the notification as read.
     */
    @GET("profile/user-notification-history/read-notif")
    fun readNotification(@Header("Authorization") token: String,
                         @Query("uuid") uuid: String): Observable<Response<ResponseBody>>

    /**
     * This is the only method carrying DisableRxCache, so whatever that annotation triggers
     * applies to this call alone. hasTargetMarket is sent as an Int.
     */
    @DisableRxCache
    @GET("user-notification-homepage")
    fun getOnBoardNotif(@Header("Authorization") bearer: String,
                        @Query("hasTargetMarket") hasTargetMarket: Int): Observable<Response<OnboardingNotifResponse>>

    /**
     * The Kotlin parameter urbanId is sent under the key subDistrictId, and gender is an Int form
     * field.
     */
    @FormUrlEncoded
    @PUT("profile/update")
    fun updateProfile(@Header("Authorization") authkey: String,
                      @Field("name") name: String,
                      @Field("gender") gender: Int,
                      @Field("bio") bio: String,
                      @Field("email") email: String,
                      @Field("dateOfBirth") dateOfBirth: String,
                      @Field("job") job: String,
                      @Field("subDistrictId") urbanId: Int): Observable<Response<ResponseBody>>

    /**
     * Returns a Retrofit Call rather than an Observable, so nothing is sent until the caller runs
     * execute or enqueue. The file travels as a single multipart part.
     */
    @Multipart
    @POST("profile/upload-cover-image")
    fun uploadCoverStore(@Header("Authorization") token : String,
                         @Part photo: MultipartBody.Part): Call<ResponseBody>


    /**
     * Same Call-based multipart upload as uploadCoverStore, sent to a different path.
     */
    @Multipart
    @POST("profile/upload-profile-picture")
    fun uploadProfilePicture(@Header("Authorization") token: String,
                             @Part photo : MultipartBody.Part) : Call<ResponseBody>

    /**
     * The app query defaults to 1 through the Kotlin default argument, so callers can pass only
     * page and size.
     */
    @GET("profile/user-notification-history/list")
    fun getListNotification(@Header("Authorization") token: String,
                            @Query("page") page: Int,
                            @Query("size") size: Int,
                            @Query("app") app: Int = 1): Observable<Response<NotificationResponse>>

    /**
     * The page size is fixed at 20 by the path; q and page are appended after it.
     */
    @GET("locality/search/subdistrict?size=20")
    fun searchSubdistrict(@Header("Authorization") token : String,
                          @Query("q") q : String,
                          @Query("page") page: Int): Observable<Response<GetSearchSubDistrict>>

    /**
     * Also fixed at 20 per page, but it returns the bare GetSearchCity. An HTTP error status
     * therefore arrives as an HttpException in onError rather than as a Response.
     */
    @GET("locality/search/district?size=20")
    fun searchCity(@Header("Authorization") token: String,
                   @Query("q") q: String,
                   @Query("page") page: Int):Observable<GetSearchCity>



    /* Bank */
    @FormUrlEncoded
    @POST("profile/bank/create")
    fun addBank(@Header("Authorization") authkey: String,
                @Field("bankId") bankId: String,
                @Field("accountName") accountName: String,
                @Field("accountNumber") accountNumber: String): Observable<Response<ResponseBody>>

    /**
     * bankUuidUuid is sent under the form key bankUuid.
     */
    @FormUrlEncoded
    @PUT("profile/bank/set-default")
    fun defaultBank(@Header("Authorization") authkey: String,
                    @Field("bankUuid") bankUuidUuid: String): Observable<Response<ResponseBody>>

    /**
     * All four values, including bankId, are String form fields.
     */
    @FormUrlEncoded
    @PUT("profile/bank/update")
    fun updateBank(@Header("Authorization") authkey: String,
                   @Field("bankUuid") bankUuid: String,
                   @Field("accountName") accountName: String,
                   @Field("accountNumber") accountNumber: String,
                   @Field("bankId") bankId: String): Observable<Response<ResponseBody>>

    /* Address */
    @GET("profile/address/get-list?size=6")
    fun getListAddress(@Header("Authorization") token: String,
                       @Query("excludeIds") excludeIds: String,
                       @Query("page") page: Int): Observable<ListAddressResponse>

    /**
     * The leading slash resolves from the host root. Apart from searchAddress, this is the only
     * locality search that adds districtId, and it returns the bare GetUrbansResponse, so HTTP
     * errors surface in onError.
     */
    @GET("/locality/search?")
    fun searchUrbans(@Header("Authorization") authkey: String,
                     @Query("q") keyword: String,
                     @Query("size") size: Int,
                     @Query("page") page: Int,
                     @Query("districtId") districtId: Int): Observable<GetUrbansResponse>

    /**
     * Same root-relative path and model as searchUrbans, but without districtId.
     */
    @GET("/locality/search?")
    fun searchAddress(@Header("Authorization") authkey: String,
                     @Query("q") keyword: String,
                     @Query("size") size: Int,
                     @Query("page") page: Int): Observable<GetUrbansResponse>

    /**
     * Root-relative because of the leading slash. urbanId is an Int form field here, while
     * updateAddress sends it as a String.
     */
    @FormUrlEncoded
    @POST("/profile/address/create")
    fun addAddress(@Header("Authorization") authkey: String,
                    @Field("addressName") addressName : String,
                    @Field("receiverName") receiverName : String,
                    @Field("telephone") telephone : String,
                    @Field("address") address : String,
                    @Field("urbanId") urbanId : Int): Observable<Response<ResponseBody>>

    /**
     * Root-relative PUT that identifies the address by the addressUuid form field.
     */
    @FormUrlEncoded
    @PUT("/profile/address/update")
    fun updateAddress(@Header("Authorization") authkey: String,
                      @Field("addressUuid") addressUuid: String,
                      @Field("addressName") addressName: String,
                      @Field("receiverName") receiverName: String,
                      @Field("telephone") telephone: String,
                      @Field("address") address: String,
                      @Field("urbanId") urbanId: String): Observable<Response<ResponseBody>>

    /**
     * A PUT that sends only addressUuid as a form field.
     */
    @FormUrlEncoded
    @PUT("profile/address/set-default-address")
    fun setMainAddress(@Header("Authorization") authkey: String,
                       @Field("addressUuid") addressUuid: String): Observable<Response<ResponseBody>>

    /* Product Share By Eva*/
    @FormUrlEncoded
    @POST("/my-product/delete-share")
    fun deleteShare(@Header("Authorization") authkey: String,
                    @Field("modelId") modelId: String): Observable<Response<ResponseBody>>

    /**
     * The Kotlin parameter productModelId is sent under the form key productModelSlug.
     */
    @FormUrlEncoded
    @POST("model/share")
    fun shareModel(@Header("Authorization") authkey: String,
                   @Field("productModelSlug") productModelId: String): Observable<Response<ResponseBody>>

    /**
     * Sends the same modelId form field as deleteShare, but to delete-collection-share under the
     * base URL path, while deleteShare's leading slash resolves from the host root.
     */
    @FormUrlEncoded
    @POST("my-product/delete-collection-share")
    fun removeShare(@Header("Authorization") authkey: String,
                    @Field("modelId") modelId: String) : Observable<Response<ResponseBody>>

    /* Profile Utama*/
    @GET("profile/get-summary")
    fun getDataSummaryBar(@Header("Authorization") authkey: String): Observable<Response<DataSummaryBar>>

    /**
     * Same profile/{path} pattern as getPointCreditTransaction, so path is URL-encoded into one
     * segment. It parses into GetTransactionBerikhtiar.
     */
    @GET("profile/{path}")
    fun getDataTransaction(@Header("Authorization") authkey: String,
                           @Path("path")path: String,
                           @Query("month") month: String) : Observable<Response<GetTransactionBerikhtiar>>

    /* Flash Sale */
    @GET("flash-sale/get-flash-sale")
    fun getFlashSale(@Header("Authorization") token: String):Observable<Response<GetFlashSaleResponse>>

    /**
     * The flash sale is chosen by the flashSaleUuid query value.
     */
    @GET("flash-sale/get-flash-sale-brands")
    fun getFlashSaleBrand(@Header("Authorization") token: String,
                          @Query("flashSaleUuid") flashSaleUuid: String):Observable<Response<GetFlashSaleBrandResponse>>

    /**
     * brandId is a Long query value, next to page and size.
     */
    @GET("flash-sale/get-flash-sale-item")
    fun getFlashSaleItem(@Header("Authorization") token: String,
                         @Query("brandId") brandId: Long,
                         @Query("page") page: Int,
                         @Query("size") size: Int):Observable<Response<GetFlashSaleItemResponse>>

    /* Order */
    @GET("v3/order/evm")
    fun getEvmOrder(@Header("Authorization") authkey: String,
                    @Query("page") page: Int,
                    @Query("size") size: Int,
                    @Query("status") orderStatus: String):Observable<Response<OrderInformationV3>>

    /**
     * Same query set as getEvmOrder (page, size and the status string). It only changes the path
     * to v3/order/itr.
     */
    @GET("v3/order/itr")
    fun getItrOrder(@Header("Authorization") authkey: String,
                    @Query("page") page: Int,
                    @Query("size") size: Int,
                    @Query("status") orderStatus: String):Observable<Response<OrderInformationV3>>

    /**
     * From here on, each order state has its own path and the status is not passed as a parameter.
     * All of these return OrderInformation rather than OrderInformationV3.
     */
    @GET("order/get-pending-ikhtiar-order?")
    fun getPendingOrderIkhtiar(@Header("Authorization") authkey: String,
                               @Query("page") page: Int,
                               @Query("size") size: Int):Observable<Response<OrderInformation>>

    /**
     * Paged by page and size.
     */
    @GET("order/get-processed-ikhtiar-order?")
    fun getProcessedOrderIkhtiar(@Header("Authorization") authkey: String,
                                 @Query("page") page: Int,
                                 @Query("size") size: Int):Observable<Response<OrderInformation>>

    /**
     * Paged by page and size.
     */
    @GET("order/get-sent-ikhtiar-order?")
    fun getSentOrderIkhtiar(@Header("Authorization") authkey: String,
                            @Query("page") page: Int,
                            @Query("size") size: Int):Observable<Response<OrderInformation>>

    /**
     * Uses the v2 paid path instead of a get-...-order path.
     */
    @GET("v2/order/ikhtiar/paid?")
    fun getFinishOrderIkhtiar(@Header("Authorization") authkey: String,
                              @Query("page") page: Int,
                              @Query("size") size: Int):Observable<Response<OrderInformation>>

    /**
     * Paged by page and size.
     */
    @GET("order/get-expired-ikhtiar-order?")
    fun getExpiredOrderIkhtiar(@Header("Authorization") authkey: String,
                               @Query("page") page: Int,
                               @Query("size") size: Int):Observable<Response<OrderInformation>>

    /* Regular Order */
    @GET("order/get-pending-order?")
    fun getPendingOrder(@Header("Authorization") authkey: String,
                        @Query("page") page: Int,
                        @Query("size") size: Int):Observable<Response<OrderInformation>>

    /**
     * Paged by page and size.
     */
    @GET("order/get-processed-order?")
    fun getProcessedOrder(@Header("Authorization") authkey: String,
                          @Query("page") page: Int,
                          @Query("size") size: Int):Observable<Response<OrderInformation>>

    /**
     * Paged by page and size.
     */
    @GET("order/get-sent-order?")
    fun getSentOrder(@Header("Authorization") authkey: String,
                     @Query("page") page: Int,
                     @Query("size") size: Int):Observable<Response<OrderInformation>>

    /**
     * Uses the v2 paid path, like getFinishOrderIkhtiar.
     */
    @GET("v2/order/nordato/paid?")
    fun getFinishOrder(@Header("Authorization") authkey: String,
                       @Query("page") page: Int,
                       @Query("size") size: Int):Observable<Response<OrderInformation>>

    /**
     * Paged by page and size.
     */
    @GET("order/get-expired-order?")
    fun getExpiredOrder(@Header("Authorization") authkey: String,
                        @Query("page") page: Int,
                        @Query("size") size: Int):Observable<Response<OrderInformation>>

    /* Cancel Order */
    @GET("order/get-return-order?")
    fun getReturnOrder(@Header("Authorization") authkey: String,
                       @Query("page") page: Int,
                       @Query("size") size: Int):Observable<Response<OrderInformation>>

    /**
     * Paged by page and size.
     */
    @GET("order/get-refund-order?")
    fun getRefundOrder(@Header("Authorization") authkey: String,
                       @Query("page") page: Int,
                       @Query("size") size: Int):Observable<Response<OrderInformation>>

    /**
     * Paged by page and size.
     */
    @GET("order/get-received-order")
    fun getReceivedOrder(@Header("Authorization") authkey: String,
                         @Query("page") page: Int,
                         @Query("size") size: Int):Observable<Response<OrderInformation>>

    /* Search Berikhtiar History*/
    @GET("profile/user-search-history/list")
    fun getUserSearchHistory(@Header("Authorization") authkey: String): Observable<Response<SearchHistoryListResponse>>

    /**
     * DELETE with a form body through HTTP and hasBody = true, so searchId can travel as an Int
     * form field.
     */
    @FormUrlEncoded
    @HTTP(method= "DELETE", path= "profile/user-search-history/delete", hasBody = true)
    fun deleteHistory(@Header("Authorization") authkey: String,
                      @Field("searchId") searchId: Int) : Observable<Response<DeleteResponse>>

    /**
     * Declared with hasBody = true but has no Field or Body parameter, so only the Authorization
     * header goes with the request.
     */
    @HTTP(method= "DELETE", path= "profile/user-search-history/delete-all", hasBody = true)
    fun deleteAllHistory(@Header("Authorization") authkey: String) : Observable<Response<DeleteResponse>>

    /*ED-LP Member*/
    fun getEldpMembership()

    /**
     * Because GET has no path, Url is required. The caller's baseUrlwkf value is resolved against
     * the base URL and can point this call at a different host.
     */
    @GET
    fun viewWkf(@Url baseUrlwkf: String,@Header("Authorization") authkey: String,
                @Query("waqfSlug") waqfSlug: String):Observable<Response<ViewWkfDetailResponse>>

    /* Withdrawl */
    @GET("user-withdraw-request/get-pending-request")
    fun getPendingWithDraw(@Header("Authorization") authkey: String): Observable<Response<WithDrawPendingRequest>>

    /**
     * Besides Authorization, the caller supplies a Content-Type header value for each call.
     * userBankId and nominal are both String form fields.
     */
    @FormUrlEncoded
    @POST("user-withdraw-request/create")
    fun createWithDraw(@Header("Authorization") authkey: String,
                       @Header("Content-Type") contentType: String,
                       @Field("userBankId") userBankId: String,
                       @Field("nominal") nominal: String): Observable<Response<WithDrawCreateResponse>>

    /**
     * Paged by page and size.
     */
    @GET("user-withdraw-request/list")
    fun withDrawList(@Header("Authorization") authkey: String,
                     @Query("page") page: Int,
                     @Query("size") size: Int): Observable<Response<WithDrawListReponse>>

    /**
     * A POST that carries only the header, with no fields or body.
     */
    @POST("profile/v2/user-page-state")
    fun saveUserState(@Header("Authorization") bearer: String): Observable<Response<ResponseBody>>

    /**
     * Same path as saveUserState, but as a GET that returns the saved state as ResponseState.
     */
    @GET("profile/v2/user-page-state")
    fun getUserState(@Header("Authorization") bearer: String): Observable<Response<ResponseState>>



}
