/*
 * Koin module that registers AnalyticsManager as a singleton along with the Countly bindings.
 */
package al.com.bkt.mobile.analytics

import al.com.bkt.mobile.analytics.countly.countlyModule
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val analyticsModule = module {
    includes(countlyModule)
    singleOf(::AnalyticsManager)
}
