package nordato.nordato.com.nordato

import android.app.Application
import android.content.Context

import com.tencent.mmkv.MMKV

import nordato.nordato.com.nordato.di.localDataSourceModule
import nordato.nordato.com.nordato.di.remoteDataSourceModule

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The application: keeps the app context for the classes that read it statically, opens the MMKV
 * store that MMKVHelper reads, and starts Koin with the app's modules.
 */
class NordatoApp : Application() {

    companion object {
        lateinit var appContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        MMKV.initialize(this)
        startKoin {
            androidContext(this@NordatoApp)
            modules(listOf(localDataSourceModule, remoteDataSourceModule))
        }
    }
}
