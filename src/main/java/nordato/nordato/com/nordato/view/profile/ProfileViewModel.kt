/*
 * Wraps ProfileUserRepository for the profile screens. Each call follows the same pattern:
 * subscribe on the io scheduler and post to a LiveData. A failed HTTP reply goes through
 * errorMessage into error, and a thrown exception goes through onFailure. Several calls ignore
 * failures. The chart path is stateful: chartAdapter and the two label setters must be called
 * before a summary arrives, and getSummaryData then pushes each summary into that adapter.
 */
package nordato.nordato.com.nordato.view.profile

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.alibaba.fastjson.JSON
import com.google.firebase.crashlytics.FirebaseCrashlytics

import nordato.nordato.com.nordato.data.local.entity.profile.DataProfileEntity
import nordato.nordato.com.nordato.data.remote.config.Config
import nordato.nordato.com.nordato.data.remote.model.DataWithDraw
import nordato.nordato.com.nordato.data.remote.model.GetProfileResponse
import nordato.nordato.com.nordato.data.remote.model.bank.DataBank
import nordato.nordato.com.nordato.data.remote.model.bank.DataGetListBank
import nordato.nordato.com.nordato.data.remote.model.error.ApiErrorResponse
import nordato.nordato.com.nordato.data.remote.model.loyalty.LoyaltyUserData
import nordato.nordato.com.nordato.data.remote.model.points.DataPoint
import nordato.nordato.com.nordato.data.remote.model.profile.DataSummaryBar
import nordato.nordato.com.nordato.data.remote.repository.ProfileUserRepository
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.SingleLiveEvent
import nordato.nordato.com.nordato.view.profile.chart.BarChartSummaryListAdapter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Profile tab, transactions tab and the profile's own screens (chart, edit, password, bank,
 * withdrawal). Every call runs on the io scheduler and reports through the LiveData below.
 */
class ProfileViewModel(private val repository: ProfileUserRepository) : ViewModel() {

    /**
     * Holds every Rx subscription made here; only uploadImage's Retrofit call is kept outside it,
     * so onCleared does not cancel that one.
     */
    private val disposable = CompositeDisposable()

    val infoProfile = MutableLiveData<GetProfileResponse>()
    val profileData = MutableLiveData<DataProfileEntity>()
    val loyaltyUser = MutableLiveData<LoyaltyUserData>()
    /**
     * Moves from Loading to either Success or Failure for each getEldpMembership call.
     */
    val eldpMembership = MutableLiveData<Resource<Config>>()
    /** The server's message, or null when it gave none (a failed call without text). */
    val error = SingleLiveEvent<String?>()
    val dataSummaryBar = MutableLiveData<DataSummaryBar>()
    /**
     * Shared by getTotalTransaction and getPointCredit: whichever reply arrives last is what
     * observers see.
     */
    val pointList = MutableLiveData<List<DataPoint>>()
    val profileUpdated = SingleLiveEvent<Boolean>()
    val passwordChanged = SingleLiveEvent<Boolean>()
    val listBankUser = MutableLiveData<List<DataGetListBank>>()
    val listBank = MutableLiveData<List<DataBank>>()
    val bankChanged = SingleLiveEvent<Boolean>()
    val listWithDraw = MutableLiveData<List<DataWithDraw>>()
    /**
     * Nullable, because getPendingWithDraw posts the body's data even when it is absent.
     */
    val pendingWithDraw = MutableLiveData<DataWithDraw?>()
    val withDrawCreated = SingleLiveEvent<Boolean>()

    /**
     * Stays null until chartAdapter is called; getSummaryData then emits null and updates nothing.
     */
    private var summaryAdapter: BarChartSummaryListAdapter? = null
    /**
     * The label fields are read when each summary arrives, so setting them later only takes effect
     * with the next summary.
     */
    private var brandLabel = ""
    private var storeLabel = ""

    /**
     * Pushes each summary into the chart adapter the fragment handed over; it runs only while
     * something observes it.
     */
    val getSummaryData: LiveData<BarChartSummaryListAdapter?> = dataSummaryBar.map { bar ->
        summaryAdapter?.apply {
            // setData alone does not redraw; refreshData must follow it.
            setData(bar.data, brandLabel, storeLabel)
            refreshData()
        }
    }

    fun chartAdapter(adapter: BarChartSummaryListAdapter) {
        summaryAdapter = adapter
    }

    fun setBrandVendor(label: String) {
        brandLabel = label
    }

    fun setStoreVendor(label: String) {
        storeLabel = label
    }

    override fun onCleared() {
        // clear disposes the current subscriptions but, unlike dispose, leaves the container
        // usable.
        disposable.clear()
    }

    /**
     * Reads the error body as ApiErrorResponse and falls back to a fixed message when the body or
     * its message is missing. A body that is not JSON makes parseObject throw; uploadImage is the
     * only caller that catches this.
     */
    private fun <T> Response<T>.errorMessage(): String =
        JSON.parseObject(errorBody()?.string(), ApiErrorResponse::class.java)?.message ?: "Terjadi kesalahan pada sistem"

    /**
     * e.message can be null; the error event allows that.
     */
    private fun onFailure(e: Throwable) {
        e.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(e)
        error.postValue(e.message)
    }

    /**
     * infoProfile gets the whole response body, and profileData is posted only when the body
     * carries data.
     */
    fun getProfileUser() {
        disposable.add(repository.getProfileUser().subscribeOn(Schedulers.io()).subscribe({
            if (it.isSuccessful) {
                infoProfile.postValue(it.body())
                it.body()?.data?.let { data -> profileData.postValue(data) }
            } else {
                error.postValue(it.errorMessage())
            }
        }, ::onFailure))
    }

    /**
     * The short profile carries the store's brand, username and ids, stored for the other tabs.
     */
    fun getStoreInfo() {
        // Failures are only printed, and a non-success reply is dropped without any event.
        disposable.add(repository.getProfileShort().subscribeOn(Schedulers.io()).subscribe({
            if (it.isSuccessful) it.body()?.data?.let { data -> repository.saveProfileInformation(data) }
        }, { it.printStackTrace() }))
    }

    /**
     * A non-success reply is dropped silently. A success updates dataSummaryBar, which feeds
     * getSummaryData.
     */
    fun getChartSummary() {
        disposable.add(repository.getBarChart().subscribeOn(Schedulers.io()).subscribe({
            if (it.isSuccessful) dataSummaryBar.postValue(it.body())
        }, ::onFailure))
    }

    fun getLoyaltyClass() {
        disposable.add(repository.getLoyaltyUser().subscribeOn(Schedulers.io()).subscribe({
            // Non-success replies and exceptions leave loyaltyUser unchanged, with no error event.
            if (it.isSuccessful) loyaltyUser.postValue(it.body()?.data)
        }, { it.printStackTrace() }))
    }

    fun getEldpMembership(configName: String) {
        // Loading is posted before the request so an observer can show progress straight away.
        eldpMembership.postValue(Resource.Loading())
        disposable.add(repository.getEldpMembership(configName).subscribeOn(Schedulers.io()).subscribe({
            if (it.isSuccessful) eldpMembership.postValue(Resource.Success(it.body()))
            else eldpMembership.postValue(Resource.Failure(errorBody = it.errorBody()))
        }, { eldpMembership.postValue(Resource.Failure(it.message.toString())) }))
    }

    fun isPremiumSeller(isPremium: Boolean) {
        repository.savePremiumState(isPremium)
    }

    /**
     * On success the profile is fetched again so the new picture's url is shown.
     */
    fun uploadImage(bitmap: Bitmap) {
        // Retrofit calls these callbacks on its own thread, so postValue is used. The call is not
        // in the disposable container.
        repository.uploadProfile(bitmap).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Reloading the profile on success is how the new picture reaches infoProfile and
                // profileData.
                if (response.isSuccessful) getProfileUser()
                else try { error.postValue(response.errorMessage()) } catch (e: Exception) { onFailure(e) }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // With one argument, this call resolves to the view model's onFailure, not to this
                // two-argument callback.
                onFailure(t)
            }
        })
    }

    fun getTotalTransaction(path: String, month: String) {
        disposable.add(repository.getTotalTransactionByMode(path, month).subscribeOn(Schedulers.io()).subscribe({
            // A null data list posts an empty list, which ChartListFragment shows as its empty
            // text.
            if (it.isSuccessful) pointList.postValue(it.body()?.data ?: emptyList())
            else error.postValue(it.errorMessage())
        }, ::onFailure))
    }

    fun getPointCredit(path: String, month: String) {
        disposable.add(repository.getPointCreditTransaction(path, month).subscribeOn(Schedulers.io()).subscribe({
            // Same handling as getTotalTransaction, on the credit endpoint; both write pointList.
            if (it.isSuccessful) pointList.postValue(it.body()?.data ?: emptyList())
            else error.postValue(it.errorMessage())
        }, ::onFailure))
    }

    fun updateProfile(data: DataProfileEntity) {
        disposable.add(repository.updateProfile(data).subscribeOn(Schedulers.io()).subscribe({
            // profileUpdated fires only on success; EditProfileActivity closes on it.
            if (it.isSuccessful) profileUpdated.postValue(true) else error.postValue(it.errorMessage())
        }, ::onFailure))
    }

    fun changePassword(oldPassword: String, newPassword: String) {
        disposable.add(repository.changePassword(oldPassword, newPassword).subscribeOn(Schedulers.io()).subscribe({
            // passwordChanged fires only on success; any failure goes to error instead.
            if (it.isSuccessful) passwordChanged.postValue(true) else error.postValue(it.errorMessage())
        }, ::onFailure))
    }

    fun getListBankUser() {
        disposable.add(repository.getListBankUser(1).subscribeOn(Schedulers.io()).subscribe({
            // A non-success reply posts nothing here, not even to error.
            if (it.isSuccessful) listBankUser.postValue(it.body()?.data ?: emptyList())
        }, ::onFailure))
    }

    fun getListBank() {
        disposable.add(repository.getListBank().subscribeOn(Schedulers.io()).subscribe({
            if (it.isSuccessful) listBank.postValue(it.body()?.data ?: emptyList())
        }, ::onFailure))
    }

    /**
     * A bank without uuid is a new account; one with a uuid is updated.
     */
    fun saveBank(data: DataGetListBank) {
        // A null or empty uuid means add; any other uuid means update.
        val call = if (data.uuid.isNullOrEmpty()) repository.addBankUser(data) else repository.updateBankUser(data)
        disposable.add(call.subscribeOn(Schedulers.io()).subscribe({
            // saveBank, deleteBank and defaultBank all fire bankChanged on success, which makes
            // BankAccountActivity clear its form and reload.
            if (it.isSuccessful) bankChanged.postValue(true) else error.postValue(it.errorMessage())
        }, ::onFailure))
    }

    fun deleteBank(uuid: String) {
        disposable.add(repository.deleteBankUser(uuid).subscribeOn(Schedulers.io()).subscribe({
            if (it.isSuccessful) bankChanged.postValue(true) else error.postValue(it.errorMessage())
        }, ::onFailure))
    }

    fun defaultBank(uuid: String) {
        disposable.add(repository.defaultBank(uuid).subscribeOn(Schedulers.io()).subscribe({
            if (it.isSuccessful) bankChanged.postValue(true) else error.postValue(it.errorMessage())
        }, ::onFailure))
    }

    fun getWithDrawList() {
        disposable.add(repository.getWithDrawList(1, 20).subscribeOn(Schedulers.io()).subscribe({
            // Null data posts an empty list; a failed reply posts to error.
            if (it.isSuccessful) listWithDraw.postValue(it.body()?.data ?: emptyList()) else error.postValue(it.errorMessage())
        }, ::onFailure))
    }

    fun getPendingWithDraw() {
        disposable.add(repository.getPendingWithDraw().subscribeOn(Schedulers.io()).subscribe({
            // A non-success reply is dropped without an event.
            if (it.isSuccessful) pendingWithDraw.postValue(it.body()?.data)
        }, ::onFailure))
    }

    fun createWithDraw(userBank: String, nominal: String) {
        disposable.add(repository.createWithDraw(userBank, nominal).subscribeOn(Schedulers.io()).subscribe({
            if (it.isSuccessful) withDrawCreated.postValue(true) else error.postValue(it.errorMessage())
        }, ::onFailure))
    }
}
