/*
 * Wraps the address endpoints of ApiService as RxJava Observables: listing, adding, updating and
 * deleting addresses, choosing the main address, area searches and changing an order's shipment
 * address. Each method reads the user token from MMKVHelper at call time and sends it as a Bearer
 * header. When no user token is stored, the two search methods run a client-credentials login
 * first and pass the token it returns to the search. Nothing is cached here.
 */
package nordato.nordato.com.nordato.data.remote.repository

import nordato.nordato.com.nordato.data.remote.ApiService
import nordato.nordato.com.nordato.data.remote.model.GetSearchCity
import nordato.nordato.com.nordato.data.remote.model.GetSearchSubDistrict
import nordato.nordato.com.nordato.data.remote.model.GetUrbansResponse
import nordato.nordato.com.nordato.data.remote.model.address.AddressDeleteResponse
import nordato.nordato.com.nordato.data.remote.model.address.AddressResponse
import nordato.nordato.com.nordato.data.remote.model.address.CreateNewAddressReponse
import nordato.nordato.com.nordato.data.remote.model.address.ListAddressResponse
import nordato.nordato.com.nordato.utils.MMKVHelper

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import okhttp3.Credentials
import okhttp3.ResponseBody

import retrofit2.Response

class AddressRepository(_apiService: ApiService, val pref: MMKVHelper) {
    private var apiService: ApiService = _apiService

    /**
     * excludeIds is forwarded as one string, so joining several IDs is up to the caller.
     */
    fun getAllAdress(excludeIds: String, page: Int): Observable<ListAddressResponse> =
            apiService.getListAddress("Bearer ${pref.getToken()}", excludeIds, page)

    fun deleteAddress(uuid: String): Observable<Response<AddressDeleteResponse>> =
            apiService.deleteAddress("Bearer ${pref.getToken()}", uuid)

    fun setMainAddress(uuid: String): Observable<Response<ResponseBody>> =
            apiService.setMainAddress("Bearer ${pref.getToken()}", uuid)

    /**
     * dataAddress.uuid chooses the record to change. urbanId is sent as a string here, while
     * addAddress passes it unconverted.
     */
    fun updateAddress(dataAddress: CreateNewAddressReponse): Observable<Response<ResponseBody>> =
            apiService.updateAddress("Bearer ${pref.getToken()}",
                    addressUuid = dataAddress.uuid,
                    addressName = dataAddress.addressName,
                    receiverName = dataAddress.receiverName,
                    telephone = dataAddress.telephone,
                    address = dataAddress.address,
                    urbanId = dataAddress.urbanId.toString()
            )

    fun addAddress(dataAddress: CreateNewAddressReponse): Observable<Response<ResponseBody>> =
            apiService.addAddress("Bearer ${pref.getToken()}",
                    addressName = dataAddress.addressName,
                    receiverName = dataAddress.receiverName,
                    telephone = dataAddress.telephone,
                    address = dataAddress.address,
                    urbanId = dataAddress.urbanId
            )

    /**
     * The values 20 and 1 are fixed, so callers choose only the query text and the city.
     */
    fun searchUrban(query: String, city: Int): Observable<GetUrbansResponse> =
            apiService.searchUrbans("Bearer ${pref.getToken()}", query, 20, 1, city)

    // Without a user token, a client-credentials token is fetched first
    fun searchSubDistrict(query: String, page: Int = 1): Observable<Response<GetSearchSubDistrict>>  =
        if(pref.getToken() == null)
            /**
             * The token check runs when searchSubDistrict is called, not when the result is
             * subscribed, so a token saved in between is not picked up. subscribeOn moves the
             * login and the chained search onto the io scheduler.
             */
            apiService.loginCredentials(basicAuthClient("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"), "client_credentials")
                    .subscribeOn(Schedulers.io())
                    .flatMap {
                        // The access token from the login response is used only for this request.
                        // Nothing here stores it, so each call made without a user token logs in
                        // again.
                        apiService.searchSubdistrict("Bearer ${it.accessToken}", query, page)
                    }
        else
            apiService.searchSubdistrict("Bearer ${pref.getToken()}", query, page)

    // Without a user token, a client-credentials token is fetched first
    fun search(query: String, page: Int = 1): Observable<GetUrbansResponse> =
        if (pref.getToken() == null)
            /**
             * This is the same fallback as searchSubDistrict. The user-token branch below has no
             * subscribeOn, so its thread is left to the caller.
             */
            apiService.loginCredentials(basicAuthClient("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"), "client_credentials")
                    .subscribeOn(Schedulers.io())
                    .flatMap {
                        apiService.searchAddress("Bearer ${it.accessToken}", query, 20, page)
                    }
        else {
            apiService.searchAddress("Bearer ${pref.getToken()}", query, 20, page)
        }

  /**
   * Calls the city search endpoint and returns GetSearchCity results for the given page.
   */
  fun searchDistrict(query: String, page:Int): Observable<GetSearchCity> =
      apiService.searchCity("Bearer ${pref.getToken()}", query, page)

    /**
     * OkHttp's Credentials.basic yields "Basic " followed by the Base64 of username:password.
     */
    fun basicAuthClient(username: String, password: String): String = Credentials.basic(username, password)

    fun changeShipmentAddress(orderReceipt: String, addressId: String): Observable<Response<ResponseBody>> =
            apiService.changeShipmentAddress("Bearer ${pref.getToken()}", orderReceipt, addressId)

    fun getAddress(subDistrictId: Int): Observable<Response<AddressResponse>> {
        return apiService.getAddress("Bearer ${pref.getToken()}", subDistrictId)
    }
}
