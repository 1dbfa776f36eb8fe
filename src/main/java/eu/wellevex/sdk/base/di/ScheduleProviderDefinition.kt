/*
 * Koin definition that creates a scheduler provider needing no injected dependencies.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.base.scheduler.IScheduleProvider
import eu.wellevex.sdk.base.scheduler.ScheduleProviderImp
import org.koin.core.definition.Definition

internal val createScheduleProvider: Definition<IScheduleProvider> = {
    ScheduleProviderImp()
}
