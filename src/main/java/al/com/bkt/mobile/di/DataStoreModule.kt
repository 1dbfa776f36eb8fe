package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.productagreement.ProductAgreementsDataStore
import al.com.bkt.mobile.ui.prelogin.ButtonOrderDataStore
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Singleton DataStore-backed persistence layers.
 *
 * Each is a plain `single` in the root scope, constructed with `androidContext()`
 * and created at start.
 */
val dataStoreModule = module(createdAtStart = true) {
    // androidContext() is the application context, so these singletons never hold an Activity.
    // createdAtStart builds both eagerly at Koin startup.
    single { ButtonOrderDataStore(androidContext()) }
    single { ProductAgreementsDataStore(androidContext()) }
}
