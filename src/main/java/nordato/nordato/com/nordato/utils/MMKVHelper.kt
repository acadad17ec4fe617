/*
 * Persists the app's session, profile, counters, flags and small JSON caches in the process-wide
 * default MMKV store, with one fixed string key per value. Each setter writes a primitive or a
 * fastjson-serialized string, and its paired getter reads it back with a fallback default. Callers
 * therefore see that default until the setter has run, or again after clearAllSharedData wipes the
 * store. Most writes go through the SharedPreferences-style editor and some through MMKV's own
 * encode and put calls, but all of them share one key space.
 */
package nordato.nordato.com.nordato.utils

import android.content.Context

import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

import nordato.nordato.com.nordato.data.local.FeatureFlags
import nordato.nordato.com.nordato.data.remote.model.category.CacheBrand
import nordato.nordato.com.nordato.data.remote.model.product.DataProductDescription
import nordato.nordato.com.nordato.data.remote.model.profile.RegisterUserInformation

import timber.log.Timber

class MMKVHelper(var context: Context) {

    /**
     * These strings are the stored identifiers. Renaming one makes values saved earlier
     * unreachable, and every key must stay distinct or two accessors will overwrite each other.
     */
    private val onboardingFree = "onboardingFree"

    private val premiumProduct = "PREMIUM_PRODUCT"
    private val premiumStatus = "PREMIUM_STATUS"
    private val hasTargetMarket = "hasTargetMarket"
    private val cacheCategory = "CACHE_CATEGORY"
    private val clusterId  = "clusterId"
    private val profileRegistration = "profileRegistration"
    private val featureFlags = "FEATURE_FLAGS"
    private val evaTime = "EVA_TIME"
    private val notificationKey: String = "NOTIFXKEY"
    private val quantityKey: String = "QUANTITY_KEY"
    private val walkThrough: String = "WALKTROUGH"
    private val token: String = "TOKEN"
    private val telephoneR: String = "TELEPHONE"
    private val registerToken: String = "REGTOKEN"
    private val email: String = "EMAILER"
    private val isLogin: String = "ISLOGIN"
    private val fbTokenKey: String = "KEY_FBTOKEN"
    private val registrationStatus: String = "REGIS_STATUS"
    private val completionState: String = "COMPLETION_STATE"
    private val forceProfileCompletion: String = "FORCE_COMPLETION_STATE"
    private val username: String = "USERNAME"
    private val userId: String = "USERID"
    private val password: String = "PASSWORD"
    private val tokenManual: String = "TOKEN_MANUAL"
    private val processType: String = "processType"

    private val whatsAppToken: String = "waToken"

    private val isLogout: String = "ISLOGOUT"
    private val brandId: String = "BRANDID"
    private val spotDetail: String = "SPOTDETAIL"
    private val referralId: String = "REFERRALID"
    private val specialReseller: String = "SPECIALRESELLER"
    private val newUser: String = "NEW_USER"
    private val isRegistrationFree: String = "ISFREEREGIS"
    private val sharingCaption: String = "SHARING_CAPTION"
    private val topVoucher: String = "TOP_VOUCHER"
    private val savedPromoCode: String = "SAVED_PROMO_CODE"
    private val resellerCommunity: String = "RESELLER_COMMUNITY"
    private val userCOD: String = "USER_COD"
    private val campaignInfo = "CAMPAIGN_INFO"
    private val loyaltyPoint = "LOYALTY_POINT"


    /**
     * defaultMMKV is resolved when this field is initialized, so MMKV must already be initialized
     * before this class is constructed.
     */
    val settings: MMKV = MMKV.defaultMMKV()

    /**
     * The default is a non-null empty string, so the let block always runs. With nothing stored,
     * fastjson parses the empty text to null, which gives a null result.
     */
    fun getFeatureFlags(): FeatureFlags? {
        Timber.e("debug config get : ${settings.getString(featureFlags, "")}")
        return settings.getString(featureFlags, "")?.let { JSON.parseObject(
            it,
            FeatureFlags::class.java
        ) }
    }

    fun getSavedPromoCode(): String? = settings.getString(savedPromoCode, "")

    fun savePromoCode(value: String?) {
        settings.edit().putString(savedPromoCode, value).apply()
    }

    fun isNewUser(value: String) {
        settings.edit().putString(newUser, value).apply()
    }

    /**
     * This getter overload returns null when no value was ever saved, unlike the promo code and
     * WhatsApp token getters, which default to an empty string.
     */
    fun isNewUser(): String? = settings.getString(newUser, null)

    fun saveWhatsappToken(value: String) = settings.edit().putString(whatsAppToken, value).apply()
    fun getWhatsappToken(): String? = settings.getString(whatsAppToken, "")

    fun isLogout(value: Boolean) {
        settings.edit().putBoolean(isLogout, value).apply()
    }


    /**
     * Stays false until isLogout(true) is called, and clearAllSharedData resets it to false.
     */
    fun hasLogout(): Boolean = settings.getBoolean(isLogout, false)

    fun saveTokenManual(value: String) {
        settings.edit().putString(tokenManual, value).apply()
    }

    fun saveQuantityCounter(value: Int) {
        settings.edit().putInt(quantityKey, value).apply()
    }

    fun getQuantityCounter(): Int = settings.getInt(quantityKey, 0)

    fun saveNotificationCounter(value: Int) {
        settings.edit().putInt(notificationKey, value).apply()
    }

    fun getNotificationCounter(): Int = settings.getInt(notificationKey, 0)

    fun hasBeenRegister(status: Boolean) {
        settings.edit().putBoolean(registrationStatus, status).apply()
    }

    fun setCompletionState(status: Boolean) {
        settings.edit().putBoolean(completionState, status).apply()
    }

    /**
     * A null point is ignored and the previously stored value stays in place, so getLoyaltyPoint
     * keeps returning the last known number.
     */
    fun saveLoyaltyPoint(point: Int?) {
        if (point != null) {
            settings.edit().putInt(loyaltyPoint, point).apply()
        }
    }

    fun getLoyaltyPoint(): Int =
        settings.getInt(loyaltyPoint, 0)

    fun setForceProfileCompletion(status: Boolean) =
        settings.edit().putBoolean(forceProfileCompletion, status).apply()

    fun getRegisterStatus(): Boolean =
        settings.getBoolean(registrationStatus, false)

    /**
     * Removes every key in the default store, including the token, the slug-keyed description
     * caches and the literal-key entries, so every getter falls back to its default afterwards.
     */
    fun clearAllSharedData() =
        settings.edit().clear().apply()

    /**
     * Only the token is read and written with MMKV's typed encode and decodeString calls. Null
     * means no token has been saved.
     */
    fun getToken(): String? = settings.decodeString(token, null)

    /**
     * An absent value comes back as the string "0" rather than null, so the !! cannot fail and
     * callers must treat "0" as not set. The username, user ID, password, getTokenFB and email
     * getters behave the same way.
     */
    fun getTelephone(): String = settings.getString(telephoneR, "0")!!

    fun saveResellerCommunity(value: String) {
        settings.edit().putString(resellerCommunity, value).apply()
    }

    fun getUsername(): String = settings.getString(username, "0")!!

    fun getUserID(): String = settings.getString(userId, "0")!!

    fun getPassword(): String = settings.getString(password, "0")!!
    fun getTokenFB(): String = settings.getString(fbTokenKey, "0")!!

    fun isLogin(): Boolean = settings.getBoolean(isLogin, false)

    fun isStateCompleted(): Boolean = settings.getBoolean(completionState, false)

    fun isForcedToCompleteProfile(): Boolean = settings.getBoolean(forceProfileCompletion, false)

    /**
     * Only ever sets the flag to true, so isLogin returns false again only after the store is
     * cleared.
     */
    fun hasLogin() {
        settings.edit().putBoolean(isLogin, true).apply()
    }

    fun saveToken(value: String) {
        settings.encode(token, value)
    }

    fun saveTelephone(value: String) {
        settings.edit().putString(telephoneR, value).apply()
    }

    fun saveRegToken(token: String) {
        settings.edit().putString(registerToken, token).apply()
    }

    fun setIsFreeRegis(isFreeRegis: Boolean) =
        settings.edit().putBoolean(isRegistrationFree, isFreeRegis).apply()

    fun saveEmail(value: String) {
        settings.edit().putString(email, value).apply()
    }

    fun saveUsername(value: String) {
        settings.edit().putString(username, value).apply()
    }

    fun saveUserID(value: String) {
        settings.edit().putString(userId, value).apply()
    }

    fun savePassword(value: String) {
        settings.edit().putString(password, value).apply()
    }

    fun getEmail(): String = settings.getString(email, "0")!!

    /**
     * getInt always returns an Int, so the result is never null and is 0 when nothing was saved.
     */
    fun isSpecialReseller(): Int? =
        settings.getInt(specialReseller, 0)

    fun isSpecialReseller(specialID: Int) {
        settings.edit().putInt(specialReseller, specialID).apply()
    }

    fun saveBrand(value: Int) {
        settings.edit().putInt(brandId, value).apply()
    }

    fun getBrand(): Int = settings.getInt(brandId, 0)

    fun setProcessType(processType: Int) {
        settings.edit().putInt(this.processType, processType).apply()
    }

    fun getProcessType(): Int = settings.getInt(processType, 0)

    fun setWalktrough(show: Boolean) =
        settings.edit().putBoolean(walkThrough, show).apply()


    fun saveSpotState(value: Boolean) {
        settings.edit().putBoolean(spotDetail, value).apply()
    }

    /**
     * Unlike the other boolean flags, this one defaults to true, so the spot state reads as on
     * until saveSpotState(false) runs.
     */
    fun getSpotState(): Boolean = settings.getBoolean(spotDetail, true)


    /**
     * Returns null when the key is absent, because fastjson yields null for null text.
     */
    fun getCachePopularBrandMenus(): CacheBrand? {
        return JSON.parseObject(
            settings.getString(cacheCategory, null),
            CacheBrand::class.java
        )
    }

    /**
     * Serializes the cache with fastjson under the same key that getCachePopularBrandMenus parses.
     */
    fun setCachePopularBrandMenus(data: CacheBrand) {
        settings.edit().putString(cacheCategory, JSON.toJSONString(data))
    }

    fun setLastTimeShow(time: Long) {
        settings.edit().putLong(evaTime, time).apply()
    }

    /**
     * A result of -1 means no time has been stored yet.
     */
    fun getLastTimeShow(): Long = settings.getLong(evaTime, -1)

    /**
     * Uses a literal key rather than a field, and saveResellerFee writes to the same key. The
     * default is "0".
     */
    fun getResellerFee(): String? = settings.getString("reseller_fee", "0")

    fun saveResellerFee(registrationFee: String) {
        settings.edit().putString("reseller_fee", registrationFee).apply()
    }

    /**
     * The slug itself is the storage key, so a slug equal to a fixed key name such as TOKEN would
     * overwrite that entry. An unknown slug reads the empty default and parses to null.
     */
    fun getCacheDescription(slug: String): DataProductDescription? {
        return JSON.parseObject(
            settings.getString(slug, ""),
            DataProductDescription::class.java
        )
    }

    fun setFeatureFlags(data: FeatureFlags) {
        Timber.e("debug config set : ${JSON.toJSONString(data)}")
        settings.edit().putString(featureFlags, JSON.toJSONString(data)).apply()
    }

    fun setCacheDescription(slug: String, data: DataProductDescription) {
        settings.putString(slug, JSON.toJSONString(data))
    }


    fun setSharingCaption(value: String) {
        settings.edit().putString(sharingCaption, value).apply()
    }

    /**
     * Falls back to a built-in caption when none has been saved, so the !! cannot fail.
     */
    fun getSharingCaption(): String = settings.getString(sharingCaption, "Bungkus!")!!

    fun isActivateTopVoucher(value: Int) {
        settings.edit().putInt(topVoucher, value).apply()
    }

    /**
     * Only a stored 1 counts as active, so the default 0 and any other value such as 2 both give
     * false.
     */
    fun isTopVoucherActivate(): Boolean =
        settings.getInt(topVoucher, 0) == 1


    /**
     * Appends fixed query parameters before storing. For example, url "p" becomes
     * "p?apply-cta=1&webview=1", and getCoupon returns this decorated string rather than the
     * original url.
     */
    fun saveCoupon(url: String) {
        settings.edit().putString(
            "myCoupon",
            "$url?apply-cta=1&webview=1"
        ).apply()
    }

    fun getCoupon(): String? = settings.getString("myCoupon", null)

    fun getUserFlagCOD(): Boolean = settings.getBoolean(userCOD, false)

    fun setUserFlagCOD(value: Boolean) {
        settings.putBoolean(userCOD, value).apply()
    }

    fun getClusterID():Int = settings.getInt(clusterId,0)
    fun setClusterID(value:Int){
        settings.putInt(clusterId,value).apply()
    }

    fun hasInputTargetMarket(): Int = settings.getInt(hasTargetMarket, 0)

    /**
     * This setter overload writes with commit and returns its Boolean result, whereas the other
     * setters use apply and discard any result.
     */
    fun hasInputTargetMarket(value: Int): Boolean = settings.putInt(hasTargetMarket, value).commit()

    fun saveFreeRegistrationInfo(value: String) {
        settings.putString(profileRegistration, value).apply()
    }

    /**
     * Parses the raw string saved by saveFreeRegistrationInfo, which must be JSON matching
     * RegisterUserInformation. Returns null when nothing was saved.
     */
    fun getFreeRegistrationInfo(): RegisterUserInformation?{
        return JSON.parseObject(
            settings.getString(profileRegistration, null),
            RegisterUserInformation::class.java
        )
    }


    fun getReferralId(): String? = settings.getString(referralId, null)

    fun saveReferralId(id: String?) {
        settings.putString(referralId, id).apply()
    }

    /**
     * Only sets the flag to true, and only clearing the store resets it.
     */
    fun onboardingFreeComplete() = settings.putBoolean(onboardingFree,true).apply()

    fun isBoardingFreeComplete():Boolean = settings.getBoolean(onboardingFree,false)


    fun saveCampaignInfo(value: String){
        settings.putString(campaignInfo, value).apply()
    }

    /**
     * A Gson TypeToken supplies the generic HashMap<String, String> type to fastjson's
     * parseObject, because a plain class literal would lose the type arguments. Returns null when
     * no campaign info was saved.
     */
    fun getCampaignInfo(): Map<String, String>? {
        return JSON.parseObject(
            settings.getString(campaignInfo, null),
            object : TypeToken<HashMap<String, String>>() {}.type
        )
    }

    fun savePremiumProduct(value: String) = settings.putString(premiumProduct, value).apply()

    fun getPremiumProduct():String? = settings.getString(premiumProduct,null)

    fun setPremiumStatus(value:Boolean) = settings.putBoolean(premiumStatus, value).apply()

    fun getPremiumStatus():Boolean = settings.getBoolean(premiumStatus,false)
}
