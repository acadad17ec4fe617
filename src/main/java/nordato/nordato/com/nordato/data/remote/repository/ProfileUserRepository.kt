/*
 * Puts the remote API and the local MMKVHelper preferences behind one repository for profile,
 * referral, bank account, withdrawal and transaction data. Most methods add a bearer header from
 * getToken and return the ApiService call unchanged, as an RxJava Observable or Single or a
 * Retrofit Call, so subscribing and threading are left to the caller. The save methods copy fields
 * of a fetched DataProfileShort into preferences, and sendTaggingUserOneSignal sends some of them
 * to OneSignal as tags. The image uploads first write the bitmap to a JPEG file and then send that
 * file as a multipart part, while forgotPassword chains a client-credentials token request before
 * the reset request.
 */
package nordato.nordato.com.nordato.data.remote.repository

import android.graphics.Bitmap
import android.os.Environment

import com.onesignal.OneSignal

import nordato.nordato.com.nordato.NordatoApp
import nordato.nordato.com.nordato.data.local.entity.profile.DataProfileEntity
import nordato.nordato.com.nordato.data.remote.ApiService
import nordato.nordato.com.nordato.data.remote.config.Config
import nordato.nordato.com.nordato.data.remote.model.DataProfileShort
import nordato.nordato.com.nordato.data.remote.model.GetProfileResponse
import nordato.nordato.com.nordato.data.remote.model.GetProfileShortResponse
import nordato.nordato.com.nordato.data.remote.model.GetVersionResponse
import nordato.nordato.com.nordato.data.remote.model.ListReferral
import nordato.nordato.com.nordato.data.remote.model.WithDrawCreateResponse
import nordato.nordato.com.nordato.data.remote.model.WithDrawListReponse
import nordato.nordato.com.nordato.data.remote.model.WithDrawPendingRequest
import nordato.nordato.com.nordato.data.remote.model.bank.DataGetListBank
import nordato.nordato.com.nordato.data.remote.model.bank.GetListBank
import nordato.nordato.com.nordato.data.remote.model.bank.GetListBankUser
import nordato.nordato.com.nordato.data.remote.model.cart.GetCartValueResponse
import nordato.nordato.com.nordato.data.remote.model.loyalty.LoyaltyUser
import nordato.nordato.com.nordato.data.remote.model.profile.DataSummaryBar
import nordato.nordato.com.nordato.data.remote.model.profile.GetTransactionBerikhtiar
import nordato.nordato.com.nordato.data.remote.model.profile.PointDetailResponse
import nordato.nordato.com.nordato.data.remote.model.profile.ResponseOccupation
import nordato.nordato.com.nordato.data.remote.model.referral.DailyOrderResponse
import nordato.nordato.com.nordato.data.remote.model.referral.ReferralChart
import nordato.nordato.com.nordato.data.remote.model.referral.ReferralSummary
import nordato.nordato.com.nordato.utils.MMKVHelper

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

/**
 * apiService is a var, so it can be swapped after construction, and each method reads it again
 * when called.
 */
class ProfileUserRepository(var apiService: ApiService, val pref: MMKVHelper) {
  /**
   * The header is built again on every call from the token stored in pref, so a token saved after
   * login is picked up by every later request without rebuilding the repository.
   */
  fun getToken(): String {
    return "Bearer ${pref.getToken()}"
  }

  /**
   * The ApiService call takes password before storeName, the reverse of this method's parameter
   * order.
   */
  fun changeStoreName(storeName: String, password: String): Observable<Response<ResponseBody>> {
    return apiService.changeStoreName(getToken(), password, storeName)
  }

  /**
   * hasLogin runs before any field is written; each field is saved only when it is non-null, so a
   * null field keeps whatever value was stored before; brandId is converted with toInt before it
   * reaches saveBrand and isSpecialReseller.
   */
  fun saveProfileInformation(profile:DataProfileShort){
    pref.run {
      hasLogin()
      with(profile){
        brandId?.toInt()?.let { pref.saveBrand(it) }
        brandId?.toInt()?.let { pref.isSpecialReseller(it) }
      }
      profile.telephone?.let { saveTelephone(it) }
      profile.username?.let { saveUsername(it) }
      with(profile){
        brandId?.toInt()?.let { pref.saveBrand(it) }
      }
      profile.email?.let { saveEmail(it) }
      profile.id?.let { saveUserID(it) }

    }
  }

  fun savePremiumProduct(value:String){
    pref.savePremiumProduct(value)
  }
  fun saveStateProfileCompletion(profile:DataProfileShort){
    // Nothing is stored unless both state and isStateCompleted are non-null.
    profile.state?.isStateCompleted?.let { pref.setCompletionState(it) }
  }

  fun saveTargetMarketCompletion(profile:DataProfileShort){
    // hasTargetMarket is converted to Int before it is stored.
    profile.hasTargetMarket?.let { pref.hasInputTargetMarket(it.toInt()) }
  }

  fun savePremiumState(value:Boolean){
    pref.setPremiumStatus(value)
  }

  fun saveProfileCompletionConfig(value:Boolean){
    pref.setForceProfileCompletion(value)
  }

  fun sendTaggingUserOneSignal(profile: DataProfileShort) {
    var properties = JSONObject()
    // brandId 1031 is tagged "elbina", and any other value, including null, is tagged "nordato".
    if(profile.brandId != 1031){
      properties.put("reseller", "nordato")
    }else{
      properties.put("reseller", "elbina")
    }
    // Because brandId goes through toString, a null brandId is sent as the text "null"; isDebug is
    // always sent as false.
    properties.put("brand_id",profile.brandId.toString())
    // With org.json, putting a null value removes the key, so a null id leaves userId out of the
    // tags.
    properties.put("userId",profile.id)
    properties.put("isDebug", false)
    OneSignal.sendTags(properties)
  }

  fun saveUsername(username: String) {
    pref.saveUsername(username)
  }

  fun getCurrentVersionApps():Single<Response<GetVersionResponse>>{
    return  apiService.getCurrentVersionApp()
  }

  fun getProfileUser(): Observable<Response<GetProfileResponse>> {
    return apiService.getProfile(getToken())
  }

  fun getProfileShort(): Observable<Response<GetProfileShortResponse>> {
    return apiService.getProfileShort(getToken())
  }

  fun getCartValue(): Observable<Response<GetCartValueResponse>> {
    return apiService.getCartValue(getToken())
  }

  fun getLoyaltyUser(): Observable<Response<LoyaltyUser>> {
    return apiService.getLoyaltyUser(getToken())
  }

  /**
   * The ApiService call takes page and size before month and year, the reverse of this method's
   * order.
   */
  fun getDailyOrder(month: Int, year: Int, page: Int, size: Int): Observable<Response<DailyOrderResponse>> {
    return apiService.getDailyOrder(getToken(), page, size, month, year)
  }

  fun getEldpMembership(configName: String): Observable<Response<Config>> {
    return apiService.getConfigByName(getToken(), configName)
  }

  /**
   * Every field is force-unwrapped, so a null in any of the seven fields throws
   * NullPointerException before the request is built; callers must fill them all first.
   */
  fun updateProfile(data: DataProfileEntity): Observable<Response<ResponseBody>> {
    return apiService.updateProfile(
      getToken(),
      data.name!!,
      data.gender!!,
      data.bio!!,
      data.email!!,
      data.birthDate!!,
      data.job!!,
      data.subDistrictId!!
    )
  }

    /**
     * Needs NordatoApp.appContext to be set. The file name uses the current time in milliseconds,
     * so calls made in different milliseconds get different files.
     */
    fun createTempFile(bitmap: Bitmap): File {
    val file = File(
      NordatoApp.appContext!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
      "${System.currentTimeMillis()}_image.jpg"
    )
    val bos = ByteArrayOutputStream()
    // Quality 100 is the highest JPEG quality, and the whole compressed image is held in memory
    // before it is written.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
    val bitMapData = bos.toByteArray()

    //write the bytes in file
    try {
      FileOutputStream(file).use { fos ->
        fos.write(bitMapData)
        fos.flush()
        fos.close()
      }
    } catch (e: IOException) {
      e.printStackTrace()
    }
    return file
  }

  fun uploadCoverStore(bitmap: Bitmap): Call<ResponseBody> {
    val file = createTempFile(bitmap)
    val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
    // The part is named "files[]" and carries the generated file name; the Call is returned
    // without being run, so the caller must execute or enqueue it.
    val body = MultipartBody.Part.createFormData("files[]", file.name, requestBody)
    return apiService.uploadCoverStore(getToken(), body)
  }

  /**
   * Shares its flow with uploadCoverStore; only the ApiService endpoint differs.
   */
  fun uploadProfile(bitmap: Bitmap): Call<ResponseBody> {
    val file = createTempFile(bitmap)
    val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
    val body = MultipartBody.Part.createFormData("files[]", file.name, requestBody)
    return apiService.uploadProfilePicture(getToken(), body)
  }

  fun getReferralSummary(): Observable<Response<ListReferral>> {
    return apiService.getListReferral(getToken())

  }

  fun getReferralList(): Observable<Response<ReferralSummary>> {
    return apiService.getReferralSummary(getToken())
  }

  fun getReferralChart(): Observable<Response<ReferralChart>> {
    return apiService.getReferralChart(getToken())
  }

  fun getListBankUser(page: Int): Observable<Response<GetListBankUser>> {
    return apiService.getListBankUser(getToken(), page)
  }

  /**
   * Credentials.basic gives a header value of "Basic " followed by the Base64 of
   * username:password.
   */
  fun basicAuthClient(username: String, password: String): String {
    return Credentials.basic(username, password)
  }

  fun forgotPassword(
    tokenFB: String,
    newPassword: String,
    processType: Int,
    phone: String
  ): Observable<Response<ResponseBody>> {
    // This method never calls getToken; it first gets an access token through client-credentials
    // basic auth, on the io scheduler, and flatMap then sends the reset with that token. If the
    // token request fails, the reset is never sent and the error goes to the subscriber.
    return apiService.loginCredentials(
      basicAuthClient("CLIENT_ID_PLACEHOLDER", "CLIENT_SECRET_PLACEHOLDER"),
      "client_credentials"
    ).subscribeOn(Schedulers.io())
      .flatMap { apiService.forgotPassword("Bearer ${it.accessToken}", tokenFB, newPassword, processType, phone) }


  }

  fun changePassword(oldPassword: String, newPassword: String): Observable<Response<ResponseBody>> {
    return apiService.changePassword(getToken(), oldPassword, newPassword)
  }

  /**
   * Each field goes through toString, so a null field is sent as the text "null" and is not left
   * out.
   */
  fun updateBankUser(data: DataGetListBank): Observable<Response<ResponseBody>> {
    return apiService.updateBank(
      getToken(),
      data.uuid.toString(),
      data.accountName.toString(),
      data.accountNumber.toString(),
      data.bankId.toString()
    )
  }

  fun deleteBankUser(uuid_bank: String): Observable<Response<ResponseBody>> {
    return apiService.deleteBank(getToken(), uuid_bank)
  }

  fun defaultBank(uuid_bank: String): Observable<Response<ResponseBody>> {
    return apiService.defaultBank(getToken(), uuid_bank)
  }

  /**
   * Sends bankId first, unlike updateBankUser, which leads with uuid and puts bankId last.
   */
  fun addBankUser(data: DataGetListBank): Observable<Response<ResponseBody>> {
    return apiService.addBank(
      getToken(),
      data.bankId.toString(),
      data.accountName.toString(),
      data.accountNumber.toString()
    )
  }

  fun getListBank(): Observable<Response<GetListBank>> {
    return apiService.getListBank(getToken())
  }

  fun getBarChart(): Observable<Response<DataSummaryBar>> {
    return apiService.getDataSummaryBar(getToken())
  }

  /**
   * path and month are passed to the endpoint as given; this method does not check them.
   */
  fun getTotalTransactionByMode(path: String, month: String): Observable<Response<GetTransactionBerikhtiar>> {
    return apiService.getDataTransaction(getToken(), path,month)
  }

  fun getPointCreditTransaction(path: String, month: String): Observable<Response<PointDetailResponse>> {
    return apiService.getPointCreditTransaction(getToken(), path, month)
  }


  fun getWithDrawList(page: Int, size: Int): Observable<Response<WithDrawListReponse>> {
    return apiService.withDrawList(getToken(), page, size)
  }

  fun createWithDraw(userbank: String, nominal: String): Observable<Response<WithDrawCreateResponse>> {
    // The form content-type header is passed with the request itself instead of being left to the
    // Retrofit definition.
    return apiService.createWithDraw(
      getToken(),
      "application/x-www-form-urlencoded",
      userbank,
      nominal
    )
  }

  fun getPendingWithDraw(): Observable<Response<WithDrawPendingRequest>> {
    return apiService.getPendingWithDraw(getToken())
  }

  /**
   * Stores the cart quantity locally only; nothing is sent to the server.
   */
  fun saveQuantityCart(qty: Int) {
    pref.saveQuantityCounter(qty)
  }

  fun saveNotificationHistoryCount(counter: Int) {
    pref.saveNotificationCounter(counter)
  }

  fun getOccupations(): Observable<Response<ResponseOccupation>> {
    return apiService.getOccupations(getToken())
  }

}
