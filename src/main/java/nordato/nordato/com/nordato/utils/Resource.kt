/*
 * Wraps a request's state as Loading, as Success with nullable data, or as Failure. Failure builds
 * an ApiErrorResponse either from the message alone or by parsing the error body's JSON.
 */
package nordato.nordato.com.nordato.utils

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException

import nordato.nordato.com.nordato.data.remote.model.error.ApiErrorResponse

import okhttp3.ResponseBody

sealed class Resource<out T : Any> {
    class Loading<out T : Any> : Resource<T>()
    data class Success<out T : Any>(val data: T?) : Resource<T>()
    data class Failure<out T : Any>(
            val message:String = "",
            val errorBody: ResponseBody? = null) : Resource<T>() {
        /**
         * This value is computed once at construction, and errorBody.string() consumes the body,
         * so the body cannot be read again afterwards.
         */
        val data: ApiErrorResponse = if (errorBody == null) {
            ApiErrorResponse(null, message, null, null, null)
        } else {
            // Falls back to a message-only error when the body parses to null or is not valid JSON.
            try {
                JSON.parseObject(errorBody.string(), ApiErrorResponse::class.java)
            } catch (e: JSONException) {
                null
            } ?: ApiErrorResponse(null, message, null, null, null)
        }
    }
}
