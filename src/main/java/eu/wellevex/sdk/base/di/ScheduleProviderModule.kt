/*
 * Registers createScheduleProvider as the single IScheduleProvider in the given module, so Koin
 * builds one instance and hands it to every request.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.base.scheduler.IScheduleProvider
import org.koin.core.module.Module

internal object ScheduleProviderModule {

    fun define(module: Module) {
        with(module) {
            single<IScheduleProvider>(definition = createScheduleProvider)
        }
    }
}
