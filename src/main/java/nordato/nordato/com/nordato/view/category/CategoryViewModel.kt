/*
 * Loads category, brand and popular-item data from CategoryRepository with RxJava and exposes the
 * results as LiveData. getListCategory and getBrandByCategory wrap results in Resource states
 * (Loading, then Success or Failure) and observe on the main thread, so they set values directly.
 * The popular and child-category loads deliver on the io thread, post only successful bodies and
 * do not report HTTP failures. Every subscription goes into one CompositeDisposable that is
 * disposed in onCleared.
 */
package nordato.nordato.com.nordato.view.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.crashlytics.FirebaseCrashlytics

import nordato.nordato.com.nordato.data.remote.model.category.ChildCategoryList
import nordato.nordato.com.nordato.data.remote.model.category.NestedCategory
import nordato.nordato.com.nordato.data.remote.model.category.PopularBrand
import nordato.nordato.com.nordato.data.remote.model.category.PopularCategory
import nordato.nordato.com.nordato.data.remote.model.credential.GetCategoryBrand
import nordato.nordato.com.nordato.data.remote.repository.CategoryRepository
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.sentry.core.Sentry

class CategoryViewModel constructor(private var repo: CategoryRepository) : ViewModel() {

    /**
     * The mutable holder stays private and is exposed read-only through resNestedCategory, so only
     * this ViewModel can change the state.
     */
    private var nestedCategory = MutableLiveData<Resource<NestedCategory>>()
    val resNestedCategory: LiveData<Resource<NestedCategory>> = nestedCategory

    private var dataBrand = MutableLiveData<Resource<GetCategoryBrand>>()
    val resDataBrand: LiveData<Resource<GetCategoryBrand>> = dataBrand

    /**
     * These holders are public vars, so outside code can replace or write them. error is fired
     * only by getChildCategory's error callback.
     */
    var popularBrandData = MutableLiveData<PopularBrand>()
    var popularCategoryData = MutableLiveData<PopularCategory>()
    var childCategoryList = MutableLiveData<ChildCategoryList>()
    var error = SingleLiveEvent<String>()

    /**
     * Passed as the size argument to both popular requests.
     */
    private val mPopularSize = 6

    private var disposable = CompositeDisposable()

    fun getListCategory(withBrand:Int=1) {
            // doOnSubscribe sits downstream of subscribeOn and runs on the thread that calls this
            // method, so the Loading value is set directly and the caller must be on the main
            // thread.
            disposable.add(
                    repo.getListCategory(withBrand)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { nestedCategory.value = Resource.Loading() }
                            .subscribe(
                                    { response ->
                                        if (response.isSuccessful){
                                            // A successful response still may carry a null body,
                                            // which ends up inside Success.
                                            nestedCategory.value = Resource.Success(response.body())
                                        }else{
                                            // A non-2xx response becomes Failure with the raw
                                            // error body and no message.
                                            nestedCategory.value = Resource.Failure(errorBody = response.errorBody())
                                        }
                                    },
                                    { e -> run {
                                        // This handles network or parsing errors. A null exception
                                        // message turns into the text "null" through toString.
                                        nestedCategory.value = Resource.Failure(e.message.toString())
                                        FirebaseCrashlytics.getInstance().recordException(e)
                                        Sentry.captureException(e)
                                        e.printStackTrace()
                                    }}
                            )
            )
    }

    /**
     * With no observeOn, the callbacks run on an io thread, which is why postValue is used.
     * Unsuccessful responses and errors leave popularCategoryData unchanged.
     */
    fun getPopularCategory(){
        disposable.add(
                repo.getPopularCategory(mPopularSize)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                { response ->
                                    if (response.isSuccessful){
                                        popularCategoryData.postValue(response.body())
                                    }
                                },
                                { it.printStackTrace() }
                        )
        )
    }

    fun getPopularBrand(){
        disposable.add(
                repo.getPopularBrand(mPopularSize)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                { response ->
                                    if (response.isSuccessful){
                                        popularBrandData.postValue(response.body())
                                    }
                                },
                                { it.printStackTrace() }
                        )
        )
    }

    /**
     * Posts body?.data, so a successful response with an empty body posts null. Only a thrown
     * error fires the error event; an HTTP failure is silent.
     */
    fun getChildCategory(parentId: Int){
        disposable.add(
                repo.getChildCategory(parentId)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                { response ->
                                    if (response.isSuccessful){
                                        childCategoryList.postValue(response.body()?.data)
                                    }
                                },
                                {
                                    FirebaseCrashlytics.getInstance().recordException(it)
                                    Sentry.captureException(it)
                                    it.printStackTrace()
                                    error.postCall()
                                }
                        )
        )
    }
    /**
     * Uses the two-argument getChildCategory overload, but the result feeds the brand state
     * dataBrand with the same Loading, Success and Failure flow as getListCategory.
     */
    fun getBrandByCategory(id:Long,category:Int){
        disposable.add(
            repo.getChildCategory(id,category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { dataBrand.value = Resource.Loading() }
                .subscribe(
                    { response ->
                        if (response.isSuccessful){
                            dataBrand.value = Resource.Success(response.body())
                        }else{
                            dataBrand.value = Resource.Failure(errorBody = response.errorBody())
                        }
                    },
                    { e -> run {
                        dataBrand.value = Resource.Failure(e.message.toString())
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Sentry.captureException(e)
                        e.printStackTrace()
                    }}
                )
        )
    }

    /**
     * Disposing cancels pending requests so that no callback writes LiveData after the ViewModel
     * is cleared.
     */
    override fun onCleared() {
        disposable.dispose()
    }
}
