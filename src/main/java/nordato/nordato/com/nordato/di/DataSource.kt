/*
 * Builds the Koin module that supplies local storage, analytics clients, remote config and the
 * data repositories. Entries declared with single are built once per Koin container and shared,
 * while factory entries run again on every injection. Each get() is resolved by its parameter's
 * declared type, so those types must be registered in a loaded module or injection fails at
 * runtime.
 */
package nordato.nordato.com.nordato.di

import com.facebook.appevents.AppEventsLogger
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.rudderstack.android.sdk.core.RudderClient
import nordato.nordato.com.nordato.data.remote.repository.AdditionalFeatureRepository
import nordato.nordato.com.nordato.data.remote.repository.AddressRepository
import nordato.nordato.com.nordato.data.remote.repository.CatalogProductRepository
import nordato.nordato.com.nordato.data.remote.repository.CategoryRepository
import nordato.nordato.com.nordato.data.remote.repository.ConfigRepository
import nordato.nordato.com.nordato.data.remote.repository.CredentialsRepository
import nordato.nordato.com.nordato.data.remote.repository.FriendRepository
import nordato.nordato.com.nordato.data.remote.repository.NotificationRepository
import nordato.nordato.com.nordato.data.remote.repository.OnBoardingStateRepository
import nordato.nordato.com.nordato.data.remote.repository.OrderRepository
import nordato.nordato.com.nordato.data.remote.repository.ProfileUserRepository
import nordato.nordato.com.nordato.data.remote.repository.SearchRepository
import nordato.nordato.com.nordato.utils.MMKVHelper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val localDataSourceModule = module {
    // androidContext() works only if an Android context was given when Koin was started.
    single { MMKVHelper(androidContext()) }
    single { AppEventsLogger.newLogger(androidContext()) }
    single { RudderClient.getInstance() }
    // Even as a factory this yields Firebase's default instance, since getInstance returns it each
    // time.
    factory { FirebaseRemoteConfig.getInstance() }
    factory { CredentialsRepository(get(), get()) }
    factory { ConfigRepository(get(), get()) }

    // Each repository takes the ApiService and the MMKVHelper
    factory { AdditionalFeatureRepository(get(), get()) }
    // Every injection gets a new repository object, so state held inside one is not shared between
    // injection sites.
    factory { OrderRepository(get(), get()) }
    factory { ProfileUserRepository(get(), get()) }
    factory { AddressRepository(get(), get()) }
    factory { CategoryRepository(get(), get()) }
    factory { FriendRepository(get(), get()) }
    factory { CatalogProductRepository(get(), get()) }
    factory { SearchRepository(get(), get()) }
    factory { NotificationRepository(get(), get()) }
    factory { OnBoardingStateRepository(get(), get()) }
}
