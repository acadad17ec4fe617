package nordato.nordato.com.nordato

import android.app.Application
import android.content.Context

import com.google.firebase.FirebaseApp
import com.tencent.mmkv.MMKV

import nordato.nordato.com.nordato.di.localDataSourceModule
import nordato.nordato.com.nordato.di.remoteDataSourceModule
import nordato.nordato.com.nordato.di.viewModelModule
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The application: keeps the app context for the classes that read it statically, opens the MMKV
 * store that MMKVHelper reads, starts Firebase (its options from the google_app_id, gcm_defaultSenderId,
 * google_api_key and project_id strings) for Analytics, and starts Koin with the app's modules.
 */
class NordatoApp : Application() {

    companion object {
        lateinit var appContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        MMKV.initialize(this)
        // Once per process: a later call (another Application in the same JVM) keeps the first app.
        FirebaseApp.initializeApp(this)
        startKoin {
            androidContext(this@NordatoApp)
            modules(listOf(localDataSourceModule, remoteDataSourceModule, viewModelModule))
        }
        // The screens' events go to every tracker.
        TrackerHelper.getInstance(this).enableTracker(
            listOf(
                TrackerHelper.RUDDER_TRACKER, TrackerHelper.AMPLITUDE_TRACKER,
                TrackerHelper.MOEN_TRACKER, TrackerHelper.FIREBASE_TRACKER
            )
        )
    }
}
