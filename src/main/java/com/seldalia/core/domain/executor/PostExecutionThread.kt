package com.seldalia.core.domain.executor

import io.reactivex.Scheduler

/**
 * Provides the [Scheduler] on which the results of background work are delivered.
 */
interface PostExecutionThread {
  /**
   * Results of background work are observed on this scheduler.
   */
  val scheduler: Scheduler
}
