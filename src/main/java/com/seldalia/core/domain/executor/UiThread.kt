package com.seldalia.core.domain.executor

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * MainThread (UI Thread) implementation based on a [PostExecutionThread].
 *
 * Wrapper for Android's main thread,
 * to be used with RxAndroid's schedulers.
 */
class UiThread : PostExecutionThread {

  /**
   * Returns RxAndroid's main-thread scheduler on each read, so results reach the UI thread.
   */
  override val scheduler: Scheduler
    get() = AndroidSchedulers.mainThread()
}
