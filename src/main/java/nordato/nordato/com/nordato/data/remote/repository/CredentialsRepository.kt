/*
 * Calls the remote API through ApiService, mostly in two steps. The first step requests an
 * app-level access token with a client-credentials grant, using an HTTP Basic header from
 * basicAuthClient. The second step, run in flatMap, sends the real request with that token as a
 * Bearer header. Most chained methods subscribe on the RxJava io scheduler and request a new grant
 * each time they are subscribed. Only saveToken, checkManualOTP and registerUserManual write to
 * the shared MMKVHelper store, and getToken reads it back.
 */
package nordato.nordato.com.nordato.data.remote.repository

import nordato.nordato.com.nordato.data.local.RegisterProfile
import nordato.nordato.com.nordato.data.remote.ApiService
import nordato.nordato.com.nordato.data.remote.model.auth.OtpBody
import nordato.nordato.com.nordato.data.remote.model.register.ManualRegistration
import nordato.nordato.com.nordato.utils.MMKVHelper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.Credentials
import retrofit2.Response

class CredentialsRepository constructor(_apiService: ApiService, pref: MMKVHelper) {

    /**
     * Public and mutable, so callers can swap the store that saveToken, getToken, checkManualOTP
     * and registerUserManual use.
     */
    var pref:MMKVHelper = pref
    private var apiService: ApiService = _apiService

    /**
     * Stores the raw token with no "Bearer " prefix; getToken adds the prefix when it reads the
     * value.
     */
    fun saveToken(data:String){
        pref.saveToken(data)
    }

    /**
     * Adds the scheme in front of whatever saveToken or checkManualOTP last stored, so a stored
     * "abc" comes back as "Bearer abc".
     */
    fun getToken(): String {
        return "Bearer ${pref.getToken()}"
    }

    /**
     * Same two-step pattern as the methods below: the grant request runs on the io scheduler, and
     * each emitted grant response is mapped in flatMap to the packet-list request built with its
     * accessToken.
     */
    fun getPacketList() = apiService.loginCredentials(basicAuthClient("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"), "client_credentials")
            .subscribeOn(Schedulers.io())
            .flatMap { apiService.getPacketList("Bearer ${it.accessToken}") }

    /**
     * The Firebase token is sent through unchanged; the request is authorised only by the grant
     * token, not by anything saved in pref.
     */
    fun loginFirebase(fbToken: String) = apiService.loginCredentials(basicAuthClient("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"), "client_credentials")
            .subscribeOn(Schedulers.io())
            .flatMap { apiService.loginFirebase("Bearer ${it.accessToken}", fbToken) }

    fun checkReferral(referralCode: String) = apiService.loginCredentials(basicAuthClient("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"), "client_credentials")
            .subscribeOn(Schedulers.io())
            .flatMap { apiService.checkReferral("Bearer ${it.accessToken}", referralCode) }

    /**
     * The phone number goes into a one-entry map under the key "phone", not as a plain argument.
     */
    fun checkPhoneStatus(telephone:String) = apiService.loginCredentials(basicAuthClient("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"), "client_credentials")
            .subscribeOn(Schedulers.io())
            .flatMap { apiService.checkPhoneNumber("Bearer ${it.accessToken}", hashMapOf(Pair("phone", telephone))) }

    fun checkWhatsappOtp(telephone:String, type:Int, code:String) = apiService.loginCredentials(basicAuthClient("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"), "client_credentials")
            .subscribeOn(Schedulers.io())
            .flatMap { apiService.checkWhatsappOtp("Bearer ${it.accessToken}", telephone, type, code) }

    /**
     * Has no grant step and no subscribeOn, so it sends no Bearer token here and leaves threading
     * to whoever subscribes.
     */
    fun getCurrentVersionApps() = apiService.getCurrentVersionApp()

    /**
     * Credentials.basic joins the two values as "username:password", Base64-encodes the result and
     * prefixes "Basic ", which is the form the grant endpoint expects in its header.
     */
    fun basicAuthClient(username: String, pass: String): String {
        return Credentials.basic(username, pass)
    }

    /**
     * Returns only the raw grant request, with no follow-up call and no scheduler set.
     */
    fun loginCredentials() = apiService.loginCredentials(basicAuthClient("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"), "client_credentials")

    fun loginUser(phone: String, password: String) = apiService.loginCredentials(basicAuthClient("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"), "client_credentials")
            .subscribeOn(Schedulers.io())
            .flatMap { apiService.loginUser("Bearer ${it.accessToken}", phone, password) }

    /**
     * Both maps are passed to the endpoint as they are; nothing here checks or copies them.
     */
    fun registrationFreeUser(data: HashMap<String, Any>, dataUtm: Map<String, String>) = apiService.loginCredentials(basicAuthClient("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"), "client_credentials")
            .subscribeOn(Schedulers.io())
            .flatMap { apiService.registrationFree("Bearer ${it!!.accessToken}", data, dataUtm) }

    fun validateRegistration( data: HashMap<String, Any>) = apiService.loginCredentials(basicAuthClient("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"), "client_credentials")
            .subscribeOn(Schedulers.io())
            .flatMap { apiService.registrationValidation("Bearer ${it.accessToken}", data) }

    fun getPaymentStatus(telephone: String) = apiService.loginCredentials(basicAuthClient("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"), "client_credentials")
            .subscribeOn(Schedulers.io())
            .flatMap { apiService.getJoiningFee("Bearer ${it.accessToken}", telephone) }

    fun changePaymentMethod(telephone: String) = apiService.loginCredentials(basicAuthClient("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"), "client_credentials")
            .subscribeOn(Schedulers.io())
            .flatMap { apiService.changePaymentMethod("Bearer ${it.accessToken}", telephone) }

    /**
     * Unlike the other chained methods, this one has a side effect inside the chain.
     */
    fun checkManualOTP(token: String, telephone: String) = apiService.loginCredentials(basicAuthClient("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"), "client_credentials")
            .subscribeOn(Schedulers.io())
            .flatMap {
                // Stores the grant's access token before the validation request is sent, so
                // getToken returns it afterwards even if validation fails. toString() turns a null
                // token into the text "null".
                pref.saveToken(it.accessToken.toString())
                apiService.validatemanualToken("Bearer ${it.accessToken}", token, telephone)
            }

    /**
     * registerMethod is fixed to 2 here, while the V2 methods take it from the profile. packetId
     * may be null and is passed through as it is.
     */
    fun registerUser(  fbToken: String,
                       name: String,
                       toko: String,
                       email: String,
                       password: String,
                       noIdentity: String,
                       referralCode: String,
                       kodePromo: String,
                       pekerjaan: String,
                       tanggallahir: String,
                       packetId: Int? = null,
                       processType: Int,
                       telephone: String) = apiService.loginCredentials(basicAuthClient("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"), "client_credentials")
            .subscribeOn(Schedulers.io())
            .flatMap { apiService.registerUser("Bearer ${it.accessToken}", fbToken, name, toko, password, email, noIdentity, referralCode,kodePromo,packetId,pekerjaan,tanggallahir, registerMethod=2, processType=processType, telephone = telephone) }

    /**
     * Maps fields of RegisterProfile to the endpoint's named parameters; verificationToken is sent
     * as fbToken and nomorTelp as telephone.
     */
    fun registerUserManualV2(userData: RegisterProfile) = apiService.loginCredentials(basicAuthClient("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"), "client_credentials")
            .subscribeOn(Schedulers.io())
            .flatMap {
                apiService.registerUserManualV2(
                        "Bearer ${it.accessToken}",
                        name = userData.nama,
                        password = userData.password,
                        fbToken = userData.verificationToken,
                        processType = userData.processType,
                        referralId = userData.referralId,
                        promoCode = userData.kodePromo,
                        registerMethod = userData.registerMethod,
                        telephone = userData.nomorTelp,
                        packetId = userData.packetId
                )
            }
    /**
     * Builds the same field mapping as registerUserManualV2 but calls the registerUserV2 endpoint.
     */
    fun registerUserV2(userData: RegisterProfile) = apiService.loginCredentials(
            basicAuthClient("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"), "client_credentials")
            .subscribeOn(Schedulers.io())
            .flatMap {
                apiService.registerUserV2(
                        "Bearer ${it.accessToken}",
                        name = userData.nama,
                        password = userData.password,
                        fbToken = userData.verificationToken,
                        processType = userData.processType,
                        referralId = userData.referralId,
                        promoCode = userData.kodePromo,
                        registerMethod = userData.registerMethod,
                        telephone = userData.nomorTelp,
                        packetId = userData.packetId
                )
            }

    /**
     * Returns the Observable directly, but writes to pref first, outside the chain.
     */
    fun registerUserManual( telephone:String,
                            token : String,
                            name : String,
                            password : String,
                            email : String,
                            idNumber : String,
                            refferalId : String,
                            promoCode: String,
                            packetId : Int?=null,
                            storeName : String,
                            job : String,
                            birthOfDate : String ) : Observable<Response<ManualRegistration>> {
        // These two writes happen as soon as the method is called, before anyone subscribes, so
        // they stay in place even if the request is never made or fails.
        pref.saveRegToken(token)
        pref.saveTelephone(telephone)
        return apiService.loginCredentials(basicAuthClient("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"), "client_credentials")
                .subscribeOn(Schedulers.io())
                .flatMap {
                    apiService.registerUserManual("Bearer ${it.accessToken}", telephone, token, name, password, email, idNumber, refferalId, promoCode, packetId, storeName,job,birthOfDate)
                }
    }

    /**
     * Named arguments bind the token and the phone to the endpoint's parameters whatever their
     * declared order.
     */
    fun getNumberStatus(phone: String) = apiService.loginCredentials(basicAuthClient("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"), "client_credentials")
            .subscribeOn(Schedulers.io())
            .flatMap { apiService.checkNumber(authkey = "Bearer ${it.accessToken}", phone = phone) }



    /**
     * The follow-up request carries only the grant token.
     */
    fun getAuthMethod() = apiService.loginCredentials(basicAuthClient("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"), "client_credentials")
            .subscribeOn(Schedulers.io())
            .flatMap { apiService.getAvailableAuthMethod(bearer = "Bearer ${it.accessToken}") }


    /**
     * The OtpBody is forwarded whole as the request's field argument.
     */
    fun requestOtp(body: OtpBody) = apiService.loginCredentials(basicAuthClient("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"), "client_credentials")
            .subscribeOn(Schedulers.io())
            .flatMap { apiService.requestOtp(bearer = "Bearer ${it.accessToken}", field = body) }



}
