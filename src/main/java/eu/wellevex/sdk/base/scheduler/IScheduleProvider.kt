package eu.wellevex.sdk.base.scheduler

import io.reactivex.Scheduler

/**
 * Where view-model work runs: [io] for blocking work, [ui] for the main thread.
 */
interface IScheduleProvider {
    fun io(): Scheduler
    /**
     * Anything that touches views must be observed on this scheduler.
     */
    fun ui(): Scheduler
}
