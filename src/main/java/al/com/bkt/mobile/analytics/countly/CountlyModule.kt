/*
 * Koin bindings for the Countly classes: the initializer and the event recorder are singletons,
 * and both use cases are created fresh on each request.
 */
package al.com.bkt.mobile.analytics.countly

import android.content.Context
import org.koin.dsl.module

val countlyModule = module {
    // Context and CountlyProvider must be bound somewhere in the Koin graph, or resolving this
    // initializer fails.
    single<CountlyInitializer> {
        CountlyInitializer(
            context = get<Context>(),
            countlyEventRecorder = get(),
            countlyProvider = get()
        )
    }
    single<CountlyEventRecorder> { CountlyEventRecorder() }
    factory<CountlyInitializationUseCase> {
        CountlyInitializationUseCase(
            analyticsManager = get(),
            countlyInitializer = get(),
            countlyHasValueUseCase = get()
        )
    }
    factory<CountlyHasValueUseCase> { CountlyHasValueUseCase() }
}
