/*
 * Wraps the ApiService endpoints for cart, checkout, vouchers, donations, couriers and order
 * lists, and sends a bearer token read from MMKVHelper with each request. Most methods pass their
 * arguments straight through. Calls that change a cart or order are chained to a follow-up fetch.
 * Voucher and donation changes fetch the total price only when the first response succeeds. Cart
 * edits reload the whole cart whatever the first response was. Product descriptions merge a cached
 * copy from pref with a network fetch that refreshes it, and courier prices are written into the
 * cart's receipt objects in place.
 */
package nordato.nordato.com.nordato.data.remote.repository

import android.annotation.SuppressLint

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException

import nordato.nordato.com.nordato.data.remote.ApiService
import nordato.nordato.com.nordato.data.remote.model.GetTotalPrice
import nordato.nordato.com.nordato.data.remote.model.GetTrackingProduct
import nordato.nordato.com.nordato.data.remote.model.GetViewOrder
import nordato.nordato.com.nordato.data.remote.model.GetViewOrderIkhtiarResponse
import nordato.nordato.com.nordato.data.remote.model.cart.AddToCartResponse
import nordato.nordato.com.nordato.data.remote.model.cart.CheckoutCODResponse
import nordato.nordato.com.nordato.data.remote.model.cart.DataOrderReceipt
import nordato.nordato.com.nordato.data.remote.model.cart.DataOrderReceiptFromCourier
import nordato.nordato.com.nordato.data.remote.model.cart.GetCartResponse
import nordato.nordato.com.nordato.data.remote.model.cart.GetCheckoutResponse
import nordato.nordato.com.nordato.data.remote.model.cart.GetCourierCost
import nordato.nordato.com.nordato.data.remote.model.cart.OrderDetail
import nordato.nordato.com.nordato.data.remote.model.donation.GetListDonation
import nordato.nordato.com.nordato.data.remote.model.error.ApiErrorResponse
import nordato.nordato.com.nordato.data.remote.model.product.DataProductDescription
import nordato.nordato.com.nordato.data.remote.model.product.GetModelResponse
import nordato.nordato.com.nordato.data.remote.model.transaction.OrderInformation
import nordato.nordato.com.nordato.data.remote.model.transaction.OrderInformationV3
import nordato.nordato.com.nordato.data.remote.repository.query.QueryHelper
import nordato.nordato.com.nordato.utils.MMKVHelper

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

import okhttp3.ResponseBody

import retrofit2.Response

import java.util.HashMap

/**
 * The token is not stored here; pref is asked for it on every request, so a token saved after this
 * repository is built is still used.
 */
class OrderRepository(_apiService: ApiService, val pref: MMKVHelper) {

    private var apiService: ApiService = _apiService

    fun getToken(): String = "Bearer ${pref.getToken()}"

    fun addToCart(
        addressId: String,
        productId: String,
        source: String
    ): Observable<Response<AddToCartResponse>> {
        return apiService.addCart(
            getToken(),
            addressId,
            productId,
            source
        )
    }

    // Emits the cached description first, then the one fetched from the server
    fun getProductDescription(slug: String): Observable<DataProductDescription> {
        // The cache is read once, when this method is called rather than when the result is
        // subscribed to, and every later cache check below refers to this one snapshot.
        val cache = pref.getCacheDescription(slug)
        // concatArrayEager subscribes to both sources at once but always emits the cached value
        // first. With a cached value and a successful fetch, the subscriber gets two descriptions:
        // the cached one, then the fresh one. With no cache and a failed fetch, it gets only the
        // error.
        val observableDescriptionLocal =
            Observable.concatArrayEager(
                cache
                    ?.let { Observable.just(it) }
                    ?: Observable.empty(),
                apiService.getProductDescription("Bearer ${pref.getToken()}", slug)
                    .flatMap { response ->
                        val description = response.body()?.data
                        // A fetch counts as usable only when the HTTP status is successful and the
                        // body holds non-null data; any other response becomes an error carrying
                        // the HTTP status message.
                        if (response.isSuccessful && description != null)
                            Observable.just(description)
                        else
                            Observable.error(Throwable(response.message()))
                    }
                    .flatMap {
                        // The cache is written before the value is emitted, so a later call's
                        // snapshot already sees the fresh description.
                        pref.setCacheDescription(slug, it)
                        Observable.just(it)
                    }
                    .onErrorResumeNext { error: Throwable ->
                        if (cache != null)
                            // When a cached value was already emitted, a network failure is
                            // swallowed and the stream simply completes after that cached value.
                            Observable.empty<DataProductDescription>()
                        else
                            Observable.error(error)
                    }
                    .materialize()
                    // With no cached description the error goes on to the subscriber.
                    .filter { !it.isOnError || cache == null }
                    .dematerialize()
            )
        return observableDescriptionLocal
    }

    /**
     * The result type is a wildcard because it emits either the total-price response, when the
     * donation succeeds, or the failed donation response unchanged, so callers must check which
     * one they got.
     */
    fun setDonation(donationValue: String, orderCode: String): Observable<Response<*>> {
        return apiService.setDonation(getToken(), donationValue).flatMap {
            return@flatMap if (it.isSuccessful)
                getTotalPriceNew(orderCode)
            else
                Observable.just(it)
        }
    }

    /**
     * Only the last receipt emitted by the transformer is kept. If the cart yields no receipts, a
     * default DataOrderReceipt() is emitted instead. Because the courier requests are merged with
     * flatMap, "last" means the last response to arrive, not the last receipt in the list.
     */
    @SuppressLint("CheckResult")
    fun getCourierPriceNew(cart: GetCartResponse): Observable<DataOrderReceipt>? {
        return Observable.just(cart)
            .compose(
                foreachOrderReceipt()
            )
            .last(DataOrderReceipt()).toObservable()

    }

    fun getCartNew() : Observable<Response<GetCartResponse>> {
        return apiService.getCart(getToken())
    }

    fun getTotalPriceNew(orderCode : String) : Observable<Response<GetTotalPrice>> {
        return apiService.getTotalPrice(getToken(), orderCode)
    }

    /**
     * Each cart is expanded into its order receipts, and a courier-price request is started for
     * every receipt. The requests run concurrently through flatMap, so receipts come out in the
     * order their responses arrive.
     */
    fun foreachOrderReceipt(): ObservableTransformer<in GetCartResponse, out DataOrderReceipt> {
        return ObservableTransformer<GetCartResponse, DataOrderReceipt> {
            it.flatMapIterable { cart -> cart.data?.orderReceipt }
                .flatMap { receipt -> getCourierPrice(receipt) }
                .doOnNext {
                    if (it.serviceName == null)
                        Observable.empty<DataOrderReceipt>()
                    else
                        Observable.just(it)
                }
        }
    }

    /**
     * The passed-in receipt is modified and the same instance is emitted. orderReceiptCode is
     * dereferenced with !!, so a receipt without a code fails with NullPointerException while the
     * request is being built.
     */
    fun getCourierPrice(data: DataOrderReceipt): Observable<DataOrderReceipt> {
        return apiService.getCourier(getToken(), data.orderReceiptCode!!)
            .map {
                if (it.isSuccessful) {
                    // When the body or its data is missing, successResponse is null and every
                    // field assigned below is set to null.
                    val successResponse = it.body()?.data
                    data.courierPrice = successResponse?.courierPrice
                    data.courierPriceLabel = successResponse?.courierPriceLabel
                    data.courierName =
                        successResponse?.courierName
                    data.subtotalCourierLabel =
                        successResponse?.subtotalCourierLabel
                    data.serviceName = successResponse?.serviceName
                    data.serviceCode =
                        successResponse?.serviceCode
                    data.totalQuantity =
                        successResponse?.totalQuantity
                    data.subtotalLabel =
                        successResponse?.subtotalLabel
                    data.totalWeightLabel =
                        successResponse?.totalWeightLabel
                    data.isUsingVolume =
                        successResponse?.isUsingVolume
                    data.etd = successResponse?.etd
                    data.marketplaceAble =
                        successResponse?.marketplaceAble
                    data.marketplace =
                        successResponse?.marketplace
                    data.waybill =
                        successResponse?.waybill
                } else {
                    // On failure, only the price, label, service name and code are reset. The
                    // server's error message (null when the body is empty or not JSON) is put into
                    // courierName, and every other field keeps its earlier value.
                    val errorResponse = try {
                        // errorBody().string() consumes the error body's stream, so it can be read
                        // only this once.
                        JSON.parseObject(it.errorBody()?.string(), ApiErrorResponse::class.java)
                    } catch (e: JSONException) {
                        null
                    }
                    data.courierPrice = null
                    data.courierPriceLabel = "-"
                    data.serviceName = null
                    data.serviceCode = "-"
                    data.courierName = errorResponse?.message
                }
                // Returning the same object means any cart that holds this receipt already shows
                // the updated courier fields.
                data
            }
    }

    /**
     * All ratings and the optional comment are forwarded unchanged; a null comment is passed
     * through as null.
     */
    fun rateOrder(
        orderDetailId: Long,
        quality: Int,
        shipmentSpeed: Int,
        stock: Int,
        price: Int,
        comment: String?
    ): Observable<Response<ResponseBody>> {
        return apiService.rateOrder(
            getToken(),
            orderDetailId,
            quality,
            shipmentSpeed,
            stock,
            price,
            comment
        )
    }

    /**
     * The removal response is dropped and the cart is fetched again whether the removal succeeded
     * or not, so callers see only the cart response.
     */
    fun removeFromCart(orderDetailCode: String): Observable<Response<GetCartResponse>> {
        return apiService.removeFromCart(getToken(), orderDetailCode).flatMap {
            return@flatMap getCartNew()
        }
    }

    /**
     * quantity is dereferenced with !!, so a null quantity throws when this method is called,
     * before anything is subscribed. The cart is then reloaded whatever the update returned.
     */
    fun updateQty(data: OrderDetail): Observable<Response<GetCartResponse>> {
        return apiService.updateQty(getToken(), data.orderDetailCode.toString(), data.quantity!!).flatMap {
            return@flatMap getCartNew()
        }
    }
    /**
     * Each order-list method here requests the given page with a fixed page size of 10.
     */
    fun getPendingOrder(page: Int): Observable<Response<OrderInformation>> {
        return apiService.getPendingOrder(getToken(), page, 10)
    }

    fun getRefundOrder(page: Int): Observable<Response<OrderInformation>> {
        return apiService.getRefundOrder(getToken(), page, 10)
    }

    fun getExpiredOrder(page: Int): Observable<Response<OrderInformation>> {
        return apiService.getExpiredOrder(getToken(), page, 10)
    }

    fun getExpiredOrderIkhtiar(page: Int): Observable<Response<OrderInformation>> {
        return apiService.getExpiredOrderIkhtiar(getToken(), page, 10)
    }

    fun getReturnOrder(page: Int): Observable<Response<OrderInformation>> {
        return apiService.getReturnOrder(getToken(), page, 10)
    }

    fun getFinishOrder(page: Int): Observable<Response<OrderInformation>> {
        return apiService.getFinishOrder(getToken(), page, 10)
    }

    fun getProcessedOrder(page: Int): Observable<Response<OrderInformation>> {
        return apiService.getProcessedOrder(getToken(), page, 10)
    }

    fun getSentOrder(page: Int) : Observable<Response<OrderInformation>> {
        return apiService.getSentOrder(getToken(), page, 10)
    }

    /**
     * Unlike getFinishOrder, this uses the getEvmOrder endpoint with the status "done" and returns
     * the V3 response model.
     */
    fun getFinishedOrder(page: Int): Observable<Response<OrderInformationV3>> {
        return apiService.getEvmOrder(getToken(), page, 10, "done")
    }

    fun getPendingOrderIkhtiar(page: Int): Observable<Response<OrderInformation>> {
        return apiService.getPendingOrderIkhtiar(getToken(), page, 10)
    }

    fun getReceivedOrder(page: Int): Observable<Response<OrderInformation>> {
        return apiService.getReceivedOrder(getToken(), page, 10)
    }

    fun getFinishOrderIkhtiar(page: Int): Observable<Response<OrderInformation>> {
        return apiService.getFinishOrderIkhtiar(getToken(), page, 10)
    }

    fun getProcessedOrderIkhtiar(page: Int): Observable<Response<OrderInformation>> {
        return apiService.getProcessedOrderIkhtiar(getToken(), page, 10)
    }

    fun getSentOrderIkhtiar(page: Int) : Observable<Response<OrderInformation>> {
        return apiService.getSentOrderIkhtiar(getToken(), page, 10)
    }

    /**
     * This is the getItrOrder counterpart of getFinishedOrder: same page size, same "done" status,
     * same V3 model.
     */
    fun getFinishedOrderIkhtiar(page: Int): Observable<Response<OrderInformationV3>> {
        return apiService.getItrOrder(getToken(), page, 10, "done")
    }

    fun checkOut(): Observable<Response<GetCheckoutResponse>> {
        return apiService.checkOut(getToken(), 2)
    }

    fun checkoutCod(): Observable<Response<CheckoutCODResponse>> {
        return apiService.checkoutCod(getToken(), 2)
    }

    fun viewOrder(orderCode: String): Observable<Response<GetViewOrder>> {
        return apiService.viewOrder(getToken(), orderCode)
    }

    fun viewOrderBerikhtiar(orderCode: String): Observable<Response<GetViewOrderIkhtiarResponse>> {
        return apiService.viewOrderBerikhtiar(getToken(), orderCode)
    }

    /**
     * getRecomendation and getNewArrival differ only in the value passed to
     * QueryHelper.getQueryProductSection: -1 here, 1 in getNewArrival.
     */
    fun getRecomendation(): Observable<Response<GetModelResponse>> {
        return apiService.searchModel(getToken(), QueryHelper.getQueryProductSection(-1))
    }

    fun getNewArrival(): Observable<Response<GetModelResponse>> {
        return apiService.searchModel(getToken(), QueryHelper.getQueryProductSection(1))
    }

    /**
     * apiService.checkAndApply takes the order code before the voucher, the reverse of this
     * method's parameter order. The total price is fetched only when applying the voucher
     * succeeds.
     */
    fun checkAndApply(voucher: String, orderCode: String) : Observable<Response<*>> {
        return apiService.checkAndApply(getToken(), orderCode, voucher)
            .flatMap {
                return@flatMap if (it.isSuccessful)
                    getTotalPriceNew(orderCode)
                else
                    Observable.just(it)
            }
    }

    /**
     * Three steps run in order, and the chain stops at the first unsuccessful response, which is
     * emitted as-is. For example, if deleting the old voucher fails, that delete response is
     * emitted and the new voucher is never applied. If all steps succeed, the total-price response
     * is emitted.
     */
    fun replaceVoucher(voucher: String, orderCode: String) : Observable<Response<*>> {
        return apiService.deleteVoucher(getToken(), orderCode)
            .flatMap {
                return@flatMap if (it.isSuccessful)
                    apiService.checkAndApply(getToken(), orderCode, voucher)
                else
                    Observable.just(it)
            }
            .flatMap {
                return@flatMap if (it.isSuccessful)
                    getTotalPriceNew(orderCode)
                else
                    Observable.just(it)
            }
    }

    /**
     * After the voucher is removed, the total price is fetched again, but only when the removal
     * succeeded.
     */
    fun deleteVoucher(orderCode: String) : Observable<Response<*>> {
        return apiService.deleteVoucher(getToken(), orderCode = orderCode)
            .flatMap {
                return@flatMap if (it.isSuccessful)
                    getTotalPriceNew(orderCode)
                else
                    Observable.just(it)
            }
    }

    /**
     * The map's entries are forwarded unchanged as request parameters.
     */
    fun viewCourier(map: HashMap<String, String>): Observable<Response<GetCourierCost>> {
        return apiService.viewCourier(getToken(), map)
    }

    /**
     * The map is passed through as-is, and the response body is the updated receipt returned by
     * the server.
     */
    fun changeCourier(queryMap: HashMap<String, String>): Observable<Response<DataOrderReceiptFromCourier>> {
        return apiService.changeCourier(getToken(), queryMap)
    }

    /**
     * Tracking needs the waybill together with both the courier id and the courier code.
     * isStarterKit is forwarded as an Int.
     */
    fun checkWaybill(
        waybill: String,
        courierId: String,
        courierCode: String,
        isStarterKit : Int
    ): Observable<Response<GetTrackingProduct>> {
        return apiService.checkWaybill(
            getToken(),
            waybill,
            courierId,
            courierCode,
            isStarterKit
        )
    }

    fun getListDonation(): Observable<Response<GetListDonation>> {
        return apiService.getListDonation(getToken())
    }

    /**
     * The removal request itself takes only the token; orderCode is used just for the follow-up
     * total-price fetch, which runs only after a successful removal.
     */
    fun removeDonation(orderCode: String): Observable<Response<*>> {
        return apiService.removeDonation(getToken())
            .flatMap {
                return@flatMap if (it.isSuccessful)
                    getTotalPriceNew(orderCode)
                else
                    Observable.just(it)
            }
    }

    /**
     * orderDetailCode is declared nullable but dereferenced with !!, so null throws when this
     * method is called. The cart is reloaded whatever the note update returned.
     */
    fun updateNote(orderDetailCode:String?, value : String) : Observable<Response<GetCartResponse>> {
        return apiService.updateNote(getToken(), orderDetailCode!!, value)
            .flatMap {
                return@flatMap getCartNew()
            }

    }
}
