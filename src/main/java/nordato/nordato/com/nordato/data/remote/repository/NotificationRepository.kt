/*
 * Pages through notifications, marks one as read by uuid and fetches the unread counter. Each of
 * these goes through ApiService with a bearer token read from MMKVHelper when the call is made.
 */
package nordato.nordato.com.nordato.data.remote.repository

import nordato.nordato.com.nordato.data.remote.ApiService
import nordato.nordato.com.nordato.data.remote.model.notification.NotificationResponse
import nordato.nordato.com.nordato.data.remote.model.notification.NotificationUnreadResponse
import nordato.nordato.com.nordato.utils.MMKVHelper

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response

class NotificationRepository(_apiService: ApiService, val pref: MMKVHelper) {
    private var apiService: ApiService = _apiService

    val token: String get() = "Bearer ${pref.getToken()}"

    /**
     * Ten notifications per page; app picks the tab (1 for the app's own, 2 for the store's).
     */
    fun getListNotification(page: Int, app: Int): Observable<Response<NotificationResponse>> =
        apiService.getListNotification(token, page, 10, app)

    /**
     * The reply stays a raw ResponseBody and is not parsed into a model here.
     */
    fun setNotificationisRead(uuid: String): Observable<Response<ResponseBody>> =
        apiService.readNotification(token, uuid)

    /**
     * Takes no paging or tab argument; only the token is sent.
     */
    fun getNotificationCounter(): Observable<Response<NotificationUnreadResponse>> =
        apiService.getNotificationCounter(token)
}
