/*
 * Lists the user's friends and looks up one friend by telephone number through ApiService. Each
 * call carries a bearer token read from MMKVHelper when it is made.
 */
package nordato.nordato.com.nordato.data.remote.repository

import nordato.nordato.com.nordato.data.remote.ApiService
import nordato.nordato.com.nordato.data.remote.model.GetViewFriend
import nordato.nordato.com.nordato.data.remote.model.profile.GetListFriendResponse
import nordato.nordato.com.nordato.utils.MMKVHelper

import io.reactivex.Observable

import retrofit2.Response

class FriendRepository(_apiService: ApiService, val pref: MMKVHelper) {
    private var apiService: ApiService = _apiService

    val token: String get() = "Bearer ${pref.getToken()}"

    fun getListFriend(): Observable<Response<GetListFriendResponse>> = apiService.getFriendList(token)

    /**
     * The telephone string goes to viewFriend as given, with no formatting here.
     */
    fun viewFriend(telephone: String): Observable<Response<GetViewFriend>> = apiService.viewFriend(token, telephone)
}
