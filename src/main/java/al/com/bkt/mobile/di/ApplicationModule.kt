/*
 * Registers in Koin how to build each app-wide service, so that injecting a type hands out the
 * instance made here. Each single entry is built on its first request and then reused. The last
 * entry is a factory that builds a new ViewManager each time it is requested. Entries that call
 * get() take their constructor arguments from other definitions, which are resolved by type when
 * the instance is first built, so those types must be registered in a loaded module.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.analytics.countly.CountlyProvider
import al.com.bkt.mobile.auth.SecureTokenProvider
import al.com.bkt.mobile.auth.ui.biometrics.FingerprintAuthManager
import al.com.bkt.mobile.auth.util.encryption.EncryptionManager
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProviderFactory
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.image.MemoryImageProvider
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.framework.util.ProfileImageProvider
import al.com.bkt.mobile.network.util.AppSettings
import al.com.bkt.mobile.network.util.CertificateProvider
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ViewManager
import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import al.com.bkt.mobile.util.ColorProvider
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.LanguageDataUpdater
import al.com.bkt.mobile.util.QueueTicketUserInfoProvider
import al.com.bkt.mobile.util.TransactionHeaderUtil
import al.com.bkt.mobile.util.currencyRatesProvider.SecureCurrencyRatesProvider
import al.com.bkt.mobile.util.nearestBKTProvider.SecureNearestBKTProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * App-wide services the feature modules inject: the session's tokens and rights, the secure
 * channel's settings and key material, request headers, device and resource helpers, and the
 * profile pictures of the user and of the company. Each is one instance for the app's life.
 */
val applicationModule = module {
    // androidContext() returns the context registered at startup, while androidApplication()
    // requires that context to be the Application itself.
    single { AppSettings(androidContext()) }
    single { CertificateProvider(androidApplication()) }
    // Registered under TokenProvider only, so consumers must ask for that interface rather than
    // the concrete class.
    single<TokenProvider> { SecureTokenProvider() }
    // The argument is resolved by type when JWTUtil is first requested; if no matching definition
    // exists, that request fails.
    single { JWTUtil(get()) }
    single { ScopeManager(get()) }
    single { EventBus() }
    single { HeaderProvider(androidApplication()) }
    single { NetworkProvider.getNetworkProvider(androidApplication()) }
    single { EncryptionManager(androidApplication()) }
    // The factory method runs once, on the first request, and its result serves every later
    // injection.
    single<SmartPayDataProvider> { SmartPayDataProviderFactory.makeSmartPayDataProvider() }
    single { DrawableProvider(androidApplication()) }
    single { ColorProvider(androidApplication()) }
    single { ProfileImageProvider() }
    // The user's picture and the company's picture of a business user are kept apart.
    single<ImageProvider> { MemoryImageProvider() }
    // This has the same type as the entry above, so only the qualifier tells them apart. A lookup
    // without the qualifier returns the other instance, and the name string must match exactly.
    single<ImageProvider>(named("CompanyImageProvider")) { MemoryImageProvider() }
    single { CountlyProvider() }
    // Both arguments are resolved by type from the definitions in loaded modules.
    single { LanguageDataUpdater(get(), get()) }
    single { QueueTicketUserInfoProvider() }
    single { TransactionHeaderUtil() }
    single { FingerprintAuthManager() }
    single { SecureNearestBKTProvider() }
    single { SecureCurrencyRatesProvider() }
    // A factory rather than a single, so each injection site gets its own ViewManager and no state
    // is shared between them.
    factory { ViewManager() }
}
