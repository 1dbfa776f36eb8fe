/*
 * Runs submitted tasks on a thread pool whose worker threads come from a nested factory that
 * numbers them. The execute override checks for null, then hands the task to the pool. The pool
 * starts up to three core threads and holds further tasks in an unbounded queue until a thread is
 * free.
 */
package com.seldalia.core.domain.executor

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Decorated [ThreadPoolExecutor], making a custom work queue possible to be passed to it.
 */
class JobExecutor : ThreadExecutor {

  companion object {
    private const val corePoolSize = 3
    private const val maxPoolSize = 5
    private const val keepAliveTime: Long = 10
    private val keepAliveTimeUnit = TimeUnit.SECONDS
  }

  private val workQueue: LinkedBlockingQueue<Runnable> = LinkedBlockingQueue()

  private val threadFactory: ThreadFactory = JobThreadFactory()

  private val threadPoolExecutor: ThreadPoolExecutor = ThreadPoolExecutor(
    corePoolSize, maxPoolSize, keepAliveTime, keepAliveTimeUnit,
    workQueue, threadFactory
  )

  /**
   * A null task is rejected here with IllegalArgumentException instead of reaching the pool.
   */
  override fun execute(runnable: Runnable?) {
    if (runnable == null) {
      throw IllegalArgumentException("Runnable to execute cannot be null")
    }
    threadPoolExecutor.execute(runnable)
  }

  /**
   * Implementation of [ThreadFactory] to customize the
   * creation of Threads.
   */
  private class JobThreadFactory : ThreadFactory {
    private var threadNumber = 0

    override fun newThread(runnable: Runnable): Thread {
      // Threads are named android_0, android_1 and so on, in creation order.
      return Thread(runnable, threadNamePrefix + threadNumber++)
    }

    companion object {
      private const val threadNamePrefix = "android_"
    }
  }
}
