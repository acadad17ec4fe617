/*
 * Every RxJava call subscribes on the io scheduler, so results arrive off the main thread and are
 * published with postValue. Each call ends one of three ways. A 2xx response updates products or
 * fires a one-shot event. Any other response posts the message parsed from its error body. A
 * thrown error goes through onFailure, which prints it, records it in Crashlytics and posts its
 * message. The RxJava requests share one CompositeDisposable, cleared in onCleared; uploadCover
 * uses Retrofit's enqueue and is not in it.
 */
package nordato.nordato.com.nordato.view.mystore

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.google.firebase.crashlytics.FirebaseCrashlytics

import nordato.nordato.com.nordato.data.local.entity.mycatalog.DataProductShare
import nordato.nordato.com.nordato.data.remote.model.error.ApiErrorResponse
import nordato.nordato.com.nordato.data.remote.repository.CatalogProductRepository
import nordato.nordato.com.nordato.data.remote.repository.ProfileUserRepository
import nordato.nordato.com.nordato.utils.SingleLiveEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * My-store tab: the products in the user's store (my-product/list-collection), removing one,
 * the store's name and its cover picture.
 */
class StoreViewmodel(
    private val catalogRepository: CatalogProductRepository,
    private val profileRepository: ProfileUserRepository
) : ViewModel() {

    private val disposable = CompositeDisposable()

    /**
     * Each page as it arrives, with its page number.
     */
    val products = MutableLiveData<Pair<Int, List<DataProductShare>>>()
    /**
     * One-shot results for removal, renaming and cover upload; the posted true is only a signal.
     */
    val isRemoved = SingleLiveEvent<Boolean>()
    val storeNameChanged = SingleLiveEvent<Boolean>()
    val coverUploaded = SingleLiveEvent<Boolean>()
    /** The server's message, or null when it gave none (a failed call without text). */
    val message = SingleLiveEvent<String?>()

    /**
     * Reads the error body once and returns the message field of the parsed ApiErrorResponse.
     */
    private fun <T> Response<T>.errorMessage(): String? =
        JSON.parseObject(errorBody()?.string(), ApiErrorResponse::class.java)?.message

    /**
     * e.message may be null, which the fragment shows as an empty toast.
     */
    private fun onFailure(e: Throwable) {
        e.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(e)
        message.postValue(e.message)
    }

    fun getProducts(page: Int) {
        // Pages hold 20 items. A missing body or data list becomes an empty list, which the
        // fragment takes as the end of paging.
        disposable.add(catalogRepository.getSharedProduct(page, "", 20).subscribeOn(Schedulers.io()).subscribe({
            if (it.isSuccessful) products.postValue(page to it.body()?.data.orEmpty())
            else message.postValue(it.errorMessage())
        }, ::onFailure))
    }

    fun removeProduct(modelId: String) {
        disposable.add(catalogRepository.removeShare(modelId).subscribeOn(Schedulers.io()).subscribe({
            if (it.isSuccessful) isRemoved.postValue(true) else message.postValue(it.errorMessage())
        }, ::onFailure))
    }

    fun changeStoreName(storeName: String, password: String) {
        disposable.add(profileRepository.changeStoreName(storeName, password).subscribeOn(Schedulers.io()).subscribe({
            if (it.isSuccessful) {
                // The username is saved before the event is posted, so observers that read it see
                // the new store name.
                profileRepository.saveUsername(storeName)
                storeNameChanged.postValue(true)
            } else {
                message.postValue(it.errorMessage())
            }
        }, ::onFailure))
    }

    fun uploadCover(bitmap: Bitmap) {
        // Retrofit calls back on the main thread; postValue is still safe there. This call is not
        // added to the disposable, so it is not cancelled when the view model is cleared.
        profileRepository.uploadCoverStore(bitmap).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) coverUploaded.postValue(true)
                else try { message.postValue(response.errorMessage()) } catch (e: Exception) { onFailure(e) }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // The single-argument call resolves to the view model's private onFailure, not to
                // this two-argument override.
                onFailure(t)
            }
        })
    }

    override fun onCleared() {
        // Disposes every pending RxJava request.
        disposable.clear()
    }
}
