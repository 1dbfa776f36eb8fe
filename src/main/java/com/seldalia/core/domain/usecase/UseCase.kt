package com.seldalia.core.domain.usecase

import com.seldalia.core.domain.executor.PostExecutionThread
import com.seldalia.core.domain.executor.ThreadExecutor
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Abstract class for a Use Case.
 * It represents an execution unit for different use cases, holding the schedulers for
 * background work and result delivery and the disposables of its subscriptions.
 */
abstract class UseCase(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) {

  /**
   * Background work submitted through this scheduler runs on the given executor.
   */
  val threadExecutorScheduler: Scheduler = Schedulers.from(threadExecutor)
  val postExecutionThreadScheduler: Scheduler
  private val compositeDisposable = CompositeDisposable()

  init {
    this.postExecutionThreadScheduler = postExecutionThread.scheduler
  }

  /**
   * After dispose(), the composite disposes anything added to it at once.
   */
  fun addDisposable(disposable: Disposable) {
    compositeDisposable.add(disposable)
  }

  /**
   * Dispose from current [CompositeDisposable].
   */
  open fun dispose() {
    // A disposed composite cannot be reused, so this use case cannot run again.
    if (!compositeDisposable.isDisposed) {
      compositeDisposable.dispose()
    }
  }
}
