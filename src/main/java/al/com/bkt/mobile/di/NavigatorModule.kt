/*
 * Provides one shared Navigator, built eagerly when Koin starts.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.util.Navigator
import org.koin.dsl.module

val navigatorModule = module(createdAtStart = true) {

    single {
        Navigator()
    }
}
