/*
 * Wires the Koin networking module: one shared OkHttpClient and one Retrofit ApiService built on
 * top of it. The client uses the platform's default X509 trust manager, fixed timeouts, a
 * restricted TLS connection spec and a 401 handler. The Retrofit single receives that client
 * through get(), along with the MMKVHelper that both the 401 handler and the retry call adapter
 * use. A 401 response wipes all stored preference data and relaunches the splash screen as a fresh
 * task.
 */
package nordato.nordato.com.nordato.di

import android.app.Application
import android.content.Intent

import androidx.core.content.ContextCompat

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory
import com.facebook.stetho.okhttp3.StethoInterceptor

import nordato.nordato.com.nordato.data.remote.ApiService
import nordato.nordato.com.nordato.utils.MMKVHelper
import nordato.nordato.com.nordato.utils.TLSFactory
import nordato.nordato.com.nordato.view.SplashActivity

import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

import retrofit2.Retrofit

import timber.log.Timber

/**
 * All three timeouts are applied in milliseconds, so 100000L means 100 seconds.
 */
const val CONNECT_TIMEOUT = 100000L
const val READ_TIMEOUT = 100000L
const val WRITE_TIMEOUT = 100000L

/**
 * Read only when provideRetrofit runs, so changing it after the ApiService has been built does not
 * affect that service.
 */
var apiBaseUrl = "https://api.store.example/"
val remoteDataSourceModule = module {
    single { provideOkHttpClient(get(), androidApplication()) }
    single { provideRetrofit<ApiService>(get(), get()) }
}


fun getLogInterceptor(): HttpLoggingInterceptor {
    val interceptor = HttpLoggingInterceptor()
    // Level NONE makes this interceptor log nothing; raise the level here to see request and
    // response logs.
    interceptor.level = HttpLoggingInterceptor.Level.NONE
    return interceptor
}

/**
 * Returns null unless the default factory yields exactly one trust manager and that manager is an
 * X509TrustManager. Algorithm or key store errors are printed and also result in null.
 */
fun getTrustManager(): X509TrustManager? {
    var trustManager: X509TrustManager? = null

    try {
        val trustManagerFactory = TrustManagerFactory.getInstance(
            TrustManagerFactory.getDefaultAlgorithm()
        )

        // A null KeyStore makes the factory use the platform's default trusted certificates.
        trustManagerFactory.init(null as KeyStore?)

        val trustManagers = trustManagerFactory.trustManagers
        if(trustManagers.size == 1 && trustManagers[0] is X509TrustManager)
            trustManager = trustManagers[0] as X509TrustManager

    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    } catch (e: KeyStoreException) {
        e.printStackTrace()
    }

    return trustManager
}


fun provideOkHttpClient(
    preferencesHelper: MMKVHelper,
    context: Application
) : OkHttpClient{

    val builderOBJ = OkHttpClient.Builder()

    try {
        // With no trust manager, the builder keeps OkHttp's default socket factory. A
        // KeyManagementException or NoSuchAlgorithmException thrown here is printed and likewise
        // leaves the default in place.
        getTrustManager()?.let {
            builderOBJ.sslSocketFactory(TLSFactory(), it)
        }
    } catch (e: KeyManagementException) {
        e.printStackTrace()
        Timber.d(Unit.toString())
        e.printStackTrace()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        Timber.i(Unit.toString())
        e.printStackTrace()
    }

    builderOBJ.connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
        .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
        .writeTimeout(WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
        .addInterceptor(getLogInterceptor())
        .addNetworkInterceptor(StethoInterceptor())

    // This list replaces OkHttp's default specs. A server must therefore offer TLS 1.2, 1.1 or 1.0
    // together with one of the four listed ECDSA cipher suites, or the connection fails.
    val specs = java.util.Collections.singletonList(
        ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
            .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
            .cipherSuites(
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA
            )
            .build()
    )
    builderOBJ.connectionSpecs(specs)

    // On 401 the stored session is cleared and the app restarts from the splash screen
    builderOBJ.addInterceptor(object : Interceptor {
        val UNAUTHORIZED = 401
        override fun intercept(chain: Interceptor.Chain): Response {
            var response = chain.proceed(chain.request())

            // Content-Length is stripped from every response before the 401 check and before the
            // response reaches the converter.
            response = response.newBuilder().removeHeader("Content-Length").build()
            if(response.code == UNAUTHORIZED) {
                // Stored data is cleared before the restart so that the relaunched splash screen
                // finds none. The 401 response is still returned to the caller afterwards.
                preferencesHelper.clearAllSharedData()
                context.run {
                    // The application context has no activity task, so FLAG_ACTIVITY_NEW_TASK is
                    // required; CLEAR_TASK then removes the activities already in that task.
                    ContextCompat.startActivity(
                        this,
                        Intent(this, SplashActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK),
                        null
                    )
                }
            }
            return response
        }
    })

    return builderOBJ.build()
}

/**
 * Reified T lets create receive the service class without an explicit Class argument. The
 * preference helper is handed to the retry call adapter factory.
 */
inline fun <reified T> provideRetrofit(httpClient: OkHttpClient, preferencesHelper: MMKVHelper): T {
    return Retrofit.Builder()
        .baseUrl(apiBaseUrl)
        .addConverterFactory(Retrofit2ConverterFactory.create())
        .addCallAdapterFactory(RxRetryCallAdapterFactory.create(preferencesHelper))
        .client(httpClient)
        .build().create(T::class.java)
}
