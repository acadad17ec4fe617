package nordato.nordato.com.nordato.data.remote.repository

import nordato.nordato.com.nordato.data.remote.ApiService
import nordato.nordato.com.nordato.data.remote.model.onboarding.ResponseState
import nordato.nordato.com.nordato.utils.MMKVHelper

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * The onboarding steps a new user goes through, as the server's user-page-state names them.
 */
enum class OnBoardingState {
    USER_SHOULD_JOIN_COMMUNITY,
    USER_SHOULD_PLAY_VIDEO,
    USER_SHOULD_FILL_PRIMARY_ADDRESS,
    COMPLETED,
    UNKNOWN
}

class OnBoardingStateRepository(_apiService: ApiService, val pref: MMKVHelper) {
    private var apiService: ApiService = _apiService

    val token: String get() = "Bearer ${pref.getToken()}"

    fun getUserState(): Observable<Response<ResponseState>> = apiService.getUserState(token)

    /**
     * Marks the current step done; the server moves the user on to the next state.
     */
    fun saveUserState(): Observable<Response<ResponseBody>> = apiService.saveUserState(token)
}
