package nordato.nordato.com.nordato.view.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.crashlytics.FirebaseCrashlytics

import nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity
import nordato.nordato.com.nordato.data.remote.model.GetSortedListResponse
import nordato.nordato.com.nordato.data.remote.model.product.DataProductDescription
import nordato.nordato.com.nordato.data.remote.repository.CatalogProductRepository
import nordato.nordato.com.nordato.data.remote.repository.SearchRepository

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Search results (v2/model/list with the query in "q"), their total for the first page, the sort
 * orders, and sharing a product (model/share, which adds it to the user's store). Failed requests
 * post nothing but an empty result list.
 */
class SearchViewModel(
    private val searchRepo: SearchRepository,
    private val catalogRepo: CatalogProductRepository
) : ViewModel() {

    private val disposable = CompositeDisposable()

    private val _modelCatalog = MutableLiveData<List<DataCatalogEntity>>()
    val modelCatalog: LiveData<List<DataCatalogEntity>>
        get() = _modelCatalog

    private val _productCount = MutableLiveData<Int>()
    val productCount: LiveData<Int>
        get() = _productCount

    private val _isAdded = MutableLiveData<Boolean>()

    private val _dataDesc = MutableLiveData<DataProductDescription>()
    val dataDesc: LiveData<DataProductDescription>
        get() = _dataDesc

    private val _sortedSection = MutableLiveData<GetSortedListResponse>()

    fun isAdded(): LiveData<Boolean> = _isAdded

    fun getSortedSection(): LiveData<GetSortedListResponse> = _sortedSection

    /**
     * "page" must be an Int: the total is asked for with page 1 only.
     */
    fun searchCatalog(data: HashMap<String, Any?>) {
        if (data["page"] == 1) {
            disposable.add(catalogRepo.getProductCounter(data)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    it.body()?.data?.total?.toInt()?.let { total -> _productCount.postValue(total) }
                }, ::callbackError))
        }
        disposable.add(searchRepo.searchModels(data)
            .subscribeOn(Schedulers.io())
            .subscribe({
                _modelCatalog.postValue(if (it.isSuccessful) it.body()?.data.orEmpty() else listOf())
            }, {
                _modelCatalog.postValue(listOf())
                callbackError(it)
            }))
    }

    fun shareModel(productModelId: String) {
        disposable.add(catalogRepo.shareModels(productModelId)
            .subscribeOn(Schedulers.io())
            .subscribe({ _isAdded.postValue(it.isSuccessful) }, ::callbackError))
    }

    fun getProductDescription(modelSlug: String) {
        disposable.add(catalogRepo.getProductDescription(catalogRepo.token, modelSlug)
            .subscribeOn(Schedulers.io())
            .subscribe({
                it.body()?.data?.let { description -> _dataDesc.postValue(description) }
            }, ::callbackError))
    }

    fun getSortingSection() {
        disposable.add(catalogRepo.getSortingSection()
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccessful) {
                    it.body()?.let { body -> _sortedSection.postValue(body) }
                }
            }, ::callbackError))
    }

    private fun callbackError(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    override fun onCleared() {
        disposable.dispose()
    }
}
