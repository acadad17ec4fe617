/*
 * Registers the app's ViewModels with Koin so screens can obtain them by type. Each get() resolves
 * one constructor argument from definitions in the loaded module graph, so this module only works
 * alongside the modules that supply those types. viewModel entries tie each instance to the
 * requesting owner's ViewModel lifecycle, while the factory entry builds a new rule on every
 * injection.
 */
package nordato.nordato.com.nordato.di

import nordato.nordato.com.nordato.common.CommonInfoViewModel
import nordato.nordato.com.nordato.view.MainViewModel
import nordato.nordato.com.nordato.view.address.AddressViewModel
import nordato.nordato.com.nordato.view.cart.CartViewModel
import nordato.nordato.com.nordato.view.catalog.AdditionalFeatureViewModel
import nordato.nordato.com.nordato.view.catalog.CatalogViewModel
import nordato.nordato.com.nordato.view.category.CategoryViewModel
import nordato.nordato.com.nordato.view.detailproduct.DetailProductViewModel
import nordato.nordato.com.nordato.view.joiningfee.PaymentStatusViewModel
import nordato.nordato.com.nordato.view.login.AuthViewModel
import nordato.nordato.com.nordato.view.mystore.StoreViewmodel
import nordato.nordato.com.nordato.view.notification.NotificationViewModel
import nordato.nordato.com.nordato.view.order.OrderReviewViewModel
import nordato.nordato.com.nordato.view.payment.PaymentViewModel
import nordato.nordato.com.nordato.view.profile.ProfileViewModel
import nordato.nordato.com.nordato.view.profile.order.TransactionViewModel
import nordato.nordato.com.nordato.view.promo.PromoViewModel
import nordato.nordato.com.nordato.view.register.RegisterViewModel
import nordato.nordato.com.nordato.view.search.SearchViewModel
import nordato.nordato.com.nordato.view.webview.EldpViewModel
import nordato.nordato.com.nordato.view.welcome.WelcomeViewModel
import nordato.nordato.com.nordato.view.register.rule.NotEmptyRule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Definitions are lazy: a constructor runs only when a screen requests that ViewModel, so a
 * missing dependency fails at that moment rather than when the module loads.
 */
val viewModelModule = module {
    viewModel { AuthViewModel(get()) }
    // Each get() takes its type from the matching constructor parameter, so if two parameters
    // share a type, both receive the same definition.
    viewModel { MainViewModel(get(), get(), get(), get()) }
    viewModel { CatalogViewModel(get(), get(), get(), get()) }
    viewModel { RegisterViewModel(get(), get()) }
    viewModel { StoreViewmodel(get(), get()) }
    viewModel { ProfileViewModel(get()) }
    viewModel { CartViewModel(get(), get()) }
    viewModel { WelcomeViewModel(get(), get(), get(), get()) }
    viewModel { AddressViewModel(get(), get(), get()) }
    viewModel { TransactionViewModel(get(), get()) }
    viewModel { PaymentStatusViewModel(get()) }
    viewModel { CategoryViewModel(get()) }
    viewModel { SearchViewModel(get(), get()) }
    viewModel { PromoViewModel(get()) }
    viewModel { NotificationViewModel(get()) }
    viewModel { OrderReviewViewModel(get()) }
    viewModel { AdditionalFeatureViewModel(get()) }
    viewModel { DetailProductViewModel(get()) }
    // These two have no constructor arguments, so no lookups happen when they are created.
    viewModel { CommonInfoViewModel() }
    viewModel { PaymentViewModel() }
    viewModel { EldpViewModel(get(), get()) }
    // the form rule that the registration screens inject
    factory { NotEmptyRule() }
}
