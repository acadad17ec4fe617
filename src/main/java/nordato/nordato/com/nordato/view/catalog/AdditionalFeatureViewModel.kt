/*
 * Exposes two repository calls as LiveData of Resource states for a UI to observe. Each fetch
 * method subscribes on the IO scheduler and delivers results on the main thread. It sets Loading
 * when the request is subscribed, then either Success with the response body or Failure with the
 * error body or the throwable's message. All subscriptions go into one CompositeDisposable, which
 * onCleared clears so that pending requests stop when the ViewModel is destroyed.
 */
package nordato.nordato.com.nordato.view.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import nordato.nordato.com.nordato.data.remote.model.additional.sharebyeva.EntryPointResponse
import nordato.nordato.com.nordato.data.remote.model.additional.sharebyeva.ListShareResponse
import nordato.nordato.com.nordato.data.remote.repository.AdditionalFeatureRepository
import nordato.nordato.com.nordato.utils.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AdditionalFeatureViewModel(private val catalogRepo: AdditionalFeatureRepository): ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    private var mutableEntryPoint = MutableLiveData<Resource<EntryPointResponse>>()
    val entryPointResponse: LiveData<Resource<EntryPointResponse>> = mutableEntryPoint

    private var mutableEvaProducts = MutableLiveData<Resource<ListShareResponse>>()
    val evaProducts: LiveData<Resource<ListShareResponse>> = mutableEvaProducts

    /**
     * doOnSubscribe runs on the calling thread and sets value directly, so this must be called
     * from the main thread. A non-2xx response becomes a Failure carrying errorBody. A transport
     * or other error becomes a Failure carrying the exception message as text.
     */
    fun getConfigEntryPoint(){
        compositeDisposable.add(
            catalogRepo.getEntryPointEva().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mutableEntryPoint.value = Resource.Loading() }
                .subscribe ( { response ->
                    if(response.isSuccessful) mutableEntryPoint.value = Resource.Success(response.body())
                    else mutableEntryPoint.value = Resource.Failure(
                        errorBody = response.errorBody()
                    )
                }, { mutableEntryPoint.value = Resource.Failure(it.message.toString()) })
        )
    }

    /**
     * Works the same way as getConfigEntryPoint but writes to mutableEvaProducts. type and page go
     * to the repository unchanged, and each call replaces the previous result rather than
     * appending to it.
     */
    fun getProductListByEva(type: String, page: Int){
        compositeDisposable.add(
            catalogRepo.getListShareByEva(type, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mutableEvaProducts.value = Resource.Loading() }
                .subscribe ( { response ->
                    if(response.isSuccessful) mutableEvaProducts.value = Resource.Success(response.body())
                    else mutableEvaProducts.value = Resource.Failure(
                        errorBody = response.errorBody()
                    )
                }, { mutableEvaProducts.value = Resource.Failure(it.message.toString()) })
        )
    }

    override fun onCleared() {
        // Clearing disposes any request still in flight, so its callbacks no longer write to the
        // LiveData afterwards.
        compositeDisposable.clear()
        super.onCleared()
    }
}
