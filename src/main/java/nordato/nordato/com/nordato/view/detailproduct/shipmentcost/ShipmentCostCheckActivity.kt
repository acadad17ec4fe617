/*
 * Lets the user choose a delivery area and a quantity for one product, then lists the couriers the
 * view model returns for that pair. Quantity button clicks go into one shared subject. One
 * subscriber changes qty at once; another waits 500 ms of quiet and passes on only a changed
 * value. An area id, pushed from either picker screen in onActivityResult, is combined with that
 * settled quantity, and each combined emission calls getCourierList. Results come back through
 * courierData and rebuild the expandable list.
 */
package nordato.nordato.com.nordato.view.detailproduct.shipmentcost

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import com.google.android.material.snackbar.Snackbar
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.data.local.entity.profile.DataAddressEntity
import nordato.nordato.com.nordato.data.remote.model.UrbanResData
import nordato.nordato.com.nordato.data.remote.model.cart.Courier
import nordato.nordato.com.nordato.databinding.ActivityShipmentCostCheckBinding
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.view.address.SearchAddressActivity
import nordato.nordato.com.nordato.view.address.SelectAddressActivity
import nordato.nordato.com.nordato.view.catalog.CatalogViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.jetbrains.anko.intentFor
import java.util.concurrent.TimeUnit

class ShipmentCostCheckActivity :
    BaseActivityCompat<CatalogViewModel, ActivityShipmentCostCheckBinding>(
        CatalogViewModel::class
    ) {
    /**
     * Both are assigned in initView and disposed in onDestroy, so onDestroy relies on initView
     * having run.
     */
    lateinit var quantityNetworkThreadDisposable: Disposable
    lateinit var quantityUiThreadDisposable: Disposable
    lateinit var quantityObservable: Observable<Int>
    lateinit var adapter: ListCourierExpandedAdapter
    var disposable: Disposable? = null
    lateinit var addressObs: PublishSubject<Int>
    /**
     * Maps each group label to its couriers; LinkedHashMap keeps insertion order, so the groups
     * appear in the order the response lists them.
     */
    var expandableListDetail: LinkedHashMap<String, List<Courier>> =
        LinkedHashMap<String, List<Courier>>()
    var listItemTitle: ArrayList<String> = ArrayList()
    /**
     * increment and decrement are event codes sent through quantityObs, not step sizes; qty always
     * moves by one.
     */
    val increment = 1;
    val decrement = 2;
    /**
     * Request codes for startActivityForResult; onActivityResult matches on them to tell the two
     * pickers apart.
     */
    val selectSubdist = 44;
    val selectAddress = 68

    var productId: String = ""
    /**
     * Starts at 0; the increment sent at the end of initView makes it 1 before any fetch can
     * happen.
     */
    var qty: Int = 0

    lateinit var quantityObs: PublishSubject<Int>
    override fun getLayoutRes(): Int
        = R.layout.activity_shipment_cost_check

    override fun showMessage(message: String) {
        val snackbar = Snackbar.make(dataBinding.root, message, Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    override fun setupToolbar() {
        setSupportActionBar(dataBinding.appBar.toolbarMain)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.arrow_back)
        dataBinding.appBar.appbarTitle.text = getString(R.string.cek_kurir_dan)
    }

    override fun initView(savedInstanceState: Bundle?) {

        productId = intent.getStringExtra("productId").toString()
        dataBinding.warehouseTitle.text = intent.getStringExtra("WAREHOUSE_LABEL") ?: ""
        dataBinding.weight.text = intent.getStringExtra("WEIGHT") ?: "-"
        dataBinding.volume.text = intent.getStringExtra("VOLUME") ?: "-"


        // settled quantity, emitted once the debounce has passed
        val debouncedQuantityObs = PublishSubject.create<Int>()
        addressObs = PublishSubject.create()

        dataBinding.quantityView.incrementBtn.setOnClickListener {
            quantityObs.onNext(increment)
        }
        dataBinding.quantityView.decrementBtn.setOnClickListener {
            quantityObs.onNext(
                decrement
            )
        }
        dataBinding.pickSavedAddressBtn.setOnClickListener {
            this.startActivityForResult(
                intentFor<SelectAddressActivity>(
                    "RETURN_URBAN_ID" to true
                ),
                selectAddress
            )

        }

        // The click listeners above only read quantityObs when tapped, so creating it here, after
        // they are set, is enough.
        quantityObs = PublishSubject.create()
        // share() lets the immediate qty updater and the debounced fetch trigger use one upstream
        // subscription.
        quantityObservable = quantityObs.share()
        // qty never drops below 1: at qty 1 a decrement is ignored, while at qty 3 it gives 2.
        quantityUiThreadDisposable = quantityObservable.subscribe {
            if (it == increment) {
                qty++
            } else if (it == decrement) {
                if (qty > 1) {
                    qty--
                }
            }
        }
        //1. debounce: this method only emits an item from the source ObservableSource after a particular timespan has passed without it emitting another item.
        quantityNetworkThreadDisposable = quantityObservable
            .debounce(500, TimeUnit.MILLISECONDS)
            .map { qty }
            .distinctUntilChanged()
            .subscribe {
                // Only a settled quantity that differs from the last one is emitted, so a
                // decrement at 1 fetches nothing.
                debouncedQuantityObs.onNext(it)
            }
        // The search screen is opened in MODE 1, and its result is handled under selectSubdist.
        dataBinding.subdistinctTv.setOnClickListener {
            startActivityForResult(
                Intent(
                    this,
                    SearchAddressActivity::class.java
                ).putExtra("MODE", 1), selectSubdist
            )
        }

        //combineLatest operator consider 2 observable its result can act as trigger for specific action and can be used to pass through another operator
        disposable = Observables.combineLatest(addressObs, debouncedQuantityObs) { addressId, _ ->
            addressId.toString()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            //mapping request an operator that can respond to the upper stream of an Observable, and then output the result of response as the downstream to the Observable
            .map {
                // Runs once per combined emission. Nothing is emitted until both an area id and a
                // settled quantity have arrived. After that, a new value on either side emits
                // again, so picking another area refetches with the current quantity.
                setLoading(true)
                if (dataBinding.greeting.visibility == View.VISIBLE) dataBinding.greeting.visibility
                it
            }
            .map {
                // The quantity sent is the live qty field, not the debounced value. The result of
                // this call is dropped by the empty subscriber; the couriers reach the screen only
                // through courierData.
                viewModel.getCourierList(
                    productId,
                    it,
                    qty
                )
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { it.printStackTrace() })


        // Each response ends loading and rebuilds the map, the titles and the adapter from
        // scratch, so no groups from an earlier response remain.
        viewModel.courierData.observe(this, Observer {
            it?.let {
                setLoading(false)
                expandableListDetail.clear()
                it.data?.let { data ->
                    data.forEach {
                        // A null label throws here. Two groups with the same label leave only the
                        // later one's couriers.
                        expandableListDetail.put(it.label!!, it.couriers as MutableList<Courier>)
                    }
                    // Titles come from the map's keys, so titles and groups stay in the same
                    // order.
                    listItemTitle = ArrayList<String>(expandableListDetail.keys)
                    adapter = ListCourierExpandedAdapter(
                        this,
                        listItemTitle,
                        expandableListDetail
                    )
                    dataBinding.courierList.setAdapter(adapter)
                    // Every group is expanded so all couriers are visible without tapping.
                    for (i in 0 until adapter.groupCount) {
                        dataBinding.courierList.expandGroup(i)
                    }
                }
            }
        })
        // Sets qty to 1. After 500 ms that value reaches the combine step, which still waits for
        // an area id.
        quantityObs.onNext(increment)
    }

    /**
     * Shows the logo in place of the list while loading, and the list in place of the logo when
     * loading ends.
     */
    fun setLoading(isLoading: Boolean) {
        dataBinding.let {
            if (isLoading) {
                it.minilogo.visible()
                it.courierList.gone()
            } else {
                it.minilogo.gone()
                it.courierList.visible()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        quantityUiThreadDisposable.dispose()
        quantityNetworkThreadDisposable.dispose()
        disposable?.dispose()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The subdistrict search returns JSON text, parsed into UrbanResData. Its address and
        // postal code are shown, and its id is pushed into addressObs, which triggers a fetch once
        // a quantity is settled. A null parse throws at the id.
        if (requestCode == selectSubdist && resultCode == RESULT_OK) {
            var dataStringResult = data?.getStringExtra("search_result")

            val new = JSON.parseObject(dataStringResult, UrbanResData::class.java)

            new?.let {
                dataBinding.subdistinctTv.text = it.address
                dataBinding.postalcodeTv.text = it.postalCode.toString()
            }
            addressObs.onNext(new?.id!!)
        }else if( requestCode == selectAddress && resultCode == RESULT_OK){
            var dataStringResult = data?.getStringExtra("ADDRESS_DATA")
            var savedAddress = JSON.parseObject(dataStringResult, DataAddressEntity::class.java)
            savedAddress?.let {
                dataBinding.subdistinctTv.text = it.baseAddress
                dataBinding.postalcodeTv.text = it.postalCode.toString()
            }
            // A saved address without an urban id sends 0 as the area id.
            addressObs.onNext(savedAddress.urbanId ?: 0)
        }

    }
}
