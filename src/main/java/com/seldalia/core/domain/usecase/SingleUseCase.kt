package com.seldalia.core.domain.usecase

import com.seldalia.core.domain.executor.PostExecutionThread
import com.seldalia.core.domain.executor.ThreadExecutor
import com.seldalia.core.domain.interactor.BaseSingleObserver
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

/**
 * Abstract Base Use Cases that emit single values and not subscribe to ongoing actions.
 *
 * Abstract Class for a Use Case that returns an instance of [Single].
 */
abstract class SingleUseCase<T, in Params> constructor(
    threadExecutor: ThreadExecutor,
    postExecutionScheduler: PostExecutionThread
) : UseCase(threadExecutor, postExecutionScheduler) {
    /**
     * Build a [Single] which will be used when the current [SingleUseCase] is executed.
     */
    abstract fun buildUseCaseSingle(params: Params?): Single<T>

    /**
     * Executes the current use case.
     */
    fun execute(
        observer: DisposableSingleObserver<T> = BaseSingleObserver(),
        params: Params? = null
    ) {
        // The work subscribes on the job executor and delivers its result on the post-execution
        // scheduler.
        val single: Single<T> = this.buildUseCaseSingle(params)
            .subscribeOn(threadExecutorScheduler)
            .observeOn(postExecutionThreadScheduler)
        // Tracked so that dispose() cancels it. Once the use case has been disposed, a new
        // subscription is cancelled as soon as it is added.
        addDisposable(single.subscribeWith(observer))
    }
}
