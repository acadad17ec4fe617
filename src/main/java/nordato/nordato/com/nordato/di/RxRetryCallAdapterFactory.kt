package nordato.nordato.com.nordato.di

import nordato.nordato.com.nordato.utils.MMKVHelper

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

import org.reactivestreams.Publisher

import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Wraps Retrofit's RxJava 2 adapter in RxRetryCallAdapter, except for the methods marked
 * DisableRxCache, which get the plain adapter: a fresh request on every subscription, no retry.
 */
class RxRetryCallAdapterFactory private constructor(private val pref: MMKVHelper) : CallAdapter.Factory() {

    private val original = RxJava2CallAdapterFactory.create()

    @Suppress("UNCHECKED_CAST")
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val adapter = original.get(returnType, annotations, retrofit) ?: return null
        if (annotations.any { it is DisableRxCache }) return adapter
        return RxRetryCallAdapter(pref, adapter as CallAdapter<Any, *>)
    }

    companion object {
        fun create(pref: MMKVHelper): RxRetryCallAdapterFactory = RxRetryCallAdapterFactory(pref)
    }
}

/**
 * A request that timed out or could not connect is sent again, up to MAX_RETRIES times, waiting
 * one more RETRY_DELAY_MS each time; any other error, or the one after the last retry, goes on.
 */
private const val MAX_RETRIES = 2
private const val RETRY_DELAY_MS = 1000L

private fun Throwable.isRetryable() = this is SocketTimeoutException || this is ConnectException

val flowableRetryHandler = Function<Flowable<Throwable>, Publisher<*>> { errors ->
    errors.zipWith(Flowable.range(1, MAX_RETRIES + 1)) { error: Throwable, attempt: Int -> Pair(error, attempt) }
        .flatMap { (error, attempt) ->
            if (attempt <= MAX_RETRIES && error.isRetryable())
                Flowable.timer(RETRY_DELAY_MS * attempt, TimeUnit.MILLISECONDS)
            else
                Flowable.error<Long>(error)
        }
}

val completableRetryHandler = flowableRetryHandler
val singleRetryHandler = flowableRetryHandler
val maybeRetryHandler = flowableRetryHandler

val observableRetryHandler = Function<Observable<Throwable>, ObservableSource<*>> { errors ->
    errors.zipWith(Observable.range(1, MAX_RETRIES + 1)) { error: Throwable, attempt: Int -> Pair(error, attempt) }
        .flatMap { (error, attempt) ->
            if (attempt <= MAX_RETRIES && error.isRetryable())
                Observable.timer(RETRY_DELAY_MS * attempt, TimeUnit.MILLISECONDS)
            else
                Observable.error<Long>(error)
        }
}
