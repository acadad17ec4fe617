/*
 * Wraps another Retrofit call adapter so that each Rx stream it returns broadcasts errors, retries
 * through a retryWhen handler, and is replayed to every subscriber via cache(). adapt builds a key
 * from the request, returns the stored stream on a hit, and on a miss decorates the new one and
 * stores it. clearCache empties the whole map, not only one key. It runs when any stream
 * terminates, on a finally pass if logout is flagged, and on every error seen by sendBroadcast.
 * adapt and clearCache are synchronized on the adapter instance.
 */
package nordato.nordato.com.nordato.di

import android.content.Intent
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.collection.ArrayMap
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import nordato.nordato.com.nordato.NordatoApp
import nordato.nordato.com.nordato.utils.MMKVHelper

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLHandshakeException

import okio.Buffer

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException

class RxRetryCallAdapter<R>(
    var pref: MMKVHelper,
    private val originalAdapter: CallAdapter<R, *>
) : CallAdapter<R, Any> {

    // One shared, cached stream per request (method, URL and body) until it terminates.
    private var cache = ArrayMap<String, Any>()

    /**
     * Because the key includes a SHA-256 of the body, identical POSTs made while one is in flight
     * share a single network stream. Bodyless requests with the same method and URL also share
     * one.
     */
    @Synchronized
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun adapt(call: Call<R>): Any {
        // Requests that differ in method or body get streams of their own; headers are not compared.
        val request = call.request()
        // The body is written into a fresh Buffer to hash it, so the request body must be writable
        // more than once.
        val cacheKey = request.method + " " + request.url + " " + Buffer().also { request.body?.writeTo(it) }.sha256().hex()
        var result = cache[cacheKey]
        if (result == null) {
            result = originalAdapter.adapt(call)
            // Results that are not one of the five Rx types are stored and returned without retry
            // or error broadcasting.
            when (result) {
                is Completable -> {
                    // doOnError sits before retryWhen, so each failed attempt is broadcast,
                    // including attempts that are later retried.
                    result = result.doOnError(this::sendBroadcast)
                        .retryWhen(completableRetryHandler)
                        .cache()
                        .doFinally {
                            // doFinally also fires on disposal, so the cache is only dropped early
                            // when a logout is recorded.
                            if (pref.hasLogout()) clearCache()
                        }
                        .doAfterTerminate {
                            // This runs only after completion or error, which frees the key so a
                            // later call makes a new request.
                            clearCache()
                        }
                }
                is Single<*> -> {
                    result = result.doOnError(this::sendBroadcast)
                        .retryWhen(singleRetryHandler)
                        .cache()
                        .doFinally {
                            if (pref.hasLogout()) clearCache()
                        }
                        .doAfterTerminate {
                            clearCache()
                        }
                }
                is Maybe<*> -> {
                    result = result.doOnError(this::sendBroadcast)
                        .retryWhen(maybeRetryHandler)
                        .cache()
                        .doFinally {
                            if (pref.hasLogout()) clearCache()
                        }
                        .doAfterTerminate {
                            clearCache()
                        }
                }
                is Observable<*> -> {
                    result = result.doOnError(this::sendBroadcast)
                        .retryWhen(observableRetryHandler)
                        .cache()
                        .doFinally {
                            if (pref.hasLogout()) clearCache()
                        }
                        .doAfterTerminate {
                            clearCache()
                        }
                }
                is Flowable<*> -> {
                    result = result.doOnError(this::sendBroadcast)
                        .retryWhen(flowableRetryHandler)
                        .cache()
                        .doFinally {
                            if (pref.hasLogout()) clearCache()
                        }
                        .doAfterTerminate {
                            clearCache()
                        }
                }
            }
            // Stores even non-Rx results, so later calls with the same key get this same object
            // back.
            cache[cacheKey] = result!!
        }
        return result
    }

    @Synchronized
    fun clearCache() {
        cache.clear()
    }

    override fun responseType(): Type = originalAdapter.responseType()

    /**
     * Errors of types not matched below still clear the cache but send no broadcast.
     */
    fun sendBroadcast(throwable: Throwable) {
        clearCache()
        val intent = Intent("nordato.nordato.com.nordato.action.ERROR")
        when (throwable) {
            is HttpException -> {
                // Only 408 and 504 get their own text. For example, 503 falls to else and gets the
                // same message as 500.
                val errorMsg = when (throwable.code()) {
                    408 -> "Request Timeout"
                    500 -> "Terjadi kesalahan pada sistem"
                    504 -> "Gateway Timeout"
                    else -> "Terjadi kesalahan pada sistem"
                }
                intent.putExtra("MESSAGE", errorMsg)
                LocalBroadcastManager.getInstance(NordatoApp.appContext).sendBroadcast(intent)
            }
            is SocketTimeoutException, is ConnectException, is SocketTimeoutException,
            is UnknownHostException, is SSLHandshakeException -> {
                intent.putExtra("MESSAGE", "Koneksi internet terputus")
                LocalBroadcastManager.getInstance(NordatoApp.appContext).sendBroadcast(intent)
            }
        }
    }
}
