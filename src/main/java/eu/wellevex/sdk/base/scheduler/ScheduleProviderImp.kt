/*
 * Binds the two IScheduleProvider slots to real schedulers; each call returns the shared library
 * scheduler rather than building a new one.
 */
package eu.wellevex.sdk.base.scheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * RxJava's io scheduler and Android's main thread.
 */
class ScheduleProviderImp : IScheduleProvider {
    override fun io(): Scheduler = Schedulers.io()
    override fun ui(): Scheduler = AndroidSchedulers.mainThread()
}
