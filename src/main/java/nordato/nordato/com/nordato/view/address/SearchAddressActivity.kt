/*
 * Shows a searchable address list in one of four modes read from the launching intent: city,
 * urban, subdistrict, or the constant named SEARCH_PROV. Typed text is debounced and sent to the
 * view model, which answers through three observed lists. Each answer fills a shared backing list
 * and its adapter. Urban and subdistrict results are paged by an end-of-scroll listener that reads
 * the same query and page counter. Picking a row ends the activity with the row as JSON plus the
 * mode; back or home ends it cancelled.
 */
package nordato.nordato.com.nordato.view.address

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.android.schedulers.AndroidSchedulers

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.data.remote.model.UrbanResData
import nordato.nordato.com.nordato.data.remote.model.address.DataCity
import nordato.nordato.com.nordato.data.remote.model.address.DataSubdistrict
import nordato.nordato.com.nordato.databinding.ActivitySearchAddressBinding
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.recylerview.LinearEndlessOnScrollListener
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper

import java.util.concurrent.TimeUnit

class SearchAddressActivity : BaseActivityCompat<AddressViewModel, ActivitySearchAddressBinding>(kClass = AddressViewModel::class) {

    /**
     * The mode values match the "MODE" intent extra; SEARCH_CITY is 0, so a launch without that
     * extra searches cities.
     */
    companion object {
        const val PAGE = 88
        const val SEARCH_PROV = 1
        const val SEARCH_CITY = 0
        const val SEARCH_URBAN = 2
        const val SEARCH_SUBDISTRICT = 3
    }

    /**
     * Messages from the base class appear as short toasts.
     */
    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Holds the "MODE" extra once initView has run; until then it is 0, which means city mode.
     */
    private var mode = 0
    override fun getLayoutRes(): Int
        = R.layout.activity_search_address

    /**
     * Every menu item is reported as handled, but only the home button cancels and closes with the
     * same slide animation as onBackPressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            overridePendingTransition(R.anim.slide_left, R.anim.slide_out_right)
        }
        return true
    }

    /**
     * Runs when the list nears its end. Only urban and subdistrict modes page, and it asks for the
     * query and page last set by the text stream or by the observers' increments.
     */
    private val scrollingListener = object : LinearEndlessOnScrollListener() {
        override fun onLoadMore() {

            when (mode) {
                SEARCH_URBAN -> {
                    viewModel.search(searchQuery, currentPage)
                }
                SEARCH_SUBDISTRICT -> {
                    viewModel.searchSubdistrict(searchQuery, currentPage)
                }
            }
        }
    }

    /**
     * The last debounced text; new pages for it are fetched until an empty page arrives.
     */
    private var searchQuery = ""
    /**
     * The next page to fetch. A new query resets it to 1, and the urban and subdistrict observers
     * add one after each non-empty page. For example, query "ab" loads page 1, the counter becomes
     * 2, and a scroll to the end then asks for page 2.
     */
    private var currentPage = 1
    /**
     * The backing lists are handed to the adapters by reference and changed in place, so each
     * change must be followed by notifyDataSetChanged.
     */
    private var dataAddress: MutableList<UrbanResData> = mutableListOf()
    private var dataCity: MutableList<DataCity> = mutableListOf()
    private lateinit var urbanAdapter: SearchUrbanAdapter
    private lateinit var cityAdapter: SearchCityAdapter
    private var dataSubdistrict: MutableList<DataSubdistrict> = mutableListOf()
    private lateinit var subDistrictAdapter: SearchSubDistrictAdapter

    @SuppressLint("CheckResult")
    override fun initView(savedInstanceState: Bundle?) {
        // When "CITY" is missing it is 0. Only SEARCH_PROV uses it, as the second argument to
        // searchUrbans.
        mode = intent.getIntExtra("MODE", 0)
        val source = intent.getStringExtra("page_source") ?: ""
        val city = intent.getIntExtra("CITY", 0)

        when (mode) {
            SEARCH_CITY -> {
                title = getString(R.string.judul_cari_kota)
                dataBinding.inputSearch.hint = getString(R.string.cari_kota_n_kabupaten)
            }

            SEARCH_PROV -> {
                title = getString(R.string.cari_kecamatan)
                dataBinding.inputSearch.hint = getString(R.string.cari_kelurahan)

            }
            SEARCH_URBAN -> {
                title = getString(R.string.cari_kecamatan)
                dataBinding.inputSearch.hint = getString(R.string.cari_kelurahan)

            }
            SEARCH_SUBDISTRICT -> {
                title = getString(R.string.cari_kecamatan)
                dataBinding.inputSearch.hint = getString(R.string.cari_kecamatan)
                // Only subdistrict mode logs a page-view event, tagged with the "page_source"
                // extra or an empty string.
                TrackerHelper.getInstance(this).trackEventWithParameter(getString(R.string.evm_view_search_district_page) to hashMapOf(
                        getString(R.string.param_source) to source
                ))
            }
        }
        dataBinding.inputSearch.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this, R.drawable.ic_search_gray_24dp), null)
        dataBinding.locationNotFound.setCompoundDrawablesWithIntrinsicBounds(null,
                AppCompatResources.getDrawable(this, R.drawable.ic_location_not_found), null, null)

        // skip(2) drops the current text that RxTextView sends on subscribe and the next change.
        // debounce then waits for 500 ms of no typing, and observeOn returns to the main thread
        // because debounce emits on a background scheduler.
        RxTextView.textChanges(dataBinding.inputSearch)
                .skip(2)
                .map { it.toString() }
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    searchQuery = it
                    // The subdistrict adapter gets the keyword in every mode. That adapter is
                    // created later in this method, but the debounce means this line runs only
                    // after initView has returned.
                    subDistrictAdapter.searchKeyword = it
                    when (mode) {
                        SEARCH_URBAN -> {
                            currentPage = 1
                            viewModel.search(searchQuery, currentPage)
                        }
                        SEARCH_CITY -> {
                            // City search sends no page and does not reset the counter; the city
                            // observer never increments it.
                            viewModel.searchCity(query = searchQuery)
                        }
                        SEARCH_PROV -> {
                            currentPage = 1
                            viewModel.searchUrbans(searchQuery, city)

                        }
                        SEARCH_SUBDISTRICT -> {
                            currentPage = 1
                            viewModel.searchSubdistrict(searchQuery)
                        }
                    }
                }, {

                    // Stream errors are only printed, and the subscription ends, so later typing
                    // triggers no more searches.
                    it.printStackTrace()
                })

        observe(viewModel.dataSubDistrict) {

            // A non-empty page replaces the list when it is page 1 and is appended otherwise.
            // Paging then stays on. An empty first page shows the not-found text with the typed
            // query. An empty later page keeps the list and stops paging.
            if (it.isNotEmpty()) {
                if (currentPage == 1) {
                    dataSubdistrict.clear()
                }
                dataSubdistrict.addAll(it)
                subDistrictAdapter.notifyDataSetChanged()
                dataBinding.searchListAddress.visible()
                dataBinding.locationNotFound.gone()
                currentPage++
                scrollingListener.allow()
            } else if (it.isEmpty() && currentPage == 1) {
                dataBinding.locationNotFound.visible()
                dataBinding.searchListAddress.gone()
                dataBinding.locationNotFound.text = "\" ${dataBinding.inputSearch.text} \" tidak di temukan"
                scrollingListener.disallow()
            } else {
                scrollingListener.disallow()
            }

        }
        // Cities arrive unpaged: a non-empty result replaces the list only while the counter is 1,
        // and an empty result shows the not-found text only in that case.
        observe(viewModel.dataDistrict) {

            if (it.isNotEmpty()) {
                if (currentPage == 1) {
                    dataCity.clear()
                }
                dataCity.addAll(it)
                cityAdapter.notifyDataSetChanged()
                dataBinding.searchListAddress.visible()
                dataBinding.locationNotFound.gone()

            } else if (it.isEmpty() && currentPage == 1) {
                dataBinding.locationNotFound.visible()
                dataBinding.searchListAddress.gone()
                dataBinding.locationNotFound.text = "\" ${dataBinding.inputSearch.text} \" tidak di temukan"

            }
        }
        // Same page handling as the subdistrict observer, applied to the urban list.
        observe(viewModel.dataUrban) {
            if (it.isNotEmpty()) {
                if (currentPage == 1) {
                    dataAddress.clear()
                }
                dataAddress.addAll(it)
                urbanAdapter.notifyDataSetChanged()
                dataBinding.searchListAddress.visible()
                dataBinding.locationNotFound.gone()
                currentPage++
                scrollingListener.allow()


            } else if (it.isEmpty() && currentPage == 1) {
                dataBinding.locationNotFound.visible()
                dataBinding.searchListAddress.gone()
                dataBinding.locationNotFound.text = "\" ${dataBinding.inputSearch.text} \" tidak di temukan"
                scrollingListener.disallow()
            } else {
                scrollingListener.disallow()
            }

        }

        // All three adapters are created before the mode switch below installs one of them. Each
        // selection returns the item serialized with fastjson under "search_result", together with
        // the current mode, so the caller can tell which type to parse.
        urbanAdapter = SearchUrbanAdapter(dataAddress, this, object : SearchUrbanAdapter.ItemListener {
            override fun selectAddress(data: UrbanResData) {
                with(Intent()) {
                    putExtra("search_result", JSON.toJSONString(data))
                    putExtra("MODE", mode)
                    setResult(Activity.RESULT_OK, this)
                }
                finish()
                overridePendingTransition(R.anim.slide_left, R.anim.slide_out_right)
            }
        })
        subDistrictAdapter = SearchSubDistrictAdapter(dataSubdistrict, this, object : SearchSubDistrictAdapter.ItemListener {
            override fun selectAddress(data: DataSubdistrict) {
                with(Intent()) {
                    putExtra("search_result", JSON.toJSONString(data))
                    putExtra("MODE", mode)
                    setResult(Activity.RESULT_OK, this)
                }
                finish()
                overridePendingTransition(R.anim.slide_left, R.anim.slide_out_right)
            }
        })
        cityAdapter = SearchCityAdapter(dataCity, this, object : SearchCityAdapter.ItemListener {
            override fun selectAddress(data: DataCity) {
                with(Intent()) {
                    putExtra("search_result", JSON.toJSONString(data))
                    putExtra("MODE", mode)
                    setResult(Activity.RESULT_OK, this)
                }
                finish()
                overridePendingTransition(R.anim.slide_left, R.anim.slide_out_right)
            }
        })


        // Only the paged modes (urban, subdistrict) load more on scroll
        when (mode) {
            SEARCH_CITY -> {
                dataBinding.searchListAddress.apply {
                    layoutManager = LinearLayoutManager(this@SearchAddressActivity, LinearLayoutManager.VERTICAL, false)
                    adapter = cityAdapter
                }
            }
            SEARCH_URBAN -> {
                dataBinding.searchListAddress.apply {
                    layoutManager = LinearLayoutManager(this@SearchAddressActivity, LinearLayoutManager.VERTICAL, false)
                    adapter = urbanAdapter
                    addOnScrollListener(scrollingListener)
                }
            }
            SEARCH_SUBDISTRICT -> {
                dataBinding.searchListAddress.apply {
                    layoutManager = LinearLayoutManager(this@SearchAddressActivity, LinearLayoutManager.VERTICAL, false)
                    adapter = subDistrictAdapter
                    addOnScrollListener(scrollingListener)
                }
            }
            else -> {
                dataBinding.searchListAddress.apply {
                    layoutManager = LinearLayoutManager(this@SearchAddressActivity, LinearLayoutManager.VERTICAL, false)
                    adapter = urbanAdapter
                }
            }
        }

    }

    override fun setupToolbar() {

    }

    /**
     * Back cancels in the same way as the toolbar home button, so the caller gets RESULT_CANCELED
     * and no "search_result".
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
        overridePendingTransition(R.anim.slide_left, R.anim.slide_out_right)
    }


}
